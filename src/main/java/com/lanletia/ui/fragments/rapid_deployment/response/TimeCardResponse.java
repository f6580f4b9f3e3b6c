/*
 * Gson model for a time card reply. It carries one TimeSheetData object under "data" plus a
 * success flag and a message, with plain accessors.
 */
package com.lanletia.ui.fragments.rapid_deployment.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanletia.models.TimeSheetData;

public class TimeCardResponse {

    @SerializedName("data")
    @Expose
    private TimeSheetData timeCard;
    @SerializedName("success")
    @Expose
    private Boolean success;
    @SerializedName("message")
    @Expose
    private String message;

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public TimeSheetData getTimeCard() {
        return timeCard;
    }

    public void setTimeCard(TimeSheetData timeCard) {
        this.timeCard = timeCard;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}
