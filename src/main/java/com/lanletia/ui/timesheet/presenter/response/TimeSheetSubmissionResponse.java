/*
 * Holds only the success flag and the server's message, filled by Gson from the keys of the same
 * names; either is null when its key is missing.
 */
package com.lanletia.ui.timesheet.presenter.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TimeSheetSubmissionResponse {
    @SerializedName("success")
    @Expose
    private Boolean success;
    @SerializedName("message")
    @Expose
    private String message;

    public Boolean getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
