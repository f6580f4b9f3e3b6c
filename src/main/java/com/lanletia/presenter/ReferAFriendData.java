package com.lanletia.presenter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The message to share or text and, when the referral is to be sent by the user's SMS app, the
 * friend's phone; on failure the message says why.
 */
public class ReferAFriendData {
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("phone")
    @Expose
    private String phone;

    public String getMessage() {
        return message;
    }

    public String getPhone() {
        return phone;
    }
}
