/*
 * Implements the timesheet detail binding: the constructor collects the layout's ten ID'd views
 * into the base fields and schedules a first bind. A long bit mask records changes: 0x1 for the
 * timesheet, 0x2 for the total hours and 0x4 for a full refresh. Setters set their bit and request
 * a rebind. executeBindings clears the mask under the same lock, then writes both values into
 * their TextViews whichever bit was set.
 */
package com.lanletia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lanletia.BR;
import com.lanletia.R;
import com.lanletia.models.TimeSheetData;

public class FragmentTkTimesheetDetailBindingImpl extends FragmentTkTimesheetDetailBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view ID to its slot in the bindings array; slot 0 is left for the root
    // LinearLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_add_time, 1);
    sViewsWithIds.put(R.id.btn_submit, 2);
    sViewsWithIds.put(R.id.iv_back, 3);
    sViewsWithIds.put(R.id.iv_company_logo, 4);
    sViewsWithIds.put(R.id.progress_bar, 5);
    sViewsWithIds.put(R.id.rv_timecard, 6);
    sViewsWithIds.put(R.id.toolbar_logo, 7);
    sViewsWithIds.put(R.id.tv_comment, 8);
    sViewsWithIds.put(R.id.tv_company_name, 9);
    sViewsWithIds.put(R.id.tv_total_hours, 10);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentTkTimesheetDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 slots: the root at index 0 and the ten ID'd views at 1 to 10, matching the table above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private FragmentTkTimesheetDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        , (android.widget.Button) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ProgressBar) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first pending bind fills both TextViews even if no setter is
    // ever called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for unknown IDs; a value of the wrong type for a known ID fails its cast with
    // ClassCastException.
    if (BR.timesheet == variableId) {
      setTimesheet((TimeSheetData) variable);
      return true;
    }
    if (BR.totalHours == variableId) {
      setTotalHours((String) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setTimesheet(@Nullable TimeSheetData timesheet) {
    this.mTimesheet = timesheet;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.timesheet);
    super.requestRebind();
  }

  @Override
  public void setTotalHours(@Nullable String totalHours) {
    this.mTotalHours = totalHours;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.totalHours);
    super.requestRebind();
  }


  /**
   * Always false, because the binding tracks no observable fields (count 0 in the constructor).
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    TimeSheetData timesheet = mTimesheet;
    // A null timesheet or a null company location gives null text, which TextView shows as empty;
    // the location getter is called twice.
    tvCompanyName.setText(timesheet != null && timesheet.getTimeSheetCompanyLocationV2() != null
        ? timesheet.getTimeSheetCompanyLocationV2().getName() : null);
    tvTotalHours.setText(mTotalHours);
  }

  /**
   * Starts as all ones, but the constructor's invalidateAll replaces it with 0x4 before any bind
   * runs.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
