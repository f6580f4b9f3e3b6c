/*
 * Declares the typed binding for the notification indicator layout, which holds one id-bearing
 * view, and offers static factories for it. Each inflate overload without a component argument
 * passes DataBindingUtil's default component to the deprecated overload, which hands the layout
 * resource to ViewDataBinding.inflateInternal. bind does the same for a view that is already
 * inflated. The concrete subclass finds the view by its id.
 */
package com.lanletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanletia.R;

public abstract class ItemDashboardNotificationIndicatorBinding extends ViewDataBinding {
  /**
   * The child whose id is view, found by the subclass through its id map while it is being built.
   */
  @NonNull
  public final View view;

  protected ItemDashboardNotificationIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.view = view;
  }

  @NonNull
  public static ItemDashboardNotificationIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDashboardNotificationIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDashboardNotificationIndicatorBinding>inflateInternal(inflater, R.layout.item_dashboard_notification_indicator, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDashboardNotificationIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated layout is never attached, so the caller must add the returned
    // root to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDashboardNotificationIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemDashboardNotificationIndicatorBinding>inflateInternal(inflater, R.layout.item_dashboard_notification_indicator, null, false, component);
  }

  public static ItemDashboardNotificationIndicatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDashboardNotificationIndicatorBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding for this layout id, so the view must come from the indicator
    // layout for the cast to succeed.
    return (ItemDashboardNotificationIndicatorBinding)bind(component, view, R.layout.item_dashboard_notification_indicator);
  }
}
