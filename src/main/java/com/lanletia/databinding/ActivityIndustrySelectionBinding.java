/*
 * Exposes the progress bar, job-industry list, swipe-to-refresh container and toolbar of the
 * activity_industry_selection layout as final fields, and provides the static inflate and bind
 * entry points for it. The concrete subclass maps the view tree and hands all four views to the
 * constructor once. No variables are declared, so callers drive the loading state, the list
 * contents and the refresh handling through these fields. Each inflate overload reaches
 * inflateInternal with this layout id, and bind resolves a binding for an already inflated root.
 */
package com.lanletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.material.appbar.MaterialToolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanletia.R;

public abstract class ActivityIndustrySelectionBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvJobIndustry;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final MaterialToolbar topAppBar;

  /**
   * Parameters follow the field order the subclass uses when casting its mapped views.
   */
  protected ActivityIndustrySelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar,
      RecyclerView rvJobIndustry,
      SwipeRefreshLayout swipeRefresh,
      MaterialToolbar topAppBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.rvJobIndustry = rvJobIndustry;
    this.swipeRefresh = swipeRefresh;
    this.topAppBar = topAppBar;
  }

  @NonNull
  public static ActivityIndustrySelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIndustrySelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true makes root the parent; false only applies root's layout params.
    return ViewDataBinding.<ActivityIndustrySelectionBinding>inflateInternal(inflater, R.layout.activity_industry_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIndustrySelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIndustrySelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach.
    return ViewDataBinding.<ActivityIndustrySelectionBinding>inflateInternal(inflater, R.layout.activity_industry_selection, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_industry_selection layout.
   */
  public static ActivityIndustrySelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIndustrySelectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityIndustrySelectionBinding)bind(component, view, R.layout.activity_industry_selection);
  }
}
