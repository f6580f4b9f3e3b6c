/*
 * Binds a layout with a LinearLayout root that holds three MaterialButtons, two plain Buttons, a
 * CalendarView, a ChipGroup, seven Chips, a HorizontalScrollView and a MaterialButtonToggleGroup.
 * inflate creates the view tree and passes its root to bind. bind looks up each child by id in a
 * fixed order and constructs the binding only once every lookup succeeds. The binding then holds
 * final references that callers read directly, and getRoot returns the LinearLayout.
 */
package com.lanletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import com.applandeo.materialcalendarview.CalendarView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanletia.R;

/**
 * Instances exist only through bind, since the constructor is private.
 */
public final class ShiftScheduleSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is final and non-null: bind throws before the constructor runs if any
   * looked-up view is absent.
   */
  @NonNull
  public final MaterialButton btnByDates;

  @NonNull
  public final MaterialButton btnByDays;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final MaterialButton btnDefault;

  @NonNull
  public final Button btnInterested;

  @NonNull
  public final CalendarView calendar;

  @NonNull
  public final ChipGroup chipDayGroup;

  @NonNull
  public final Chip chipFriday;

  @NonNull
  public final Chip chipMonday;

  @NonNull
  public final Chip chipSaturday;

  @NonNull
  public final HorizontalScrollView chipScrollView;

  @NonNull
  public final Chip chipSunday;

  @NonNull
  public final Chip chipThursday;

  @NonNull
  public final Chip chipTuesday;

  @NonNull
  public final Chip chipWednesday;

  /**
   * The root LinearLayout itself under a second name, not a separate child; bind fills it from the
   * same cast as rootView.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final MaterialButtonToggleGroup toggleSplitShift;

  /**
   * Stores the views in parameter order. bind must pass them in exactly this order, because
   * several share a type and a swap would still compile.
   */
  private ShiftScheduleSelectionBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnByDates, @NonNull MaterialButton btnByDays, @NonNull Button btnCancel, @NonNull MaterialButton btnDefault, @NonNull Button btnInterested, @NonNull CalendarView calendar, @NonNull ChipGroup chipDayGroup, @NonNull Chip chipFriday, @NonNull Chip chipMonday, @NonNull Chip chipSaturday, @NonNull HorizontalScrollView chipScrollView, @NonNull Chip chipSunday, @NonNull Chip chipThursday, @NonNull Chip chipTuesday, @NonNull Chip chipWednesday, @NonNull LinearLayout parent, @NonNull MaterialButtonToggleGroup toggleSplitShift) {
    this.rootView = rootView;
    this.btnByDates = btnByDates;
    this.btnByDays = btnByDays;
    this.btnCancel = btnCancel;
    this.btnDefault = btnDefault;
    this.btnInterested = btnInterested;
    this.calendar = calendar;
    this.chipDayGroup = chipDayGroup;
    this.chipFriday = chipFriday;
    this.chipMonday = chipMonday;
    this.chipSaturday = chipSaturday;
    this.chipScrollView = chipScrollView;
    this.chipSunday = chipSunday;
    this.chipThursday = chipThursday;
    this.chipTuesday = chipTuesday;
    this.chipWednesday = chipWednesday;
    this.parent = parent;
    this.toggleSplitShift = toggleSplitShift;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShiftScheduleSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShiftScheduleSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout's root, which bind casts to
    // LinearLayout. The parent, if any, still supplies layout params and must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.shift_schedule_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShiftScheduleSelectionBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so the error path after it can read the last id
    // tried, which is the one that was missing.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first failure, so with both calendar and
      // chip_monday absent, only calendar is reported.
      id = R.id.btn_by_dates;
      // findChildViewById searches the root's descendants and returns null when no view has the
      // id. The typed assignment casts, so a view of another class with this id throws
      // ClassCastException.
      MaterialButton btnByDates = ViewBindings.findChildViewById(rootView, id);
      if (btnByDates == null) {
        break missingId;
      }

      id = R.id.btn_by_days;
      MaterialButton btnByDays = ViewBindings.findChildViewById(rootView, id);
      if (btnByDays == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_default;
      MaterialButton btnDefault = ViewBindings.findChildViewById(rootView, id);
      if (btnDefault == null) {
        break missingId;
      }

      id = R.id.btn_interested;
      Button btnInterested = ViewBindings.findChildViewById(rootView, id);
      if (btnInterested == null) {
        break missingId;
      }

      id = R.id.calendar;
      CalendarView calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.chip_day_group;
      ChipGroup chipDayGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipDayGroup == null) {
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

      id = R.id.chip_scroll_view;
      HorizontalScrollView chipScrollView = ViewBindings.findChildViewById(rootView, id);
      if (chipScrollView == null) {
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

      // Taken from the root rather than looked up, so this step can never send control to the
      // missing-id path.
      LinearLayout parent = (LinearLayout) rootView;

      id = R.id.toggle_split_shift;
      MaterialButtonToggleGroup toggleSplitShift = ViewBindings.findChildViewById(rootView, id);
      if (toggleSplitShift == null) {
        break missingId;
      }

      // Reached only when all sixteen child lookups returned a view.
      return new ShiftScheduleSelectionBinding((LinearLayout) rootView, btnByDates, btnByDays, btnCancel, btnDefault, btnInterested, calendar, chipDayGroup, chipFriday, chipMonday, chipSaturday, chipScrollView, chipSunday, chipThursday, chipTuesday, chipWednesday, parent, toggleSplitShift);
    }
    // getResourceName gives the full name in the form package:id/name, so a missing calendar
    // yields a message ending in id/calendar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
