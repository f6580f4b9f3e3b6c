/*
 * Holds typed references to the views of item_pay_history_list: a root FrameLayout, one
 * ConstraintLayout and four TextViews. Inflation goes through bind, which finds each required
 * child by id in the declared order and builds the instance only when all five exist; otherwise it
 * throws with the resource name of the first missing id.
 */
package com.lanletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanletia.R;

public final class ItemPayHistoryListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clDetail;

  @NonNull
  public final TextView tvCheckNumber;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvHoursValue;

  @NonNull
  public final TextView tvTakeHomeValue;

  private ItemPayHistoryListBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clDetail,
      @NonNull TextView tvCheckNumber,
      @NonNull TextView tvDate,
      @NonNull TextView tvHoursValue,
      @NonNull TextView tvTakeHomeValue) {
    this.rootView = rootView;
    this.clDetail = clDetail;
    this.tvCheckNumber = tvCheckNumber;
    this.tvDate = tvDate;
    this.tvHoursValue = tvHoursValue;
    this.tvTakeHomeValue = tvTakeHomeValue;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attaching, so attachToParent true needs a non-null parent for
    // the addView call.
    View root = inflater.inflate(R.layout.item_pay_history_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayHistoryListBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so a break leaves the failing one; for example, if tv_date
    // is absent, cl_detail and tv_check_number are found, the break happens at the third step and
    // the message names tv_date.
    missingId: {
      id = R.id.cl_detail;
      ConstraintLayout clDetail = ViewBindings.findChildViewById(rootView, id);
      if (clDetail == null) {
        break missingId;
      }

      id = R.id.tv_check_number;
      TextView tvCheckNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckNumber == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_hours_value;
      TextView tvHoursValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHoursValue == null) {
        break missingId;
      }

      id = R.id.tv_take_home_value;
      TextView tvTakeHomeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeHomeValue == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout or the cast throws ClassCastException.
      return new ItemPayHistoryListBinding((FrameLayout) rootView, clDetail, tvCheckNumber, tvDate, tvHoursValue, tvTakeHomeValue);
    }
    // getResourceName turns the numeric id into its resource name; it throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
