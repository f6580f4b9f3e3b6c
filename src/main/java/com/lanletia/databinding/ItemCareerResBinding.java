/*
 * Holds typed references to the file icon and the title, description and last-updated texts of the
 * item_career_res layout, whose root is a LinearLayout. inflate parses the layout detached, adds
 * it to the parent only when attachToParent is true, and hands the root to bind. bind resolves the
 * four views one after another. It stops at the first missing one and turns its ID into a readable
 * name for the NullPointerException.
 */
package com.lanletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanletia.R;

/**
 * Typed references to the views of R.layout.item_career_res.
 */
public final class ItemCareerResBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFileIcon;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvLastUpdated;

  @NonNull
  public final TextView tvTitle;

  private ItemCareerResBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFileIcon, @NonNull TextView tvDescription, @NonNull TextView tvLastUpdated, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivFileIcon = ivFileIcon;
    this.tvDescription = tvDescription;
    this.tvLastUpdated = tvLastUpdated;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCareerResBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCareerResBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached means the returned view is the item root; a non-null parent still shapes
    // its layout params.
    View root = inflater.inflate(R.layout.item_career_res, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCareerResBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still names the view that was not found.
    int id;
    missingId: {
      id = R.id.iv_file_icon;
      ImageView ivFileIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFileIcon == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_last_updated;
      TextView tvLastUpdated = ViewBindings.findChildViewById(rootView, id);
      if (tvLastUpdated == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All four views resolved; the root must be a LinearLayout for this cast.
      return new ItemCareerResBinding((LinearLayout) rootView, ivFileIcon, tvDescription, tvLastUpdated, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
