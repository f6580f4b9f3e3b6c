/*
 * Gives typed access to the root LinearLayout, delete button, seven weekday chips and four text
 * views of R.layout.item_unavailability. The inflate overloads inflate without attaching, add the
 * root to the parent only when asked, and hand the root to bind. bind finds each required view by
 * id in a fixed order and builds the object only if every lookup succeeds; the first missing id
 * stops the search and is reported in a NullPointerException. All fields are final and non-null
 * once built, so callers can use any view without checks.
 */
package com.lanletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.lanletia.R;

public final class ItemUnavailabilityBinding implements ViewBinding {
  /**
   * Returned by getRoot; the other fields are views found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnDelete;

  /**
   * One chip per weekday; the fields are listed alphabetically, not in week order, and the
   * constructor takes them in that same order.
   */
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

  /**
   * The four text views follow the chips in the constructor and in bind's lookup order.
   */
  @NonNull
  public final TextView tvNotes;

  @NonNull
  public final TextView tvRepeat;

  @NonNull
  public final TextView tvShiftTime;

  @NonNull
  public final TextView tvStartDate;

  /**
   * Private; bind is the only caller and passes only views it has found.
   */
  private ItemUnavailabilityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnDelete,
      @NonNull Chip chipFriday,
      @NonNull Chip chipMonday,
      @NonNull Chip chipSaturday,
      @NonNull Chip chipSunday,
      @NonNull Chip chipThursday,
      @NonNull Chip chipTuesday,
      @NonNull Chip chipWednesday,
      @NonNull TextView tvNotes,
      @NonNull TextView tvRepeat,
      @NonNull TextView tvShiftTime,
      @NonNull TextView tvStartDate) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.chipFriday = chipFriday;
    this.chipMonday = chipMonday;
    this.chipSaturday = chipSaturday;
    this.chipSunday = chipSunday;
    this.chipThursday = chipThursday;
    this.chipTuesday = chipTuesday;
    this.chipWednesday = chipWednesday;
    this.tvNotes = tvNotes;
    this.tvRepeat = tvRepeat;
    this.tvShiftTime = tvShiftTime;
    this.tvStartDate = tvStartDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUnavailabilityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnavailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attachToParent is true; the parent is still used for layout
    // parameters, and the view is added below.
    View root = inflater.inflate(R.layout.item_unavailability, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnavailabilityBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up, so it names the missing view after any break.
    int id;
    // Every null lookup breaks out of this block; only the path where all twelve views are found
    // reaches the return.
    missingId: {
      // Lookups run in this order: delete button, chips from Friday to Wednesday in alphabetical
      // order, then notes, repeat, shift time and start date.
      id = R.id.btn_delete;
      ImageButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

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

      id = R.id.tv_notes;
      TextView tvNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvNotes == null) {
        break missingId;
      }

      id = R.id.tv_repeat;
      TextView tvRepeat = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeat == null) {
        break missingId;
      }

      id = R.id.tv_shift_time;
      TextView tvShiftTime = ViewBindings.findChildViewById(rootView, id);
      if (tvShiftTime == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      // The cast requires the root view to be a LinearLayout; any other type throws
      // ClassCastException.
      return new ItemUnavailabilityBinding((LinearLayout) rootView, btnDelete, chipFriday, chipMonday, chipSaturday, chipSunday, chipThursday, chipTuesday, chipWednesday, tvNotes, tvRepeat, tvShiftTime, tvStartDate);
    }
    // For example, if btn_delete and chip_friday are found but chip_monday is not, id holds
    // R.id.chip_monday and no later view is searched.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is named, even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
