/*
 * Holds typed references to a location dialog's two buttons and its autocomplete text field. Both
 * inflate paths build the view tree and hand it to bind. bind finds each required view by id and
 * throws if any is absent, so a constructed instance never holds a null view.
 */
package com.lanletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanletia.R;

/**
 * Typed references to the views of R.layout.dialog_enter_location.
 */
public final class DialogEnterLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnSkip;

  @NonNull
  public final AutoCompleteTextView etLocation;

  private DialogEnterLocationBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm, @NonNull Button btnSkip, @NonNull AutoCompleteTextView etLocation) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnSkip = btnSkip;
    this.etLocation = etLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEnterLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEnterLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params from that
    // parent, and attaching is then done by hand.
    View root = inflater.inflate(R.layout.dialog_enter_location, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEnterLocationBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id naming
    // the first missing view.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_skip;
      Button btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.et_location;
      AutoCompleteTextView etLocation = ViewBindings.findChildViewById(rootView, id);
      if (etLocation == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new DialogEnterLocationBinding((LinearLayout) rootView, btnConfirm, btnSkip, etLocation);
    }
    // getResourceName gives the full name, such as package:id/et_location, for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
