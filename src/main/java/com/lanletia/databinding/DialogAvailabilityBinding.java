/*
 * Looks up every view of the dialog_availability layout once and keeps typed, final references to
 * them, so callers reach each widget through a field instead of repeated id searches. The two
 * inflate methods build the view tree from R.layout.dialog_availability and pass its root to bind.
 * bind searches the root's descendants for each required id in a fixed order. If all are found, it
 * passes them to the private constructor; otherwise it throws on the first one missing. Instances
 * share no state: each binding wraps only the views of the one tree it was bound to, and that
 * tree's root must be a LinearLayout.
 */
package com.lanletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanletia.R;

/**
 * Every field points into a single inflated tree, so holding a binding keeps that whole tree
 * reachable for as long as the binding is referenced. Fields are declared in alphabetical order of
 * their names. The constructor parameters and the argument list in bind follow that same order.
 */
public final class DialogAvailabilityBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; getRoot returns this exact instance. It is
   * private, so callers reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field here, never null: the only constructor is private, and bind calls it
   * only after a null check on each lookup, so code using the binding needs no null checks. Fields
   * are final, so each keeps pointing at the same view, though that view's own state can still
   * change.
   */
  @NonNull
  public final MaterialButton btnCancel;

  /**
   * First of seven ImageButton references, one per weekday, each taken from a btn_<day>_add id.
   * The same seven-day pattern repeats below for the checkbox, ConstraintLayout, FrameLayout,
   * RecyclerView and TextView groups, and the weekdays appear in alphabetical rather than calendar
   * order.
   */
  @NonNull
  public final ImageButton btnFridayAdd;

  @NonNull
  public final ImageButton btnMondayAdd;

  @NonNull
  public final ImageButton btnSaturdayAdd;

  /**
   * Sits between btnSaturdayAdd and btnSundayAdd only because fields are sorted by name; nothing
   * in this class links it to those day buttons.
   */
  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final ImageButton btnSundayAdd;

  @NonNull
  public final ImageButton btnThursdayAdd;

  @NonNull
  public final ImageButton btnTuesdayAdd;

  @NonNull
  public final ImageButton btnWednesdayAdd;

  /**
   * Seven MaterialCheckBox references, one per weekday, found under the cb_<day> ids and declared
   * in name order.
   */
  @NonNull
  public final MaterialCheckBox cbFriday;

  @NonNull
  public final MaterialCheckBox cbMonday;

  @NonNull
  public final MaterialCheckBox cbSaturday;

  @NonNull
  public final MaterialCheckBox cbSunday;

  @NonNull
  public final MaterialCheckBox cbThursday;

  @NonNull
  public final MaterialCheckBox cbTuesday;

  @NonNull
  public final MaterialCheckBox cbWednesday;

  /**
   * The one ConstraintLayout not tied to a weekday; its lookup under cl_availability gets no
   * special handling compared with the others.
   */
  @NonNull
  public final ConstraintLayout clAvailability;

  /**
   * Seven ConstraintLayout references, one per weekday, found under the cl_<day>_shift ids.
   */
  @NonNull
  public final ConstraintLayout clFridayShift;

  @NonNull
  public final ConstraintLayout clMondayShift;

  @NonNull
  public final ConstraintLayout clSaturdayShift;

  @NonNull
  public final ConstraintLayout clSundayShift;

  @NonNull
  public final ConstraintLayout clThursdayShift;

  @NonNull
  public final ConstraintLayout clTuesdayShift;

  @NonNull
  public final ConstraintLayout clWednesdayShift;

  /**
   * Found under et_notes. It and inputNotes are looked up independently, so this class never
   * checks that one sits inside the other.
   */
  @NonNull
  public final TextInputEditText etNotes;

  /**
   * Seven FrameLayout references found under the fl_<day>_shift ids, separate from the
   * cl_<day>_shift layouts of the same day.
   */
  @NonNull
  public final FrameLayout flFridayShift;

  @NonNull
  public final FrameLayout flMondayShift;

  @NonNull
  public final FrameLayout flSaturdayShift;

  @NonNull
  public final FrameLayout flSundayShift;

  @NonNull
  public final FrameLayout flThursdayShift;

  @NonNull
  public final FrameLayout flTuesdayShift;

  @NonNull
  public final FrameLayout flWednesdayShift;

  @NonNull
  public final TextInputLayout inputNotes;

  /**
   * A LinearLayout child found under ll_buttons, distinct from the LinearLayout root held in
   * rootView.
   */
  @NonNull
  public final LinearLayout llButtons;

  /**
   * Seven RecyclerView references found under the rv_<day>_more_shifts ids. Nothing in this class
   * attaches an adapter to them, so that is left to the code using the binding.
   */
  @NonNull
  public final RecyclerView rvFridayMoreShifts;

  @NonNull
  public final RecyclerView rvMondayMoreShifts;

  @NonNull
  public final RecyclerView rvSaturdayMoreShifts;

  @NonNull
  public final RecyclerView rvSundayMoreShifts;

  @NonNull
  public final RecyclerView rvThursdayMoreShifts;

  @NonNull
  public final RecyclerView rvTuesdayMoreShifts;

  @NonNull
  public final RecyclerView rvWednesdayMoreShifts;

  /**
   * Space and space2 are required like any other id, so removing either from the layout makes bind
   * throw.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final Space space2;

  /**
   * TextViews come four per weekday in name order (end time, not available, start time, to).
   * tvNotes and tvTitle are slotted in alphabetically between the day groups.
   */
  @NonNull
  public final TextView tvFridayEndTime;

  @NonNull
  public final TextView tvFridayNotAvailable;

  @NonNull
  public final TextView tvFridayStartTime;

  @NonNull
  public final TextView tvFridayTo;

  @NonNull
  public final TextView tvMondayEndTime;

  @NonNull
  public final TextView tvMondayNotAvailable;

  @NonNull
  public final TextView tvMondayStartTime;

  @NonNull
  public final TextView tvMondayTo;

  @NonNull
  public final TextView tvNotes;

  @NonNull
  public final TextView tvSaturdayEndTime;

  @NonNull
  public final TextView tvSaturdayNotAvailable;

  @NonNull
  public final TextView tvSaturdayStartTime;

  @NonNull
  public final TextView tvSaturdayTo;

  @NonNull
  public final TextView tvSundayEndTime;

  @NonNull
  public final TextView tvSundayNotAvailable;

  @NonNull
  public final TextView tvSundayStartTime;

  @NonNull
  public final TextView tvSundayTo;

  @NonNull
  public final TextView tvThursdayEndTime;

  @NonNull
  public final TextView tvThursdayNotAvailable;

  @NonNull
  public final TextView tvThursdayStartTime;

  @NonNull
  public final TextView tvThursdayTo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTuesdayEndTime;

  @NonNull
  public final TextView tvTuesdayNotAvailable;

  @NonNull
  public final TextView tvTuesdayStartTime;

  @NonNull
  public final TextView tvTuesdayTo;

  @NonNull
  public final TextView tvWednesdayEndTime;

  @NonNull
  public final TextView tvWednesdayNotAvailable;

  @NonNull
  public final TextView tvWednesdayStartTime;

  @NonNull
  public final TextView tvWednesdayTo;

  /**
   * Held as plain View. vLine and vLine2 are as mandatory as the typed fields.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine2;

  /**
   * Private and called only from bind, which is what makes the non-null guarantee on every field
   * hold. Many parameters share a type, so swapping two of the same type would still compile but
   * wire the wrong views; the argument order in bind must match this list exactly.
   */
  private DialogAvailabilityBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnCancel,
      @NonNull ImageButton btnFridayAdd, @NonNull ImageButton btnMondayAdd,
      @NonNull ImageButton btnSaturdayAdd, @NonNull MaterialButton btnSave,
      @NonNull ImageButton btnSundayAdd, @NonNull ImageButton btnThursdayAdd,
      @NonNull ImageButton btnTuesdayAdd, @NonNull ImageButton btnWednesdayAdd,
      @NonNull MaterialCheckBox cbFriday, @NonNull MaterialCheckBox cbMonday,
      @NonNull MaterialCheckBox cbSaturday, @NonNull MaterialCheckBox cbSunday,
      @NonNull MaterialCheckBox cbThursday, @NonNull MaterialCheckBox cbTuesday,
      @NonNull MaterialCheckBox cbWednesday, @NonNull ConstraintLayout clAvailability,
      @NonNull ConstraintLayout clFridayShift, @NonNull ConstraintLayout clMondayShift,
      @NonNull ConstraintLayout clSaturdayShift, @NonNull ConstraintLayout clSundayShift,
      @NonNull ConstraintLayout clThursdayShift, @NonNull ConstraintLayout clTuesdayShift,
      @NonNull ConstraintLayout clWednesdayShift, @NonNull TextInputEditText etNotes,
      @NonNull FrameLayout flFridayShift, @NonNull FrameLayout flMondayShift,
      @NonNull FrameLayout flSaturdayShift, @NonNull FrameLayout flSundayShift,
      @NonNull FrameLayout flThursdayShift, @NonNull FrameLayout flTuesdayShift,
      @NonNull FrameLayout flWednesdayShift, @NonNull TextInputLayout inputNotes,
      @NonNull LinearLayout llButtons, @NonNull RecyclerView rvFridayMoreShifts,
      @NonNull RecyclerView rvMondayMoreShifts, @NonNull RecyclerView rvSaturdayMoreShifts,
      @NonNull RecyclerView rvSundayMoreShifts, @NonNull RecyclerView rvThursdayMoreShifts,
      @NonNull RecyclerView rvTuesdayMoreShifts, @NonNull RecyclerView rvWednesdayMoreShifts,
      @NonNull Space space, @NonNull Space space2, @NonNull TextView tvFridayEndTime,
      @NonNull TextView tvFridayNotAvailable, @NonNull TextView tvFridayStartTime,
      @NonNull TextView tvFridayTo, @NonNull TextView tvMondayEndTime,
      @NonNull TextView tvMondayNotAvailable, @NonNull TextView tvMondayStartTime,
      @NonNull TextView tvMondayTo, @NonNull TextView tvNotes, @NonNull TextView tvSaturdayEndTime,
      @NonNull TextView tvSaturdayNotAvailable, @NonNull TextView tvSaturdayStartTime,
      @NonNull TextView tvSaturdayTo, @NonNull TextView tvSundayEndTime,
      @NonNull TextView tvSundayNotAvailable, @NonNull TextView tvSundayStartTime,
      @NonNull TextView tvSundayTo, @NonNull TextView tvThursdayEndTime,
      @NonNull TextView tvThursdayNotAvailable, @NonNull TextView tvThursdayStartTime,
      @NonNull TextView tvThursdayTo, @NonNull TextView tvTitle, @NonNull TextView tvTuesdayEndTime,
      @NonNull TextView tvTuesdayNotAvailable, @NonNull TextView tvTuesdayStartTime,
      @NonNull TextView tvTuesdayTo, @NonNull TextView tvWednesdayEndTime,
      @NonNull TextView tvWednesdayNotAvailable, @NonNull TextView tvWednesdayStartTime,
      @NonNull TextView tvWednesdayTo, @NonNull View vLine, @NonNull View vLine2) {
    // Plain one-to-one assignments with no checks, since all validation already happened in bind
    // before the call.
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnFridayAdd = btnFridayAdd;
    this.btnMondayAdd = btnMondayAdd;
    this.btnSaturdayAdd = btnSaturdayAdd;
    this.btnSave = btnSave;
    this.btnSundayAdd = btnSundayAdd;
    this.btnThursdayAdd = btnThursdayAdd;
    this.btnTuesdayAdd = btnTuesdayAdd;
    this.btnWednesdayAdd = btnWednesdayAdd;
    this.cbFriday = cbFriday;
    this.cbMonday = cbMonday;
    this.cbSaturday = cbSaturday;
    this.cbSunday = cbSunday;
    this.cbThursday = cbThursday;
    this.cbTuesday = cbTuesday;
    this.cbWednesday = cbWednesday;
    this.clAvailability = clAvailability;
    this.clFridayShift = clFridayShift;
    this.clMondayShift = clMondayShift;
    this.clSaturdayShift = clSaturdayShift;
    this.clSundayShift = clSundayShift;
    this.clThursdayShift = clThursdayShift;
    this.clTuesdayShift = clTuesdayShift;
    this.clWednesdayShift = clWednesdayShift;
    this.etNotes = etNotes;
    this.flFridayShift = flFridayShift;
    this.flMondayShift = flMondayShift;
    this.flSaturdayShift = flSaturdayShift;
    this.flSundayShift = flSundayShift;
    this.flThursdayShift = flThursdayShift;
    this.flTuesdayShift = flTuesdayShift;
    this.flWednesdayShift = flWednesdayShift;
    this.inputNotes = inputNotes;
    this.llButtons = llButtons;
    this.rvFridayMoreShifts = rvFridayMoreShifts;
    this.rvMondayMoreShifts = rvMondayMoreShifts;
    this.rvSaturdayMoreShifts = rvSaturdayMoreShifts;
    this.rvSundayMoreShifts = rvSundayMoreShifts;
    this.rvThursdayMoreShifts = rvThursdayMoreShifts;
    this.rvTuesdayMoreShifts = rvTuesdayMoreShifts;
    this.rvWednesdayMoreShifts = rvWednesdayMoreShifts;
    this.space = space;
    this.space2 = space2;
    this.tvFridayEndTime = tvFridayEndTime;
    this.tvFridayNotAvailable = tvFridayNotAvailable;
    this.tvFridayStartTime = tvFridayStartTime;
    this.tvFridayTo = tvFridayTo;
    this.tvMondayEndTime = tvMondayEndTime;
    this.tvMondayNotAvailable = tvMondayNotAvailable;
    this.tvMondayStartTime = tvMondayStartTime;
    this.tvMondayTo = tvMondayTo;
    this.tvNotes = tvNotes;
    this.tvSaturdayEndTime = tvSaturdayEndTime;
    this.tvSaturdayNotAvailable = tvSaturdayNotAvailable;
    this.tvSaturdayStartTime = tvSaturdayStartTime;
    this.tvSaturdayTo = tvSaturdayTo;
    this.tvSundayEndTime = tvSundayEndTime;
    this.tvSundayNotAvailable = tvSundayNotAvailable;
    this.tvSundayStartTime = tvSundayStartTime;
    this.tvSundayTo = tvSundayTo;
    this.tvThursdayEndTime = tvThursdayEndTime;
    this.tvThursdayNotAvailable = tvThursdayNotAvailable;
    this.tvThursdayStartTime = tvThursdayStartTime;
    this.tvThursdayTo = tvThursdayTo;
    this.tvTitle = tvTitle;
    this.tvTuesdayEndTime = tvTuesdayEndTime;
    this.tvTuesdayNotAvailable = tvTuesdayNotAvailable;
    this.tvTuesdayStartTime = tvTuesdayStartTime;
    this.tvTuesdayTo = tvTuesdayTo;
    this.tvWednesdayEndTime = tvWednesdayEndTime;
    this.tvWednesdayNotAvailable = tvWednesdayNotAvailable;
    this.tvWednesdayStartTime = tvWednesdayStartTime;
    this.tvWednesdayTo = tvWednesdayTo;
    this.vLine = vLine;
    this.vLine2 = vLine2;
  }

  /**
   * Narrows the return type to LinearLayout, so callers can use LinearLayout methods without a
   * cast. Each call returns the same instance that bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters from the XML are not applied and the
   * root is attached nowhere. The caller must add it to a dialog or container itself.
   */
  @NonNull
  public static DialogAvailabilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used to build the root's layout params and, when attachToParent is true, as the
   * place to add the root. attachToParent true requires a non-null parent, otherwise the addView
   * call throws NullPointerException.
   */
  @NonNull
  public static DialogAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, because with true LayoutInflater
    // returns the parent instead of the inflated view. bind would then search and cast the wrong
    // view.
    View root = inflater.inflate(R.layout.dialog_availability, parent, false);
    // Adding the root here places it as the parent's last child, with the layout params already
    // built from parent during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so if a required id is missing the exception is thrown
    // while the root already sits inside parent.
    return bind(root);
  }

  /**
   * Accepts any view, including one inflated elsewhere, as long as it is a LinearLayout holding
   * every required id among its descendants. It costs one tree search per field, 75 in all, done
   * once; after that every field access is direct.
   */
  @NonNull
  public static DialogAvailabilityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    // Every break leaves this block and lands on the name lookup below it. The block's last
    // statement is a return, so reaching the code after the block always means some view was
    // missing.
    missingId: {
      // Lookups run in the same alphabetical order as the fields, and the first absent id stops
      // the search. If btn_cancel is present but btn_friday_add is not, id holds
      // R.id.btn_friday_add at the break and later ids are never checked, so each call reports
      // only one missing view even when several are absent.
      id = R.id.btn_cancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_friday_add;
      ImageButton btnFridayAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnFridayAdd == null) {
        break missingId;
      }

      id = R.id.btn_monday_add;
      ImageButton btnMondayAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnMondayAdd == null) {
        break missingId;
      }

      id = R.id.btn_saturday_add;
      ImageButton btnSaturdayAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnSaturdayAdd == null) {
        break missingId;
      }

      id = R.id.btn_save;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_sunday_add;
      ImageButton btnSundayAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnSundayAdd == null) {
        break missingId;
      }

      id = R.id.btn_thursday_add;
      ImageButton btnThursdayAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnThursdayAdd == null) {
        break missingId;
      }

      id = R.id.btn_tuesday_add;
      ImageButton btnTuesdayAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnTuesdayAdd == null) {
        break missingId;
      }

      id = R.id.btn_wednesday_add;
      ImageButton btnWednesdayAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnWednesdayAdd == null) {
        break missingId;
      }

      // A view under cb_friday that is not a MaterialCheckBox makes this assignment throw
      // ClassCastException, which escapes bind directly instead of reaching the missing-id report;
      // the same holds for every typed lookup.
      id = R.id.cb_friday;
      MaterialCheckBox cbFriday = ViewBindings.findChildViewById(rootView, id);
      if (cbFriday == null) {
        break missingId;
      }

      id = R.id.cb_monday;
      MaterialCheckBox cbMonday = ViewBindings.findChildViewById(rootView, id);
      if (cbMonday == null) {
        break missingId;
      }

      id = R.id.cb_saturday;
      MaterialCheckBox cbSaturday = ViewBindings.findChildViewById(rootView, id);
      if (cbSaturday == null) {
        break missingId;
      }

      id = R.id.cb_sunday;
      MaterialCheckBox cbSunday = ViewBindings.findChildViewById(rootView, id);
      if (cbSunday == null) {
        break missingId;
      }

      id = R.id.cb_thursday;
      MaterialCheckBox cbThursday = ViewBindings.findChildViewById(rootView, id);
      if (cbThursday == null) {
        break missingId;
      }

      id = R.id.cb_tuesday;
      MaterialCheckBox cbTuesday = ViewBindings.findChildViewById(rootView, id);
      if (cbTuesday == null) {
        break missingId;
      }

      id = R.id.cb_wednesday;
      MaterialCheckBox cbWednesday = ViewBindings.findChildViewById(rootView, id);
      if (cbWednesday == null) {
        break missingId;
      }

      // findChildViewById searches the root's descendants and skips the root itself, so giving the
      // root one of these ids would not satisfy a lookup.
      id = R.id.cl_availability;
      ConstraintLayout clAvailability = ViewBindings.findChildViewById(rootView, id);
      if (clAvailability == null) {
        break missingId;
      }

      id = R.id.cl_friday_shift;
      ConstraintLayout clFridayShift = ViewBindings.findChildViewById(rootView, id);
      if (clFridayShift == null) {
        break missingId;
      }

      id = R.id.cl_monday_shift;
      ConstraintLayout clMondayShift = ViewBindings.findChildViewById(rootView, id);
      if (clMondayShift == null) {
        break missingId;
      }

      id = R.id.cl_saturday_shift;
      ConstraintLayout clSaturdayShift = ViewBindings.findChildViewById(rootView, id);
      if (clSaturdayShift == null) {
        break missingId;
      }

      id = R.id.cl_sunday_shift;
      ConstraintLayout clSundayShift = ViewBindings.findChildViewById(rootView, id);
      if (clSundayShift == null) {
        break missingId;
      }

      id = R.id.cl_thursday_shift;
      ConstraintLayout clThursdayShift = ViewBindings.findChildViewById(rootView, id);
      if (clThursdayShift == null) {
        break missingId;
      }

      id = R.id.cl_tuesday_shift;
      ConstraintLayout clTuesdayShift = ViewBindings.findChildViewById(rootView, id);
      if (clTuesdayShift == null) {
        break missingId;
      }

      id = R.id.cl_wednesday_shift;
      ConstraintLayout clWednesdayShift = ViewBindings.findChildViewById(rootView, id);
      if (clWednesdayShift == null) {
        break missingId;
      }

      // et_notes and input_notes are checked separately; each must exist on its own, wherever it
      // sits in the tree.
      id = R.id.et_notes;
      TextInputEditText etNotes = ViewBindings.findChildViewById(rootView, id);
      if (etNotes == null) {
        break missingId;
      }

      id = R.id.fl_friday_shift;
      FrameLayout flFridayShift = ViewBindings.findChildViewById(rootView, id);
      if (flFridayShift == null) {
        break missingId;
      }

      id = R.id.fl_monday_shift;
      FrameLayout flMondayShift = ViewBindings.findChildViewById(rootView, id);
      if (flMondayShift == null) {
        break missingId;
      }

      id = R.id.fl_saturday_shift;
      FrameLayout flSaturdayShift = ViewBindings.findChildViewById(rootView, id);
      if (flSaturdayShift == null) {
        break missingId;
      }

      id = R.id.fl_sunday_shift;
      FrameLayout flSundayShift = ViewBindings.findChildViewById(rootView, id);
      if (flSundayShift == null) {
        break missingId;
      }

      id = R.id.fl_thursday_shift;
      FrameLayout flThursdayShift = ViewBindings.findChildViewById(rootView, id);
      if (flThursdayShift == null) {
        break missingId;
      }

      id = R.id.fl_tuesday_shift;
      FrameLayout flTuesdayShift = ViewBindings.findChildViewById(rootView, id);
      if (flTuesdayShift == null) {
        break missingId;
      }

      id = R.id.fl_wednesday_shift;
      FrameLayout flWednesdayShift = ViewBindings.findChildViewById(rootView, id);
      if (flWednesdayShift == null) {
        break missingId;
      }

      id = R.id.input_notes;
      TextInputLayout inputNotes = ViewBindings.findChildViewById(rootView, id);
      if (inputNotes == null) {
        break missingId;
      }

      id = R.id.ll_buttons;
      LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      // The seven rv_<day>_more_shifts ids are all mandatory, even for a day whose list would be
      // empty.
      id = R.id.rv_friday_more_shifts;
      RecyclerView rvFridayMoreShifts = ViewBindings.findChildViewById(rootView, id);
      if (rvFridayMoreShifts == null) {
        break missingId;
      }

      id = R.id.rv_monday_more_shifts;
      RecyclerView rvMondayMoreShifts = ViewBindings.findChildViewById(rootView, id);
      if (rvMondayMoreShifts == null) {
        break missingId;
      }

      id = R.id.rv_saturday_more_shifts;
      RecyclerView rvSaturdayMoreShifts = ViewBindings.findChildViewById(rootView, id);
      if (rvSaturdayMoreShifts == null) {
        break missingId;
      }

      id = R.id.rv_sunday_more_shifts;
      RecyclerView rvSundayMoreShifts = ViewBindings.findChildViewById(rootView, id);
      if (rvSundayMoreShifts == null) {
        break missingId;
      }

      id = R.id.rv_thursday_more_shifts;
      RecyclerView rvThursdayMoreShifts = ViewBindings.findChildViewById(rootView, id);
      if (rvThursdayMoreShifts == null) {
        break missingId;
      }

      id = R.id.rv_tuesday_more_shifts;
      RecyclerView rvTuesdayMoreShifts = ViewBindings.findChildViewById(rootView, id);
      if (rvTuesdayMoreShifts == null) {
        break missingId;
      }

      id = R.id.rv_wednesday_more_shifts;
      RecyclerView rvWednesdayMoreShifts = ViewBindings.findChildViewById(rootView, id);
      if (rvWednesdayMoreShifts == null) {
        break missingId;
      }

      // Space views draw nothing, but their ids are still required for the binding to be built.
      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.space2;
      Space space2 = ViewBindings.findChildViewById(rootView, id);
      if (space2 == null) {
        break missingId;
      }

      // From here each weekday adds four TextView lookups in name order, so a day missing only its
      // to label still fails the whole bind.
      id = R.id.tv_friday_end_time;
      TextView tvFridayEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFridayEndTime == null) {
        break missingId;
      }

      id = R.id.tv_friday_not_available;
      TextView tvFridayNotAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvFridayNotAvailable == null) {
        break missingId;
      }

      id = R.id.tv_friday_start_time;
      TextView tvFridayStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFridayStartTime == null) {
        break missingId;
      }

      id = R.id.tv_friday_to;
      TextView tvFridayTo = ViewBindings.findChildViewById(rootView, id);
      if (tvFridayTo == null) {
        break missingId;
      }

      id = R.id.tv_monday_end_time;
      TextView tvMondayEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMondayEndTime == null) {
        break missingId;
      }

      id = R.id.tv_monday_not_available;
      TextView tvMondayNotAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvMondayNotAvailable == null) {
        break missingId;
      }

      id = R.id.tv_monday_start_time;
      TextView tvMondayStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMondayStartTime == null) {
        break missingId;
      }

      id = R.id.tv_monday_to;
      TextView tvMondayTo = ViewBindings.findChildViewById(rootView, id);
      if (tvMondayTo == null) {
        break missingId;
      }

      id = R.id.tv_notes;
      TextView tvNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvNotes == null) {
        break missingId;
      }

      id = R.id.tv_saturday_end_time;
      TextView tvSaturdayEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSaturdayEndTime == null) {
        break missingId;
      }

      id = R.id.tv_saturday_not_available;
      TextView tvSaturdayNotAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvSaturdayNotAvailable == null) {
        break missingId;
      }

      id = R.id.tv_saturday_start_time;
      TextView tvSaturdayStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSaturdayStartTime == null) {
        break missingId;
      }

      id = R.id.tv_saturday_to;
      TextView tvSaturdayTo = ViewBindings.findChildViewById(rootView, id);
      if (tvSaturdayTo == null) {
        break missingId;
      }

      id = R.id.tv_sunday_end_time;
      TextView tvSundayEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSundayEndTime == null) {
        break missingId;
      }

      id = R.id.tv_sunday_not_available;
      TextView tvSundayNotAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvSundayNotAvailable == null) {
        break missingId;
      }

      id = R.id.tv_sunday_start_time;
      TextView tvSundayStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSundayStartTime == null) {
        break missingId;
      }

      id = R.id.tv_sunday_to;
      TextView tvSundayTo = ViewBindings.findChildViewById(rootView, id);
      if (tvSundayTo == null) {
        break missingId;
      }

      id = R.id.tv_thursday_end_time;
      TextView tvThursdayEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvThursdayEndTime == null) {
        break missingId;
      }

      id = R.id.tv_thursday_not_available;
      TextView tvThursdayNotAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvThursdayNotAvailable == null) {
        break missingId;
      }

      id = R.id.tv_thursday_start_time;
      TextView tvThursdayStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvThursdayStartTime == null) {
        break missingId;
      }

      id = R.id.tv_thursday_to;
      TextView tvThursdayTo = ViewBindings.findChildViewById(rootView, id);
      if (tvThursdayTo == null) {
        break missingId;
      }

      // tv_title is looked up among the day TextViews purely because of name order; it has no tie
      // to the lookups around it.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_tuesday_end_time;
      TextView tvTuesdayEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTuesdayEndTime == null) {
        break missingId;
      }

      id = R.id.tv_tuesday_not_available;
      TextView tvTuesdayNotAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvTuesdayNotAvailable == null) {
        break missingId;
      }

      id = R.id.tv_tuesday_start_time;
      TextView tvTuesdayStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTuesdayStartTime == null) {
        break missingId;
      }

      id = R.id.tv_tuesday_to;
      TextView tvTuesdayTo = ViewBindings.findChildViewById(rootView, id);
      if (tvTuesdayTo == null) {
        break missingId;
      }

      id = R.id.tv_wednesday_end_time;
      TextView tvWednesdayEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWednesdayEndTime == null) {
        break missingId;
      }

      id = R.id.tv_wednesday_not_available;
      TextView tvWednesdayNotAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvWednesdayNotAvailable == null) {
        break missingId;
      }

      id = R.id.tv_wednesday_start_time;
      TextView tvWednesdayStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWednesdayStartTime == null) {
        break missingId;
      }

      id = R.id.tv_wednesday_to;
      TextView tvWednesdayTo = ViewBindings.findChildViewById(rootView, id);
      if (tvWednesdayTo == null) {
        break missingId;
      }

      // The plain View type accepts any view class, so this lookup and the next can fail only by
      // absence, never by a type mismatch.
      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_line2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      // Reached only when all 75 lookups succeeded. The cast to LinearLayout throws
      // ClassCastException if the root is another view type, even though every child was found.
      return new DialogAvailabilityBinding((LinearLayout) rootView, btnCancel, btnFridayAdd,
          btnMondayAdd, btnSaturdayAdd, btnSave, btnSundayAdd, btnThursdayAdd, btnTuesdayAdd,
          btnWednesdayAdd, cbFriday, cbMonday, cbSaturday, cbSunday, cbThursday, cbTuesday,
          cbWednesday, clAvailability, clFridayShift, clMondayShift, clSaturdayShift, clSundayShift,
          clThursdayShift, clTuesdayShift, clWednesdayShift, etNotes, flFridayShift, flMondayShift,
          flSaturdayShift, flSundayShift, flThursdayShift, flTuesdayShift, flWednesdayShift,
          inputNotes, llButtons, rvFridayMoreShifts, rvMondayMoreShifts, rvSaturdayMoreShifts,
          rvSundayMoreShifts, rvThursdayMoreShifts, rvTuesdayMoreShifts, rvWednesdayMoreShifts,
          space, space2, tvFridayEndTime, tvFridayNotAvailable, tvFridayStartTime, tvFridayTo,
          tvMondayEndTime, tvMondayNotAvailable, tvMondayStartTime, tvMondayTo, tvNotes,
          tvSaturdayEndTime, tvSaturdayNotAvailable, tvSaturdayStartTime, tvSaturdayTo,
          tvSundayEndTime, tvSundayNotAvailable, tvSundayStartTime, tvSundayTo, tvThursdayEndTime,
          tvThursdayNotAvailable, tvThursdayStartTime, tvThursdayTo, tvTitle, tvTuesdayEndTime,
          tvTuesdayNotAvailable, tvTuesdayStartTime, tvTuesdayTo, tvWednesdayEndTime,
          tvWednesdayNotAvailable, tvWednesdayStartTime, tvWednesdayTo, vLine, vLine2);
    }
    // Turns the numeric id left by the failed lookup into its full resource name of the form
    // package:type/entry, ending in id/btn_save when btn_save was the first absent view.
    // getResourceName throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException signals a layout that lacks a required view; its message is the
    // fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
