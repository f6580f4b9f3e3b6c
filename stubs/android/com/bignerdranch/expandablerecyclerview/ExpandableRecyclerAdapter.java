// Stand-in for com.bignerdranch.android:expandablerecyclerview (3.0.0-RC1). The served artifact is
// built against the old support library (android.support.v7.widget.RecyclerView), which is not on
// this class path, so it cannot run with androidx RecyclerView. Only the members the app uses.
package com.bignerdranch.expandablerecyclerview;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bignerdranch.expandablerecyclerview.model.Parent;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a list of parents, each followed by its children while it is expanded. The adapter keeps a
 * flat list of rows: a row is a parent (child index -1) or one child of a parent.
 */
public abstract class ExpandableRecyclerAdapter<P extends Parent<C>, C,
        PVH extends ParentViewHolder, CVH extends ChildViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int TYPE_PARENT = 0;
    public static final int TYPE_CHILD = 1;

    private final List<P> parentList;
    private final List<int[]> rows = new ArrayList<>();
    private final List<Boolean> expanded = new ArrayList<>();

    public ExpandableRecyclerAdapter(@NonNull List<P> parentList) {
        this.parentList = parentList;
        for (P parent : parentList) {
            expanded.add(parent.isInitiallyExpanded());
        }
        for (int p = 0; p < parentList.size(); p++) {
            rows.add(new int[]{p, -1});
            if (expanded.get(p)) {
                for (int c = 0; c < parentList.get(p).getChildList().size(); c++) {
                    rows.add(new int[]{p, c});
                }
            }
        }
    }

    public abstract PVH onCreateParentViewHolder(@NonNull ViewGroup parentViewGroup, int viewType);

    public abstract CVH onCreateChildViewHolder(@NonNull ViewGroup childViewGroup, int viewType);

    public abstract void onBindParentViewHolder(@NonNull PVH parentViewHolder, int parentPosition, @NonNull P parent);

    public abstract void onBindChildViewHolder(@NonNull CVH childViewHolder, int parentPosition, int childPosition, @NonNull C child);

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        if (viewType == TYPE_PARENT) {
            PVH holder = onCreateParentViewHolder(viewGroup, viewType);
            holder.adapter = this;
            return holder;
        }
        return onCreateChildViewHolder(viewGroup, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int[] row = rows.get(position);
        P parent = parentList.get(row[0]);
        if (row[1] < 0) {
            PVH parentHolder = (PVH) holder;
            parentHolder.setExpanded(expanded.get(row[0]));
            onBindParentViewHolder(parentHolder, row[0], parent);
        } else {
            onBindChildViewHolder((CVH) holder, row[0], row[1], parent.getChildList().get(row[1]));
        }
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @Override
    public int getItemViewType(int position) {
        return rows.get(position)[1] < 0 ? TYPE_PARENT : TYPE_CHILD;
    }

    public List<P> getParentList() {
        return parentList;
    }

    /** Inserts the children of the parent row at flatPosition below it. */
    void expandAt(int flatPosition) {
        int parentIndex = rows.get(flatPosition)[0];
        if (expanded.get(parentIndex)) {
            return;
        }
        expanded.set(parentIndex, true);
        int count = parentList.get(parentIndex).getChildList().size();
        for (int c = 0; c < count; c++) {
            rows.add(flatPosition + 1 + c, new int[]{parentIndex, c});
        }
        notifyItemRangeInserted(flatPosition + 1, count);
    }

    /** Removes the child rows below the parent row at flatPosition. */
    void collapseAt(int flatPosition) {
        int parentIndex = rows.get(flatPosition)[0];
        if (!expanded.get(parentIndex)) {
            return;
        }
        expanded.set(parentIndex, false);
        int count = parentList.get(parentIndex).getChildList().size();
        for (int c = 0; c < count; c++) {
            rows.remove(flatPosition + 1);
        }
        notifyItemRangeRemoved(flatPosition + 1, count);
    }
}
