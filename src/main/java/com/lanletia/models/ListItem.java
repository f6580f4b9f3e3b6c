package com.lanletia.models;

/**
 * A row of the grouped keyword list: a letter header or a keyword.
 */
public abstract class ListItem {
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_ITEM = 1;

    public abstract int getType();
}
