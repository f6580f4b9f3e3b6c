package com.lanletia.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model of a timesheet location's "timesheet_format_option" object. manual_upload is false
 * when the key is absent. Serializable because TimeSheetCompanyLocation holds one.
 */
public class TimeSheetFormatOption implements Serializable {
    @SerializedName("manual_upload")
    @Expose
    private boolean manualUpload;

    public boolean isManualUpload() {
        return manualUpload;
    }
}
