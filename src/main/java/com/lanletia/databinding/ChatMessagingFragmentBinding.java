/*
 * Declares the data-bound holder for the chat messaging layout: the top bar, a date text and a
 * message text, plus a bindable Inbox variable. Instances come from the inflate and bind
 * overloads, which pass this layout resource to ViewDataBinding helpers and use the default
 * component from DataBindingUtil when none is given. Data is assigned through the abstract
 * setInbox, which a subclass implements to store the value in mInbox and trigger a rebind, and
 * getInbox reads back the last value.
 */
package com.lanletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.material.appbar.MaterialToolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanletia.R;
import com.lanletia.models.Inbox;

public abstract class ChatMessagingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMessage;

  @Bindable
  protected Inbox mInbox;

  /**
   * Receives the located views from a subclass; _localFieldCount is handed to the base class for
   * its observed-field tracking.
   */
  protected ChatMessagingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialToolbar topAppBar,
      TextView tvDate,
      TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topAppBar = topAppBar;
    this.tvDate = tvDate;
    this.tvMessage = tvMessage;
  }

  /**
   * Abstract because a subclass decides how storing the Inbox also flags and refreshes the views;
   * null is allowed by the annotation.
   */
  public abstract void setInbox(@Nullable Inbox inbox);

  @Nullable
  public Inbox getInbox() {
    // Null until an Inbox has been set, as the annotation allows.
    return mInbox;
  }

  @NonNull
  public static ChatMessagingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatMessagingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root; the result is the binding
    // for this layout resource.
    return ViewDataBinding.<ChatMessagingFragmentBinding>inflateInternal(inflater, R.layout.chat_messaging_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ChatMessagingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatMessagingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent to supply layout params.
    return ViewDataBinding.<ChatMessagingFragmentBinding>inflateInternal(inflater, R.layout.chat_messaging_fragment, null, false, component);
  }

  public static ChatMessagingFragmentBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatMessagingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding of an already inflated view of this layout and narrows it to
    // this type.
    return (ChatMessagingFragmentBinding)bind(component, view, R.layout.chat_messaging_fragment);
  }
}
