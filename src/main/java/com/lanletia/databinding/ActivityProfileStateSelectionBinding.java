/*
 * Holds the views of the state selection layout, looked up by id: a search field, a progress bar,
 * a list, a toolbar and an empty-results text. inflate always builds the layout without attaching
 * it and may add it to the parent itself, then passes the root to bind. bind looks up the five
 * children in a fixed order. It returns a new instance only when all five are present, and
 * otherwise throws at the first missing one.
 */
package com.lanletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.lanletia.R;

public final class ActivityProfileStateSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvState;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final TextView tvNoResults;

  private ActivityProfileStateSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearch,
      @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvState,
      @NonNull MaterialToolbar topAppBar,
      @NonNull TextView tvNoResults) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.progressBar = progressBar;
    this.rvState = rvState;
    this.topAppBar = topAppBar;
    this.tvNoResults = tvNoResults;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileStateSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and a false flag give a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileStateSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; attaching happens below through addView. That step
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_profile_state_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind performs the id lookups, so a view that is missing from the inflated layout fails here.
    return bind(root);
  }

  @NonNull
  public static ActivityProfileStateSelectionBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it holds the first id not found.
    // Lookups stop at that point.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_state;
      RecyclerView rvState = ViewBindings.findChildViewById(rootView, id);
      if (rvState == null) {
        break missingId;
      }

      id = R.id.top_app_bar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      id = R.id.tv_no_results;
      TextView tvNoResults = ViewBindings.findChildViewById(rootView, id);
      // The last of the five checks; reaching the return means that all lookups succeeded.
      if (tvNoResults == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so any other root type fails here even when all five
      // children exist.
      return new ActivityProfileStateSelectionBinding((LinearLayout) rootView, etSearch, progressBar, rvState, topAppBar, tvNoResults);
    }
    // getResourceName gives "package:type/entry". For example, if et_search is missing, the
    // message ends in "com.lanletia:id/et_search".
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals the missing view, and the message names it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
