/*
 * Exposes the menu list of the main layout as rvMenu. Each inflate overload ends in
 * inflateInternal with R.layout.activity_main_v4, and each bind overload goes through the
 * layout-keyed bind of the base class. Overloads without a component forward DataBindingUtil's
 * default component to the deprecated variants.
 */
package com.lanletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanletia.R;

public abstract class ActivityMainV4Binding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvMenu;

  /**
   * The subclass passes the mapped RecyclerView here, and the base class receives the count of
   * observed fields.
   */
  protected ActivityMainV4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMenu = rvMenu;
  }

  @NonNull
  public static ActivityMainV4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainV4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding are combined: the inflated layout comes back already wrapped in this
    // type.
    return ViewDataBinding.<ActivityMainV4Binding>inflateInternal(inflater, R.layout.activity_main_v4, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainV4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainV4Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root is returned unattached.
    return ViewDataBinding.<ActivityMainV4Binding>inflateInternal(inflater, R.layout.activity_main_v4, null, false, component);
  }

  public static ActivityMainV4Binding bind(@NonNull View view) {
    // For a tree inflated elsewhere, this recovers or creates its binding with the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainV4Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the result of the lookup keyed by R.layout.activity_main_v4.
    return (ActivityMainV4Binding)bind(component, view, R.layout.activity_main_v4);
  }
}
