/*
 * Exposes the apply button, progress bar, toolbar and four text views of the activity_job_detail2
 * layout as final fields, and supplies static inflate and bind entry points for that layout. A
 * subclass passes the seven views to the constructor, which stores them once. No variables are
 * declared, so callers set the job text, the applied state and the loading indicator through these
 * fields rather than through bound expressions. The inflate overloads differ in parent, attach
 * behaviour and component, and all of them end in inflateInternal with this layout id.
 */
package com.lanletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.google.android.material.appbar.MaterialToolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanletia.R;

public abstract class ActivityJobDetail2Binding extends ViewDataBinding {
  @NonNull
  public final Button btnApplyNow;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final TextView tvApplied;

  @NonNull
  public final TextView tvJobDescription;

  @NonNull
  public final TextView tvJobLocation;

  @NonNull
  public final TextView tvJobTitle;

  /**
   * Parameter order matches the field order, and the subclass must pass its views in that order.
   */
  protected ActivityJobDetail2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnApplyNow,
      ProgressBar progressBar,
      MaterialToolbar topAppBar,
      TextView tvApplied,
      TextView tvJobDescription,
      TextView tvJobLocation,
      TextView tvJobTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApplyNow = btnApplyNow;
    this.progressBar = progressBar;
    this.topAppBar = topAppBar;
    this.tvApplied = tvApplied;
    this.tvJobDescription = tvJobDescription;
    this.tvJobLocation = tvJobLocation;
    this.tvJobTitle = tvJobTitle;
  }

  @NonNull
  public static ActivityJobDetail2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJobDetail2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false only uses root for layout params.
    return ViewDataBinding.<ActivityJobDetail2Binding>inflateInternal(inflater, R.layout.activity_job_detail2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJobDetail2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJobDetail2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the returned view is detached.
    return ViewDataBinding.<ActivityJobDetail2Binding>inflateInternal(inflater, R.layout.activity_job_detail2, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_job_detail2 layout.
   */
  public static ActivityJobDetail2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJobDetail2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityJobDetail2Binding)bind(component, view, R.layout.activity_job_detail2);
  }
}
