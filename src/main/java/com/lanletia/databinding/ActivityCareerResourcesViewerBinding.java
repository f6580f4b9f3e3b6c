/*
 * Gives typed, final access to the viewer screen's image view, toolbar, video view and web view.
 * The static inflate and bind methods hand the layout id to ViewDataBinding, the mapper picks the
 * concrete class, and the overloads without a component pass DataBindingUtil's default one.
 */
package com.lanletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.VideoView;
import com.google.android.material.appbar.MaterialToolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanletia.R;

/**
 * Abstract, so callers code against these fields while ActivityCareerResourcesViewerBindingImpl
 * fills them.
 */
public abstract class ActivityCareerResourcesViewerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final VideoView videoView;

  @NonNull
  public final WebView webView;

  /**
   * Each view is set once here from what the Impl found in the inflated tree.
   */
  protected ActivityCareerResourcesViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage,
      MaterialToolbar topAppBar,
      VideoView videoView,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.topAppBar = topAppBar;
    this.videoView = videoView;
    this.webView = webView;
  }

  @NonNull
  public static ActivityCareerResourcesViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCareerResourcesViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id, and the mapper creates the matching binding, which
    // is cast to this type.
    return ViewDataBinding.<ActivityCareerResourcesViewerBinding>inflateInternal(inflater, R.layout.activity_career_resources_viewer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCareerResourcesViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCareerResourcesViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attaching, the root's layout_ attributes have no parent to apply
    // to, so the caller must add the view and give it layout params.
    return ViewDataBinding.<ActivityCareerResourcesViewerBinding>inflateInternal(inflater, R.layout.activity_career_resources_viewer, null, false, component);
  }

  public static ActivityCareerResourcesViewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCareerResourcesViewerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of this layout, because the binding that is looked up is cast to
    // this type.
    return (ActivityCareerResourcesViewerBinding)bind(component, view, R.layout.activity_career_resources_viewer);
  }
}
