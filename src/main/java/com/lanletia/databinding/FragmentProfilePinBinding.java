/*
 * Declares the abstract binding for the PIN layout, exposing its save button and PIN input as
 * public final fields set once by the constructor. All six static factories lead to
 * ViewDataBinding's inflateInternal or bind with the fragment_profile_pin layout id. The overloads
 * without a component argument substitute DataBindingUtil's default component.
 */
package com.lanletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanletia.R;

public abstract class FragmentProfilePinBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final TextInputEditText etPin;

  /**
   * Both views arrive already cast by the subclass from array slots 1 and 2, so this constructor
   * only stores them.
   */
  protected FragmentProfilePinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnSave,
      TextInputEditText etPin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.etPin = etPin;
  }

  @NonNull
  public static FragmentProfilePinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form, but uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfilePinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfilePinBinding>inflateInternal(inflater, R.layout.fragment_profile_pin, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfilePinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfilePinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the returned root is not attached anywhere
    // until the caller adds it.
    return ViewDataBinding.<FragmentProfilePinBinding>inflateInternal(inflater, R.layout.fragment_profile_pin, null, false, component);
  }

  public static FragmentProfilePinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfilePinBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding by layout id, so the view passed in must be the root of
    // fragment_profile_pin for the cast to hold.
    return (FragmentProfilePinBinding)bind(component, view, R.layout.fragment_profile_pin);
  }
}
