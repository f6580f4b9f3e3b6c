/*
 * Holds typed, non-null references to the views of the second job list layout, found once when the
 * binding is built. Callers get an instance through inflate, which creates the view tree and then
 * delegates to bind, or through bind alone for a view that already exists; the private constructor
 * only stores what bind looked up. bind searches the tree for each required id in a fixed order
 * and throws a NullPointerException naming the first id it cannot find, so a successful binding
 * always has every field set. The offline indicator is kept as its own nested binding rather than
 * as a plain view.
 */
package com.lanletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.material.chip.Chip;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanletia.R;

/**
 * Typed references to the views of R.layout.fragment_joblist2.
 */
public final class FragmentJoblist2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Chip cpLocationFilter;

  @NonNull
  public final Chip cpSelectedFilter;

  @NonNull
  public final AutoCompleteTextView etSearchActive;

  @NonNull
  public final EditText etSearchInactive;

  @NonNull
  public final FrameLayout flSearchAndFiltering;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFilterActive;

  @NonNull
  public final ImageView ivFilterInactive;

  @NonNull
  public final LinearLayout llSortBy;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A separate AutoCompleteTextView from etSearchActive, under its own id; both are required, so
   * the layout must contain both for bind to succeed.
   */
  @NonNull
  public final AutoCompleteTextView rlEtSearchActive;

  @NonNull
  public final ImageView rlIvFilterActive;

  @NonNull
  public final RelativeLayout rlSearchAndFiltering;

  @NonNull
  public final RecyclerView rvFilters;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvNoResults;

  @NonNull
  public final TextView tvQuickResults;

  @NonNull
  public final TextView tvSortBy;

  /**
   * Holds the binding made from the view with id view_offline_indicator rather than that view
   * itself; bind creates it before this object.
   */
  @NonNull
  public final LayoutOfflineIndicatorBinding viewOfflineIndicator;

  /**
   * Private so that instances come only from bind, which ensures every argument was found and is
   * non-null.
   */
  private FragmentJoblist2Binding(@NonNull LinearLayout rootView, @NonNull Chip cpLocationFilter, @NonNull Chip cpSelectedFilter, @NonNull AutoCompleteTextView etSearchActive, @NonNull EditText etSearchInactive, @NonNull FrameLayout flSearchAndFiltering, @NonNull ImageView ivBack, @NonNull ImageView ivFilterActive, @NonNull ImageView ivFilterInactive, @NonNull LinearLayout llSortBy, @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView, @NonNull AutoCompleteTextView rlEtSearchActive, @NonNull ImageView rlIvFilterActive, @NonNull RelativeLayout rlSearchAndFiltering, @NonNull RecyclerView rvFilters, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView tvNoResults, @NonNull TextView tvQuickResults, @NonNull TextView tvSortBy, @NonNull LayoutOfflineIndicatorBinding viewOfflineIndicator) {
    this.rootView = rootView;
    this.cpLocationFilter = cpLocationFilter;
    this.cpSelectedFilter = cpSelectedFilter;
    this.etSearchActive = etSearchActive;
    this.etSearchInactive = etSearchInactive;
    this.flSearchAndFiltering = flSearchAndFiltering;
    this.ivBack = ivBack;
    this.ivFilterActive = ivFilterActive;
    this.ivFilterInactive = ivFilterInactive;
    this.llSortBy = llSortBy;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.rlEtSearchActive = rlEtSearchActive;
    this.rlIvFilterActive = rlIvFilterActive;
    this.rlSearchAndFiltering = rlSearchAndFiltering;
    this.rvFilters = rvFilters;
    this.swipeRefresh = swipeRefresh;
    this.tvNoResults = tvNoResults;
    this.tvQuickResults = tvQuickResults;
    this.tvSortBy = tvSortBy;
    this.viewOfflineIndicator = viewOfflineIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJoblist2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so layout parameters that depend on a parent
    // are not resolved; the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJoblist2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are built for it; attaching is
    // done by hand below so the inflater returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_joblist2, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJoblist2Binding bind(@NonNull View rootView) {
    // Updated before every lookup so that, when the labeled block is left early, it holds the id
    // that was not found.
    int id;
    // Breaking out of this block skips the return and lands on the error path below; only a run
    // through every lookup reaches the constructor.
    missingId: {
      id = R.id.cp_location_filter;
      // findChildViewById searches beneath rootView for the id; a null result means the layout
      // lacks that view.
      Chip cpLocationFilter = ViewBindings.findChildViewById(rootView, id);
      if (cpLocationFilter == null) {
        break missingId;
      }

      id = R.id.cp_selected_filter;
      Chip cpSelectedFilter = ViewBindings.findChildViewById(rootView, id);
      if (cpSelectedFilter == null) {
        break missingId;
      }

      id = R.id.et_search_active;
      AutoCompleteTextView etSearchActive = ViewBindings.findChildViewById(rootView, id);
      if (etSearchActive == null) {
        break missingId;
      }

      id = R.id.et_search_inactive;
      EditText etSearchInactive = ViewBindings.findChildViewById(rootView, id);
      if (etSearchInactive == null) {
        break missingId;
      }

      id = R.id.fl_search_and_filtering;
      FrameLayout flSearchAndFiltering = ViewBindings.findChildViewById(rootView, id);
      if (flSearchAndFiltering == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_filter_active;
      ImageView ivFilterActive = ViewBindings.findChildViewById(rootView, id);
      if (ivFilterActive == null) {
        break missingId;
      }

      id = R.id.iv_filter_inactive;
      ImageView ivFilterInactive = ViewBindings.findChildViewById(rootView, id);
      if (ivFilterInactive == null) {
        break missingId;
      }

      id = R.id.ll_sort_by;
      LinearLayout llSortBy = ViewBindings.findChildViewById(rootView, id);
      if (llSortBy == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_et_search_active;
      AutoCompleteTextView rlEtSearchActive = ViewBindings.findChildViewById(rootView, id);
      if (rlEtSearchActive == null) {
        break missingId;
      }

      id = R.id.rl_iv_filter_active;
      ImageView rlIvFilterActive = ViewBindings.findChildViewById(rootView, id);
      if (rlIvFilterActive == null) {
        break missingId;
      }

      id = R.id.rl_search_and_filtering;
      RelativeLayout rlSearchAndFiltering = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchAndFiltering == null) {
        break missingId;
      }

      id = R.id.rv_filters;
      RecyclerView rvFilters = ViewBindings.findChildViewById(rootView, id);
      if (rvFilters == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tv_no_results;
      TextView tvNoResults = ViewBindings.findChildViewById(rootView, id);
      if (tvNoResults == null) {
        break missingId;
      }

      id = R.id.tv_quick_results;
      TextView tvQuickResults = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickResults == null) {
        break missingId;
      }

      id = R.id.tv_sort_by;
      TextView tvSortBy = ViewBindings.findChildViewById(rootView, id);
      if (tvSortBy == null) {
        break missingId;
      }

      id = R.id.view_offline_indicator;
      // Fetched as a plain View because the nested binding, not this class, deals with its
      // concrete type.
      View viewOfflineIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewOfflineIndicator == null) {
        break missingId;
      }
      // Built only after the view was found non-null, so the nested bind receives a real view; any
      // exception it throws propagates out of this method.
      LayoutOfflineIndicatorBinding binding_viewOfflineIndicator = LayoutOfflineIndicatorBinding.bind(viewOfflineIndicator);

      // The cast assumes the layout's top view is a LinearLayout; a view of another type makes
      // this throw ClassCastException instead of the NullPointerException below.
      return new FragmentJoblist2Binding((LinearLayout) rootView, cpLocationFilter, cpSelectedFilter, etSearchActive, etSearchInactive, flSearchAndFiltering, ivBack, ivFilterActive, ivFilterInactive, llSortBy, progressBar, recyclerView, rlEtSearchActive, rlIvFilterActive, rlSearchAndFiltering, rvFilters, swipeRefresh, tvNoResults, tvQuickResults, tvSortBy, binding_viewOfflineIndicator);
    }
    // Example: if tv_sort_by is missing, id still equals R.id.tv_sort_by, so getResourceName
    // yields a string like com.lanletia:id/tv_sort_by and the exception message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
