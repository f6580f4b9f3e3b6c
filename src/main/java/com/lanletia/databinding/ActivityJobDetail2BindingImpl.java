/*
 * Binds the job detail layout to its views. The static table gives each of seven views with an id
 * its own slot. The public constructor maps the inflated tree into eight slots, passes slots 1 to
 * 7 to the base class and keeps slot 0, the root LinearLayout. The only state is mDirtyFlags:
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reports it.
 */
package com.lanletia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lanletia.R;

public class ActivityJobDetail2BindingImpl extends ActivityJobDetail2Binding {
  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each value is the slot where that view lands in the mapped array; slot 0 is kept for the
    // root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_apply_now, 1);
    sViewsWithIds.put(R.id.progress_bar, 2);
    sViewsWithIds.put(R.id.top_app_bar, 3);
    sViewsWithIds.put(R.id.tv_applied, 4);
    sViewsWithIds.put(R.id.tv_job_description, 5);
    sViewsWithIds.put(R.id.tv_job_location, 6);
    sViewsWithIds.put(R.id.tv_job_title, 7);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityJobDetail2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is the array size: the root at 0 plus the seven ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivityJobDetail2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the slot numbers, so tv_job_title, put at 7, arrives as bindings[7], the
    // last TextView argument.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        , (android.widget.ProgressBar) bindings[2]
        , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves mDirtyFlags at 1, so hasPendingBindings is true until the first executeBindings.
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
      // With no variables bound, a binding pass only marks the state clean.
      mDirtyFlags = 0;
    }
  }

  /**
   * All bits start set, but the constructor's invalidateAll runs after this initializer and
   * replaces the value with 1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
