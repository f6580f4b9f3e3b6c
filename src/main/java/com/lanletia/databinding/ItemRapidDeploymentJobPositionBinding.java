/*
 * Declares the typed data binding for item_rapid_deployment_job_position, whose one exposed view
 * is a CheckBox. The non-deprecated inflate and bind overloads add the default binding component
 * and delegate; the deprecated ones call ViewDataBinding with this layout id.
 */
package com.lanletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanletia.R;

public abstract class ItemRapidDeploymentJobPositionBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbJobPosition;

  /**
   * The CheckBox is supplied by a concrete subclass after it has located the view; this class only
   * stores it.
   */
  protected ItemRapidDeploymentJobPositionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbJobPosition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbJobPosition = cbJobPosition;
  }

  @NonNull
  public static ItemRapidDeploymentJobPositionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRapidDeploymentJobPositionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout under the given parent and returns the framework-built binding cast to
    // this type.
    return ViewDataBinding.<ItemRapidDeploymentJobPositionBinding>inflateInternal(inflater, R.layout.item_rapid_deployment_job_position, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRapidDeploymentJobPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRapidDeploymentJobPositionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes null and false, so the view is created detached and without parent layout params.
    return ViewDataBinding.<ItemRapidDeploymentJobPositionBinding>inflateInternal(inflater, R.layout.item_rapid_deployment_job_position, null, false, component);
  }

  public static ItemRapidDeploymentJobPositionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRapidDeploymentJobPositionBinding bind(@NonNull View view, @Nullable Object component) {
    // The three-argument call is ViewDataBinding's static bind, not an overload here; a view bound
    // to another layout makes the cast fail.
    return (ItemRapidDeploymentJobPositionBinding)bind(component, view, R.layout.item_rapid_deployment_job_position);
  }
}
