/*
 * Declares the typed view fields and the timecard variable of the timecard row layout, and routes
 * every inflate and bind call to R.layout.item_timecard. The four views are set once by the
 * constructor and never reassigned. The static inflate and bind overloads without a component pass
 * DataBindingUtil's default component to the overload that takes one, which asks ViewDataBinding
 * to build the concrete binding. Subclasses must implement setTimecard, which both stores
 * mTimecard and schedules a rebind.
 */
package com.lanletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanletia.R;
import com.lanletia.models.TimeCard;

public abstract class ItemTimecardBinding extends ViewDataBinding {
  @NonNull
  public final CardView parentCard;

  @NonNull
  public final TextView tvClockIn;

  @NonNull
  public final TextView tvClockOut;

  @NonNull
  public final TextView tvDate;

  @Bindable
  protected TimeCard mTimecard;

  /**
   * The local field count is passed straight to ViewDataBinding; the views come from the
   * subclass's bindings array, in the order card, clock-in, clock-out, date.
   */
  protected ItemTimecardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView parentCard,
      TextView tvClockIn,
      TextView tvClockOut,
      TextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parentCard = parentCard;
    this.tvClockIn = tvClockIn;
    this.tvClockOut = tvClockOut;
    this.tvDate = tvDate;
  }

  /**
   * Implementations must store the value and request a rebind; the row's text changes only after
   * the next bind pass.
   */
  public abstract void setTimecard(@Nullable TimeCard timecard);

  @Nullable
  public TimeCard getTimecard() {
    return mTimecard;
  }

  @NonNull
  public static ItemTimecardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimecardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_timecard into root, attaching only when attachToRoot
    // is true, and returns the binding built for it.
    return ViewDataBinding.<ItemTimecardBinding>inflateInternal(inflater, R.layout.item_timecard, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTimecardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimecardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the root view to a
    // container.
    return ViewDataBinding.<ItemTimecardBinding>inflateInternal(inflater, R.layout.item_timecard, null, false, component);
  }

  public static ItemTimecardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTimecardBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view, checked against R.layout.item_timecard; the cast assumes the
    // binding built for that layout is an ItemTimecardBinding.
    return (ItemTimecardBinding)bind(component, view, R.layout.item_timecard);
  }
}
