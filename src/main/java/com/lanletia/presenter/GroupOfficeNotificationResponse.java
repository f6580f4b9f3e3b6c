/*
 * Gson model for the office notification group reply. It carries a success flag and message, the
 * current group id, lists of group ids to subscribe to and unsubscribe from, and a last-updated
 * value. That value is compared with a cached copy to decide whether the topics change.
 */
package com.lanletia.presenter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GroupOfficeNotificationResponse {

    @SerializedName("message")
    @Expose
    private String message;

    /**
     * A missing "success" key leaves this primitive as false.
     */
    @SerializedName("success")
    @Expose
    private boolean success;

    @SerializedName("notificationGroupId")
    @Expose
    private String notificationGroupId;

    /**
     * The JSON keys are "subsribeGroupId" and "unsubcribeGroupId", spelled exactly like that. Gson
     * fills these lists only from those keys, and a list stays null when its key is absent.
     */
    @SerializedName("subsribeGroupId")
    @Expose
    private List<String> subscribeGroupId = null;

    @SerializedName("unsubcribeGroupId")
    @Expose
    private List<String> unSubscribeGroupId = null;

    /**
     * Kept as a string and compared with equals(), so any change in its text, even a change of
     * format alone, counts as an update.
     */
    @SerializedName("groupLastUpdatedAt")
    @Expose
    private String lastUpdatedAt;

    public String getLastUpdatedAt() {
        return lastUpdatedAt;
    }

    public void setLastUpdatedAt(String lastUpdatedAt) {
        this.lastUpdatedAt = lastUpdatedAt;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getNotificationGroupId() {
        return notificationGroupId;
    }

    public void setNotificationGroupId(String notificationGroupId) {
        this.notificationGroupId = notificationGroupId;
    }

    public List<String> getSubscribeGroupId() {
        return subscribeGroupId;
    }

    public void setSubscribeGroupId(List<String> subscribeGroupId) {
        this.subscribeGroupId = subscribeGroupId;
    }

    public List<String> getUnSubscribeGroupId() {
        return unSubscribeGroupId;
    }

    public void setUnSubscribeGroupId(List<String> unSubscribeGroupId) {
        this.unSubscribeGroupId = unSubscribeGroupId;
    }
}
