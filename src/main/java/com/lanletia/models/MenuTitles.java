/*
 * Implements the expandable RecyclerView library's Parent interface, so an adapter can show this
 * side-menu row with its child rows under it. The title and icon are fixed at construction. The
 * sub-menu icon, counter and updates flag have no setter here, so they keep their defaults of
 * null, 0 and false.
 */
package com.lanletia.models;

import android.graphics.drawable.Drawable;

import com.bignerdranch.expandablerecyclerview.model.Parent;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of the side menu, with its sub-menu rows as children.
 */
public class MenuTitles implements Parent<AboutMenu> {
    private final String title;
    private final Drawable icon;
    private String subMenuIcon;
    private int counter;
    private boolean hasUpdates;
    /**
     * Created empty and never reassigned; getChildList hands out this same mutable list, so
     * children are added through it.
     */
    private final List<AboutMenu> childList = new ArrayList<>();

    public MenuTitles(String title, Drawable icon) {
        this.title = title;
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public Drawable getIcon() {
        return icon;
    }

    public String getSubMenuIcon() {
        return subMenuIcon;
    }

    public int getCounter() {
        return counter;
    }


    public boolean isHasUpdates() {
        return hasUpdates;
    }

    @Override
    public List<AboutMenu> getChildList() {
        return childList;
    }

    @Override
    public boolean isInitiallyExpanded() {
        // Every row starts collapsed, however many children it has.
        return false;
    }
}
