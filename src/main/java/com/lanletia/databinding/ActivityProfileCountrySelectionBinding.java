/*
 * Holds the views of the country selection layout, looked up by id, with no data binding layer.
 * inflate builds the layout from R.layout.activity_profile_country_selection and then calls bind.
 * bind searches the tree for each required child in turn and throws on the first one that is
 * missing. On success, the private constructor stores the root LinearLayout and the three views,
 * and getRoot returns that root.
 */
package com.lanletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.lanletia.R;

public final class ActivityProfileCountrySelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvCountry;

  @NonNull
  public final MaterialToolbar topAppBar;

  private ActivityProfileCountrySelectionBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvCountry,
      @NonNull MaterialToolbar topAppBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.rvCountry = rvCountry;
    this.topAppBar = topAppBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileCountrySelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root starts detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileCountrySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view below, so the inflater never
    // attaches it. When attachToParent is true, parent must be non-null, because addView is called
    // on it.
    View root = inflater.inflate(R.layout.activity_profile_country_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileCountrySelectionBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still naming the view that failed. The
    // code after the block can therefore report which view is missing.
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_country;
      RecyclerView rvCountry = ViewBindings.findChildViewById(rootView, id);
      if (rvCountry == null) {
        break missingId;
      }

      id = R.id.top_app_bar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast fails.
      return new ActivityProfileCountrySelectionBinding((LinearLayout) rootView, progressBar, rvCountry, topAppBar);
    }
    // getResourceName gives the full name. For example, if rv_country is missing, id is
    // R.id.rv_country and the message ends in "com.lanletia:id/rv_country".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
