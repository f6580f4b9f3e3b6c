/*
 * Fills the second job card from a Job model. setJob, also reached through setVariable with
 * BR.job, stores the model, sets dirty bit 0x1, announces the property change and requests a
 * rebind; invalidateAll sets the same bit. executeBindings takes and clears the flags under the
 * lock, then writes the title and a description when the bit is set.
 */
package com.lanletia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lanletia.BR;
import com.lanletia.R;

public class ItemJob2BindingImpl extends ItemJob2Binding {
  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.card_view_detail, 1);
    sViewsWithIds.put(R.id.iv_play, 2);
    sViewsWithIds.put(R.id.tv_date, 3);
    sViewsWithIds.put(R.id.tv_description, 4);
    sViewsWithIds.put(R.id.tv_title, 5);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public ItemJob2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemJob2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The cast order must match the id slots above: card at 1, play icon at 2, then date,
    // description and title at 3 to 5.
    super(bindingComponent, root, 0
        , (com.google.android.material.card.MaterialCardView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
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
    // Returning true only for BR.job tells callers that no other id names a variable here.
    if (BR.job == variableId) {
      setJob((com.lanletia.models.Job) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setJob(@Nullable com.lanletia.models.Job job) {
    this.mJob = job;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.job);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.lanletia.models.Job job = mJob;
    if ((dirtyFlags & 0x1L) != 0) {
      this.tvTitle.setText(job != null ? job.getJobTitle() : null);
      // The short description wins when non-null, and the full description is the fallback. For
      // example, a null short text with the full text set shows the full text, and a null job
      // clears the view.
      this.tvDescription.setText(job != null ? (job.getJobShortDesc() != null ? job.getJobShortDesc() : job.getJobDesc()) : null);
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
