/*
 * Binds a layout with a FrameLayout root that holds a RelativeLayout with id rl_no_internet.
 * inflate creates the views and passes the root to bind. bind looks up that child and either
 * builds the binding or throws with the name of the missing id.
 */
package com.lanletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanletia.R;

/**
 * Typed references to the views of R.layout.layout_offline_indicator.
 */
public final class LayoutOfflineIndicatorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout rlNoInternet;

  private LayoutOfflineIndicatorBinding(@NonNull FrameLayout rootView, @NonNull RelativeLayout rlNoInternet) {
    this.rootView = rootView;
    this.rlNoInternet = rlNoInternet;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOfflineIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOfflineIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own root, which bind needs; the manual
    // addView then attaches it, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_offline_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOfflineIndicatorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rl_no_internet;
      // findChildViewById searches the root's descendants. A null result leaves the labelled block
      // for the error path below, with id still holding the id that failed.
      RelativeLayout rlNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (rlNoInternet == null) {
        break missingId;
      }

      return new LayoutOfflineIndicatorBinding((FrameLayout) rootView, rlNoInternet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
