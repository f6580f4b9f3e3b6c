/*
 * Gives typed access to a frame container and a tab bar from the fragment_shifts layout, as an
 * abstract data-binding class; the binding library supplies the concrete subclass that finds the
 * views. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_shifts, and every bind overload ends in the inherited bind with the same
 * layout id, so both paths yield the same type. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the ones that take it.
 */
package com.lanletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import com.google.android.material.tabs.TabLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanletia.R;

public abstract class FragmentShiftsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flShiftsContainer;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * The subclass passes the views it found in its bindings array; _localFieldCount goes to
   * ViewDataBinding unchanged, and FragmentShiftsBindingImpl passes 0.
   */
  protected FragmentShiftsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flShiftsContainer,
      TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flShiftsContainer = flShiftsContainer;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static FragmentShiftsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShiftsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are handed on through inflateInternal, so a non-null root with
    // attachToRoot false lends layout parameters without attaching the view.
    return ViewDataBinding.<FragmentShiftsBinding>inflateInternal(inflater, R.layout.fragment_shifts, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShiftsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShiftsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false returns the inflated tree detached, for the caller to
    // place.
    return ViewDataBinding.<FragmentShiftsBinding>inflateInternal(inflater, R.layout.fragment_shifts, null, false, component);
  }

  public static FragmentShiftsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShiftsBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind gets the layout id along with the view, and its result is cast down to
    // this type.
    return (FragmentShiftsBinding)bind(component, view, R.layout.fragment_shifts);
  }
}
