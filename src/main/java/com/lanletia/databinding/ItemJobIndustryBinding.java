/*
 * Declares the typed data binding for item_job_industry, exposing its one TextView; concrete
 * instances come from the data binding framework. Every inflate and bind overload either adds the
 * default binding component and delegates, or calls inflateInternal or the framework's bind with
 * this layout id.
 */
package com.lanletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanletia.R;

public abstract class ItemJobIndustryBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvIndustry;

  /**
   * _localFieldCount is handed to ViewDataBinding unchanged; ItemJobIndustryBindingImpl passes 0.
   */
  protected ItemJobIndustryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvIndustry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvIndustry = tvIndustry;
  }

  @NonNull
  public static ItemJobIndustryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJobIndustryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemJobIndustryBinding>inflateInternal(inflater, R.layout.item_job_industry, root, attachToRoot, component);
  }

  @NonNull
  public static ItemJobIndustryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJobIndustryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent and no attachment, so layout params from a parent are not applied to the
    // root.
    return ViewDataBinding.<ItemJobIndustryBinding>inflateInternal(inflater, R.layout.item_job_industry, null, false, component);
  }

  public static ItemJobIndustryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemJobIndustryBinding bind(@NonNull View view, @Nullable Object component) {
    // Three arguments select ViewDataBinding's own static bind, not this class's overload; the
    // cast fails if the framework returns another binding type.
    return (ItemJobIndustryBinding)bind(component, view, R.layout.item_job_industry);
  }
}
