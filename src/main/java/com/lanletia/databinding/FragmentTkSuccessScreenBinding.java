/*
 * Wraps the root FrameLayout of fragment_tk_success_screen and exposes no child views. The inflate
 * overloads inflate that layout and pass its root to bind, which only casts and wraps it.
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
 * Typed references to the views of R.layout.fragment_tk_success_screen.
 */
public final class FragmentTkSuccessScreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentTkSuccessScreenBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTkSuccessScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTkSuccessScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With a true flag and a null parent, addView throws NullPointerException; a non-null parent
    // given with false only lends layout parameters.
    View root = inflater.inflate(R.layout.fragment_tk_success_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTkSuccessScreenBinding bind(@NonNull View rootView) {
    // No child lookups happen, so bind cannot fail on a missing view; it fails only with
    // ClassCastException when the view is not a FrameLayout.
    return new FragmentTkSuccessScreenBinding((FrameLayout) rootView);
  }
}
