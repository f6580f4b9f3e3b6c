/*
 * Gson-mapped reply to adding a time card, holding the success flag, the server's message and the
 * id from the timecard_id key; each field stays null when its key is absent.
 */
package com.lanletia.ui.timesheet.presenter.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddTimeCardResponse {
    @SerializedName("success")
    @Expose
    private Boolean success;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("timecard_id")
    @Expose
    private String timeCardId;

    public Boolean getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public String getTimeCardId() {
        return timeCardId;
    }
}
