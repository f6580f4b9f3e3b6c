/*
 * Concrete binding for the timecard detail screen: it maps the root plus twenty-three views into a
 * 24-slot array, stores the four variables, and turns them into view state. Each setter stores its
 * value, sets its own dirty bit and requests a rebind, and setVariable routes generic BR ids to
 * those setters. executeBindings clears all bits, then on every pass rewrites the date, clock and
 * break texts from the current time card and break, whichever bits were set.
 */
package com.lanletia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lanletia.BR;
import com.lanletia.R;
import com.lanletia.helpers.DateUtils;
import com.lanletia.helpers.TimeUtils;
import com.lanletia.models.Break;
import com.lanletia.models.TimeCard;
import com.lanletia.models.TimeSheetData;

public class FragmentTkTimecardDetailBindingImpl extends FragmentTkTimecardDetailBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots follow the order of these calls, from 1 for btn_add_break_time to 23 for
    // tv_working_hours_value, with slot 0 for the root.
    sViewsWithIds.put(R.id.btn_add_break_time, 1);
    sViewsWithIds.put(R.id.btn_cancel, 2);
    sViewsWithIds.put(R.id.btn_save, 3);
    sViewsWithIds.put(R.id.card_break_time, 4);
    sViewsWithIds.put(R.id.et_comment, 5);
    sViewsWithIds.put(R.id.et_shift_type, 6);
    sViewsWithIds.put(R.id.input_comment, 7);
    sViewsWithIds.put(R.id.input_shift_type, 8);
    sViewsWithIds.put(R.id.iv_back, 9);
    sViewsWithIds.put(R.id.ll_action_buttons, 10);
    sViewsWithIds.put(R.id.ll_clock_in, 11);
    sViewsWithIds.put(R.id.ll_clock_out, 12);
    sViewsWithIds.put(R.id.ll_end_break, 13);
    sViewsWithIds.put(R.id.ll_start_break, 14);
    sViewsWithIds.put(R.id.progress_bar, 15);
    sViewsWithIds.put(R.id.tv_breaks_value, 16);
    sViewsWithIds.put(R.id.tv_clock_in_value, 17);
    sViewsWithIds.put(R.id.tv_clock_out_value, 18);
    sViewsWithIds.put(R.id.tv_date, 19);
    sViewsWithIds.put(R.id.tv_end_break_value, 20);
    sViewsWithIds.put(R.id.tv_shift_type, 21);
    sViewsWithIds.put(R.id.tv_start_break_value, 22);
    sViewsWithIds.put(R.id.tv_working_hours_value, 23);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentTkTimecardDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 24 slots cover the root plus the 23 ids mapped above; the casts in the private constructor
    // rely on that numbering.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }

  private FragmentTkTimecardDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        , (android.widget.Button) bindings[2]
        , (android.widget.Button) bindings[3]
        , (androidx.cardview.widget.CardView) bindings[4]
        , (com.google.android.material.textfield.TextInputEditText) bindings[5]
        , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[6]
        , (com.google.android.material.textfield.TextInputLayout) bindings[7]
        , (com.google.android.material.textfield.TextInputLayout) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.ProgressBar) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[23]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x10 sits one bit above the four variable bits 0x1 to 0x8, so a full invalidate is
      // distinct from any single variable change; either way hasPendingBindings sees a nonzero
      // value.
      mDirtyFlags = 0x10L;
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
    // Dispatch is by BR id: a known id with a value of the wrong type throws ClassCastException at
    // the cast, and an unknown id returns false so the caller can tell it was not handled.
    if (BR.timesheet == variableId) {
      setTimesheet((TimeSheetData) variable);
      return true;
    }
    if (BR.timeCard == variableId) {
      setTimeCard((TimeCard) variable);
      return true;
    }
    if (BR.default_time == variableId) {
      setDefaultTime((String) variable);
      return true;
    }
    if (BR.breakTime == variableId) {
      setBreakTime((Break) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setTimesheet(@Nullable TimeSheetData timesheet) {
    this.mTimesheet = timesheet;
    synchronized(this) {
      // Each setter owns one bit; after setTimesheet, setTimeCard and setBreakTime the flags read
      // 0x1 | 0x2 | 0x8 = 0xB until executeBindings resets them.
      mDirtyFlags |= 0x1L;
    }
    // Property listeners are told of the change before the rebind is requested.
    notifyPropertyChanged(BR.timesheet);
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
  public void setDefaultTime(@Nullable String defaultTime) {
    this.mDefaultTime = defaultTime;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.default_time);
    super.requestRebind();
  }

  @Override
  public void setBreakTime(@Nullable Break breakTime) {
    this.mBreakTime = breakTime;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.breakTime);
    super.requestRebind();
  }


  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are cleared under the lock before the fields are read, so a setter that runs after
      // this point sets a fresh bit and requests another pass instead of being lost.
      mDirtyFlags = 0;
    }
    // Times not set yet show defaultTime; a break card shows once there is a break.
    TimeCard timeCard = mTimeCard;
    Break breakTime = mBreakTime;
    // The date is taken as milliseconds and formatted with the "UTC" zone; with no time card, or a
    // null date, tvDate gets null text.
    Long date = timeCard != null ? timeCard.getDate() : null;
    tvDate.setText(date != null ? DateUtils.INSTANCE.formatMillisToDateMMMDDYYYY(date, "UTC") : null);
    // Each check stops at the first null in the chain; a time card whose getTimeIn() returns null
    // shows mDefaultTime instead of throwing.
    tvClockInValue.setText(timeCard != null && timeCard.getTimeIn() != null && timeCard.getTimeIn().getTime() != null
        ? TimeUtils.INSTANCE.formatTimeAMPM(timeCard.getTimeIn().getTime()) : mDefaultTime);
    tvClockOutValue.setText(timeCard != null && timeCard.getTimeOut() != null && timeCard.getTimeOut().getTime() != null
        ? TimeUtils.INSTANCE.formatTimeAMPM(timeCard.getTimeOut().getTime()) : mDefaultTime);
    // Break start reads getBreakOut and break end reads getBreakIn, so the out time fills the
    // start field.
    tvStartBreakValue.setText(breakTime != null && breakTime.getBreakOut() != null && breakTime.getBreakOut().getTime() != null
        ? TimeUtils.INSTANCE.formatTimeAMPM(breakTime.getBreakOut().getTime()) : mDefaultTime);
    tvEndBreakValue.setText(breakTime != null && breakTime.getBreakIn() != null && breakTime.getBreakIn().getTime() != null
        ? TimeUtils.INSTANCE.formatTimeAMPM(breakTime.getBreakIn().getTime()) : mDefaultTime);
    // Only the non-null case changes visibility; setting breakTime back to null leaves the card
    // visible and the add button hidden.
    if (breakTime != null) {
      cardBreakTime.setVisibility(View.VISIBLE);
      btnAddBreakTime.setVisibility(View.GONE);
    }
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll resets it to 0x10.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
