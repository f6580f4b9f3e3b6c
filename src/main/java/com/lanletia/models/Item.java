package com.lanletia.models;

/**
 * A keyword and whether a job search for it found jobs.
 */
public class Item extends ListItem {
    private String itemLabel;
    private Boolean hasMatch;

    public String getItemLabel() {
        return itemLabel;
    }

    public void setItemLabel(String itemLabel) {
        this.itemLabel = itemLabel;
    }

    public Boolean getHasMatch() {
        return hasMatch;
    }

    public void setHasMatch(Boolean hasMatch) {
        this.hasMatch = hasMatch;
    }

    @Override
    public int getType() {
        return TYPE_ITEM;
    }
}
