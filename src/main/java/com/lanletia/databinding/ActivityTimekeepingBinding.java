/*
 * Wraps the timekeeping layout, whose root is a FrameLayout with no other views referenced, so
 * bind only has to cast the root. The inflate overloads build the tree and hand its root to bind.
 */
package com.lanletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanletia.R;

/**
 * Typed references to the views of R.layout.activity_timekeeping.
 */
public final class ActivityTimekeepingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivityTimekeepingBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimekeepingBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimekeepingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating without attaching and adding by hand gives bind the layout root rather than the
    // parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_timekeeping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimekeepingBinding bind(@NonNull View rootView) {
    // There are no child lookups, so nothing can be missing; a root that is not a FrameLayout
    // fails the cast with ClassCastException.
    return new ActivityTimekeepingBinding((FrameLayout) rootView);
  }
}
