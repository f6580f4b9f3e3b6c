/*
 * Wraps a settings response read by Gson: the "success" flag and the "data" payload as a
 * UserJourneyResponse.
 */
package com.lanletia.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserJourneyMobileAppSettingsResponse {

    @SerializedName("success")
    @Expose
    private boolean success;

    @SerializedName("data")
    @Expose
    private UserJourneyResponse userJourneyResponse;

    /**
     * Returns the "data" payload; the method name differs from the field name, but both refer to
     * the same value.
     */
    public UserJourneyResponse getMobileAppSettingsResponse() {
        return userJourneyResponse;
    }

    public void setMobileAppSettingsResponse(UserJourneyResponse userJourneyResponse) {
        this.userJourneyResponse = userJourneyResponse;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
