/*
 * Gives a dialog typed access to the browse and take-photo option rows of the image-source
 * selection layout: two LinearLayouts under a LinearLayout root. inflate creates the tree
 * detached, attaches it only when asked and passes it to bind. bind looks up both rows and throws,
 * naming the first one missing.
 */
package com.lanletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanletia.R;

/**
 * Typed references to the views of R.layout.fragment_upload_image_selection_dialog.
 */
public final class FragmentUploadImageSelectionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBrowse;

  @NonNull
  public final LinearLayout llTakePhoto;

  private FragmentUploadImageSelectionDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBrowse, @NonNull LinearLayout llTakePhoto) {
    this.rootView = rootView;
    this.llBrowse = llBrowse;
    this.llTakePhoto = llTakePhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUploadImageSelectionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUploadImageSelectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root that bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.fragment_upload_image_selection_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUploadImageSelectionDialogBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup; on a break it identifies the absent row in the error
    // message.
    int id;
    missingId: {
      id = R.id.ll_browse;
      LinearLayout llBrowse = ViewBindings.findChildViewById(rootView, id);
      if (llBrowse == null) {
        break missingId;
      }

      id = R.id.ll_take_photo;
      LinearLayout llTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (llTakePhoto == null) {
        break missingId;
      }

      // Both rows exist; the root is cast without a check, so it must be a LinearLayout.
      return new FragmentUploadImageSelectionDialogBinding((LinearLayout) rootView, llBrowse, llTakePhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
