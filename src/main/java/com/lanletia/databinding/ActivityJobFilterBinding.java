/*
 * Declares the typed view fields for the job filter layout: two buttons, a list and a toolbar.
 * Callers get an instance from one of two routes. The inflate overloads build the layout from
 * R.layout.activity_job_filter, and the bind overloads wrap a view tree that already exists. The
 * overloads without a component pass the default component from DataBindingUtil and forward to the
 * deprecated ones, which do the work.
 */
package com.lanletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.MaterialToolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanletia.R;

public abstract class ActivityJobFilterBinding extends ViewDataBinding {
  @NonNull
  public final Button btnApply;

  @NonNull
  public final Button btnClear;

  @NonNull
  public final RecyclerView rvFilters;

  @NonNull
  public final MaterialToolbar topAppBar;

  /**
   * The concrete subclass supplies the views in this parameter order, and _localFieldCount tells
   * the base class how many observed fields to track.
   */
  protected ActivityJobFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnApply,
      Button btnClear,
      RecyclerView rvFilters,
      MaterialToolbar topAppBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.btnClear = btnClear;
    this.rvFilters = rvFilters;
    this.topAppBar = topAppBar;
  }

  @NonNull
  public static ActivityJobFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJobFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to the inflater unchanged. When attachToRoot is false, root only
    // informs the layout parameters.
    return ViewDataBinding.<ActivityJobFilterBinding>inflateInternal(inflater, R.layout.activity_job_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJobFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJobFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attaching, the returned root has no parent until the caller adds
    // it to one.
    return ViewDataBinding.<ActivityJobFilterBinding>inflateInternal(inflater, R.layout.activity_job_filter, null, false, component);
  }

  public static ActivityJobFilterBinding bind(@NonNull View view) {
    // Wraps a view tree that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJobFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup is keyed by R.layout.activity_job_filter, and its generic result is narrowed
    // to this type.
    return (ActivityJobFilterBinding)bind(component, view, R.layout.activity_job_filter);
  }
}
