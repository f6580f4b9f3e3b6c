/*
 * Abstract data binding for the profile email verification layout that exposes its continue
 * button, email field, close icon and description text, which a subclass passes in through the
 * protected constructor. Instances come from inflate, which goes through
 * ViewDataBinding.inflateInternal with this layout id, or from bind for an existing view; the
 * overloads without a component supply DataBindingUtil.getDefaultComponent().
 */
package com.lanletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanletia.R;

public abstract class FragmentProfileEmailVerificationBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvDesc;

  protected FragmentProfileEmailVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnContinue,
      TextInputEditText etEmail,
      ImageView ivClose,
      TextView tvDesc) {
    // _localFieldCount goes to the base class as the number of observable local fields it tracks
    // for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.etEmail = etEmail;
    this.ivClose = ivClose;
    this.tvDesc = tvDesc;
  }

  @NonNull
  public static FragmentProfileEmailVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileEmailVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout with the given parent and attach flag and returns its
    // binding; the type argument fixes the return type without a cast.
    return ViewDataBinding.<FragmentProfileEmailVerificationBinding>inflateInternal(inflater, R.layout.fragment_profile_email_verification, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileEmailVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileEmailVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same path as the four-argument overload, but with no parent and no attaching.
    return ViewDataBinding.<FragmentProfileEmailVerificationBinding>inflateInternal(inflater, R.layout.fragment_profile_email_verification, null, false, component);
  }

  public static FragmentProfileEmailVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileEmailVerificationBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind looks up the binding for this layout id on the view; the cast
    // narrows the result to this type.
    return (FragmentProfileEmailVerificationBinding)bind(component, view, R.layout.fragment_profile_email_verification);
  }
}
