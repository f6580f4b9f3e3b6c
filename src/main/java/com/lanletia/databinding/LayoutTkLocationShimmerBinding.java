/*
 * Holds the root ShimmerFrameLayout of an inflated layout and nothing else. The one-argument
 * inflate delegates with no parent, and the three-argument one inflates and optionally attaches.
 * Both finish in bind, which casts the root into a new binding.
 */
package com.lanletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanletia.R;

/**
 * Typed references to the views of R.layout.layout_tk_location_shimmer.
 */
public final class LayoutTkLocationShimmerBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  private LayoutTkLocationShimmerBinding(@NonNull ShimmerFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTkLocationShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTkLocationShimmerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false gives the right layout params yet returns the new
    // root, not parent.
    View root = inflater.inflate(R.layout.layout_tk_location_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTkLocationShimmerBinding bind(@NonNull View rootView) {
    // A root that is not a ShimmerFrameLayout throws ClassCastException.
    return new LayoutTkLocationShimmerBinding((ShimmerFrameLayout) rootView);
  }
}
