/*
 * Exposes the back image, toolbar container and notification list of the
 * activity_dashboard_notifications layout as final fields, and offers static inflate and bind
 * methods that create a binding for it. Every inflate overload ends in inflateInternal with this
 * layout id, and its arguments choose the parent and the attach behaviour. The bind overloads
 * resolve the binding for a view that is already inflated. The layout declares no variables, so
 * callers drive the views through the fields.
 */
package com.lanletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanletia.R;

public abstract class ActivityDashboardNotificationsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final RecyclerView rvNotification;

  /**
   * The subclass sets these fields once here, after it maps the view tree.
   */
  protected ActivityDashboardNotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      RelativeLayout rlToolbar,
      RecyclerView rvNotification) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rlToolbar = rlToolbar;
    this.rvNotification = rvNotification;
  }

  @NonNull
  public static ActivityDashboardNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDashboardNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false only borrows root's layout params.
    return ViewDataBinding.<ActivityDashboardNotificationsBinding>inflateInternal(inflater, R.layout.activity_dashboard_notifications, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDashboardNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDashboardNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the view is returned detached.
    return ViewDataBinding.<ActivityDashboardNotificationsBinding>inflateInternal(inflater, R.layout.activity_dashboard_notifications, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_dashboard_notifications layout.
   */
  public static ActivityDashboardNotificationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDashboardNotificationsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDashboardNotificationsBinding)bind(component, view, R.layout.activity_dashboard_notifications);
  }
}
