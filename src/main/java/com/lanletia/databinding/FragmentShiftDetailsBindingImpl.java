/*
 * Fills the shift-details fields from the inflated tree and copies two Shift values into text
 * views. mapBindings gathers sixteen slots, the top ScrollView in slot 0 and the fifteen ids of
 * sViewsWithIds after it. setShift sets dirty bit 0x1, invalidateAll sets 0x2, and executeBindings
 * takes and clears the bits under the lock, then writes the note and location address when either
 * bit is set.
 */
package com.lanletia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lanletia.BR;
import com.lanletia.R;
import com.lanletia.ui.fragments.rapid_deployment.model.Shift;

public class FragmentShiftDetailsBindingImpl extends FragmentShiftDetailsBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_accept, 1);
    sViewsWithIds.put(R.id.btn_decline, 2);
    sViewsWithIds.put(R.id.btn_direction, 3);
    sViewsWithIds.put(R.id.btn_im_interested, 4);
    sViewsWithIds.put(R.id.btn_interested_with_conditions, 5);
    sViewsWithIds.put(R.id.btn_time_sheet, 6);
    sViewsWithIds.put(R.id.ll_buttons, 7);
    sViewsWithIds.put(R.id.ll_shift_offer_buttons, 8);
    sViewsWithIds.put(R.id.map_office_loc, 9);
    sViewsWithIds.put(R.id.tv_address, 10);
    sViewsWithIds.put(R.id.tv_location, 11);
    sViewsWithIds.put(R.id.tv_shift_notes, 12);
    sViewsWithIds.put(R.id.tv_shift_notes_label, 13);
    sViewsWithIds.put(R.id.tv_timesheet_location, 14);
    // btn_edit_work_hours takes the last slot, 15, yet the constructor passes it fourth to match
    // the parent's parameter order; keep both lists in step when editing either.
    sViewsWithIds.put(R.id.btn_edit_work_hours, 15);
  }
  // views
  @NonNull
  private final android.widget.ScrollView mboundView0;

  public FragmentShiftDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private FragmentShiftDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        , (android.widget.Button) bindings[2]
        , (android.widget.Button) bindings[3]
        , (android.widget.Button) bindings[15]
        , (android.widget.Button) bindings[4]
        , (android.widget.Button) bindings[5]
        , (android.widget.Button) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (androidx.fragment.app.FragmentContainerView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        );
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 means rebind everything; this assignment drops any pending 0x1, which is harmless
      // because 0x2 alone passes the 0x3 check in executeBindings.
      mDirtyFlags = 0x2L;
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
    boolean variableSet = true;
    // Only BR.shift is recognised; any other id returns false without touching state.
    if (BR.shift == variableId) {
      setShift((Shift) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setShift(@Nullable Shift Shift) {
    this.mShift = Shift;
    synchronized(this) {
      // OR keeps a pending 0x2 from invalidateAll; the lock pairs with the read-and-clear in
      // executeBindings.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.shift);
    // requestRebind schedules executeBindings rather than running it, so several setShift calls in
    // a row can end in one pass that uses the final Shift.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Shift shift = mShift;
    // Example: after setShift alone the flags are 0x1, and 0x1 & 0x3 = 1, so both texts update;
    // with a null Shift both views get null text.
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShiftNotes, shift != null ? shift.getShiftNote() : null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimesheetLocation, shift != null ? shift.getLocationAddress() : null);
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
