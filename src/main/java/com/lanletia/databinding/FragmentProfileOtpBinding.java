/*
 * Declares the abstract binding for the OTP layout, exposing its button, code field and email text
 * view as public final fields captured once at construction. Every static inflate and bind factory
 * ends in ViewDataBinding's inflateInternal or bind with the fragment_profile_otp layout id. The
 * overloads without a component argument pass DataBindingUtil's default component.
 */
package com.lanletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanletia.R;

public abstract class FragmentProfileOtpBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnVerify;

  @NonNull
  public final TextInputEditText etOtp;

  @NonNull
  public final TextView tvEmail;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the subclass passes 0
   * because it observes none.
   */
  protected FragmentProfileOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnVerify,
      TextInputEditText etOtp,
      TextView tvEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnVerify = btnVerify;
    this.etOtp = etOtp;
    this.tvEmail = tvEmail;
  }

  @NonNull
  public static FragmentProfileOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters for the new view.
    return ViewDataBinding.<FragmentProfileOtpBinding>inflateInternal(inflater, R.layout.fragment_profile_otp, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the layout's root gets no parent layout
    // parameters until the caller adds it to a container.
    return ViewDataBinding.<FragmentProfileOtpBinding>inflateInternal(inflater, R.layout.fragment_profile_otp, null, false, component);
  }

  public static FragmentProfileOtpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileOtpBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding by the fragment_profile_otp layout id, so the view must be that
    // layout's root for the cast to hold.
    return (FragmentProfileOtpBinding)bind(component, view, R.layout.fragment_profile_otp);
  }
}
