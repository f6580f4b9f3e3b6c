/*
 * Declares the abstract binding for the personal-info form, holding its save button, toolbar, two
 * text views, eight text-input fields and four TextInputLayout wrappers as public final fields.
 * Only the wrappers for city, home address, other mobile and zip code have fields, matching the
 * ids the subclass registers. The inflate and bind factories differ only in whether a parent,
 * attach flag or binding component is supplied. The factories without a component use
 * DataBindingUtil's default component, and all of them end in ViewDataBinding's inflateInternal or
 * bind with the fragment_profile_personal_info layout id.
 */
package com.lanletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanletia.R;

public abstract class FragmentProfilePersonalInfoBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final TextInputEditText etCity;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etFirstName;

  @NonNull
  public final TextInputEditText etHomeAddress;

  @NonNull
  public final TextInputEditText etLastName;

  @NonNull
  public final TextInputEditText etOtherMobile;

  @NonNull
  public final TextInputEditText etPhone;

  @NonNull
  public final TextInputEditText etZipCode;

  @NonNull
  public final TextInputLayout tilCity;

  @NonNull
  public final TextInputLayout tilHomeAddress;

  @NonNull
  public final TextInputLayout tilOtherMobile;

  @NonNull
  public final TextInputLayout tilZipCode;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvState;

  /**
   * Parameters follow the alphabetical order of the field names, and the subclass passes array
   * slots 1 to 16 in that same order. Adding a view means keeping both lists aligned, because
   * eight arguments share the TextInputEditText type and a swap would still compile.
   */
  protected FragmentProfilePersonalInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnSave,
      TextInputEditText etCity,
      TextInputEditText etEmail,
      TextInputEditText etFirstName,
      TextInputEditText etHomeAddress,
      TextInputEditText etLastName,
      TextInputEditText etOtherMobile,
      TextInputEditText etPhone,
      TextInputEditText etZipCode,
      TextInputLayout tilCity,
      TextInputLayout tilHomeAddress,
      TextInputLayout tilOtherMobile,
      TextInputLayout tilZipCode,
      MaterialToolbar toolbar,
      TextView tvCountry,
      TextView tvState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.etCity = etCity;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etHomeAddress = etHomeAddress;
    this.etLastName = etLastName;
    this.etOtherMobile = etOtherMobile;
    this.etPhone = etPhone;
    this.etZipCode = etZipCode;
    this.tilCity = tilCity;
    this.tilHomeAddress = tilHomeAddress;
    this.tilOtherMobile = tilOtherMobile;
    this.tilZipCode = tilZipCode;
    this.toolbar = toolbar;
    this.tvCountry = tvCountry;
    this.tvState = tvState;
  }

  @NonNull
  public static FragmentProfilePersonalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was installed through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfilePersonalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfilePersonalInfoBinding>inflateInternal(inflater, R.layout.fragment_profile_personal_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfilePersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfilePersonalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned root detached, so the caller must
    // add it to a container itself.
    return ViewDataBinding.<FragmentProfilePersonalInfoBinding>inflateInternal(inflater, R.layout.fragment_profile_personal_info, null, false, component);
  }

  public static FragmentProfilePersonalInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfilePersonalInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, so the view must be the root of the fragment_profile_personal_info
    // layout.
    return (FragmentProfilePersonalInfoBinding)bind(component, view, R.layout.fragment_profile_personal_info);
  }
}
