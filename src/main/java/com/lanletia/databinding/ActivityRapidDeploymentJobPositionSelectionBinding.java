/*
 * Exposes typed references to the list and top bar of the job-position selection layout, and
 * offers static ways to build the binding, either by inflating the layout or by attaching to a
 * view that is already inflated. Every inflate and bind overload ends in a ViewDataBinding helper
 * called with the same layout resource. The overloads without a component argument pass the
 * default component registered through DataBindingUtil. The concrete subclass finds the views and
 * keeps the rebind state.
 */
package com.lanletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.MaterialToolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanletia.R;

public abstract class ActivityRapidDeploymentJobPositionSelectionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvJobPosition;

  @NonNull
  public final MaterialToolbar topAppBar;

  /**
   * Called by the subclass once it has located the views; _localFieldCount is forwarded so the
   * base class knows how many observable fields to track.
   */
  protected ActivityRapidDeploymentJobPositionSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvJobPosition,
      MaterialToolbar topAppBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvJobPosition = rvJobPosition;
    this.topAppBar = topAppBar;
  }

  @NonNull
  public static ActivityRapidDeploymentJobPositionSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form, with the default binding component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRapidDeploymentJobPositionSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root; the result is the binding
    // created for this layout resource, typed to this class.
    return ViewDataBinding.<ActivityRapidDeploymentJobPositionSelectionBinding>inflateInternal(inflater, R.layout.activity_rapid_deployment_job_position_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRapidDeploymentJobPositionSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component on to the two-argument inflate.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRapidDeploymentJobPositionSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root stays detached and gets no layout
    // params from a parent.
    return ViewDataBinding.<ActivityRapidDeploymentJobPositionSelectionBinding>inflateInternal(inflater, R.layout.activity_rapid_deployment_job_position_selection, null, false, component);
  }

  public static ActivityRapidDeploymentJobPositionSelectionBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRapidDeploymentJobPositionSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout resource on an already inflated view, then narrows it
    // to this type.
    return (ActivityRapidDeploymentJobPositionSelectionBinding)bind(component, view, R.layout.activity_rapid_deployment_job_position_selection);
  }
}
