/*
 * Declares the typed data binding for item_rapid_deployment_available_shift, exposing two buttons
 * and five text views as final public fields. Each inflate and bind overload either supplies the
 * default binding component and delegates, or calls into ViewDataBinding with this layout id and
 * casts the result to this type. The concrete subclass gathers the views and passes them to the
 * protected constructor.
 */
package com.lanletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanletia.R;

public abstract class ItemRapidDeploymentAvailableShiftBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDirection;

  @NonNull
  public final Button btnInterested;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters after _localFieldCount arrive in the slot order the subclass uses, btnDirection
   * first and tvTitle last; swapping two same-typed arguments would silently mislabel fields.
   */
  protected ItemRapidDeploymentAvailableShiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDirection,
      Button btnInterested,
      TextView tvDate,
      TextView tvDistance,
      TextView tvLocation,
      TextView tvRate,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDirection = btnDirection;
    this.btnInterested = btnInterested;
    this.tvDate = tvDate;
    this.tvDistance = tvDistance;
    this.tvLocation = tvLocation;
    this.tvRate = tvRate;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemRapidDeploymentAvailableShiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component when the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRapidDeploymentAvailableShiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRapidDeploymentAvailableShiftBinding>inflateInternal(inflater, R.layout.item_rapid_deployment_available_shift, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRapidDeploymentAvailableShiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRapidDeploymentAvailableShiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with no parent and no attachment.
    return ViewDataBinding.<ItemRapidDeploymentAvailableShiftBinding>inflateInternal(inflater, R.layout.item_rapid_deployment_available_shift, null, false, component);
  }

  public static ItemRapidDeploymentAvailableShiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRapidDeploymentAvailableShiftBinding bind(@NonNull View view, @Nullable Object component) {
    // Three arguments resolve to ViewDataBinding's static bind; the cast fails if the binding
    // returned for this view is of another type.
    return (ItemRapidDeploymentAvailableShiftBinding)bind(component, view, R.layout.item_rapid_deployment_available_shift);
  }
}
