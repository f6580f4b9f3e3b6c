/*
 * Holds typed references to the root LinearLayout and the four text views of
 * R.layout.item_tk_timesheet. inflate always inflates without attaching and then adds the root to
 * the parent itself if asked, and both inflate paths end in bind. bind looks up each required view
 * in a fixed order and builds the object only when all four are found; otherwise it throws with
 * the name of the first id that is missing.
 */
package com.lanletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanletia.R;

/**
 * Typed references to the views of R.layout.item_tk_timesheet.
 */
public final class ItemTkTimesheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvDates;

  @NonNull
  public final TextView tvHours;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private, so instances come only from bind, which has checked that no view is null.
   */
  private ItemTkTimesheetBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCompanyName, @NonNull TextView tvDates, @NonNull TextView tvHours, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.tvCompanyName = tvCompanyName;
    this.tvDates = tvDates;
    this.tvHours = tvHours;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTkTimesheetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller must place the root view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTkTimesheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false still lets the parent supply layout parameters; attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.item_tk_timesheet, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTkTimesheetBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor and reaching
    // the exception below.
    missingId: {
      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_dates;
      TextView tvDates = ViewBindings.findChildViewById(rootView, id);
      if (tvDates == null) {
        break missingId;
      }

      id = R.id.tv_hours;
      TextView tvHours = ViewBindings.findChildViewById(rootView, id);
      if (tvHours == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast requires the root view to be a
      // LinearLayout.
      return new ItemTkTimesheetBinding((LinearLayout) rootView, tvCompanyName, tvDates, tvHours, tvStatus);
    }
    // For example, if tv_hours is absent, id still holds R.id.tv_hours and the message carries
    // that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
