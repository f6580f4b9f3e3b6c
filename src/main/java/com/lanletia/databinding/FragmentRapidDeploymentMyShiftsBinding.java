/*
 * Declares the binding type for R.layout.fragment_rapid_deployment_my_shifts, whose only exposed
 * view is a RecyclerView. The static inflate and bind methods route through ViewDataBinding with
 * that layout id and cast the result to this type; the concrete subclass's constructor assigns
 * rvMyShifts before any caller sees the binding.
 */
package com.lanletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanletia.R;

public abstract class FragmentRapidDeploymentMyShiftsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvMyShifts;

  /**
   * Receives the RecyclerView already located in the tree and the number of observable local
   * fields the base class should track.
   */
  protected FragmentRapidDeploymentMyShiftsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvMyShifts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMyShifts = rvMyShifts;
  }

  @NonNull
  public static FragmentRapidDeploymentMyShiftsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, possibly null, before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRapidDeploymentMyShiftsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentRapidDeploymentMyShiftsBinding>inflateInternal(inflater, R.layout.fragment_rapid_deployment_my_shifts, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRapidDeploymentMyShiftsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRapidDeploymentMyShiftsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentRapidDeploymentMyShiftsBinding>inflateInternal(inflater, R.layout.fragment_rapid_deployment_my_shifts, null, false, component);
  }

  public static FragmentRapidDeploymentMyShiftsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRapidDeploymentMyShiftsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view of this layout and casts it to this type.
    return (FragmentRapidDeploymentMyShiftsBinding)bind(component, view, R.layout.fragment_rapid_deployment_my_shifts);
  }
}
