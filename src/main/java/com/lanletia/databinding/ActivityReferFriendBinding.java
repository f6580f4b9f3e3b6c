/*
 * Holds typed references to the nine views of the refer-a-friend layout, whose root is a
 * LinearLayout. The inflate overloads build the view tree and pass its root to bind. bind looks up
 * each required view by id in a fixed order and builds the binding only if all are found; the
 * first absent view stops the search and raises an exception naming that id. Nothing here observes
 * data: the fields are set once in the private constructor and never change.
 */
package com.lanletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanletia.R;

public final class ActivityReferFriendBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnShare;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ImageView ivReferAFriend;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvQrCodeScanPrompt;

  @NonNull
  public final TextView tvReferAFriendDescription;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityReferFriendBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnShare,
      @NonNull ImageView ivClose,
      @NonNull ImageView ivQrCode,
      @NonNull ImageView ivReferAFriend,
      @NonNull TabLayout tabLayout,
      @NonNull TextView tvQrCodeScanPrompt,
      @NonNull TextView tvReferAFriendDescription,
      @NonNull TextView tvTitle,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.ivClose = ivClose;
    this.ivQrCode = ivQrCode;
    this.ivReferAFriend = ivReferAFriend;
    this.tabLayout = tabLayout;
    this.tvQrCodeScanPrompt = tvQrCodeScanPrompt;
    this.tvReferAFriendDescription = tvReferAFriendDescription;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReferFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReferFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view by hand means bind receives the
    // layout's own root; with true, LayoutInflater would return the parent instead. When
    // attachToParent is true, parent must not be null or addView fails.
    View root = inflater.inflate(R.layout.activity_refer_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReferFriendBinding bind(@NonNull View rootView) {
    // Holds the last id tried, so the error path after the block can name the view that was
    // missing.
    int id;
    // Any break in this labeled block skips the return and falls through to the exception below.
    missingId: {
      id = R.id.btn_share;
      MaterialButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.iv_refer_a_friend;
      ImageView ivReferAFriend = ViewBindings.findChildViewById(rootView, id);
      if (ivReferAFriend == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_qr_code_scan_prompt;
      TextView tvQrCodeScanPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvQrCodeScanPrompt == null) {
        break missingId;
      }

      id = R.id.tv_refer_a_friend_description;
      TextView tvReferAFriendDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvReferAFriendDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view; the cast assumes the layout root is a
      // LinearLayout.
      return new ActivityReferFriendBinding((LinearLayout) rootView, btnShare, ivClose, ivQrCode, ivReferAFriend, tabLayout, tvQrCodeScanPrompt, tvReferAFriendDescription, tvTitle, viewPager);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the
    // missing view, such as the share button's id, rather than printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
