// Stand-in for com.bignerdranch.android:expandablerecyclerview (3.0.0-RC1). The served artifact is
// built against the old support library (android.support.v7.widget.RecyclerView), which is not on
// this class path, so it cannot run with androidx RecyclerView. Only the members the app uses.
package com.bignerdranch.expandablerecyclerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bignerdranch.expandablerecyclerview.model.Parent;

/** View holder of a group row; expandView() and collapseView() show or hide its children. */
public class ParentViewHolder<P extends Parent<C>, C> extends RecyclerView.ViewHolder {

    ExpandableRecyclerAdapter<?, ?, ?, ?> adapter;
    private boolean expanded;

    public ParentViewHolder(View itemView) {
        super(itemView);
    }

    public boolean isExpanded() {
        return expanded;
    }

    void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    protected void expandView() {
        expanded = true;
        int position = getAdapterPosition();
        if (adapter != null && position != RecyclerView.NO_POSITION) {
            adapter.expandAt(position);
        }
    }

    protected void collapseView() {
        expanded = false;
        int position = getAdapterPosition();
        if (adapter != null && position != RecyclerView.NO_POSITION) {
            adapter.collapseAt(position);
        }
    }
}
