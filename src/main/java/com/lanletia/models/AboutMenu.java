package com.lanletia.models;

import android.graphics.drawable.Drawable;

/**
 * A sub-menu row: a name, an icon (a URL or a drawable), a counter and the address it opens.
 */
public class AboutMenu {
    private final String menuName;
    private final String websiteAddress;
    private String iconUrl;
    private Drawable icon;
    private int count;

    public AboutMenu(String menuName, String websiteAddress) {
        this.menuName = menuName;
        this.websiteAddress = websiteAddress;
    }

    public String getMenuName() {
        return menuName;
    }

    public String getWebsiteAddress() {
        return websiteAddress;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public Drawable getIcon() {
        return icon;
    }

    public int getCount() {
        return count;
    }
}
