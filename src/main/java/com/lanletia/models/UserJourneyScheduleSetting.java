/*
 * Holds the "custom_cta" part of a user-journey setting as Gson reads it: an active flag, a button
 * label taken from the JSON key "name", a type string, and a URL taken from the key "value".
 */
package com.lanletia.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserJourneyScheduleSetting implements Serializable {
    @SerializedName("is_active")
    @Expose
    private boolean isActive;
    @SerializedName("name")
    @Expose
    private String buttonLabel;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("value")
    @Expose
    private String scheduleURL;

    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean active) {
        isActive = active;
    }

    public String getButtonLabel() {
        return buttonLabel;
    }

    public void setButtonLabel(String buttonLabel) {
        this.buttonLabel = buttonLabel;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getScheduleURL() {
        return scheduleURL;
    }

    public void setScheduleURL(String scheduleURL) {
        this.scheduleURL = scheduleURL;
    }
}
