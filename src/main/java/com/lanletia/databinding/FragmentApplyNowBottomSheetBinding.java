/*
 * Holds typed references to an apply bottom sheet: the applicant's details, three
 * profile-completion rows, an apply button, and a nested binding for the success content. inflate
 * builds the view tree and bind walks it. bind checks each required id in a fixed order and throws
 * a NullPointerException naming the first one absent. For the success view it also builds that
 * included layout's own binding, so one bind call yields bindings for both levels.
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
 * Typed references to the views of R.layout.fragment_apply_now_bottom_sheet.
 */
public final class FragmentApplyNowBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnApplyNow;

  /**
   * An ImageView, not a Button, so it is clicked through its general view listeners.
   */
  @NonNull
  public final ImageView btnClose;

  /**
   * Declared as a TextView, so only TextView methods are available on it.
   */
  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final ImageView ivAddProfilePicture;

  @NonNull
  public final ImageView ivCompleteProfile;

  @NonNull
  public final ImageView ivProfileImg;

  @NonNull
  public final ImageView ivUploadResume;

  @NonNull
  public final LinearLayout llAddProfilePicture;

  @NonNull
  public final LinearLayout llCompleteProfile;

  @NonNull
  public final LinearLayout llUploadResume;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvJobStatus;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRequirements;

  /**
   * A LinearLayout found by id inside the root, separate from the root itself.
   */
  @NonNull
  public final LinearLayout viewApplyNow;

  /**
   * Not a View but the binding of the included success layout, whose root is found by the id
   * view_apply_success.
   */
  @NonNull
  public final LayoutApplySuccessBinding viewApplySuccess;

  private FragmentApplyNowBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull Button btnApplyNow, @NonNull ImageView btnClose, @NonNull TextView btnEdit, @NonNull ImageView ivAddProfilePicture, @NonNull ImageView ivCompleteProfile, @NonNull ImageView ivProfileImg, @NonNull ImageView ivUploadResume, @NonNull LinearLayout llAddProfilePicture, @NonNull LinearLayout llCompleteProfile, @NonNull LinearLayout llUploadResume, @NonNull TextView tvEmail, @NonNull TextView tvJobStatus, @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvRequirements, @NonNull LinearLayout viewApplyNow, @NonNull LayoutApplySuccessBinding viewApplySuccess) {
    this.rootView = rootView;
    this.btnApplyNow = btnApplyNow;
    this.btnClose = btnClose;
    this.btnEdit = btnEdit;
    this.ivAddProfilePicture = ivAddProfilePicture;
    this.ivCompleteProfile = ivCompleteProfile;
    this.ivProfileImg = ivProfileImg;
    this.ivUploadResume = ivUploadResume;
    this.llAddProfilePicture = llAddProfilePicture;
    this.llCompleteProfile = llCompleteProfile;
    this.llUploadResume = llUploadResume;
    this.tvEmail = tvEmail;
    this.tvJobStatus = tvJobStatus;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvRequirements = tvRequirements;
    this.viewApplyNow = viewApplyNow;
    this.viewApplySuccess = viewApplySuccess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApplyNowBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApplyNowBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent only for layout params, and attached below if requested.
    View root = inflater.inflate(R.layout.fragment_apply_now_bottom_sheet, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApplyNowBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before the lookup, so an early break leaves id set to the first
    // view not found.
    missingId: {
      id = R.id.btn_apply_now;
      // The generic lookup casts on assignment, so a view with this id that is not a Button throws
      // ClassCastException.
      Button btnApplyNow = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyNow == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      TextView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.iv_add_profile_picture;
      ImageView ivAddProfilePicture = ViewBindings.findChildViewById(rootView, id);
      if (ivAddProfilePicture == null) {
        break missingId;
      }

      id = R.id.iv_complete_profile;
      ImageView ivCompleteProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivCompleteProfile == null) {
        break missingId;
      }

      id = R.id.iv_profile_img;
      ImageView ivProfileImg = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileImg == null) {
        break missingId;
      }

      id = R.id.iv_upload_resume;
      ImageView ivUploadResume = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadResume == null) {
        break missingId;
      }

      id = R.id.ll_add_profile_picture;
      // These rows are LinearLayouts looked up separately from their icons above, so both the row
      // and the icon need ids.
      LinearLayout llAddProfilePicture = ViewBindings.findChildViewById(rootView, id);
      if (llAddProfilePicture == null) {
        break missingId;
      }

      id = R.id.ll_complete_profile;
      LinearLayout llCompleteProfile = ViewBindings.findChildViewById(rootView, id);
      if (llCompleteProfile == null) {
        break missingId;
      }

      id = R.id.ll_upload_resume;
      LinearLayout llUploadResume = ViewBindings.findChildViewById(rootView, id);
      if (llUploadResume == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_job_status;
      TextView tvJobStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvJobStatus == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_requirements;
      TextView tvRequirements = ViewBindings.findChildViewById(rootView, id);
      if (tvRequirements == null) {
        break missingId;
      }

      id = R.id.view_apply_now;
      // Like every lookup here, this searches beneath rootView, not rootView itself.
      LinearLayout viewApplyNow = ViewBindings.findChildViewById(rootView, id);
      if (viewApplyNow == null) {
        break missingId;
      }

      id = R.id.view_apply_success;
      // Fetched as a plain View, because only its presence is checked here, and its typing is left
      // to the nested bind.
      View viewApplySuccess = ViewBindings.findChildViewById(rootView, id);
      if (viewApplySuccess == null) {
        break missingId;
      }
      // The included layout is bound from its root view, so any view that its own bind requires is
      // resolved, or fails, inside that call.
      LayoutApplySuccessBinding binding_viewApplySuccess = LayoutApplySuccessBinding.bind(viewApplySuccess);

      // Throws ClassCastException if the root is not a LinearLayout.
      return new FragmentApplyNowBottomSheetBinding((LinearLayout) rootView, btnApplyNow, btnClose, btnEdit, ivAddProfilePicture, ivCompleteProfile, ivProfileImg, ivUploadResume, llAddProfilePicture, llCompleteProfile, llUploadResume, tvEmail, tvJobStatus, tvName, tvPhone, tvRequirements, viewApplyNow, binding_viewApplySuccess);
    }
    // Gives a full name such as package:id/tv_phone for the error, or throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
