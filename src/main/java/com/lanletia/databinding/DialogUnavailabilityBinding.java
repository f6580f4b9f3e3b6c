/*
 * Holds typed references to the views of an unavailability dialog: save and cancel buttons, an
 * all-day check box, a chip per weekday with their group, an ends-on radio choice, a notes field
 * and a set of time and date labels. The root is a ScrollView, not a LinearLayout. bind resolves
 * all twenty-four child views by id before building the instance, so callers can use any field
 * without null checks. Inflating and then binding is the only path to a new instance, because the
 * constructor is private.
 */
package com.lanletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.lanletia.R;

public final class DialogUnavailabilityBinding implements ViewBinding {
  /**
   * Typed as ScrollView, so getRoot returns it without a cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final MaterialCheckBox cbAllDay;

  @NonNull
  public final ChipGroup chipDayGroup;

  @NonNull
  public final Chip chipFriday;

  @NonNull
  public final Chip chipMonday;

  @NonNull
  public final Chip chipSaturday;

  @NonNull
  public final Chip chipSunday;

  @NonNull
  public final Chip chipThursday;

  @NonNull
  public final Chip chipTuesday;

  @NonNull
  public final Chip chipWednesday;

  @NonNull
  public final TextInputEditText etNotes;

  @NonNull
  public final RadioButton rbNever;

  @NonNull
  public final RadioButton rbOn;

  @NonNull
  public final RadioGroup rgEndsOn;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvEndTimeValue;

  @NonNull
  public final TextView tvEndsOn;

  @NonNull
  public final TextView tvGmtValue;

  @NonNull
  public final TextView tvOnSelectDate;

  @NonNull
  public final TextView tvRepeatValue;

  @NonNull
  public final TextView tvStartDateValue;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStartTimeValue;

  /**
   * Only bind calls this, and only after every lookup has succeeded, which is what makes the
   * NonNull marks on the parameters hold.
   */
  private DialogUnavailabilityBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton btnCancel,
      @NonNull MaterialButton btnSave,
      @NonNull MaterialCheckBox cbAllDay,
      @NonNull ChipGroup chipDayGroup,
      @NonNull Chip chipFriday,
      @NonNull Chip chipMonday,
      @NonNull Chip chipSaturday,
      @NonNull Chip chipSunday,
      @NonNull Chip chipThursday,
      @NonNull Chip chipTuesday,
      @NonNull Chip chipWednesday,
      @NonNull TextInputEditText etNotes,
      @NonNull RadioButton rbNever,
      @NonNull RadioButton rbOn,
      @NonNull RadioGroup rgEndsOn,
      @NonNull TextView tvEndTime,
      @NonNull TextView tvEndTimeValue,
      @NonNull TextView tvEndsOn,
      @NonNull TextView tvGmtValue,
      @NonNull TextView tvOnSelectDate,
      @NonNull TextView tvRepeatValue,
      @NonNull TextView tvStartDateValue,
      @NonNull TextView tvStartTime,
      @NonNull TextView tvStartTimeValue) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.cbAllDay = cbAllDay;
    this.chipDayGroup = chipDayGroup;
    this.chipFriday = chipFriday;
    this.chipMonday = chipMonday;
    this.chipSaturday = chipSaturday;
    this.chipSunday = chipSunday;
    this.chipThursday = chipThursday;
    this.chipTuesday = chipTuesday;
    this.chipWednesday = chipWednesday;
    this.etNotes = etNotes;
    this.rbNever = rbNever;
    this.rbOn = rbOn;
    this.rgEndsOn = rgEndsOn;
    this.tvEndTime = tvEndTime;
    this.tvEndTimeValue = tvEndTimeValue;
    this.tvEndsOn = tvEndsOn;
    this.tvGmtValue = tvGmtValue;
    this.tvOnSelectDate = tvOnSelectDate;
    this.tvRepeatValue = tvRepeatValue;
    this.tvStartDateValue = tvStartDateValue;
    this.tvStartTime = tvStartTime;
    this.tvStartTimeValue = tvStartTimeValue;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnavailabilityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnavailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent for layout params, then attached manually if asked.
    View root = inflater.inflate(R.layout.dialog_unavailability, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnavailabilityBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first writes its id, so when the block is left early id still holds the id that
    // failed, and the code after the block reports it.
    missingId: {
      id = R.id.btn_cancel;
      // findChildViewById is generic, so the cast to MaterialButton happens on this assignment,
      // and a view of another type with this id throws ClassCastException.
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_save;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cb_all_day;
      // A plain CheckBox with this id would fail the MaterialCheckBox cast here.
      MaterialCheckBox cbAllDay = ViewBindings.findChildViewById(rootView, id);
      if (cbAllDay == null) {
        break missingId;
      }

      id = R.id.chip_day_group;
      // The group is looked up on its own, and each chip below is looked up separately, so each
      // chip needs its own id.
      ChipGroup chipDayGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipDayGroup == null) {
        break missingId;
      }

      // Chips are fetched in alphabetical order, not weekday order. If chip_monday and chip_sunday
      // are both absent, chip_monday is found missing first and is the one named in the error.
      id = R.id.chip_friday;
      Chip chipFriday = ViewBindings.findChildViewById(rootView, id);
      if (chipFriday == null) {
        break missingId;
      }

      id = R.id.chip_monday;
      Chip chipMonday = ViewBindings.findChildViewById(rootView, id);
      if (chipMonday == null) {
        break missingId;
      }

      id = R.id.chip_saturday;
      Chip chipSaturday = ViewBindings.findChildViewById(rootView, id);
      if (chipSaturday == null) {
        break missingId;
      }

      id = R.id.chip_sunday;
      Chip chipSunday = ViewBindings.findChildViewById(rootView, id);
      if (chipSunday == null) {
        break missingId;
      }

      id = R.id.chip_thursday;
      Chip chipThursday = ViewBindings.findChildViewById(rootView, id);
      if (chipThursday == null) {
        break missingId;
      }

      id = R.id.chip_tuesday;
      Chip chipTuesday = ViewBindings.findChildViewById(rootView, id);
      if (chipTuesday == null) {
        break missingId;
      }

      id = R.id.chip_wednesday;
      Chip chipWednesday = ViewBindings.findChildViewById(rootView, id);
      if (chipWednesday == null) {
        break missingId;
      }

      id = R.id.et_notes;
      // The declared type is TextInputEditText, so a plain EditText with this id throws
      // ClassCastException.
      TextInputEditText etNotes = ViewBindings.findChildViewById(rootView, id);
      if (etNotes == null) {
        break missingId;
      }

      id = R.id.rb_never;
      // The radio buttons are looked up separately from rg_ends_on, so each needs its own id as
      // well.
      RadioButton rbNever = ViewBindings.findChildViewById(rootView, id);
      if (rbNever == null) {
        break missingId;
      }

      id = R.id.rb_on;
      RadioButton rbOn = ViewBindings.findChildViewById(rootView, id);
      if (rbOn == null) {
        break missingId;
      }

      id = R.id.rg_ends_on;
      RadioGroup rgEndsOn = ViewBindings.findChildViewById(rootView, id);
      if (rgEndsOn == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      // The time and value labels are separate views, each with a required id of its own.
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_end_time_value;
      TextView tvEndTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTimeValue == null) {
        break missingId;
      }

      id = R.id.tv_ends_on;
      TextView tvEndsOn = ViewBindings.findChildViewById(rootView, id);
      if (tvEndsOn == null) {
        break missingId;
      }

      id = R.id.tv_gmt_value;
      TextView tvGmtValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGmtValue == null) {
        break missingId;
      }

      id = R.id.tv_on_select_date;
      TextView tvOnSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (tvOnSelectDate == null) {
        break missingId;
      }

      id = R.id.tv_repeat_value;
      TextView tvRepeatValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeatValue == null) {
        break missingId;
      }

      id = R.id.tv_start_date_value;
      TextView tvStartDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDateValue == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time_value;
      // This is the last lookup, so once it passes every field is known to be present.
      TextView tvStartTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTimeValue == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ScrollView.
      return new DialogUnavailabilityBinding((ScrollView) rootView, btnCancel, btnSave, cbAllDay, chipDayGroup, chipFriday, chipMonday, chipSaturday, chipSunday, chipThursday, chipTuesday, chipWednesday, etNotes, rbNever, rbOn, rgEndsOn, tvEndTime, tvEndTimeValue, tvEndsOn, tvGmtValue, tvOnSelectDate, tvRepeatValue, tvStartDateValue, tvStartTime, tvStartTimeValue);
    }
    // getResourceName yields a name such as package:id/tv_gmt_value, and throws
    // Resources.NotFoundException if the id is not a resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
