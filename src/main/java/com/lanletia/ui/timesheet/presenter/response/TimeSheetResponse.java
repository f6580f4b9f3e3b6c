/*
 * Gson fills the four fields from the reply's success, message, data and counters keys, and the
 * getters hand them back as held, so each may be null when its key is missing.
 */
package com.lanletia.ui.timesheet.presenter.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanletia.models.TimeSheetCounters;
import com.lanletia.models.TimeSheetData;

import java.util.List;

/**
 * One page of a user's timesheets, with the user's counts per status.
 */
public class TimeSheetResponse {
    @SerializedName("success")
    @Expose
    private Boolean success;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * One element per timesheet on the requested page, in the order the reply lists them.
     */
    @SerializedName("data")
    @Expose
    private List<TimeSheetData> data;
    /**
     * The per-status counts, which the repository stores only when they are not null.
     */
    @SerializedName("counters")
    @Expose
    private TimeSheetCounters counters;

    public Boolean getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<TimeSheetData> getData() {
        return data;
    }

    public TimeSheetCounters getCounters() {
        return counters;
    }
}
