/*
 * Gives a fragment typed access to the create-timesheet button, progress bar, list and empty-state
 * text of the fragment_tk_timesheet_list layout, whose root is a FrameLayout. The inflate
 * overloads parse the layout detached and pass its root to bind. bind checks the four views in a
 * fixed order and fails on the first one it cannot find. No state is kept beyond the five final
 * view references.
 */
package com.lanletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanletia.R;

/**
 * Typed references to the views of R.layout.fragment_tk_timesheet_list.
 */
public final class FragmentTkTimesheetListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnCreateTimesheet;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvTimesheet;

  @NonNull
  public final TextView tvEmpty;

  private FragmentTkTimesheetListBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton btnCreateTimesheet, @NonNull ProgressBar progressBar, @NonNull RecyclerView rvTimesheet, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.btnCreateTimesheet = btnCreateTimesheet;
    this.progressBar = progressBar;
    this.rvTimesheet = rvTimesheet;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTkTimesheetListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTkTimesheetListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is always inflated detached so bind gets the FrameLayout itself; parent, when
    // given, only lends its layout params.
    View root = inflater.inflate(R.layout.fragment_tk_timesheet_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTkTimesheetListBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set, so only the code after it
    // builds the error.
    missingId: {
      id = R.id.btn_create_timesheet;
      MaterialButton btnCreateTimesheet = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateTimesheet == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_timesheet;
      RecyclerView rvTimesheet = ViewBindings.findChildViewById(rootView, id);
      if (rvTimesheet == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast requires the layout root to be a
      // FrameLayout.
      return new FragmentTkTimesheetListBinding((FrameLayout) rootView, btnCreateTimesheet, progressBar, rvTimesheet, tvEmpty);
    }
    // getResourceName gives the full name in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
