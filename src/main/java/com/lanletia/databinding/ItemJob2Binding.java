/*
 * Declares the typed binding for the second job card layout: five id-bearing views (a detail card,
 * a play icon and three text views) plus a bindable Job model. The concrete subclass implements
 * setJob and fills the texts from the model; getJob returns the last model set, possibly null. The
 * inflate and bind overloads take the default component from DataBindingUtil and tie the binding
 * to the item_job2 layout id.
 */
package com.lanletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import com.google.android.material.card.MaterialCardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanletia.R;
import com.lanletia.models.Job;

public abstract class ItemJob2Binding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardViewDetail;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null is allowed and makes the title and description empty in the implementation.
   */
  @Bindable
  protected Job mJob;

  protected ItemJob2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardViewDetail,
      ImageView ivPlay,
      TextView tvDate,
      TextView tvDescription,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewDetail = cardViewDetail;
    this.ivPlay = ivPlay;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations record the model and schedule a rebind; the views change only when that pass
   * runs, not during this call.
   */
  public abstract void setJob(@Nullable Job job);

  @Nullable
  public Job getJob() {
    return mJob;
  }

  @NonNull
  public static ItemJob2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJob2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemJob2Binding>inflateInternal(inflater, R.layout.item_job2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemJob2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJob2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemJob2Binding>inflateInternal(inflater, R.layout.item_job2, null, false, component);
  }

  /**
   * The view should be the root inflated from item_job2, since the binding class is resolved from
   * that layout id.
   */
  public static ItemJob2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemJob2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemJob2Binding)bind(component, view, R.layout.item_job2);
  }
}
