/*
 * Fills the edit-work-hours sheet from its variables. A static table maps each view id to a slot
 * in the array mapBindings fills, and the constructor casts those slots into the base-class
 * fields. Each variable setter stores its value, sets one dirty bit and requests a rebind.
 * executeBindings then clears the flags and rewrites every view: the shift's total hours, the time
 * card's clock-in and clock-out split into time and AM/PM, and the break rows and add/remove
 * buttons. mDirtyFlags is only read and written under the instance lock.
 */
package com.lanletia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lanletia.BR;
import com.lanletia.R;
import com.lanletia.helpers.TimeUtils;
import com.lanletia.models.TimeCard;
import com.lanletia.ui.fragments.rapid_deployment.model.Shift;

public class FragmentEditWorkHoursBottomSheetBindingImpl extends FragmentEditWorkHoursBottomSheetBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is kept for the root LinearLayout, so the ids take slots 1 to 20, matching the order
    // of the base constructor's view parameters.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_add_break_time, 1);
    sViewsWithIds.put(R.id.btn_cancel, 2);
    sViewsWithIds.put(R.id.btn_close, 3);
    sViewsWithIds.put(R.id.btn_remove_break_time, 4);
    sViewsWithIds.put(R.id.btn_save, 5);
    sViewsWithIds.put(R.id.ll_breaks, 6);
    sViewsWithIds.put(R.id.ll_clock_in, 7);
    sViewsWithIds.put(R.id.ll_clock_out, 8);
    sViewsWithIds.put(R.id.ll_end_break, 9);
    sViewsWithIds.put(R.id.ll_start_break, 10);
    sViewsWithIds.put(R.id.tv_breaks_value, 11);
    sViewsWithIds.put(R.id.tv_clock_in_am_pm_value, 12);
    sViewsWithIds.put(R.id.tv_clock_in_value, 13);
    sViewsWithIds.put(R.id.tv_clock_out_am_pm_value, 14);
    sViewsWithIds.put(R.id.tv_clock_out_value, 15);
    sViewsWithIds.put(R.id.tv_end_break_am_pm_value, 16);
    sViewsWithIds.put(R.id.tv_end_break_value, 17);
    sViewsWithIds.put(R.id.tv_start_break_am_pm_value, 18);
    sViewsWithIds.put(R.id.tv_start_break_value, 19);
    sViewsWithIds.put(R.id.tv_working_hours_value, 20);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentEditWorkHoursBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 21 is the array size: the root in slot 0 plus the twenty id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }

  private FragmentEditWorkHoursBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, since no variable is observed for field changes.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        , (android.widget.Button) bindings[2]
        , (android.widget.Button) bindings[3]
        , (android.widget.Button) bindings[4]
        , (android.widget.Button) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[20]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so the first pending rebind fills every view even if no setter is
    // called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 lies above the three variable bits 0x1, 0x2 and 0x4; executeBindings rewrites all
      // views whatever bits are set.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value counts as pending, including the 0x8 from invalidateAll.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Each BR id routes to its typed setter; a value of the wrong type throws ClassCastException
    // at the cast.
    if (BR.shift == variableId) {
      setShift((Shift) variable);
      return true;
    }
    if (BR.timeCard == variableId) {
      setTimeCard((TimeCard) variable);
      return true;
    }
    if (BR.isShowRemoveBreakTime == variableId) {
      setIsShowRemoveBreakTime((Boolean) variable);
      return true;
    }
    // Unknown ids return false so a caller can tell this layout has no such variable.
    return false;
  }

  @Override
  public void setShift(@Nullable Shift shift) {
    this.mShift = shift;
    synchronized(this) {
      // Bit 0x1 marks the shift; the two setters below use 0x2 for the time card and 0x4 for the
      // remove-break flag.
      mDirtyFlags |= 0x1L;
    }
    // Notifies property callbacks on this binding before the rebind is scheduled.
    notifyPropertyChanged(BR.shift);
    super.requestRebind();
  }

  @Override
  public void setTimeCard(@Nullable TimeCard timeCard) {
    this.mTimeCard = timeCard;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.timeCard);
    super.requestRebind();
  }

  @Override
  public void setIsShowRemoveBreakTime(@Nullable Boolean isShowRemoveBreakTime) {
    this.mIsShowRemoveBreakTime = isShowRemoveBreakTime;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.isShowRemoveBreakTime);
    super.requestRebind();
  }


  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are cleared under the lock before the views are written; a setter that runs after
      // this point sets its bit again, so hasPendingBindings reports it.
      mDirtyFlags = 0;
    }
    // The card's clock times as "hh:mm" and AM/PM; the break rows show while a break is kept.
    TimeCard timeCard = mTimeCard;
    // A null flag counts as false, so with no value the break rows and remove button are hidden
    // and the add button shows.
    boolean showBreak = Boolean.TRUE.equals(mIsShowRemoveBreakTime);
    // A null shift sets null text, which TextView shows as empty.
    tvWorkingHoursValue.setText(mShift != null ? mShift.getShiftTotalHours() : null);
    // Card, time-in and its time must all be non-null before formatting; otherwise both clock-in
    // texts are cleared so an earlier card's time does not remain.
    if (timeCard != null && timeCard.getTimeIn() != null && timeCard.getTimeIn().getTime() != null) {
      tvClockInValue.setText(TimeUtils.INSTANCE.formatTo12HourTime(timeCard.getTimeIn().getTime()));
      tvClockInAmPmValue.setText(TimeUtils.INSTANCE.formatToAmPm(timeCard.getTimeIn().getTime()));
    } else {
      tvClockInValue.setText(null);
      tvClockInAmPmValue.setText(null);
    }
    // Same rule for clock-out, checked separately, so a card with only a time-in shows clock-in
    // and clears clock-out.
    if (timeCard != null && timeCard.getTimeOut() != null && timeCard.getTimeOut().getTime() != null) {
      tvClockOutValue.setText(TimeUtils.INSTANCE.formatTo12HourTime(timeCard.getTimeOut().getTime()));
      tvClockOutAmPmValue.setText(TimeUtils.INSTANCE.formatToAmPm(timeCard.getTimeOut().getTime()));
    } else {
      tvClockOutValue.setText(null);
      tvClockOutAmPmValue.setText(null);
    }
    // The remove button follows the break rows and the add button takes the opposite state: with
    // the flag true, breaks and remove are VISIBLE and add is GONE.
    llBreaks.setVisibility(showBreak ? View.VISIBLE : View.GONE);
    btnRemoveBreakTime.setVisibility(showBreak ? View.VISIBLE : View.GONE);
    btnAddBreakTime.setVisibility(showBreak ? View.GONE : View.VISIBLE);
  }

  /**
   * Set to all bits by its initializer; the constructor's invalidateAll then replaces it with 0x8.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
