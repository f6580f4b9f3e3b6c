/*
 * Declares the typed binding for an inbox row: five id-bearing views plus one bindable Inbox
 * model. Subclasses implement setInbox to store the model and schedule a rebind, while getInbox
 * returns whatever was last set, or null. The static inflate and bind overloads without a
 * component use DataBindingUtil's default component and resolve the concrete binding through the
 * item_inbox layout id.
 */
package com.lanletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanletia.R;
import com.lanletia.models.Inbox;

public abstract class ItemInboxBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View vNew;

  /**
   * setInbox writes this and flags the change so the views refresh on the next pass; it may be
   * null, which the implementation shows as empty text.
   */
  @Bindable
  protected Inbox mInbox;

  protected ItemInboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDelete,
      TextView tvDate,
      TextView tvMessage,
      TextView tvName,
      View vNew) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.tvDate = tvDate;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
    this.vNew = vNew;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind; null is allowed.
   */
  public abstract void setInbox(@Nullable Inbox inbox);

  @Nullable
  public Inbox getInbox() {
    return mInbox;
  }

  @NonNull
  public static ItemInboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the root is added to the given parent; with false, the parent, if
    // any, only shapes the layout params.
    return ViewDataBinding.<ItemInboxBinding>inflateInternal(inflater, R.layout.item_inbox, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemInboxBinding>inflateInternal(inflater, R.layout.item_inbox, null, false, component);
  }

  public static ItemInboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInboxBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemInboxBinding)bind(component, view, R.layout.item_inbox);
  }
}
