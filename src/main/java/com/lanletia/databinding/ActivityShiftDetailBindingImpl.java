/*
 * Implements the shift detail binding with two dirty bits: 0x1 for a changed Shift and 0x2 for a
 * full invalidation. setShift and setVariable set a bit and request a rebind. executeBindings
 * later takes and clears the bits under the lock, then copies the title, address, formatted rate
 * and bonus of the current Shift into four text views, or null when no Shift is set. The other
 * views are only referenced here and never written.
 */
package com.lanletia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lanletia.BR;
import com.lanletia.R;
import com.lanletia.ui.fragments.rapid_deployment.model.Shift;

public class ActivityShiftDetailBindingImpl extends ActivityShiftDetailBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Ids map to slots 1 through 17, in the order the private constructor casts them; slot 0 is
    // the root.
    sViewsWithIds.put(R.id.card_call, 1);
    sViewsWithIds.put(R.id.card_distance, 2);
    sViewsWithIds.put(R.id.card_shift_date_time, 3);
    sViewsWithIds.put(R.id.card_toolbar, 4);
    sViewsWithIds.put(R.id.iv_back, 5);
    sViewsWithIds.put(R.id.iv_phone, 6);
    sViewsWithIds.put(R.id.tab_layout, 7);
    sViewsWithIds.put(R.id.tv_bonus, 8);
    sViewsWithIds.put(R.id.tv_city_state, 9);
    sViewsWithIds.put(R.id.tv_date, 10);
    sViewsWithIds.put(R.id.tv_distance, 11);
    sViewsWithIds.put(R.id.tv_job_type, 12);
    sViewsWithIds.put(R.id.tv_office_location, 13);
    sViewsWithIds.put(R.id.tv_shift_rate, 14);
    sViewsWithIds.put(R.id.tv_time, 15);
    sViewsWithIds.put(R.id.tv_title, 16);
    sViewsWithIds.put(R.id.view_pager, 17);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityShiftDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 18 slots: the root LinearLayout plus the seventeen views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private ActivityShiftDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.card.MaterialCardView) bindings[1]
        , (com.google.android.material.card.MaterialCardView) bindings[2]
        , (com.google.android.material.card.MaterialCardView) bindings[3]
        , (com.google.android.material.card.MaterialCardView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (com.google.android.material.tabs.TabLayout) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (androidx.viewpager2.widget.ViewPager2) bindings[17]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the layout tag used during mapping before setRootTag stores this binding on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning 0x2 replaces any pending 0x1. That is harmless because executeBindings treats
      // both bits the same through its 0x3 mask.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only BR.shift is accepted; the cast means a value that is not a Shift throws
    // ClassCastException instead of returning false.
    if (BR.shift == variableId) {
      setShift((Shift) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setShift(@Nullable Shift Shift) {
    this.mShift = Shift;
    synchronized(this) {
      // OR keeps an invalidation bit set earlier, so both reasons survive until the next
      // executeBindings.
      mDirtyFlags |= 0x1L;
    }
    // Announces the change to property callbacks registered on this binding before the views
    // update, since requestRebind only schedules the update.
    notifyPropertyChanged(BR.shift);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and resetting the flags under the lock means a setShift that arrives during this
      // pass sets a fresh bit and causes another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Shift shift = mShift;
    // The mask 0x3 covers both bits: after setShift the flags are 0x1, after invalidateAll 0x2,
    // and both run the writes; 0 skips them.
    if ((dirtyFlags & 0x3L) != 0) {
      // A null Shift writes null to all four views, clearing their text.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, shift != null ? shift.getTitle() : null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOfficeLocation, shift != null ? shift.getLocationAddress() : null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShiftRate, shift != null ? shift.getFormattedRate() : null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBonus, shift != null ? shift.bonus() : null);
    }
  }

  /**
   * Replaced by 0x2 when the constructor calls invalidateAll, so the first executeBindings always
   * writes the views.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
