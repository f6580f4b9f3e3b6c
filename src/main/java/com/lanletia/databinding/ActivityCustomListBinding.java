/*
 * Exposes typed handles to the RecyclerView and toolbar of the activity_custom_list layout, along
 * with the static inflate and bind entry points that build a binding for it. The concrete subclass
 * passes both views to the constructor after mapping the view tree, and the final fields never
 * change afterwards. The layout declares no variables, so callers drive the list and the toolbar
 * directly through these fields.
 */
package com.lanletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.MaterialToolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanletia.R;

public abstract class ActivityCustomListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCustomList;

  @NonNull
  public final MaterialToolbar topAppBar;

  /**
   * Views arrive in the order the subclass maps them: the RecyclerView, then the toolbar.
   */
  protected ActivityCustomListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvCustomList,
      MaterialToolbar topAppBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCustomList = rvCustomList;
    this.topAppBar = topAppBar;
  }

  @NonNull
  public static ActivityCustomListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component may be null when none was set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, root becomes the parent; with false, it only supplies layout params.
    return ViewDataBinding.<ActivityCustomListBinding>inflateInternal(inflater, R.layout.activity_custom_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and leaves the view unattached.
    return ViewDataBinding.<ActivityCustomListBinding>inflateInternal(inflater, R.layout.activity_custom_list, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_custom_list layout.
   */
  public static ActivityCustomListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCustomListBinding)bind(component, view, R.layout.activity_custom_list);
  }
}
