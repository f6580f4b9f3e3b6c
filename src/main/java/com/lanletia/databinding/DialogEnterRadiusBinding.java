/*
 * Holds typed references to a radius dialog's toggle button group, its confirm button and its
 * spinner. Both inflate paths build the view tree and pass it to bind. bind looks up each view by
 * id and throws instead of returning, so every field of a returned instance is non-null.
 */
package com.lanletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import com.google.android.material.button.MaterialButtonToggleGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanletia.R;

/**
 * Typed references to the views of R.layout.dialog_enter_radius.
 */
public final class DialogEnterRadiusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButtonToggleGroup btnGroup;

  @NonNull
  public final Button btnShowJobs;

  @NonNull
  public final Spinner spinner;

  private DialogEnterRadiusBinding(@NonNull LinearLayout rootView, @NonNull MaterialButtonToggleGroup btnGroup, @NonNull Button btnShowJobs, @NonNull Spinner spinner) {
    this.rootView = rootView;
    this.btnGroup = btnGroup;
    this.btnShowJobs = btnShowJobs;
    this.spinner = spinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEnterRadiusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEnterRadiusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with the parent so it gets that parent's layout params, but it is not
    // attached yet, so bind always sees a detached root.
    View root = inflater.inflate(R.layout.dialog_enter_radius, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEnterRadiusBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break out of this block leaves id pointing at the view
    // that was not found.
    missingId: {
      id = R.id.btn_group;
      MaterialButtonToggleGroup btnGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnGroup == null) {
        break missingId;
      }

      id = R.id.btn_show_jobs;
      Button btnShowJobs = ViewBindings.findChildViewById(rootView, id);
      if (btnShowJobs == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new DialogEnterRadiusBinding((LinearLayout) rootView, btnGroup, btnShowJobs, spinner);
    }
    // Turns the numeric id into its full resource name, such as package:id/spinner, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
