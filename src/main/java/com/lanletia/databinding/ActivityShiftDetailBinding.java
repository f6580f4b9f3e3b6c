/*
 * Declares the data-bound holder for the shift detail layout: seventeen typed view references,
 * each set once in the protected constructor, plus a bindable Shift variable. Callers get an
 * instance through inflate or bind, which go through ViewDataBinding helpers with the layout
 * resource, and then assign data through setShift. The subclass stores that value in mShift, marks
 * it dirty and requests a rebind that copies Shift fields into some of the text views. getShift
 * only reads back the value last set.
 */
package com.lanletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanletia.R;
import com.lanletia.ui.fragments.rapid_deployment.model.Shift;

public abstract class ActivityShiftDetailBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardCall;

  @NonNull
  public final MaterialCardView cardDistance;

  @NonNull
  public final MaterialCardView cardShiftDateTime;

  @NonNull
  public final MaterialCardView cardToolbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvBonus;

  @NonNull
  public final TextView tvCityState;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvJobType;

  @NonNull
  public final TextView tvOfficeLocation;

  @NonNull
  public final TextView tvShiftRate;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  protected Shift mShift;

  /**
   * The subclass passes the views it found in mapping order; _localFieldCount goes to the base
   * class to size its observed-field tracking.
   */
  protected ActivityShiftDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardCall,
      MaterialCardView cardDistance,
      MaterialCardView cardShiftDateTime,
      MaterialCardView cardToolbar,
      ImageView ivBack,
      ImageView ivPhone,
      TabLayout tabLayout,
      TextView tvBonus,
      TextView tvCityState,
      TextView tvDate,
      TextView tvDistance,
      TextView tvJobType,
      TextView tvOfficeLocation,
      TextView tvShiftRate,
      TextView tvTime,
      TextView tvTitle,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardCall = cardCall;
    this.cardDistance = cardDistance;
    this.cardShiftDateTime = cardShiftDateTime;
    this.cardToolbar = cardToolbar;
    this.ivBack = ivBack;
    this.ivPhone = ivPhone;
    this.tabLayout = tabLayout;
    this.tvBonus = tvBonus;
    this.tvCityState = tvCityState;
    this.tvDate = tvDate;
    this.tvDistance = tvDistance;
    this.tvJobType = tvJobType;
    this.tvOfficeLocation = tvOfficeLocation;
    this.tvShiftRate = tvShiftRate;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  /**
   * Abstract because storing the value is not enough: the implementation must also flag it dirty
   * and request a rebind. Null is accepted and clears the bound texts.
   */
  public abstract void setShift(@Nullable Shift shift);

  public Shift getShift() {
    // Returns null until setShift has been called.
    return mShift;
  }

  @NonNull
  public static ActivityShiftDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShiftDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; either way the result is this
    // layout's binding.
    return ViewDataBinding.<ActivityShiftDetailBinding>inflateInternal(inflater, R.layout.activity_shift_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShiftDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShiftDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the root is left detached and gets no parent layout params.
    return ViewDataBinding.<ActivityShiftDetailBinding>inflateInternal(inflater, R.layout.activity_shift_detail, null, false, component);
  }

  public static ActivityShiftDetailBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShiftDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for an already inflated view of this layout and narrows it to
    // this type.
    return (ActivityShiftDetailBinding)bind(component, view, R.layout.activity_shift_detail);
  }
}
