/*
 * Gathers eleven views, two buttons, four linear layouts, a progress bar, a toolbar and three text
 * views, from a layout whose root is a LinearLayout, using plain view binding. Callers either
 * inflate fragment_tk_create_timesheet through one of the two inflate overloads, both of which end
 * in bind, or call bind on a view they already hold. bind looks the views up one at a time in a
 * fixed order and builds the object only when all eleven are found, so the public fields are never
 * null on a returned instance.
 */
package com.lanletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.google.android.material.appbar.MaterialToolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanletia.R;

/**
 * Typed references to the views of R.layout.fragment_tk_create_timesheet.
 */
public final class FragmentTkCreateTimesheetBinding implements ViewBinding {
  /**
   * Held privately and handed out by getRoot; it is the same object bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final LinearLayout llActionButtons;

  @NonNull
  public final LinearLayout llCompany;

  @NonNull
  public final LinearLayout llDateRange;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLocation;

  /**
   * Reached only from bind, after each argument has been checked for null.
   */
  private FragmentTkCreateTimesheetBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel, @NonNull Button btnSave, @NonNull LinearLayout llActionButtons, @NonNull LinearLayout llCompany, @NonNull LinearLayout llDateRange, @NonNull LinearLayout llLocation, @NonNull ProgressBar progressBar, @NonNull MaterialToolbar topAppBar, @NonNull TextView tvCompanyName, @NonNull TextView tvDate, @NonNull TextView tvLocation) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.llActionButtons = llActionButtons;
    this.llCompany = llCompany;
    this.llDateRange = llDateRange;
    this.llLocation = llLocation;
    this.progressBar = progressBar;
    this.topAppBar = topAppBar;
    this.tvCompanyName = tvCompanyName;
    this.tvDate = tvDate;
    this.tvLocation = tvLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTkCreateTimesheetBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the view gets no parent layout parameters and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTkCreateTimesheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told not to attach, so a given parent only supplies layout
    // parameters; attaching is done by hand below, and a true flag with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_tk_create_timesheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTkCreateTimesheetBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first absence; if both btn_cancel and tv_date
      // are missing, only btn_cancel is reported, because its lookup comes first.
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.ll_action_buttons;
      LinearLayout llActionButtons = ViewBindings.findChildViewById(rootView, id);
      if (llActionButtons == null) {
        break missingId;
      }

      id = R.id.ll_company;
      LinearLayout llCompany = ViewBindings.findChildViewById(rootView, id);
      if (llCompany == null) {
        break missingId;
      }

      id = R.id.ll_date_range;
      LinearLayout llDateRange = ViewBindings.findChildViewById(rootView, id);
      if (llDateRange == null) {
        break missingId;
      }

      id = R.id.ll_location;
      LinearLayout llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.top_app_bar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the root passed in is some other
      // view type.
      return new FragmentTkCreateTimesheetBinding((LinearLayout) rootView, btnCancel, btnSave, llActionButtons, llCompany, llDateRange, llLocation, progressBar, topAppBar, tvCompanyName, tvDate, tvLocation);
    }
    // The failure surfaces as a NullPointerException carrying the resource name, for example that
    // of R.id.tv_location when that view alone is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
