/*
 * Declares the typed view handles and the Inbox variable for the activity_chat_message_detail
 * layout, plus the static inflate and bind entry points that create a binding for it. The concrete
 * subclass fills the four view fields once through the constructor. It also implements setInbox,
 * so a new Inbox schedules a rebind of those views. getInbox returns whatever was last set, or
 * null before any set. Each inflate overload ends in inflateInternal with this layout id, and the
 * bind overloads resolve the subclass from the same id.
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

public abstract class ActivityChatMessageDetailBinding extends ViewDataBinding {
  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected Inbox mInbox;

  protected ActivityChatMessageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialToolbar topAppBar,
      TextView tvDate,
      TextView tvMessage,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topAppBar = topAppBar;
    this.tvDate = tvDate;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  /**
   * The implementation stores the value, flags it dirty and requests a rebind; null is allowed and
   * blanks the bound views.
   */
  public abstract void setInbox(@Nullable Inbox inbox);

  @Nullable
  public Inbox getInbox() {
    return mInbox;
  }

  @NonNull
  public static ActivityChatMessageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatMessageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false only uses root for layout params.
    return ViewDataBinding.<ActivityChatMessageDetailBinding>inflateInternal(inflater, R.layout.activity_chat_message_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatMessageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view is returned unattached and without parent layout params.
    return ViewDataBinding.<ActivityChatMessageDetailBinding>inflateInternal(inflater, R.layout.activity_chat_message_detail, null, false, component);
  }

  /**
   * view must be the root of this layout for the bind to resolve to this type.
   */
  public static ActivityChatMessageDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatMessageDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChatMessageDetailBinding)bind(component, view, R.layout.activity_chat_message_detail);
  }
}
