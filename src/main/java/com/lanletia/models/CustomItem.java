package com.lanletia.models;

/**
 * A named choice of a custom list, with whether the user picked it.
 */
public class CustomItem {
    private final String name;
    private boolean isSelected;

    public CustomItem(String name, boolean isSelected) {
        this.name = name;
        this.isSelected = isSelected;
    }

    public String getName() {
        return name;
    }

    public boolean isIsSelected() {
        return isSelected;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
