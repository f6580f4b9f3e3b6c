/*
 * Gives typed references to the pay history detail views: a profile image, a toolbar and seven
 * text views for check and amount values. inflate builds the tree and passes its root to bind,
 * which looks up each id in turn and either returns a fully populated instance or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.lanletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.lanletia.R;

/**
 * Fields are final and set only by the private constructor, so a binding never changes which views
 * it points to after bind returns.
 */
public final class FragmentPayHistoryDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvAdjValue;

  @NonNull
  public final TextView tvCheckDate;

  @NonNull
  public final TextView tvCheckNumber;

  @NonNull
  public final TextView tvGrossValue;

  @NonNull
  public final TextView tvHoursValue;

  @NonNull
  public final TextView tvTakeHomeValue;

  @NonNull
  public final TextView tvTaxesValue;

  private FragmentPayHistoryDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivProfile,
      @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvAdjValue,
      @NonNull TextView tvCheckDate,
      @NonNull TextView tvCheckNumber,
      @NonNull TextView tvGrossValue,
      @NonNull TextView tvHoursValue,
      @NonNull TextView tvTakeHomeValue,
      @NonNull TextView tvTaxesValue) {
    this.rootView = rootView;
    this.ivProfile = ivProfile;
    this.toolbar = toolbar;
    this.tvAdjValue = tvAdjValue;
    this.tvCheckDate = tvCheckDate;
    this.tvCheckNumber = tvCheckNumber;
    this.tvGrossValue = tvGrossValue;
    this.tvHoursValue = tvHoursValue;
    this.tvTakeHomeValue = tvTakeHomeValue;
    this.tvTaxesValue = tvTaxesValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with no attaching; the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the layout's root rather than the parent;
    // adding it to the parent is done below when asked.
    View root = inflater.inflate(R.layout.fragment_pay_history_detail, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayHistoryDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id pointing at the view that was missing, and
    // the constructor is reached only when all nine lookups succeed.
    missingId: {
      id = R.id.iv_profile;
      ImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_adj_value;
      TextView tvAdjValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAdjValue == null) {
        break missingId;
      }

      id = R.id.tv_check_date;
      TextView tvCheckDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckDate == null) {
        break missingId;
      }

      id = R.id.tv_check_number;
      TextView tvCheckNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckNumber == null) {
        break missingId;
      }

      id = R.id.tv_gross_value;
      TextView tvGrossValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGrossValue == null) {
        break missingId;
      }

      id = R.id.tv_hours_value;
      TextView tvHoursValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHoursValue == null) {
        break missingId;
      }

      id = R.id.tv_take_home_value;
      TextView tvTakeHomeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeHomeValue == null) {
        break missingId;
      }

      id = R.id.tv_taxes_value;
      TextView tvTaxesValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxesValue == null) {
        break missingId;
      }

      // rootView itself is not looked up; it is cast to LinearLayout, which throws
      // ClassCastException if the layout's top view has another type.
      return new FragmentPayHistoryDetailBinding((LinearLayout) rootView, ivProfile, toolbar, tvAdjValue, tvCheckDate, tvCheckNumber, tvGrossValue, tvHoursValue, tvTakeHomeValue, tvTaxesValue);
    }
    // For a missing toolbar, id is R.id.toolbar here, and the message becomes the fixed prefix
    // followed by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
