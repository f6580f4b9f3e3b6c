/*
 * Base type for the profile reminder dialog's binding, holding its two material buttons and its
 * secondary message text. The static methods inflate the layout or bind an existing view. They all
 * go through the library's layout-id lookup, which returns the matching binding instance, here a
 * DialogProfileReminderBindingImpl.
 */
package com.lanletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.material.button.MaterialButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanletia.R;

public abstract class DialogProfileReminderBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnLater;

  @NonNull
  public final MaterialButton btnLetsGo;

  @NonNull
  public final TextView tvSubMessage;

  protected DialogProfileReminderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnLater,
      MaterialButton btnLetsGo,
      TextView tvSubMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLater = btnLater;
    this.btnLetsGo = btnLetsGo;
    this.tvSubMessage = tvSubMessage;
  }

  @NonNull
  public static DialogProfileReminderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the application-wide default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogProfileReminderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_profile_reminder and builds the binding registered
    // for that layout id.
    return ViewDataBinding.<DialogProfileReminderBinding>inflateInternal(inflater, R.layout.dialog_profile_reminder, root, attachToRoot, component);
  }

  @NonNull
  public static DialogProfileReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogProfileReminderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The same inflation with no parent and no attach, so the root gets no parent layout params.
    return ViewDataBinding.<DialogProfileReminderBinding>inflateInternal(inflater, R.layout.dialog_profile_reminder, null, false, component);
  }

  /**
   * Unlike the inflate methods, this is not marked NonNull.
   */
  public static DialogProfileReminderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogProfileReminderBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, so this only works on a view inflated from
    // R.layout.dialog_profile_reminder.
    return (DialogProfileReminderBinding)bind(component, view, R.layout.dialog_profile_reminder);
  }
}
