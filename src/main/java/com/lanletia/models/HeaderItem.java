package com.lanletia.models;

/**
 * The first letter heading a group of keywords.
 */
public class HeaderItem extends ListItem {
    private Character header;

    public Character getHeader() {
        return header;
    }

    public void setHeader(Character header) {
        this.header = header;
    }

    @Override
    public int getType() {
        return TYPE_HEADER;
    }
}
