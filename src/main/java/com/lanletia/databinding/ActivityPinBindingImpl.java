/*
 * Maps the PIN layout into seventeen slots: the root LinearLayout at 0 and the sixteen views with
 * ids at 1 to 16. The private constructor casts each slot to the type the base class expects. No
 * variables are bound, so the binding cycle only sets mDirtyFlags in invalidateAll and clears it
 * in executeBindings.
 */
package com.lanletia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lanletia.R;

public class ActivityPinBindingImpl extends ActivityPinBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Digits fill slots in order, btn_0 at 1 up to btn_9 at 10. btn_delete and btn_reset_pin
    // follow at 11 and 12, and pin_1 to pin_4 at 13 to 16.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_0, 1);
    sViewsWithIds.put(R.id.btn_1, 2);
    sViewsWithIds.put(R.id.btn_2, 3);
    sViewsWithIds.put(R.id.btn_3, 4);
    sViewsWithIds.put(R.id.btn_4, 5);
    sViewsWithIds.put(R.id.btn_5, 6);
    sViewsWithIds.put(R.id.btn_6, 7);
    sViewsWithIds.put(R.id.btn_7, 8);
    sViewsWithIds.put(R.id.btn_8, 9);
    sViewsWithIds.put(R.id.btn_9, 10);
    sViewsWithIds.put(R.id.btn_delete, 11);
    sViewsWithIds.put(R.id.btn_reset_pin, 12);
    sViewsWithIds.put(R.id.pin_1, 13);
    sViewsWithIds.put(R.id.pin_2, 14);
    sViewsWithIds.put(R.id.pin_3, 15);
    sViewsWithIds.put(R.id.pin_4, 16);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityPinBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 17 is the array size: slot 0 for the root and sixteen slots for the ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private ActivityPinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each slot matches its constructor parameter. For example, btn_5 at slot 6 is the sixth view
    // argument, so it lands in btn5.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        , (android.widget.Button) bindings[2]
        , (android.widget.Button) bindings[3]
        , (android.widget.Button) bindings[4]
        , (android.widget.Button) bindings[5]
        , (android.widget.Button) bindings[6]
        , (android.widget.Button) bindings[7]
        , (android.widget.Button) bindings[8]
        , (android.widget.Button) bindings[9]
        , (android.widget.Button) bindings[10]
        , (android.widget.Button) bindings[11]
        , (android.widget.Button) bindings[12]
        , (android.view.View) bindings[13]
        , (android.view.View) bindings[14]
        , (android.view.View) bindings[15]
        , (android.view.View) bindings[16]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets mDirtyFlags to 1 and requests the first binding pass.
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
        // Stays true from construction until executeBindings resets the flag.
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
      // No view receives a value, so the pass only clears the dirty state.
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts with all bits set; the constructor's invalidateAll replaces it with 1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
