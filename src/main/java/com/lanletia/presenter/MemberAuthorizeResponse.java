package com.lanletia.presenter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the admin token reply. expired_at is the token's lifetime in seconds.
 */
public class MemberAuthorizeResponse {

    @SerializedName("success")
    @Expose
    private boolean success;

    @SerializedName("token")
    @Expose
    private String token;

    @SerializedName("expired_at")
    @Expose
    private long expiredAt;

    public boolean isSuccess() {
        return success;
    }

    public String getToken() {
        return token;
    }

    public long getExpiredAt() {
        return expiredAt;
    }
}
