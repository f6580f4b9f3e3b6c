package com.lanletia.ui.fragments.rapid_deployment.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson-mapped reply to a shift action (offer accepted or declined, interest shown or cancelled).
 */
public class ShiftActionResponse {

    @SerializedName("success")
    @Expose
    private Boolean success;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * 1 for an accepted offer, 0 for a declined one; absent for interest.
     */
    @SerializedName("job_offer_status")
    @Expose
    private Integer jobOfferStatus;
    @SerializedName("error_code")
    @Expose
    private String errorCode;

    public Boolean getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public Integer getJobOfferStatus() {
        return jobOfferStatus;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
