package com.lanletia.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

/**
 * A diagnostic log sent to the server: who, about what (keyword), when (UTC millis as text) and
 * the details.
 */
public class CustomLogs {
    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("keyword")
    @Expose
    private String keyword;
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("logs")
    @Expose
    private HashMap<String, Object> logs;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setLogs(HashMap<String, Object> logs) {
        this.logs = logs;
    }
}
