/*
 * Wraps an inflated or existing item_job_filter_option view tree in typed references to its root
 * FrameLayout, its LinearLayout and its title TextView. Both inflate overloads end in bind, which
 * looks up each required child by id and either returns a new instance or throws naming the first
 * id it could not find.
 */
package com.lanletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanletia.R;

/**
 * Typed references to the views of R.layout.item_job_filter_option.
 */
public final class ItemJobFilterOptionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llJobFilterOption;

  @NonNull
  public final TextView tvJobFilterTitle;

  private ItemJobFilterOptionBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llJobFilterOption, @NonNull TextView tvJobFilterTitle) {
    this.rootView = rootView;
    this.llJobFilterOption = llJobFilterOption;
    this.tvJobFilterTitle = tvJobFilterTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJobFilterOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJobFilterOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root can be added separately below; attachToParent true
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_job_filter_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJobFilterOptionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break leaves the id of the missing
    // view for the error message below.
    missingId: {
      id = R.id.ll_job_filter_option;
      LinearLayout llJobFilterOption = ViewBindings.findChildViewById(rootView, id);
      if (llJobFilterOption == null) {
        break missingId;
      }

      id = R.id.tv_job_filter_title;
      TextView tvJobFilterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvJobFilterTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a FrameLayout.
      return new ItemJobFilterOptionBinding((FrameLayout) rootView, llJobFilterOption, tvJobFilterTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
