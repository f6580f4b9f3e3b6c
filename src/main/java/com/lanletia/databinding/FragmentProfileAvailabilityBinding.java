/*
 * Holds a typed reference to every view with an id in the fragment_profile_availability layout, so
 * callers read fields instead of looking views up again and again. Callers get an instance only
 * through the static inflate overloads or bind. inflate builds the view tree from the layout and
 * passes its root to bind, while bind accepts a tree that was inflated elsewhere. bind looks up
 * each id once, in a fixed order, and either passes every result to the private constructor or
 * throws an exception naming the first id it could not find. Once built, an instance never
 * changes, and its fields point into the tree it was bound to.
 */
package com.lanletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanletia.R;

public final class FragmentProfileAvailabilityBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind gets it by casting the view it was given
   * rather than by an id lookup, so it is not among the ids that bind checks.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnAddUnavailability;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnDone;

  @NonNull
  public final MaterialButton btnEditStandardHours;

  /**
   * For each of the seven weekday names there is one ImageButton found by its btn_<day>_add id.
   * These are mixed in among the MaterialButton fields only because fields are sorted by name.
   */
  @NonNull
  public final ImageButton btnFridayAdd;

  @NonNull
  public final ImageButton btnMondayAdd;

  @NonNull
  public final ImageButton btnSaturdayAdd;

  /**
   * btnSave sits between the weekday add buttons only because of name order. It is a
   * MaterialButton, not an ImageButton like its neighbours, so a layout change to its widget class
   * would break bind at this lookup and not at the others.
   */
  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final MaterialButton btnSetStandardHours;

  @NonNull
  public final ImageButton btnSundayAdd;

  @NonNull
  public final ImageButton btnThursdayAdd;

  @NonNull
  public final ImageButton btnTuesdayAdd;

  @NonNull
  public final ImageButton btnWednesdayAdd;

  /**
   * The two MaterialCardView fields come from card_availability and card_unavailability. Both are
   * required like every other id here, whether or not a caller ever uses them.
   */
  @NonNull
  public final MaterialCardView cardAvailability;

  @NonNull
  public final MaterialCardView cardUnavailability;

  /**
   * Fourteen MaterialCheckBox fields follow: an _edit and a _view variant for each of the seven
   * weekday names, from the ids cb_<day>_edit and cb_<day>_view.
   */
  @NonNull
  public final MaterialCheckBox cbFridayEdit;

  @NonNull
  public final MaterialCheckBox cbFridayView;

  @NonNull
  public final MaterialCheckBox cbMondayEdit;

  @NonNull
  public final MaterialCheckBox cbMondayView;

  @NonNull
  public final MaterialCheckBox cbSaturdayEdit;

  @NonNull
  public final MaterialCheckBox cbSaturdayView;

  @NonNull
  public final MaterialCheckBox cbSundayEdit;

  @NonNull
  public final MaterialCheckBox cbSundayView;

  @NonNull
  public final MaterialCheckBox cbThursdayEdit;

  @NonNull
  public final MaterialCheckBox cbThursdayView;

  @NonNull
  public final MaterialCheckBox cbTuesdayEdit;

  @NonNull
  public final MaterialCheckBox cbTuesdayView;

  @NonNull
  public final MaterialCheckBox cbWednesdayEdit;

  @NonNull
  public final MaterialCheckBox cbWednesdayView;

  /**
   * There are fifteen ConstraintLayout fields: clEditAvailability, plus a cl_<day> container and a
   * cl_<day>_shift container for each weekday name.
   */
  @NonNull
  public final ConstraintLayout clEditAvailability;

  @NonNull
  public final ConstraintLayout clFriday;

  @NonNull
  public final ConstraintLayout clFridayShift;

  @NonNull
  public final ConstraintLayout clMonday;

  @NonNull
  public final ConstraintLayout clMondayShift;

  @NonNull
  public final ConstraintLayout clSaturday;

  @NonNull
  public final ConstraintLayout clSaturdayShift;

  @NonNull
  public final ConstraintLayout clSunday;

  @NonNull
  public final ConstraintLayout clSundayShift;

  @NonNull
  public final ConstraintLayout clThursday;

  @NonNull
  public final ConstraintLayout clThursdayShift;

  @NonNull
  public final ConstraintLayout clTuesday;

  @NonNull
  public final ConstraintLayout clTuesdayShift;

  @NonNull
  public final ConstraintLayout clWednesday;

  @NonNull
  public final ConstraintLayout clWednesdayShift;

  /**
   * etNotes is the TextInputEditText from et_notes. bind finds it independently of inputNotes and
   * does not check whether one holds the other.
   */
  @NonNull
  public final TextInputEditText etNotes;

  /**
   * Seven FrameLayout fields, one per weekday name, from fl_<day>_shift ids.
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

  /**
   * inputNotes is typed TextInputLayout. If the layout put a plain view at input_notes, the cast
   * would fail in bind.
   */
  @NonNull
  public final TextInputLayout inputNotes;

  /**
   * Two LinearLayout fields besides the root. They are separate objects from rootView, even though
   * rootView is also a LinearLayout.
   */
  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final LinearLayout llViewAvailability;

  /**
   * There are eight RecyclerView fields: one rv_<day>_more_shifts per weekday name, plus
   * rvUnavailability. The binding only exposes them and sets no adapter or layout manager, so that
   * setup falls to the caller.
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
  public final RecyclerView rvUnavailability;

  @NonNull
  public final RecyclerView rvWednesdayMoreShifts;

  /**
   * toolbar is typed MaterialToolbar, and its id has no prefix, unlike the other ids.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * tvAvailabilityEdit, tvAvailabilityNotes, tvAvailabilityView and tvNotes are the only TextView
   * fields that have no weekday name.
   */
  @NonNull
  public final TextView tvAvailabilityEdit;

  @NonNull
  public final TextView tvAvailabilityNotes;

  @NonNull
  public final TextView tvAvailabilityView;

  /**
   * Each weekday name has five TextView fields, from the ids tv_<day>_end_time, _not_available,
   * _start_time, _to and _value. That makes thirty-five, and with the four unnamed-day TextViews
   * there are thirty-nine TextView fields in all.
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
  public final TextView tvFridayValue;

  @NonNull
  public final TextView tvMondayEndTime;

  @NonNull
  public final TextView tvMondayNotAvailable;

  @NonNull
  public final TextView tvMondayStartTime;

  @NonNull
  public final TextView tvMondayTo;

  @NonNull
  public final TextView tvMondayValue;

  /**
   * tvNotes, etNotes and tvAvailabilityNotes come from three different ids and are three separate
   * views.
   */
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
  public final TextView tvSaturdayValue;

  @NonNull
  public final TextView tvSundayEndTime;

  @NonNull
  public final TextView tvSundayNotAvailable;

  @NonNull
  public final TextView tvSundayStartTime;

  @NonNull
  public final TextView tvSundayTo;

  @NonNull
  public final TextView tvSundayValue;

  @NonNull
  public final TextView tvThursdayEndTime;

  @NonNull
  public final TextView tvThursdayNotAvailable;

  @NonNull
  public final TextView tvThursdayStartTime;

  @NonNull
  public final TextView tvThursdayTo;

  @NonNull
  public final TextView tvThursdayValue;

  @NonNull
  public final TextView tvTuesdayEndTime;

  @NonNull
  public final TextView tvTuesdayNotAvailable;

  @NonNull
  public final TextView tvTuesdayStartTime;

  @NonNull
  public final TextView tvTuesdayTo;

  @NonNull
  public final TextView tvTuesdayValue;

  @NonNull
  public final TextView tvWednesdayEndTime;

  @NonNull
  public final TextView tvWednesdayNotAvailable;

  @NonNull
  public final TextView tvWednesdayStartTime;

  @NonNull
  public final TextView tvWednesdayTo;

  @NonNull
  public final TextView tvWednesdayValue;

  /**
   * Seven divider fields from v_<day>_divider ids, typed only as View. Because View is the base
   * type, any widget class at these ids passes the cast in bind.
   */
  @NonNull
  public final View vFridayDivider;

  @NonNull
  public final View vMondayDivider;

  @NonNull
  public final View vSaturdayDivider;

  @NonNull
  public final View vSundayDivider;

  @NonNull
  public final View vThursdayDivider;

  @NonNull
  public final View vTuesdayDivider;

  @NonNull
  public final View vWednesdayDivider;

  /**
   * Private, so the only instances are the ones bind creates after checking every view. It takes
   * the root and then one argument per field, in the same name order as the fields. The arguments
   * are positional and many share a type, so reordering parameters here without matching the call
   * in bind would quietly swap views of the same class instead of failing to compile.
   */
  private FragmentProfileAvailabilityBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnAddUnavailability, @NonNull MaterialButton btnCancel,
      @NonNull MaterialButton btnDone, @NonNull MaterialButton btnEditStandardHours,
      @NonNull ImageButton btnFridayAdd, @NonNull ImageButton btnMondayAdd,
      @NonNull ImageButton btnSaturdayAdd, @NonNull MaterialButton btnSave,
      @NonNull MaterialButton btnSetStandardHours, @NonNull ImageButton btnSundayAdd,
      @NonNull ImageButton btnThursdayAdd, @NonNull ImageButton btnTuesdayAdd,
      @NonNull ImageButton btnWednesdayAdd, @NonNull MaterialCardView cardAvailability,
      @NonNull MaterialCardView cardUnavailability, @NonNull MaterialCheckBox cbFridayEdit,
      @NonNull MaterialCheckBox cbFridayView, @NonNull MaterialCheckBox cbMondayEdit,
      @NonNull MaterialCheckBox cbMondayView, @NonNull MaterialCheckBox cbSaturdayEdit,
      @NonNull MaterialCheckBox cbSaturdayView, @NonNull MaterialCheckBox cbSundayEdit,
      @NonNull MaterialCheckBox cbSundayView, @NonNull MaterialCheckBox cbThursdayEdit,
      @NonNull MaterialCheckBox cbThursdayView, @NonNull MaterialCheckBox cbTuesdayEdit,
      @NonNull MaterialCheckBox cbTuesdayView, @NonNull MaterialCheckBox cbWednesdayEdit,
      @NonNull MaterialCheckBox cbWednesdayView, @NonNull ConstraintLayout clEditAvailability,
      @NonNull ConstraintLayout clFriday, @NonNull ConstraintLayout clFridayShift,
      @NonNull ConstraintLayout clMonday, @NonNull ConstraintLayout clMondayShift,
      @NonNull ConstraintLayout clSaturday, @NonNull ConstraintLayout clSaturdayShift,
      @NonNull ConstraintLayout clSunday, @NonNull ConstraintLayout clSundayShift,
      @NonNull ConstraintLayout clThursday, @NonNull ConstraintLayout clThursdayShift,
      @NonNull ConstraintLayout clTuesday, @NonNull ConstraintLayout clTuesdayShift,
      @NonNull ConstraintLayout clWednesday, @NonNull ConstraintLayout clWednesdayShift,
      @NonNull TextInputEditText etNotes, @NonNull FrameLayout flFridayShift,
      @NonNull FrameLayout flMondayShift, @NonNull FrameLayout flSaturdayShift,
      @NonNull FrameLayout flSundayShift, @NonNull FrameLayout flThursdayShift,
      @NonNull FrameLayout flTuesdayShift, @NonNull FrameLayout flWednesdayShift,
      @NonNull TextInputLayout inputNotes, @NonNull LinearLayout llButtons,
      @NonNull LinearLayout llViewAvailability, @NonNull RecyclerView rvFridayMoreShifts,
      @NonNull RecyclerView rvMondayMoreShifts, @NonNull RecyclerView rvSaturdayMoreShifts,
      @NonNull RecyclerView rvSundayMoreShifts, @NonNull RecyclerView rvThursdayMoreShifts,
      @NonNull RecyclerView rvTuesdayMoreShifts, @NonNull RecyclerView rvUnavailability,
      @NonNull RecyclerView rvWednesdayMoreShifts, @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvAvailabilityEdit, @NonNull TextView tvAvailabilityNotes,
      @NonNull TextView tvAvailabilityView, @NonNull TextView tvFridayEndTime,
      @NonNull TextView tvFridayNotAvailable, @NonNull TextView tvFridayStartTime,
      @NonNull TextView tvFridayTo, @NonNull TextView tvFridayValue,
      @NonNull TextView tvMondayEndTime, @NonNull TextView tvMondayNotAvailable,
      @NonNull TextView tvMondayStartTime, @NonNull TextView tvMondayTo,
      @NonNull TextView tvMondayValue, @NonNull TextView tvNotes,
      @NonNull TextView tvSaturdayEndTime, @NonNull TextView tvSaturdayNotAvailable,
      @NonNull TextView tvSaturdayStartTime, @NonNull TextView tvSaturdayTo,
      @NonNull TextView tvSaturdayValue, @NonNull TextView tvSundayEndTime,
      @NonNull TextView tvSundayNotAvailable, @NonNull TextView tvSundayStartTime,
      @NonNull TextView tvSundayTo, @NonNull TextView tvSundayValue,
      @NonNull TextView tvThursdayEndTime, @NonNull TextView tvThursdayNotAvailable,
      @NonNull TextView tvThursdayStartTime, @NonNull TextView tvThursdayTo,
      @NonNull TextView tvThursdayValue, @NonNull TextView tvTuesdayEndTime,
      @NonNull TextView tvTuesdayNotAvailable, @NonNull TextView tvTuesdayStartTime,
      @NonNull TextView tvTuesdayTo, @NonNull TextView tvTuesdayValue,
      @NonNull TextView tvWednesdayEndTime, @NonNull TextView tvWednesdayNotAvailable,
      @NonNull TextView tvWednesdayStartTime, @NonNull TextView tvWednesdayTo,
      @NonNull TextView tvWednesdayValue, @NonNull View vFridayDivider,
      @NonNull View vMondayDivider, @NonNull View vSaturdayDivider, @NonNull View vSundayDivider,
      @NonNull View vThursdayDivider, @NonNull View vTuesdayDivider,
      @NonNull View vWednesdayDivider) {
    // Plain reference copies: no view is inspected, set up or wrapped. Each field ends up pointing
    // at exactly the object bind found in the tree.
    this.rootView = rootView;
    this.btnAddUnavailability = btnAddUnavailability;
    this.btnCancel = btnCancel;
    this.btnDone = btnDone;
    this.btnEditStandardHours = btnEditStandardHours;
    this.btnFridayAdd = btnFridayAdd;
    this.btnMondayAdd = btnMondayAdd;
    this.btnSaturdayAdd = btnSaturdayAdd;
    this.btnSave = btnSave;
    this.btnSetStandardHours = btnSetStandardHours;
    this.btnSundayAdd = btnSundayAdd;
    this.btnThursdayAdd = btnThursdayAdd;
    this.btnTuesdayAdd = btnTuesdayAdd;
    this.btnWednesdayAdd = btnWednesdayAdd;
    this.cardAvailability = cardAvailability;
    this.cardUnavailability = cardUnavailability;
    this.cbFridayEdit = cbFridayEdit;
    this.cbFridayView = cbFridayView;
    this.cbMondayEdit = cbMondayEdit;
    this.cbMondayView = cbMondayView;
    this.cbSaturdayEdit = cbSaturdayEdit;
    this.cbSaturdayView = cbSaturdayView;
    this.cbSundayEdit = cbSundayEdit;
    this.cbSundayView = cbSundayView;
    this.cbThursdayEdit = cbThursdayEdit;
    this.cbThursdayView = cbThursdayView;
    this.cbTuesdayEdit = cbTuesdayEdit;
    this.cbTuesdayView = cbTuesdayView;
    this.cbWednesdayEdit = cbWednesdayEdit;
    this.cbWednesdayView = cbWednesdayView;
    this.clEditAvailability = clEditAvailability;
    this.clFriday = clFriday;
    this.clFridayShift = clFridayShift;
    this.clMonday = clMonday;
    this.clMondayShift = clMondayShift;
    this.clSaturday = clSaturday;
    this.clSaturdayShift = clSaturdayShift;
    this.clSunday = clSunday;
    this.clSundayShift = clSundayShift;
    this.clThursday = clThursday;
    this.clThursdayShift = clThursdayShift;
    this.clTuesday = clTuesday;
    this.clTuesdayShift = clTuesdayShift;
    this.clWednesday = clWednesday;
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
    this.llViewAvailability = llViewAvailability;
    this.rvFridayMoreShifts = rvFridayMoreShifts;
    this.rvMondayMoreShifts = rvMondayMoreShifts;
    this.rvSaturdayMoreShifts = rvSaturdayMoreShifts;
    this.rvSundayMoreShifts = rvSundayMoreShifts;
    this.rvThursdayMoreShifts = rvThursdayMoreShifts;
    this.rvTuesdayMoreShifts = rvTuesdayMoreShifts;
    this.rvUnavailability = rvUnavailability;
    this.rvWednesdayMoreShifts = rvWednesdayMoreShifts;
    this.toolbar = toolbar;
    this.tvAvailabilityEdit = tvAvailabilityEdit;
    this.tvAvailabilityNotes = tvAvailabilityNotes;
    this.tvAvailabilityView = tvAvailabilityView;
    this.tvFridayEndTime = tvFridayEndTime;
    this.tvFridayNotAvailable = tvFridayNotAvailable;
    this.tvFridayStartTime = tvFridayStartTime;
    this.tvFridayTo = tvFridayTo;
    this.tvFridayValue = tvFridayValue;
    this.tvMondayEndTime = tvMondayEndTime;
    this.tvMondayNotAvailable = tvMondayNotAvailable;
    this.tvMondayStartTime = tvMondayStartTime;
    this.tvMondayTo = tvMondayTo;
    this.tvMondayValue = tvMondayValue;
    this.tvNotes = tvNotes;
    this.tvSaturdayEndTime = tvSaturdayEndTime;
    this.tvSaturdayNotAvailable = tvSaturdayNotAvailable;
    this.tvSaturdayStartTime = tvSaturdayStartTime;
    this.tvSaturdayTo = tvSaturdayTo;
    this.tvSaturdayValue = tvSaturdayValue;
    this.tvSundayEndTime = tvSundayEndTime;
    this.tvSundayNotAvailable = tvSundayNotAvailable;
    this.tvSundayStartTime = tvSundayStartTime;
    this.tvSundayTo = tvSundayTo;
    this.tvSundayValue = tvSundayValue;
    this.tvThursdayEndTime = tvThursdayEndTime;
    this.tvThursdayNotAvailable = tvThursdayNotAvailable;
    this.tvThursdayStartTime = tvThursdayStartTime;
    this.tvThursdayTo = tvThursdayTo;
    this.tvThursdayValue = tvThursdayValue;
    this.tvTuesdayEndTime = tvTuesdayEndTime;
    this.tvTuesdayNotAvailable = tvTuesdayNotAvailable;
    this.tvTuesdayStartTime = tvTuesdayStartTime;
    this.tvTuesdayTo = tvTuesdayTo;
    this.tvTuesdayValue = tvTuesdayValue;
    this.tvWednesdayEndTime = tvWednesdayEndTime;
    this.tvWednesdayNotAvailable = tvWednesdayNotAvailable;
    this.tvWednesdayStartTime = tvWednesdayStartTime;
    this.tvWednesdayTo = tvWednesdayTo;
    this.tvWednesdayValue = tvWednesdayValue;
    this.vFridayDivider = vFridayDivider;
    this.vMondayDivider = vMondayDivider;
    this.vSaturdayDivider = vSaturdayDivider;
    this.vSundayDivider = vSundayDivider;
    this.vThursdayDivider = vThursdayDivider;
    this.vTuesdayDivider = vTuesdayDivider;
    this.vWednesdayDivider = vWednesdayDivider;
  }

  /**
   * Returns the LinearLayout that bind received, as ViewBinding requires. The narrower return type
   * lets callers use LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Use this overload when there is no parent. It passes a null parent and attachToParent false,
   * so the root is not added to anything. Because LayoutInflater gets no parent, layout_
   * attributes on the root element are not turned into LayoutParams.
   */
  @NonNull
  public static FragmentProfileAvailabilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_profile_availability and binds it. When attachToParent is true, parent must
   * be non-null, because the root is added with parent.addView. A null parent with true fails on
   * that call with a NullPointerException before bind runs.
   */
  @NonNull
  public static FragmentProfileAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater would return the parent instead
    // of the inflated root, and bind needs the layout's own root. Passing parent still lets the
    // inflater build LayoutParams for the root that match the parent's type.
    View root = inflater.inflate(R.layout.fragment_profile_availability, parent, false);
    // Attaching is done by hand after inflating, so the inflated root, not the parent, is what
    // reaches bind. addView with one argument appends the root as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // If an id is missing, bind throws here. When attachToParent was true, the root has already
    // been added to parent by then.
    return bind(root);
  }

  /**
   * Looks up every required id beneath rootView and builds the binding, or throws
   * NullPointerException naming the first id that is missing. It works on any tree, not only one
   * made by inflate, provided the root is a LinearLayout and every id is present with a compatible
   * widget class.
   */
  @NonNull
  public static FragmentProfileAvailabilityBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block because the error path after it must know which
    // lookup failed. Each step stores its id here before the lookup, so after a break it still
    // holds the failing id.
    int id;
    // The labeled block gives every failure check a single exit. Any break jumps to the error
    // path, while full success returns from inside, so the lines after the block run only on
    // failure.
    missingId: {
      // The id is stored before the lookup, not after. If the lookup returns null, the error
      // message then names this id and not the one before it.
      id = R.id.btn_add_unavailability;
      // findChildViewById is generic in its result type, so this assignment carries a hidden cast.
      // A view with this id but an incompatible class throws ClassCastException here instead of
      // reaching the null check. Lookups find a view at any depth beneath rootView.
      MaterialButton btnAddUnavailability = ViewBindings.findChildViewById(rootView, id);
      // Null means no view with this id lies beneath rootView. For example, if
      // btn_add_unavailability is missing, id already equals R.id.btn_add_unavailability, the
      // break runs, and the error names that id without trying any later one.
      if (btnAddUnavailability == null) {
        break missingId;
      }

      // Lookups run in the same name order as the fields, and that order alone decides which
      // missing id is reported when several are missing. For example, with both btn_cancel and
      // toolbar missing, the sequence stops at btn_cancel and toolbar is never checked.
      id = R.id.btn_cancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_done;
      MaterialButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btn_edit_standard_hours;
      MaterialButton btnEditStandardHours = ViewBindings.findChildViewById(rootView, id);
      if (btnEditStandardHours == null) {
        break missingId;
      }

      // From here each kind of per-day view is looked up in the order friday, monday, saturday,
      // sunday, thursday, tuesday, wednesday. That is alphabetical, not calendar order, so when
      // several days are missing the reported one may not be the earliest in the week.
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

      // btn_save is looked up between the saturday and sunday add buttons purely by spelling. It
      // has no link to either day.
      id = R.id.btn_save;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_set_standard_hours;
      MaterialButton btnSetStandardHours = ViewBindings.findChildViewById(rootView, id);
      if (btnSetStandardHours == null) {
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

      // card_availability and card_unavailability come after all btn_ ids because "card" sorts
      // after "btn".
      id = R.id.card_availability;
      MaterialCardView cardAvailability = ViewBindings.findChildViewById(rootView, id);
      if (cardAvailability == null) {
        break missingId;
      }

      id = R.id.card_unavailability;
      MaterialCardView cardUnavailability = ViewBindings.findChildViewById(rootView, id);
      if (cardUnavailability == null) {
        break missingId;
      }

      // The edit and view checkboxes of one day are looked up one after the other. Each has its
      // own id, and neither is derived from the other.
      id = R.id.cb_friday_edit;
      MaterialCheckBox cbFridayEdit = ViewBindings.findChildViewById(rootView, id);
      if (cbFridayEdit == null) {
        break missingId;
      }

      id = R.id.cb_friday_view;
      MaterialCheckBox cbFridayView = ViewBindings.findChildViewById(rootView, id);
      if (cbFridayView == null) {
        break missingId;
      }

      id = R.id.cb_monday_edit;
      MaterialCheckBox cbMondayEdit = ViewBindings.findChildViewById(rootView, id);
      if (cbMondayEdit == null) {
        break missingId;
      }

      id = R.id.cb_monday_view;
      MaterialCheckBox cbMondayView = ViewBindings.findChildViewById(rootView, id);
      if (cbMondayView == null) {
        break missingId;
      }

      id = R.id.cb_saturday_edit;
      MaterialCheckBox cbSaturdayEdit = ViewBindings.findChildViewById(rootView, id);
      if (cbSaturdayEdit == null) {
        break missingId;
      }

      id = R.id.cb_saturday_view;
      MaterialCheckBox cbSaturdayView = ViewBindings.findChildViewById(rootView, id);
      if (cbSaturdayView == null) {
        break missingId;
      }

      id = R.id.cb_sunday_edit;
      MaterialCheckBox cbSundayEdit = ViewBindings.findChildViewById(rootView, id);
      if (cbSundayEdit == null) {
        break missingId;
      }

      id = R.id.cb_sunday_view;
      MaterialCheckBox cbSundayView = ViewBindings.findChildViewById(rootView, id);
      if (cbSundayView == null) {
        break missingId;
      }

      id = R.id.cb_thursday_edit;
      MaterialCheckBox cbThursdayEdit = ViewBindings.findChildViewById(rootView, id);
      if (cbThursdayEdit == null) {
        break missingId;
      }

      id = R.id.cb_thursday_view;
      MaterialCheckBox cbThursdayView = ViewBindings.findChildViewById(rootView, id);
      if (cbThursdayView == null) {
        break missingId;
      }

      id = R.id.cb_tuesday_edit;
      MaterialCheckBox cbTuesdayEdit = ViewBindings.findChildViewById(rootView, id);
      if (cbTuesdayEdit == null) {
        break missingId;
      }

      id = R.id.cb_tuesday_view;
      MaterialCheckBox cbTuesdayView = ViewBindings.findChildViewById(rootView, id);
      if (cbTuesdayView == null) {
        break missingId;
      }

      id = R.id.cb_wednesday_edit;
      MaterialCheckBox cbWednesdayEdit = ViewBindings.findChildViewById(rootView, id);
      if (cbWednesdayEdit == null) {
        break missingId;
      }

      id = R.id.cb_wednesday_view;
      MaterialCheckBox cbWednesdayView = ViewBindings.findChildViewById(rootView, id);
      if (cbWednesdayView == null) {
        break missingId;
      }

      // cl_edit_availability comes before the per-day containers because "cl_e" sorts before
      // "cl_f".
      id = R.id.cl_edit_availability;
      ConstraintLayout clEditAvailability = ViewBindings.findChildViewById(rootView, id);
      if (clEditAvailability == null) {
        break missingId;
      }

      id = R.id.cl_friday;
      ConstraintLayout clFriday = ViewBindings.findChildViewById(rootView, id);
      if (clFriday == null) {
        break missingId;
      }

      // Each day's _shift container is looked up right after that day's plain container, because
      // the shorter name sorts first.
      id = R.id.cl_friday_shift;
      ConstraintLayout clFridayShift = ViewBindings.findChildViewById(rootView, id);
      if (clFridayShift == null) {
        break missingId;
      }

      id = R.id.cl_monday;
      ConstraintLayout clMonday = ViewBindings.findChildViewById(rootView, id);
      if (clMonday == null) {
        break missingId;
      }

      id = R.id.cl_monday_shift;
      ConstraintLayout clMondayShift = ViewBindings.findChildViewById(rootView, id);
      if (clMondayShift == null) {
        break missingId;
      }

      id = R.id.cl_saturday;
      ConstraintLayout clSaturday = ViewBindings.findChildViewById(rootView, id);
      if (clSaturday == null) {
        break missingId;
      }

      id = R.id.cl_saturday_shift;
      ConstraintLayout clSaturdayShift = ViewBindings.findChildViewById(rootView, id);
      if (clSaturdayShift == null) {
        break missingId;
      }

      id = R.id.cl_sunday;
      ConstraintLayout clSunday = ViewBindings.findChildViewById(rootView, id);
      if (clSunday == null) {
        break missingId;
      }

      id = R.id.cl_sunday_shift;
      ConstraintLayout clSundayShift = ViewBindings.findChildViewById(rootView, id);
      if (clSundayShift == null) {
        break missingId;
      }

      id = R.id.cl_thursday;
      ConstraintLayout clThursday = ViewBindings.findChildViewById(rootView, id);
      if (clThursday == null) {
        break missingId;
      }

      id = R.id.cl_thursday_shift;
      ConstraintLayout clThursdayShift = ViewBindings.findChildViewById(rootView, id);
      if (clThursdayShift == null) {
        break missingId;
      }

      id = R.id.cl_tuesday;
      ConstraintLayout clTuesday = ViewBindings.findChildViewById(rootView, id);
      if (clTuesday == null) {
        break missingId;
      }

      id = R.id.cl_tuesday_shift;
      ConstraintLayout clTuesdayShift = ViewBindings.findChildViewById(rootView, id);
      if (clTuesdayShift == null) {
        break missingId;
      }

      id = R.id.cl_wednesday;
      ConstraintLayout clWednesday = ViewBindings.findChildViewById(rootView, id);
      if (clWednesday == null) {
        break missingId;
      }

      id = R.id.cl_wednesday_shift;
      ConstraintLayout clWednesdayShift = ViewBindings.findChildViewById(rootView, id);
      if (clWednesdayShift == null) {
        break missingId;
      }

      // et_notes is looked up well before input_notes and separately from it. bind never checks
      // how the two are nested.
      id = R.id.et_notes;
      TextInputEditText etNotes = ViewBindings.findChildViewById(rootView, id);
      if (etNotes == null) {
        break missingId;
      }

      // The seven fl_<day>_shift lookups follow, again in alphabetical day order.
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

      id = R.id.ll_view_availability;
      LinearLayout llViewAvailability = ViewBindings.findChildViewById(rootView, id);
      if (llViewAvailability == null) {
        break missingId;
      }

      // The per-day RecyclerViews are looked up here. rv_unavailability falls between the tuesday
      // and wednesday lookups only by spelling.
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

      id = R.id.rv_unavailability;
      RecyclerView rvUnavailability = ViewBindings.findChildViewById(rootView, id);
      if (rvUnavailability == null) {
        break missingId;
      }

      id = R.id.rv_wednesday_more_shifts;
      RecyclerView rvWednesdayMoreShifts = ViewBindings.findChildViewById(rootView, id);
      if (rvWednesdayMoreShifts == null) {
        break missingId;
      }

      // toolbar sorts between the rv_ and tv_ ids. If it is the only missing view, sixty-three
      // earlier lookups still run before the break.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_availability_edit;
      TextView tvAvailabilityEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailabilityEdit == null) {
        break missingId;
      }

      id = R.id.tv_availability_notes;
      TextView tvAvailabilityNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailabilityNotes == null) {
        break missingId;
      }

      id = R.id.tv_availability_view;
      TextView tvAvailabilityView = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailabilityView == null) {
        break missingId;
      }

      // A day's five TextViews are looked up in the order end_time, not_available, start_time, to,
      // value. This follows their names, not their place in the layout.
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

      id = R.id.tv_friday_value;
      TextView tvFridayValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFridayValue == null) {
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

      id = R.id.tv_monday_value;
      TextView tvMondayValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMondayValue == null) {
        break missingId;
      }

      // tv_notes falls between the monday and saturday TextViews because "n" sorts between "m" and
      // "s".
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

      id = R.id.tv_saturday_value;
      TextView tvSaturdayValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSaturdayValue == null) {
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

      id = R.id.tv_sunday_value;
      TextView tvSundayValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSundayValue == null) {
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

      id = R.id.tv_thursday_value;
      TextView tvThursdayValue = ViewBindings.findChildViewById(rootView, id);
      if (tvThursdayValue == null) {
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

      id = R.id.tv_tuesday_value;
      TextView tvTuesdayValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTuesdayValue == null) {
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

      id = R.id.tv_wednesday_value;
      TextView tvWednesdayValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWednesdayValue == null) {
        break missingId;
      }

      // The dividers are the last lookups. A tree missing only v_wednesday_divider passes the
      // other 109 lookups before it fails.
      id = R.id.v_friday_divider;
      View vFridayDivider = ViewBindings.findChildViewById(rootView, id);
      if (vFridayDivider == null) {
        break missingId;
      }

      id = R.id.v_monday_divider;
      View vMondayDivider = ViewBindings.findChildViewById(rootView, id);
      if (vMondayDivider == null) {
        break missingId;
      }

      id = R.id.v_saturday_divider;
      View vSaturdayDivider = ViewBindings.findChildViewById(rootView, id);
      if (vSaturdayDivider == null) {
        break missingId;
      }

      id = R.id.v_sunday_divider;
      View vSundayDivider = ViewBindings.findChildViewById(rootView, id);
      if (vSundayDivider == null) {
        break missingId;
      }

      id = R.id.v_thursday_divider;
      View vThursdayDivider = ViewBindings.findChildViewById(rootView, id);
      if (vThursdayDivider == null) {
        break missingId;
      }

      id = R.id.v_tuesday_divider;
      View vTuesdayDivider = ViewBindings.findChildViewById(rootView, id);
      if (vTuesdayDivider == null) {
        break missingId;
      }

      id = R.id.v_wednesday_divider;
      View vWednesdayDivider = ViewBindings.findChildViewById(rootView, id);
      if (vWednesdayDivider == null) {
        break missingId;
      }

      // Reached only when all 110 lookups returned non-null. The cast of rootView to LinearLayout
      // is not covered by the null checks above, so a root of any other class throws
      // ClassCastException here, after every lookup has succeeded.
      return new FragmentProfileAvailabilityBinding((LinearLayout) rootView, btnAddUnavailability,
          btnCancel, btnDone, btnEditStandardHours, btnFridayAdd, btnMondayAdd, btnSaturdayAdd,
          btnSave, btnSetStandardHours, btnSundayAdd, btnThursdayAdd, btnTuesdayAdd,
          btnWednesdayAdd, cardAvailability, cardUnavailability, cbFridayEdit, cbFridayView,
          cbMondayEdit, cbMondayView, cbSaturdayEdit, cbSaturdayView, cbSundayEdit, cbSundayView,
          cbThursdayEdit, cbThursdayView, cbTuesdayEdit, cbTuesdayView, cbWednesdayEdit,
          cbWednesdayView, clEditAvailability, clFriday, clFridayShift, clMonday, clMondayShift,
          clSaturday, clSaturdayShift, clSunday, clSundayShift, clThursday, clThursdayShift,
          clTuesday, clTuesdayShift, clWednesday, clWednesdayShift, etNotes, flFridayShift,
          flMondayShift, flSaturdayShift, flSundayShift, flThursdayShift, flTuesdayShift,
          flWednesdayShift, inputNotes, llButtons, llViewAvailability, rvFridayMoreShifts,
          rvMondayMoreShifts, rvSaturdayMoreShifts, rvSundayMoreShifts, rvThursdayMoreShifts,
          rvTuesdayMoreShifts, rvUnavailability, rvWednesdayMoreShifts, toolbar, tvAvailabilityEdit,
          tvAvailabilityNotes, tvAvailabilityView, tvFridayEndTime, tvFridayNotAvailable,
          tvFridayStartTime, tvFridayTo, tvFridayValue, tvMondayEndTime, tvMondayNotAvailable,
          tvMondayStartTime, tvMondayTo, tvMondayValue, tvNotes, tvSaturdayEndTime,
          tvSaturdayNotAvailable, tvSaturdayStartTime, tvSaturdayTo, tvSaturdayValue,
          tvSundayEndTime, tvSundayNotAvailable, tvSundayStartTime, tvSundayTo, tvSundayValue,
          tvThursdayEndTime, tvThursdayNotAvailable, tvThursdayStartTime, tvThursdayTo,
          tvThursdayValue, tvTuesdayEndTime, tvTuesdayNotAvailable, tvTuesdayStartTime, tvTuesdayTo,
          tvTuesdayValue, tvWednesdayEndTime, tvWednesdayNotAvailable, tvWednesdayStartTime,
          tvWednesdayTo, tvWednesdayValue, vFridayDivider, vMondayDivider, vSaturdayDivider,
          vSundayDivider, vThursdayDivider, vTuesdayDivider, vWednesdayDivider);
    }
    // Runs only after a break. getResourceName turns the numeric id into its full resource name,
    // of the form package:id/entry, so the message names something like id/cl_friday instead of a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a partly filled binding. The
    // message names only the first missing id, even when others are missing too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
