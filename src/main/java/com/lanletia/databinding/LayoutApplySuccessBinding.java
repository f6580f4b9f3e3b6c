/*
 * Holds typed references to the root LinearLayout and the three views of
 * R.layout.layout_apply_success: a back-to-job-list button, a close image and a job title text.
 * Both inflate overloads inflate without attaching, add the root to the parent themselves when
 * asked, and pass it to bind. bind looks up the three views in a fixed order and builds the
 * binding only if all exist; otherwise it throws, naming the first missing id.
 */
package com.lanletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanletia.R;

/**
 * Typed references to the views of R.layout.layout_apply_success.
 */
public final class LayoutApplySuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button applySuccessBtnBackToJobList;

  @NonNull
  public final ImageView applySuccessBtnClose;

  @NonNull
  public final TextView applySuccessTvJobTitle;

  /**
   * Private, so a binding exists only after bind has found every view.
   */
  private LayoutApplySuccessBinding(@NonNull LinearLayout rootView, @NonNull Button applySuccessBtnBackToJobList, @NonNull ImageView applySuccessBtnClose, @NonNull TextView applySuccessTvJobTitle) {
    this.rootView = rootView;
    this.applySuccessBtnBackToJobList = applySuccessBtnBackToJobList;
    this.applySuccessBtnClose = applySuccessBtnClose;
    this.applySuccessTvJobTitle = applySuccessTvJobTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutApplySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching; the caller must add the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutApplySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so that attaching is done only by the explicit addView below.
    View root = inflater.inflate(R.layout.layout_apply_success, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutApplySuccessBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // A failed lookup breaks out of this block straight to the exception; success falls through to
    // the return.
    missingId: {
      id = R.id.apply_success_btn_back_to_job_list;
      Button applySuccessBtnBackToJobList = ViewBindings.findChildViewById(rootView, id);
      if (applySuccessBtnBackToJobList == null) {
        break missingId;
      }

      id = R.id.apply_success_btn_close;
      ImageView applySuccessBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (applySuccessBtnClose == null) {
        break missingId;
      }

      id = R.id.apply_success_tv_job_title;
      TextView applySuccessTvJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (applySuccessTvJobTitle == null) {
        break missingId;
      }

      // Reached only when all three views exist; the root view must be a LinearLayout for the cast
      // to succeed.
      return new LayoutApplySuccessBinding((LinearLayout) rootView, applySuccessBtnBackToJobList, applySuccessBtnClose, applySuccessTvJobTitle);
    }
    // If, say, apply_success_btn_close is missing, id still holds that id and the message carries
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
