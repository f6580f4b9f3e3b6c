/*
 * Declares the abstract binding for the available-shifts screen as public final fields set once in
 * the constructor. These hold its sort and view-by buttons, location filter chip, horizontal date
 * picker, list, swipe-refresh container, two text views, five LinearLayout containers and a nested
 * binding for an included shimmer layout. The static factories inflate
 * fragment_rapid_deployment_available_shifts through ViewDataBinding.inflateInternal or bind an
 * existing root. The overloads without a component argument pass DataBindingUtil's default
 * component.
 */
package com.lanletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.github.jhonnyx2012.horizontalpicker.HorizontalPicker;
import com.google.android.material.chip.Chip;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanletia.R;

public abstract class FragmentRapidDeploymentAvailableShiftsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSortBy;

  @NonNull
  public final Button btnViewBy;

  @NonNull
  public final Chip cpLocationFilter;

  @NonNull
  public final HorizontalPicker datePicker;

  @NonNull
  public final LinearLayout llLocationFilter;

  @NonNull
  public final LinearLayout llOption;

  @NonNull
  public final LinearLayout llSort;

  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final RecyclerView rvAvailableShift;

  /**
   * Holds the binding of the included shimmer layout rather than a view, so its views are reached
   * through this object. The subclass passes null here if slot 10 was empty after mapping.
   */
  @NonNull
  public final LayoutShiftShimmerBinding shimmerLayout;

  @NonNull
  public final LinearLayout subParent;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView tvNoShift;

  @NonNull
  public final TextView tvTotalJob;

  /**
   * Parameters are in alphabetical field order and must line up with slots 1 to 14 supplied by the
   * subclass. The five LinearLayout arguments share a type, so a swap among them would still
   * compile.
   */
  protected FragmentRapidDeploymentAvailableShiftsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSortBy,
      Button btnViewBy,
      Chip cpLocationFilter,
      HorizontalPicker datePicker,
      LinearLayout llLocationFilter,
      LinearLayout llOption,
      LinearLayout llSort,
      LinearLayout parent,
      RecyclerView rvAvailableShift,
      LayoutShiftShimmerBinding shimmerLayout,
      LinearLayout subParent,
      SwipeRefreshLayout swipeLayout,
      TextView tvNoShift,
      TextView tvTotalJob) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSortBy = btnSortBy;
    this.btnViewBy = btnViewBy;
    this.cpLocationFilter = cpLocationFilter;
    this.datePicker = datePicker;
    this.llLocationFilter = llLocationFilter;
    this.llOption = llOption;
    this.llSort = llSort;
    this.parent = parent;
    this.rvAvailableShift = rvAvailableShift;
    this.shimmerLayout = shimmerLayout;
    this.subParent = subParent;
    this.swipeLayout = swipeLayout;
    this.tvNoShift = tvNoShift;
    this.tvTotalJob = tvTotalJob;
  }

  @NonNull
  public static FragmentRapidDeploymentAvailableShiftsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless one has been
    // installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRapidDeploymentAvailableShiftsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRapidDeploymentAvailableShiftsBinding>inflateInternal(inflater, R.layout.fragment_rapid_deployment_available_shifts, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRapidDeploymentAvailableShiftsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRapidDeploymentAvailableShiftsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root for the caller to add.
    return ViewDataBinding.<FragmentRapidDeploymentAvailableShiftsBinding>inflateInternal(inflater, R.layout.fragment_rapid_deployment_available_shifts, null, false, component);
  }

  public static FragmentRapidDeploymentAvailableShiftsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRapidDeploymentAvailableShiftsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout for the cast to succeed.
    return (FragmentRapidDeploymentAvailableShiftsBinding)bind(component, view, R.layout.fragment_rapid_deployment_available_shifts);
  }
}
