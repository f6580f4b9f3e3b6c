/*
 * Builds the available-shifts binding from a FrameLayout root. mapBindings walks the view tree
 * once into a fifteen-slot array, and the private constructor casts slots 1 to 14 into the
 * parent's fields, wraps the included shimmer view in its own binding and keeps the root
 * privately. The screen declares no variables, so the dirty-flag methods only record and clear a
 * pending rebind.
 */
package com.lanletia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lanletia.R;

public class FragmentRapidDeploymentAvailableShiftsBindingImpl extends FragmentRapidDeploymentAvailableShiftsBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // With no registered includes, the shimmer layout is found like any other view, through its
    // shimmer_layout id in slot 10, and is bound separately in the constructor.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_sort_by, 1);
    sViewsWithIds.put(R.id.btn_view_by, 2);
    sViewsWithIds.put(R.id.cp_location_filter, 3);
    sViewsWithIds.put(R.id.date_picker, 4);
    sViewsWithIds.put(R.id.ll_location_filter, 5);
    sViewsWithIds.put(R.id.ll_option, 6);
    sViewsWithIds.put(R.id.ll_sort, 7);
    sViewsWithIds.put(R.id.parent, 8);
    sViewsWithIds.put(R.id.rv_available_shift, 9);
    sViewsWithIds.put(R.id.shimmer_layout, 10);
    sViewsWithIds.put(R.id.sub_parent, 11);
    sViewsWithIds.put(R.id.swipe_layout, 12);
    sViewsWithIds.put(R.id.tv_no_shift, 13);
    sViewsWithIds.put(R.id.tv_total_job, 14);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public FragmentRapidDeploymentAvailableShiftsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size of 15 is the root slot plus the fourteen ids above; each id's value is the index
    // read in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private FragmentRapidDeploymentAvailableShiftsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 10 is turned into a LayoutShiftShimmerBinding through its bind method instead of a
    // cast, and an empty slot yields null rather than an exception.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        , (android.widget.Button) bindings[2]
        , (com.google.android.material.chip.Chip) bindings[3]
        , (com.github.jhonnyx2012.horizontalpicker.HorizontalPicker) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (bindings[10] != null) ? LayoutShiftShimmerBinding.bind((View) bindings[10]) : null
        , (android.widget.LinearLayout) bindings[11]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        );
    // The root here is a FrameLayout, unlike the LinearLayout roots of the profile bindings, so a
    // different root type in the layout would fail this cast.
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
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
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
