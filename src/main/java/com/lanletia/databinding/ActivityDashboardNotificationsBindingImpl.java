/*
 * Concrete binding for activity_dashboard_notifications. mapBindings gathers the root LinearLayout
 * and three id-mapped views into a four-slot array, and the constructor passes slots 1-3 to the
 * parent in field order. No variables exist, so a rebind only clears mDirtyFlags, which
 * invalidateAll sets to 0x1. hasPendingBindings reports that bit until executeBindings runs.
 */
package com.lanletia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lanletia.R;

public class ActivityDashboardNotificationsBindingImpl extends ActivityDashboardNotificationsBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 1 is the back image, 2 the toolbar layout and 3 the list; the casts below depend on
    // this order.
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.rl_toolbar, 2);
    sViewsWithIds.put(R.id.rv_notification, 3);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityDashboardNotificationsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 = the root plus three id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityDashboardNotificationsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.RelativeLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the mapping tag that the layout left on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Queues the first, empty rebind, so hasPendingBindings starts out true.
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

  /**
   * The constructor replaces this with 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
