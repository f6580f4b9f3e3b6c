/*
 * Concrete timecard row binding: at construction it locates the FrameLayout root, the card and
 * three text views by id, passes them to the parent class and schedules a first bind. setTimecard
 * and setVariable store a timecard and mark it dirty; executeBindings then writes the card's date
 * into tvDate. Dirty state is one long guarded by synchronized(this), so setters on any thread and
 * the bind pass agree on whether work is pending.
 */
package com.lanletia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lanletia.BR;
import com.lanletia.R;
import com.lanletia.helpers.DateUtils;
import com.lanletia.models.TimeCard;

public class ItemTimecardBindingImpl extends ItemTimecardBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Ids map to bindings slots 1 to 4 in the same order the parent constructor takes its views;
    // slot 0 is the root, hence 5 slots below.
    sViewsWithIds.put(R.id.parent_card, 1);
    sViewsWithIds.put(R.id.tv_clock_in, 2);
    sViewsWithIds.put(R.id.tv_clock_out, 3);
    sViewsWithIds.put(R.id.tv_date, 4);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public ItemTimecardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemTimecardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Removes the tag that marked the root for mapBindings; setRootTag then stores this binding
    // there.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 means rebind everything; it replaces the initial -1, because the field initializer
      // has already run before this constructor body calls invalidateAll.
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
    // Only the timecard variable is accepted; false for any other id lets the caller know this
    // layout has no such variable.
    if (BR.timecard == variableId) {
      setTimecard((TimeCard) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setTimecard(@Nullable TimeCard timecard) {
    this.mTimecard = timecard;
    synchronized(this) {
      // Bit 0x1 marks the timecard as changed; OR keeps any full-rebind bit already set.
      mDirtyFlags |= 0x1L;
    }
    // Observers of the timecard property are told first, then the rebind is scheduled.
    notifyPropertyChanged(BR.timecard);
    super.requestRebind();
  }


  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are cleared before the views are written, so a setter that runs during this pass
      // sets a fresh bit and causes another rebind.
      mDirtyFlags = 0;
    }
    // Card dates are the UTC midnights of their days.
    Long date = mTimecard != null ? mTimecard.getDate() : null;
    // A null card or a card with a null date gives null text, which empties tvDate; otherwise the
    // millisecond value is formatted in the UTC zone.
    tvDate.setText(date != null ? DateUtils.INSTANCE.formatMillisToDateMMMDDYYYY(date, "UTC") : null);
  }

  /**
   * Starts with all bits set; the constructor's invalidateAll narrows it to 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
