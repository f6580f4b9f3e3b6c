/*
 * Holds the edit-work-hours sheet's twenty id-bearing views (five buttons, five rows, ten texts)
 * and three bindable variables: a shift, a time card and whether to show remove-break. The getters
 * only read the protected fields, while the setters are abstract so the subclass can mark the
 * matching dirty bit and schedule a rebind. The inflate overloads pass the default binding
 * component and this layout id to inflateInternal, and bind wraps an already inflated view of the
 * same layout.
 */
package com.lanletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanletia.R;
import com.lanletia.models.TimeCard;
import com.lanletia.ui.fragments.rapid_deployment.model.Shift;

public abstract class FragmentEditWorkHoursBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddBreakTime;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnRemoveBreakTime;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final LinearLayout llBreaks;

  @NonNull
  public final LinearLayout llClockIn;

  @NonNull
  public final LinearLayout llClockOut;

  @NonNull
  public final LinearLayout llEndBreak;

  @NonNull
  public final LinearLayout llStartBreak;

  @NonNull
  public final TextView tvBreaksValue;

  @NonNull
  public final TextView tvClockInAmPmValue;

  @NonNull
  public final TextView tvClockInValue;

  @NonNull
  public final TextView tvClockOutAmPmValue;

  @NonNull
  public final TextView tvClockOutValue;

  @NonNull
  public final TextView tvEndBreakAmPmValue;

  @NonNull
  public final TextView tvEndBreakValue;

  @NonNull
  public final TextView tvStartBreakAmPmValue;

  @NonNull
  public final TextView tvStartBreakValue;

  @NonNull
  public final TextView tvWorkingHoursValue;

  /**
   * Last value given to setShift; the subclass reads its total hours when binding.
   */
  @Bindable
  protected Shift mShift;

  /**
   * Source of the clock-in and clock-out times; null clears those texts at bind time.
   */
  @Bindable
  protected TimeCard mTimeCard;

  /**
   * Boxed so it can be null, which the subclass treats as false.
   */
  @Bindable
  protected Boolean mIsShowRemoveBreakTime;

  /**
   * Called by the subclass with views taken from its bindings array in this same order;
   * _localFieldCount is how many observable fields the binding tracks, and the shown subclass
   * passes 0.
   */
  protected FragmentEditWorkHoursBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddBreakTime,
      Button btnCancel,
      Button btnClose,
      Button btnRemoveBreakTime,
      Button btnSave,
      LinearLayout llBreaks,
      LinearLayout llClockIn,
      LinearLayout llClockOut,
      LinearLayout llEndBreak,
      LinearLayout llStartBreak,
      TextView tvBreaksValue,
      TextView tvClockInAmPmValue,
      TextView tvClockInValue,
      TextView tvClockOutAmPmValue,
      TextView tvClockOutValue,
      TextView tvEndBreakAmPmValue,
      TextView tvEndBreakValue,
      TextView tvStartBreakAmPmValue,
      TextView tvStartBreakValue,
      TextView tvWorkingHoursValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddBreakTime = btnAddBreakTime;
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
    this.btnRemoveBreakTime = btnRemoveBreakTime;
    this.btnSave = btnSave;
    this.llBreaks = llBreaks;
    this.llClockIn = llClockIn;
    this.llClockOut = llClockOut;
    this.llEndBreak = llEndBreak;
    this.llStartBreak = llStartBreak;
    this.tvBreaksValue = tvBreaksValue;
    this.tvClockInAmPmValue = tvClockInAmPmValue;
    this.tvClockInValue = tvClockInValue;
    this.tvClockOutAmPmValue = tvClockOutAmPmValue;
    this.tvClockOutValue = tvClockOutValue;
    this.tvEndBreakAmPmValue = tvEndBreakAmPmValue;
    this.tvEndBreakValue = tvEndBreakValue;
    this.tvStartBreakAmPmValue = tvStartBreakAmPmValue;
    this.tvStartBreakValue = tvStartBreakValue;
    this.tvWorkingHoursValue = tvWorkingHoursValue;
  }

  /**
   * Abstract so the subclass can set the field, flag it dirty and request a rebind; assigning
   * mShift directly would leave the views stale.
   */
  public abstract void setShift(@Nullable Shift shift);

  @Nullable
  public Shift getShift() {
    return mShift;
  }

  /**
   * Same contract as setShift, for the time card bit.
   */
  public abstract void setTimeCard(@Nullable TimeCard timeCard);

  @Nullable
  public TimeCard getTimeCard() {
    return mTimeCard;
  }

  /**
   * Same contract again; null here hides the break rows once bound.
   */
  public abstract void setIsShowRemoveBreakTime(@Nullable Boolean isShowRemoveBreakTime);

  @Nullable
  public Boolean getIsShowRemoveBreakTime() {
    return mIsShowRemoveBreakTime;
  }

  @NonNull
  public static FragmentEditWorkHoursBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the component set through DataBindingUtil.setDefaultComponent, which is null if none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditWorkHoursBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns its binding, adding the view to root only
    // when attachToRoot is true.
    return ViewDataBinding.<FragmentEditWorkHoursBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_edit_work_hours_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditWorkHoursBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditWorkHoursBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false, so the view is created without a container.
    return ViewDataBinding.<FragmentEditWorkHoursBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_edit_work_hours_bottom_sheet, null, false, component);
  }

  /**
   * For a view already inflated from this layout, bound with the default component.
   */
  public static FragmentEditWorkHoursBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditWorkHoursBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind resolves the binding class for the layout id; the cast relies on the view
    // having come from this layout.
    return (FragmentEditWorkHoursBottomSheetBinding)bind(component, view, R.layout.fragment_edit_work_hours_bottom_sheet);
  }
}
