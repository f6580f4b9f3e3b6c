/*
 * Gives typed references to the pay history list layout: a toolbar, a swipe-refresh container, a
 * progress bar, a RecyclerView, a details button, a profile image and text views that include the
 * same check and amount ids as the detail layout. inflate builds the tree and bind resolves
 * fifteen ids in order, either returning an instance with every field set or throwing a
 * NullPointerException that names the first id not found.
 */
package com.lanletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.lanletia.R;

public final class FragmentPayHistoryListBinding implements ViewBinding {
  /**
   * The view bind received, cast to LinearLayout; getRoot hands it back unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnViewDetails;

  @NonNull
  public final ImageView ivProfile;

  /**
   * Found by id ll_pay_history and distinct from rootView, which is also a LinearLayout but is
   * never looked up by id.
   */
  @NonNull
  public final LinearLayout llPayHistory;

  @NonNull
  public final ProgressBar pbPayHistoryList;

  @NonNull
  public final RecyclerView rvPayHistoryList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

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
  public final TextView tvNoPayHistory;

  @NonNull
  public final TextView tvTakeHomeValue;

  @NonNull
  public final TextView tvTaxesValue;

  /**
   * Private, so instances come only from bind; several arguments share the TextView type, so
   * swapping two of them in bind's call would still compile but wire fields to the wrong views.
   */
  private FragmentPayHistoryListBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnViewDetails,
      @NonNull ImageView ivProfile,
      @NonNull LinearLayout llPayHistory,
      @NonNull ProgressBar pbPayHistoryList,
      @NonNull RecyclerView rvPayHistoryList,
      @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvAdjValue,
      @NonNull TextView tvCheckDate,
      @NonNull TextView tvCheckNumber,
      @NonNull TextView tvGrossValue,
      @NonNull TextView tvHoursValue,
      @NonNull TextView tvNoPayHistory,
      @NonNull TextView tvTakeHomeValue,
      @NonNull TextView tvTaxesValue) {
    this.rootView = rootView;
    this.btnViewDetails = btnViewDetails;
    this.ivProfile = ivProfile;
    this.llPayHistory = llPayHistory;
    this.pbPayHistoryList = pbPayHistoryList;
    this.rvPayHistoryList = rvPayHistoryList;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.tvAdjValue = tvAdjValue;
    this.tvCheckDate = tvCheckDate;
    this.tvCheckNumber = tvCheckNumber;
    this.tvGrossValue = tvGrossValue;
    this.tvHoursValue = tvHoursValue;
    this.tvNoPayHistory = tvNoPayHistory;
    this.tvTakeHomeValue = tvTakeHomeValue;
    this.tvTaxesValue = tvTaxesValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and layout parameters that need a parent
    // are left unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is always the layout root that bind expects,
    // even when a parent is supplied.
    View root = inflater.inflate(R.layout.fragment_pay_history_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayHistoryListBinding bind(@NonNull View rootView) {
    // Carries the id of the current lookup out of the labeled block so the error path can name it.
    int id;
    // Lookups run in a fixed order and the first null breaks out; later ids are not checked, so
    // only one missing view is reported per call.
    missingId: {
      id = R.id.btn_view_details;
      MaterialButton btnViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnViewDetails == null) {
        break missingId;
      }

      id = R.id.iv_profile;
      ImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.ll_pay_history;
      LinearLayout llPayHistory = ViewBindings.findChildViewById(rootView, id);
      if (llPayHistory == null) {
        break missingId;
      }

      id = R.id.pb_pay_history_list;
      ProgressBar pbPayHistoryList = ViewBindings.findChildViewById(rootView, id);
      if (pbPayHistoryList == null) {
        break missingId;
      }

      id = R.id.rv_pay_history_list;
      RecyclerView rvPayHistoryList = ViewBindings.findChildViewById(rootView, id);
      if (rvPayHistoryList == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      // The search is limited to views beneath this rootView, so an id like swipe_refresh matches
      // only the view in this tree.
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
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

      id = R.id.tv_no_pay_history;
      TextView tvNoPayHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPayHistory == null) {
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

      // Reached only when all fifteen lookups found a view; the LinearLayout cast fails with
      // ClassCastException if the root has another type.
      return new FragmentPayHistoryListBinding((LinearLayout) rootView, btnViewDetails, ivProfile, llPayHistory, pbPayHistoryList, rvPayHistoryList, swipeRefresh, toolbar, tvAdjValue, tvCheckDate, tvCheckNumber, tvGrossValue, tvHoursValue, tvNoPayHistory, tvTakeHomeValue, tvTaxesValue);
    }
    // For example, without tv_no_pay_history in the layout, the break leaves id at
    // R.id.tv_no_pay_history and the thrown message ends with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
