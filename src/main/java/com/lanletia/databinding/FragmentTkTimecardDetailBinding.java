/*
 * Gives typed access to the twenty-three id'd views of fragment_tk_timecard_detail and holds four
 * observable variables: a timesheet, a time card, a default time string and a break. The setters
 * are abstract so that the concrete subclass can mark the matching dirty bit and request a rebind,
 * while the getters just return the stored field. The static inflate and bind overloads create
 * instances for this layout through ViewDataBinding's helpers, using DataBindingUtil's default
 * component when none is given.
 */
package com.lanletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanletia.R;
import com.lanletia.models.Break;
import com.lanletia.models.TimeCard;
import com.lanletia.models.TimeSheetData;

public abstract class FragmentTkTimecardDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddBreakTime;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final CardView cardBreakTime;

  @NonNull
  public final TextInputEditText etComment;

  @NonNull
  public final MaterialAutoCompleteTextView etShiftType;

  @NonNull
  public final TextInputLayout inputComment;

  @NonNull
  public final TextInputLayout inputShiftType;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llActionButtons;

  @NonNull
  public final LinearLayout llClockIn;

  @NonNull
  public final LinearLayout llClockOut;

  @NonNull
  public final LinearLayout llEndBreak;

  @NonNull
  public final LinearLayout llStartBreak;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvBreaksValue;

  @NonNull
  public final TextView tvClockInValue;

  @NonNull
  public final TextView tvClockOutValue;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEndBreakValue;

  @NonNull
  public final TextView tvShiftType;

  @NonNull
  public final TextView tvStartBreakValue;

  @NonNull
  public final TextView tvWorkingHoursValue;

  @Bindable
  protected TimeSheetData mTimesheet;

  @Bindable
  protected TimeCard mTimeCard;

  /**
   * The subclass uses this as the fallback text for any clock or break time that is not set.
   */
  @Bindable
  protected String mDefaultTime;

  /**
   * A non-null value here makes the subclass show the break card and hide the add-break button;
   * null leaves their visibility as it was.
   */
  @Bindable
  protected Break mBreakTime;

  /**
   * Views arrive in the same order as the subclass's bindings slots 1 to 23.
   */
  protected FragmentTkTimecardDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddBreakTime,
      Button btnCancel,
      Button btnSave,
      CardView cardBreakTime,
      TextInputEditText etComment,
      MaterialAutoCompleteTextView etShiftType,
      TextInputLayout inputComment,
      TextInputLayout inputShiftType,
      ImageView ivBack,
      LinearLayout llActionButtons,
      LinearLayout llClockIn,
      LinearLayout llClockOut,
      LinearLayout llEndBreak,
      LinearLayout llStartBreak,
      ProgressBar progressBar,
      TextView tvBreaksValue,
      TextView tvClockInValue,
      TextView tvClockOutValue,
      TextView tvDate,
      TextView tvEndBreakValue,
      TextView tvShiftType,
      TextView tvStartBreakValue,
      TextView tvWorkingHoursValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddBreakTime = btnAddBreakTime;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.cardBreakTime = cardBreakTime;
    this.etComment = etComment;
    this.etShiftType = etShiftType;
    this.inputComment = inputComment;
    this.inputShiftType = inputShiftType;
    this.ivBack = ivBack;
    this.llActionButtons = llActionButtons;
    this.llClockIn = llClockIn;
    this.llClockOut = llClockOut;
    this.llEndBreak = llEndBreak;
    this.llStartBreak = llStartBreak;
    this.progressBar = progressBar;
    this.tvBreaksValue = tvBreaksValue;
    this.tvClockInValue = tvClockInValue;
    this.tvClockOutValue = tvClockOutValue;
    this.tvDate = tvDate;
    this.tvEndBreakValue = tvEndBreakValue;
    this.tvShiftType = tvShiftType;
    this.tvStartBreakValue = tvStartBreakValue;
    this.tvWorkingHoursValue = tvWorkingHoursValue;
  }

  /**
   * Setting a variable does not change the views at once: the subclass marks it dirty and requests
   * a rebind, and the texts change when executeBindings runs.
   */
  public abstract void setTimesheet(@Nullable TimeSheetData timesheet);

  @Nullable
  public TimeSheetData getTimesheet() {
    return mTimesheet;
  }

  public abstract void setTimeCard(@Nullable TimeCard timeCard);

  @Nullable
  public TimeCard getTimeCard() {
    return mTimeCard;
  }

  public abstract void setDefaultTime(@Nullable String defaultTime);

  @Nullable
  public String getDefaultTime() {
    return mDefaultTime;
  }

  public abstract void setBreakTime(@Nullable Break breakTime);

  @Nullable
  public Break getBreakTime() {
    return mBreakTime;
  }

  /**
   * Right after inflation all four variables are null, so until they are set, the date is empty
   * and the time fields show the default time, which is itself null.
   */
  @NonNull
  public static FragmentTkTimecardDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTkTimecardDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are handed on unchanged; a non-null root with false only lends layout
    // parameters.
    return ViewDataBinding.<FragmentTkTimecardDetailBinding>inflateInternal(inflater, R.layout.fragment_tk_timecard_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTkTimecardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTkTimecardDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentTkTimecardDetailBinding>inflateInternal(inflater, R.layout.fragment_tk_timecard_detail, null, false, component);
  }

  public static FragmentTkTimecardDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTkTimecardDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind gets the layout id along with the view, and its result is cast down to
    // this type.
    return (FragmentTkTimecardDetailBinding)bind(component, view, R.layout.fragment_tk_timecard_detail);
  }
}
