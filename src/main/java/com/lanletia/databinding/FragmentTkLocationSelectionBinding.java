/*
 * Gives typed access to a back icon, a toolbar row, a location list and an included shimmer layout
 * from fragment_tk_location_selection, as an abstract data-binding class. The included layout is
 * exposed as its own LayoutTkLocationShimmerBinding, not as a raw view, so its children are
 * reached through that object. The inflate overloads go through inflateInternal and the bind
 * overloads through the inherited bind, each with this layout's id, while the concrete subclass
 * does the view lookup. The overloads without a component argument pass DataBindingUtil's default
 * component.
 */
package com.lanletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanletia.R;

public abstract class FragmentTkLocationSelectionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final RecyclerView rvLocation;

  /**
   * Holds a nested binding that the subclass builds from the included view, not the view itself.
   */
  @NonNull
  public final LayoutTkLocationShimmerBinding shimmerLayout;

  /**
   * Arguments arrive in the order the subclass reads them from its bindings array, slots 1 to 4.
   */
  protected FragmentTkLocationSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      LinearLayout llToolbar,
      RecyclerView rvLocation,
      LayoutTkLocationShimmerBinding shimmerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llToolbar = llToolbar;
    this.rvLocation = rvLocation;
    this.shimmerLayout = shimmerLayout;
  }

  @NonNull
  public static FragmentTkLocationSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root and attachToRoot pass through unchanged, so a non-null root with false only lends
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTkLocationSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTkLocationSelectionBinding>inflateInternal(inflater, R.layout.fragment_tk_location_selection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTkLocationSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTkLocationSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated tree comes back detached.
    return ViewDataBinding.<FragmentTkLocationSelectionBinding>inflateInternal(inflater, R.layout.fragment_tk_location_selection, null, false, component);
  }

  public static FragmentTkLocationSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTkLocationSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind gets the layout id along with the view, and its result is cast down to
    // this type.
    return (FragmentTkLocationSelectionBinding)bind(component, view, R.layout.fragment_tk_location_selection);
  }
}
