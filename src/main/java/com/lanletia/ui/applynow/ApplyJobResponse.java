/*
 * Gson model for the server's reply to a job application, which ApplyNowPresenter reads to choose
 * between success and an error message.
 */
package com.lanletia.ui.applynow;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanletia.models.ApplyNowErrorResponse;

import java.util.List;

public class ApplyJobResponse {

    /**
     * Boxed, so a reply without this key leaves it null, which the presenter treats as a failure.
     */
    @SerializedName("success")
    @Expose
    private Boolean success;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("data")
    @Expose
    private List<ApplyNowErrorResponse> data = null;

    /**
     * Stays 0 when the key is absent, because the field initializer runs before Gson fills in the
     * keys that are present.
     */
    @SerializedName("is_retry")
    @Expose
    private int isRetry = 0;

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public List<ApplyNowErrorResponse> getData() {
        return data;
    }

    public void setData(List<ApplyNowErrorResponse> data) {
        this.data = data;
    }

    public int getIsRetry() {
        return isRetry;
    }

    public void setIsRetry(int isRetry) {
        this.isRetry = isRetry;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
