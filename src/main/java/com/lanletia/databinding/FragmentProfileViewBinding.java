/*
 * Declares the abstract binding for the profile summary layout: three action buttons, a close
 * image and four text views, all public final fields captured once in the constructor. The static
 * factories either inflate fragment_profile_view through ViewDataBinding.inflateInternal or attach
 * to an existing root through bind. The overloads without a component pass DataBindingUtil's
 * default component.
 */
package com.lanletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.material.button.MaterialButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanletia.R;

public abstract class FragmentProfileViewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAvailability;

  @NonNull
  public final MaterialButton btnEdit;

  @NonNull
  public final MaterialButton btnJobPreference;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvJobPreference;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  /**
   * Argument order is alphabetical by field name and must stay aligned with slots 1 to 8 passed by
   * the subclass. Two arguments of the same type swapped here, such as two of the four TextViews,
   * would not be caught by the compiler.
   */
  protected FragmentProfileViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnAvailability,
      MaterialButton btnEdit,
      MaterialButton btnJobPreference,
      ImageView ivClose,
      TextView tvEmail,
      TextView tvJobPreference,
      TextView tvName,
      TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAvailability = btnAvailability;
    this.btnEdit = btnEdit;
    this.btnJobPreference = btnJobPreference;
    this.ivClose = ivClose;
    this.tvEmail = tvEmail;
    this.tvJobPreference = tvJobPreference;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @NonNull
  public static FragmentProfileViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentProfileViewBinding>inflateInternal(inflater, R.layout.fragment_profile_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root's layout attributes have no parent to apply to until
    // the caller adds it to a container.
    return ViewDataBinding.<FragmentProfileViewBinding>inflateInternal(inflater, R.layout.fragment_profile_view, null, false, component);
  }

  public static FragmentProfileViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentProfileViewBinding)bind(component, view, R.layout.fragment_profile_view);
  }
}
