/*
 * Declares typed fields for the PIN layout: ten digit buttons, a delete button, a reset button and
 * four views named pin1 to pin4. The inflate overloads build R.layout.activity_pin and return it
 * wrapped in this type. The bind overloads wrap a tree that is already inflated. Overloads without
 * a component pass DataBindingUtil's default component to the deprecated variants, which do the
 * work.
 */
package com.lanletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanletia.R;

public abstract class ActivityPinBinding extends ViewDataBinding {
  @NonNull
  public final Button btn0;

  @NonNull
  public final Button btn1;

  @NonNull
  public final Button btn2;

  @NonNull
  public final Button btn3;

  @NonNull
  public final Button btn4;

  @NonNull
  public final Button btn5;

  @NonNull
  public final Button btn6;

  @NonNull
  public final Button btn7;

  @NonNull
  public final Button btn8;

  @NonNull
  public final Button btn9;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnResetPin;

  /**
   * Typed as a plain View rather than a widget, so only View methods are available on these four.
   */
  @NonNull
  public final View pin1;

  @NonNull
  public final View pin2;

  @NonNull
  public final View pin3;

  @NonNull
  public final View pin4;

  /**
   * The subclass casts the mapped array in this exact order. Reordering the parameters here
   * without changing the casts would put views into the wrong fields, or would fail the casts
   * where a Button is expected.
   */
  protected ActivityPinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btn0,
      Button btn1,
      Button btn2,
      Button btn3,
      Button btn4,
      Button btn5,
      Button btn6,
      Button btn7,
      Button btn8,
      Button btn9,
      Button btnDelete,
      Button btnResetPin,
      View pin1,
      View pin2,
      View pin3,
      View pin4) {
    // Only the root, the component and the count of observed fields go to the base class; each of
    // the sixteen views is stored below.
    super(_bindingComponent, _root, _localFieldCount);
    this.btn0 = btn0;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.btn5 = btn5;
    this.btn6 = btn6;
    this.btn7 = btn7;
    this.btn8 = btn8;
    this.btn9 = btn9;
    this.btnDelete = btnDelete;
    this.btnResetPin = btnResetPin;
    this.pin1 = pin1;
    this.pin2 = pin2;
    this.pin3 = pin3;
    this.pin4 = pin4;
  }

  @NonNull
  public static ActivityPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_pin and returns it already bound to this type.
    return ViewDataBinding.<ActivityPinBinding>inflateInternal(inflater, R.layout.activity_pin, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with no attaching returns a root that is detached, for callers that add it
    // themselves.
    return ViewDataBinding.<ActivityPinBinding>inflateInternal(inflater, R.layout.activity_pin, null, false, component);
  }

  public static ActivityPinBinding bind(@NonNull View view) {
    // Wraps an existing PIN view tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPinBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by R.layout.activity_pin, so its result is cast to this type.
    return (ActivityPinBinding)bind(component, view, R.layout.activity_pin);
  }
}
