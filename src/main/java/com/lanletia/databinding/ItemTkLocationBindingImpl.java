/*
 * Concrete location row binding: it maps the FrameLayout root, the parent LinearLayout and the
 * location TextView by id, then schedules a first bind. setLocation, or setVariable with the
 * location id, stores a string and sets a dirty bit under synchronized(this). executeBindings
 * clears the flags and copies the string into tvLocation.
 */
package com.lanletia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lanletia.BR;
import com.lanletia.R;

public class ItemTkLocationBindingImpl extends ItemTkLocationBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_parent, 1);
    // Slots 1 and 2 hold ll_parent and tv_location; slot 0 is the root, so mapBindings is asked
    // for 3 slots.
    sViewsWithIds.put(R.id.tv_location, 2);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public ItemTkLocationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemTkLocationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the root's tag now that it sits in slot 0; setRootTag then stores this binding there.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the full-rebind bit and replaces the -1 set by the field initializer before this
      // body ran.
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
    // Any variable id other than location returns false, since this layout has no other variable.
    if (BR.location == variableId) {
      setLocation((String) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setLocation(@Nullable String location) {
    this.mLocation = location;
    synchronized(this) {
      // Bit 0x1 marks the location as changed; OR keeps a pending full-rebind bit.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.location);
    super.requestRebind();
  }


  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing before writing lets a setLocation call during this pass set a new bit and
      // schedule another rebind.
      mDirtyFlags = 0;
    }
    // A null location empties the text view.
    tvLocation.setText(mLocation);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
