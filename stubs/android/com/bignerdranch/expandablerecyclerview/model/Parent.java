// Stand-in for com.bignerdranch.android:expandablerecyclerview (3.0.0-RC1). The served artifact is
// built against the old support library (android.support.v7.widget.RecyclerView), which is not on
// this class path, so it cannot run with androidx RecyclerView. Only the members the app uses.
package com.bignerdranch.expandablerecyclerview.model;

import java.util.List;

/** A group row of an ExpandableRecyclerAdapter with its child rows. */
public interface Parent<C> {

    List<C> getChildList();

    boolean isInitiallyExpanded();
}
