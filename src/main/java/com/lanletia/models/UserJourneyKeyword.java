/*
 * One keyword entry in a selectable list: an id, a display title, an arbitrary payload object, a
 * type that is PARENT or CHILD, and a selection flag. The four string constants name keyword
 * categories; nothing in this class reads them.
 */
package com.lanletia.models;

import java.io.Serializable;

public class UserJourneyKeyword implements Serializable {

    public static final int PARENT = 0;
    public static final int CHILD = 1;

    public static final String INDUSTRY = "industry";
    public static final String SPECIALTY = "specialty";
    public static final String JOB_POSITION = "job_position";
    public static final String CUSTOM_KEYWORD = "custom_keyword";

    private String keywordTitleId;
    private String keywordTitle;
    /**
     * Held as Object, so callers must know what they stored and cast it back.
     */
    private Object keywordObject;
    /**
     * Defaults to 0, which equals PARENT, until setType is called.
     */
    private int type;
    private boolean isSelected = false;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getKeywordTitleId() {
        return keywordTitleId;
    }

    public void setKeywordTitleId(String keywordTitleId) {
        this.keywordTitleId = keywordTitleId;
    }

    public String getKeywordTitle() {
        return keywordTitle;
    }

    public void setKeywordTitle(String keywordTitle) {
        this.keywordTitle = keywordTitle;
    }

    public Object getKeywordObject() {
        return keywordObject;
    }

    public void setKeywordObject(Object keywordObject) {
        this.keywordObject = keywordObject;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
