/*
 * Gives typed access to a dialog with cancel and submit buttons and four text inputs: start time,
 * end time, proposed rate and note. Callers either inflate the layout or pass an existing root to
 * bind. bind fetches every input by id in a fixed order and throws a NullPointerException naming
 * the first missing one, so each public field of a returned binding is non-null.
 */
package com.lanletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanletia.R;

public final class DialogInterestWithConditionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etEndTime;

  @NonNull
  public final EditText etNote;

  @NonNull
  public final EditText etProposedRate;

  @NonNull
  public final EditText etStartTime;

  private DialogInterestWithConditionsBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel, @NonNull Button btnSubmit, @NonNull EditText etEndTime, @NonNull EditText etNote, @NonNull EditText etProposedRate, @NonNull EditText etStartTime) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.etEndTime = etEndTime;
    this.etNote = etNote;
    this.etProposedRate = etProposedRate;
    this.etStartTime = etStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInterestWithConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInterestWithConditionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent's layout params apply to the
    // root before any attach is done by hand.
    View root = inflater.inflate(R.layout.dialog_interest_with_conditions, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInterestWithConditionsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, not screen order: btn_cancel, btn_submit, et_end_time, et_note,
    // et_proposed_rate, et_start_time. If et_note and et_start_time are both absent, id is left at
    // et_note when the block breaks, so only et_note is reported.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_end_time;
      // The type comes from the variable, so a view with this id that is not an EditText throws
      // ClassCastException on assignment.
      EditText etEndTime = ViewBindings.findChildViewById(rootView, id);
      if (etEndTime == null) {
        break missingId;
      }

      id = R.id.et_note;
      EditText etNote = ViewBindings.findChildViewById(rootView, id);
      if (etNote == null) {
        break missingId;
      }

      id = R.id.et_proposed_rate;
      EditText etProposedRate = ViewBindings.findChildViewById(rootView, id);
      if (etProposedRate == null) {
        break missingId;
      }

      id = R.id.et_start_time;
      EditText etStartTime = ViewBindings.findChildViewById(rootView, id);
      if (etStartTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new DialogInterestWithConditionsBinding((LinearLayout) rootView, btnCancel, btnSubmit, etEndTime, etNote, etProposedRate, etStartTime);
    }
    // getResourceName returns a name such as package:id/et_note, and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
