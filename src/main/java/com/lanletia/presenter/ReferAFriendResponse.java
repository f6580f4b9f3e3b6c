/*
 * Gson fills success and data from the reply. success is a boxed Boolean, so it is null when the
 * key is absent.
 */
package com.lanletia.presenter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The server's answer to a referral.
 */
public class ReferAFriendResponse {
    @SerializedName("success")
    @Expose
    private Boolean success;
    @SerializedName("data")
    @Expose
    private ReferAFriendData data;

    public Boolean getSuccess() {
        return success;
    }

    public ReferAFriendData getData() {
        return data;
    }
}
