/*
 * Gives typed, final access to the career-resources screen's views with ids: the list, the
 * swipe-to-refresh layout, the toolbar, and two included layouts exposed as their own bindings.
 * The static inflate and bind methods hand the layout id to ViewDataBinding. The concrete class
 * comes from the data-binding mapper, and the overloads without a component pass DataBindingUtil's
 * default one.
 */
package com.lanletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.material.appbar.MaterialToolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanletia.R;

/**
 * Abstract, so callers code against these fields while ActivityCareerResourcesBindingImpl fills
 * them.
 */
public abstract class ActivityCareerResourcesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCareerResources;

  @NonNull
  public final LayoutListShimmerBinding shimmerLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final LayoutOfflineIndicatorBinding viewOfflineIndicator;

  /**
   * Each view is set once here from what the Impl found in the inflated tree, and never changes
   * afterwards.
   */
  protected ActivityCareerResourcesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvCareerResources,
      LayoutListShimmerBinding shimmerLayout,
      SwipeRefreshLayout swipeRefresh,
      MaterialToolbar topAppBar,
      LayoutOfflineIndicatorBinding viewOfflineIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCareerResources = rvCareerResources;
    this.shimmerLayout = shimmerLayout;
    this.swipeRefresh = swipeRefresh;
    this.topAppBar = topAppBar;
    this.viewOfflineIndicator = viewOfflineIndicator;
  }

  @NonNull
  public static ActivityCareerResourcesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCareerResourcesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and lets the mapper create the matching binding
    // class, which is cast to this type.
    return ViewDataBinding.<ActivityCareerResourcesBinding>inflateInternal(inflater, R.layout.activity_career_resources, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCareerResourcesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCareerResourcesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attaching, the root's layout_ attributes have no parent to apply
    // to, so the caller must add the view and give it layout params.
    return ViewDataBinding.<ActivityCareerResourcesBinding>inflateInternal(inflater, R.layout.activity_career_resources, null, false, component);
  }

  public static ActivityCareerResourcesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCareerResourcesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of this layout, because the binding that is looked up is cast to
    // this type.
    return (ActivityCareerResourcesBinding)bind(component, view, R.layout.activity_career_resources);
  }
}
