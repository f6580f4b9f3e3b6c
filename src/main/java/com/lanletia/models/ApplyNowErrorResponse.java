package com.lanletia.models;

import com.google.gson.annotations.SerializedName;

/**
 * One reason an application was refused.
 */
public class ApplyNowErrorResponse {
    @SerializedName("msg")
    private String msg;

    public String getMsg() {
        return msg;
    }
}
