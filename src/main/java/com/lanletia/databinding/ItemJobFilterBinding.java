/*
 * Wraps a single filter chip inside a FrameLayout root. inflate creates the views without
 * attaching them and passes the root to bind, which finds the chip by id. If the chip is absent,
 * bind throws a NullPointerException whose message carries the id's resource name.
 */
package com.lanletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.google.android.material.chip.Chip;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanletia.R;

/**
 * Typed references to the views of R.layout.item_job_filter.
 */
public final class ItemJobFilterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Non-null once bind returns, because bind throws instead of building a binding with a missing
   * chip.
   */
  @NonNull
  public final Chip chipFilterOption;

  private ItemJobFilterBinding(@NonNull FrameLayout rootView, @NonNull Chip chipFilterOption) {
    this.rootView = rootView;
    this.chipFilterOption = chipFilterOption;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJobFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJobFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; when attachToParent is true it must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.item_job_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJobFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chip_filter_option;
      Chip chipFilterOption = ViewBindings.findChildViewById(rootView, id);
      if (chipFilterOption == null) {
        break missingId;
      }

      return new ItemJobFilterBinding((FrameLayout) rootView, chipFilterOption);
    }
    // Reached only when the lookup failed; id still holds the chip's id, which is turned into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
