/*
 * Declares the data-binding holder for the timesheet detail layout: ten final view fields plus two
 * bindable variables, a TimeSheetData and a total-hours string. The setters are abstract, so a
 * concrete subclass decides how a new value reaches the views; the getters here only return the
 * stored fields. The static inflate and bind methods go through ViewDataBinding, which builds the
 * concrete class for this layout and returns it as this type.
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
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanletia.R;
import com.lanletia.models.TimeSheetData;

public abstract class FragmentTkTimesheetDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddTime;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCompanyLogo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvTimecard;

  @NonNull
  public final ImageView toolbarLogo;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvTotalHours;

  /**
   * Returned by getTimesheet and read by the subclass on each refresh; null is allowed, and the
   * subclass then sets the company name text to null.
   */
  @Bindable
  protected TimeSheetData mTimesheet;

  /**
   * Put as-is into tvTotalHours by the subclass, so any formatting of the hours must happen before
   * it is set.
   */
  @Bindable
  protected String mTotalHours;

  /**
   * _localFieldCount is the number of observable fields the base class tracks for change
   * callbacks; the concrete subclass passes 0.
   */
  protected FragmentTkTimesheetDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddTime,
      Button btnSubmit,
      ImageView ivBack,
      ImageView ivCompanyLogo,
      ProgressBar progressBar,
      RecyclerView rvTimecard,
      ImageView toolbarLogo,
      TextView tvComment,
      TextView tvCompanyName,
      TextView tvTotalHours) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddTime = btnAddTime;
    this.btnSubmit = btnSubmit;
    this.ivBack = ivBack;
    this.ivCompanyLogo = ivCompanyLogo;
    this.progressBar = progressBar;
    this.rvTimecard = rvTimecard;
    this.toolbarLogo = toolbarLogo;
    this.tvComment = tvComment;
    this.tvCompanyName = tvCompanyName;
    this.tvTotalHours = tvTotalHours;
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind, so the views change when
   * pending bindings run.
   */
  public abstract void setTimesheet(@Nullable TimeSheetData timesheet);

  @Nullable
  public TimeSheetData getTimesheet() {
    return mTimesheet;
  }

  public abstract void setTotalHours(@Nullable String totalHours);

  @Nullable
  public String getTotalHours() {
    return mTotalHours;
  }

  @NonNull
  public static FragmentTkTimesheetDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTkTimesheetDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through data binding, so the result is the concrete
    // subclass built for this layout ID.
    return ViewDataBinding.<FragmentTkTimesheetDetailBinding>inflateInternal(inflater, R.layout.fragment_tk_timesheet_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTkTimesheetDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTkTimesheetDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentTkTimesheetDetailBinding>inflateInternal(inflater, R.layout.fragment_tk_timesheet_detail, null, false, component);
  }

  /**
   * The view must be the root of fragment_tk_timesheet_detail, because the layout ID passed on
   * selects which binding class is built.
   */
  public static FragmentTkTimesheetDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTkTimesheetDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTkTimesheetDetailBinding)bind(component, view, R.layout.fragment_tk_timesheet_detail);
  }
}
