/*
 * Declares the data-binding holder for the dashboard notification item: the more icon, the date,
 * message and title texts, and an unread marker view, with no bindable variables. A concrete
 * subclass supplies the binding logic. The static inflate and bind methods go through
 * ViewDataBinding, which builds that subclass for item_dashboard_notification and returns it as
 * this type.
 */
package com.lanletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanletia.R;

public abstract class ItemDashboardNotificationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vUnread;

  /**
   * _localFieldCount is the number of observable fields the subclass registers with the base
   * class.
   */
  protected ItemDashboardNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMore,
      TextView tvDate,
      TextView tvMessage,
      TextView tvTitle,
      View vUnread) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMore = ivMore;
    this.tvDate = tvDate;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
    this.vUnread = vUnread;
  }

  @NonNull
  public static ItemDashboardNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null when the app has set none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDashboardNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through data binding and returns the binding built for
    // it.
    return ViewDataBinding.<ItemDashboardNotificationBinding>inflateInternal(inflater, R.layout.item_dashboard_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDashboardNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDashboardNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemDashboardNotificationBinding>inflateInternal(inflater, R.layout.item_dashboard_notification, null, false, component);
  }

  /**
   * The view must be the root of item_dashboard_notification, since that layout ID picks the
   * binding class that is built.
   */
  public static ItemDashboardNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDashboardNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDashboardNotificationBinding)bind(component, view, R.layout.item_dashboard_notification);
  }
}
