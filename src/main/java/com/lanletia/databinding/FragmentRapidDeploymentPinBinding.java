/*
 * Declares the binding type for R.layout.fragment_rapid_deployment_pin, exposing a Button and an
 * EditText as final fields so callers reach them without id lookups. Instances come from the
 * static inflate and bind factories, which pass the layout id to ViewDataBinding; the subclass
 * constructor fills both fields from the inflated tree.
 */
package com.lanletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanletia.R;

public abstract class FragmentRapidDeploymentPinBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSavePin;

  @NonNull
  public final EditText etPin;

  /**
   * Views arrive in alphabetical parameter order, btnSavePin then etPin, and a subclass must pass
   * them in that order.
   */
  protected FragmentRapidDeploymentPinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSavePin,
      EditText etPin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSavePin = btnSavePin;
    this.etPin = etPin;
  }

  @NonNull
  public static FragmentRapidDeploymentPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which may be null, to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRapidDeploymentPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRapidDeploymentPinBinding>inflateInternal(inflater, R.layout.fragment_rapid_deployment_pin, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRapidDeploymentPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRapidDeploymentPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached with a null parent, so the root's layout parameters are not generated from
    // any container.
    return ViewDataBinding.<FragmentRapidDeploymentPinBinding>inflateInternal(inflater, R.layout.fragment_rapid_deployment_pin, null, false, component);
  }

  public static FragmentRapidDeploymentPinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRapidDeploymentPinBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind returns for this view and layout id.
    return (FragmentRapidDeploymentPinBinding)bind(component, view, R.layout.fragment_rapid_deployment_pin);
  }
}
