/*
 * Fills an inbox row from an Inbox model. setInbox, also reached through setVariable with
 * BR.inbox, stores the model, sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit
 * 0x2. executeBindings takes and clears the flags under the lock, then, if either bit is set,
 * updates the new marker's visibility, the message and the formatted date.
 */
package com.lanletia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lanletia.BR;
import com.lanletia.R;
import com.lanletia.models.Inbox;

import java.text.DateFormat;
import java.util.Date;

public class ItemInboxBindingImpl extends ItemInboxBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_delete, 1);
    sViewsWithIds.put(R.id.tv_date, 2);
    sViewsWithIds.put(R.id.tv_message, 3);
    sViewsWithIds.put(R.id.tv_name, 4);
    sViewsWithIds.put(R.id.v_new, 5);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ItemInboxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemInboxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[5]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 marks a full refresh and is kept apart from 0x1; the 0x3 mask in executeBindings
      // catches both a model change and a full invalidate.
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
    // Any other id leaves the binding untouched and returns false, so the caller knows it was not
    // handled.
    if (BR.inbox == variableId) {
      setInbox((Inbox) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setInbox(@Nullable Inbox Inbox) {
    this.mInbox = Inbox;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.inbox);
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
      // Copying and clearing the flags in one locked step means a setInbox that arrives during the
      // update sets a fresh bit and triggers another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Inbox inbox = mInbox;
    if ((dirtyFlags & 0x3L) != 0) {
      // The marker shows when the inbox is new or unread; otherwise it is INVISIBLE and keeps its
      // space. For example, isNew false and isUnread true gives VISIBLE, and a null inbox gives
      // INVISIBLE.
      this.vNew.setVisibility(inbox != null && (inbox.isNew() || inbox.isUnread()) ? View.VISIBLE : View.INVISIBLE);
      this.tvMessage.setText(inbox != null ? inbox.getMessage() : null);
      // Formats with a medium date and a short time in the default locale; a null inbox clears the
      // text instead of formatting.
      this.tvDate.setText(inbox != null ? DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(new Date(inbox.getDate())) : null);
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
