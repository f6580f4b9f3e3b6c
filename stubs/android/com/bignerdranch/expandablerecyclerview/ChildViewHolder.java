// Stand-in for com.bignerdranch.android:expandablerecyclerview (3.0.0-RC1). The served artifact is
// built against the old support library (android.support.v7.widget.RecyclerView), which is not on
// this class path, so it cannot run with androidx RecyclerView. Only the members the app uses.
package com.bignerdranch.expandablerecyclerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** View holder of a child row. */
public class ChildViewHolder<C> extends RecyclerView.ViewHolder {

    public ChildViewHolder(View itemView) {
        super(itemView);
    }
}
