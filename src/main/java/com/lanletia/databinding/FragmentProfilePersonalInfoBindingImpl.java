/*
 * Maps the personal-info layout's sixteen id-tagged views and its LinearLayout root into the
 * parent binding's fields. The public constructor runs mapBindings once over the view tree to fill
 * a seventeen-slot array. The private constructor casts slots 1 to 16 in the parent's parameter
 * order and keeps the root in slot 0 privately. With no layout variables, the rebind cycle reduces
 * to invalidateAll setting a dirty flag, hasPendingBindings reporting it and executeBindings
 * clearing it.
 */
package com.lanletia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lanletia.R;

public class FragmentProfilePersonalInfoBindingImpl extends FragmentProfilePersonalInfoBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The value for each id is its slot in the bindings array and must match the index read in the
    // private constructor. For example, R.id.til_city maps to 10, and bindings[10] is passed as
    // the tilCity argument.
    sViewsWithIds.put(R.id.btn_save, 1);
    sViewsWithIds.put(R.id.et_city, 2);
    sViewsWithIds.put(R.id.et_email, 3);
    sViewsWithIds.put(R.id.et_first_name, 4);
    sViewsWithIds.put(R.id.et_home_address, 5);
    sViewsWithIds.put(R.id.et_last_name, 6);
    sViewsWithIds.put(R.id.et_other_mobile, 7);
    sViewsWithIds.put(R.id.et_phone, 8);
    sViewsWithIds.put(R.id.et_zip_code, 9);
    sViewsWithIds.put(R.id.til_city, 10);
    sViewsWithIds.put(R.id.til_home_address, 11);
    sViewsWithIds.put(R.id.til_other_mobile, 12);
    sViewsWithIds.put(R.id.til_zip_code, 13);
    sViewsWithIds.put(R.id.toolbar, 14);
    sViewsWithIds.put(R.id.tv_country, 15);
    sViewsWithIds.put(R.id.tv_state, 16);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentProfilePersonalInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private FragmentProfilePersonalInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[1]
        , (com.google.android.material.textfield.TextInputEditText) bindings[2]
        , (com.google.android.material.textfield.TextInputEditText) bindings[3]
        , (com.google.android.material.textfield.TextInputEditText) bindings[4]
        , (com.google.android.material.textfield.TextInputEditText) bindings[5]
        , (com.google.android.material.textfield.TextInputEditText) bindings[6]
        , (com.google.android.material.textfield.TextInputEditText) bindings[7]
        , (com.google.android.material.textfield.TextInputEditText) bindings[8]
        , (com.google.android.material.textfield.TextInputEditText) bindings[9]
        , (com.google.android.material.textfield.TextInputLayout) bindings[10]
        , (com.google.android.material.textfield.TextInputLayout) bindings[11]
        , (com.google.android.material.textfield.TextInputLayout) bindings[12]
        , (com.google.android.material.textfield.TextInputLayout) bindings[13]
        , (com.google.android.material.appbar.MaterialToolbar) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the view's plain tag; setRootTag then stores this binding on the root so later bind
    // or getBinding calls can find it.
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
    // Returns false for every id because the layout declares no variables, so callers see the
    // variable as not set.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // There is nothing to apply to the views, so only the pending state is cleared, after which
    // hasPendingBindings returns false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
