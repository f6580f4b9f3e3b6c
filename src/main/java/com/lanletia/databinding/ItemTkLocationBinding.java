/*
 * Declares the views and the location string of the location row layout and sends every inflate
 * and bind call to R.layout.item_tk_location. The LinearLayout parent and the location TextView
 * are set once by the constructor. Overloads without a component use DataBindingUtil's default
 * component and delegate to the deprecated overloads that take one. Subclasses implement
 * setLocation, which holds the value and schedules the text update.
 */
package com.lanletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanletia.R;

public abstract class ItemTkLocationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvLocation;

  @Bindable
  protected String mLocation;

  /**
   * Views arrive from the subclass's bindings array: the LinearLayout first, then the TextView.
   */
  protected ItemTkLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llParent,
      TextView tvLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llParent = llParent;
    this.tvLocation = tvLocation;
  }

  /**
   * Implementations must store the string and request a rebind; tvLocation shows it only after the
   * next bind pass.
   */
  public abstract void setLocation(@Nullable String location);

  @Nullable
  public String getLocation() {
    return mLocation;
  }

  @NonNull
  public static ItemTkLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Substitutes the default binding component for callers that have none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTkLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_tk_location into root, attaching it only when attachToRoot is true,
    // and returns the binding built for that layout.
    return ViewDataBinding.<ItemTkLocationBinding>inflateInternal(inflater, R.layout.item_tk_location, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTkLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTkLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the caller owns placing the returned root.
    return ViewDataBinding.<ItemTkLocationBinding>inflateInternal(inflater, R.layout.item_tk_location, null, false, component);
  }

  public static ItemTkLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTkLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast assumes the binding made for
    // R.layout.item_tk_location is this type.
    return (ItemTkLocationBinding)bind(component, view, R.layout.item_tk_location);
  }
}
