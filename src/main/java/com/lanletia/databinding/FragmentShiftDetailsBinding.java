/*
 * Declares the binding type for R.layout.fragment_shift_details: fifteen final view fields plus
 * one bindable Shift. Callers obtain an instance through the inflate or bind factories and hand it
 * a Shift with setShift; the subclass copies that Shift's values into its views on the next
 * rebind, and getShift reads back the stored value. The view fields are assigned once in the
 * constructor and never change.
 */
package com.lanletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.fragment.app.FragmentContainerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanletia.R;
import com.lanletia.ui.fragments.rapid_deployment.model.Shift;

public abstract class FragmentShiftDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAccept;

  @NonNull
  public final Button btnDecline;

  @NonNull
  public final Button btnDirection;

  @NonNull
  public final Button btnEditWorkHours;

  @NonNull
  public final Button btnImInterested;

  @NonNull
  public final Button btnInterestedWithConditions;

  @NonNull
  public final Button btnTimeSheet;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final LinearLayout llShiftOfferButtons;

  /**
   * A container for a fragment rather than a drawing view; its content comes from whatever
   * fragment is placed in it.
   */
  @NonNull
  public final FragmentContainerView mapOfficeLoc;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvShiftNotes;

  @NonNull
  public final TextView tvShiftNotesLabel;

  @NonNull
  public final TextView tvTimesheetLocation;

  @Bindable
  protected Shift mShift;

  /**
   * Parameters follow alphabetical field order, not view-slot order, so a subclass must map each
   * array slot to the matching position here.
   */
  protected FragmentShiftDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAccept,
      Button btnDecline,
      Button btnDirection,
      Button btnEditWorkHours,
      Button btnImInterested,
      Button btnInterestedWithConditions,
      Button btnTimeSheet,
      LinearLayout llButtons,
      LinearLayout llShiftOfferButtons,
      FragmentContainerView mapOfficeLoc,
      TextView tvAddress,
      TextView tvLocation,
      TextView tvShiftNotes,
      TextView tvShiftNotesLabel,
      TextView tvTimesheetLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccept = btnAccept;
    this.btnDecline = btnDecline;
    this.btnDirection = btnDirection;
    this.btnEditWorkHours = btnEditWorkHours;
    this.btnImInterested = btnImInterested;
    this.btnInterestedWithConditions = btnInterestedWithConditions;
    this.btnTimeSheet = btnTimeSheet;
    this.llButtons = llButtons;
    this.llShiftOfferButtons = llShiftOfferButtons;
    this.mapOfficeLoc = mapOfficeLoc;
    this.tvAddress = tvAddress;
    this.tvLocation = tvLocation;
    this.tvShiftNotes = tvShiftNotes;
    this.tvShiftNotesLabel = tvShiftNotesLabel;
    this.tvTimesheetLocation = tvTimesheetLocation;
  }

  /**
   * Null is allowed; the bound text views then receive null.
   */
  public abstract void setShift(@Nullable Shift shift);

  @Nullable
  public Shift getShift() {
    // Returns the value last stored in mShift, or null if none was set.
    return mShift;
  }

  @NonNull
  public static FragmentShiftDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Overloads without a component pass DataBindingUtil's default, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShiftDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view joins root; with false, root only informs layout parameters.
    return ViewDataBinding.<FragmentShiftDetailsBinding>inflateInternal(inflater, R.layout.fragment_shift_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShiftDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShiftDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root's layout attributes are not resolved against a
    // container.
    return ViewDataBinding.<FragmentShiftDetailsBinding>inflateInternal(inflater, R.layout.fragment_shift_details, null, false, component);
  }

  public static FragmentShiftDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShiftDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout, cast to this type.
    return (FragmentShiftDetailsBinding)bind(component, view, R.layout.fragment_shift_details);
  }
}
