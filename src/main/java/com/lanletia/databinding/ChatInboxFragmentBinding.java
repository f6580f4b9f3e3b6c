/*
 * Exposes typed references to the chat inbox views: the empty-state container, the progress bar,
 * the list and the top bar. It also offers static ways to create the binding by inflating the
 * layout or by attaching to an existing view. Each inflate and bind overload resolves to a
 * ViewDataBinding helper with the same layout resource, and the shorter overloads supply the
 * default component from DataBindingUtil. The concrete subclass locates the views and tracks
 * rebind state.
 */
package com.lanletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.MaterialToolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanletia.R;

public abstract class ChatInboxFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llNoMessage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvInbox;

  @NonNull
  public final MaterialToolbar topAppBar;

  /**
   * Called by the subclass with views in mapping order; _localFieldCount is forwarded so the base
   * class can track observable fields.
   */
  protected ChatInboxFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llNoMessage,
      ProgressBar progressBar,
      RecyclerView rvInbox,
      MaterialToolbar topAppBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNoMessage = llNoMessage;
    this.progressBar = progressBar;
    this.rvInbox = rvInbox;
    this.topAppBar = topAppBar;
  }

  @NonNull
  public static ChatInboxFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatInboxFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot controls whether the tree joins root; the returned object is this layout's
    // binding.
    return ViewDataBinding.<ChatInboxFragmentBinding>inflateInternal(inflater, R.layout.chat_inbox_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ChatInboxFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatInboxFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the root stays detached and has no parent-derived layout params.
    return ViewDataBinding.<ChatInboxFragmentBinding>inflateInternal(inflater, R.layout.chat_inbox_fragment, null, false, component);
  }

  public static ChatInboxFragmentBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatInboxFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up this layout's binding on an already inflated view and narrows the result.
    return (ChatInboxFragmentBinding)bind(component, view, R.layout.chat_inbox_fragment);
  }
}
