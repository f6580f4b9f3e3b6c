/*
 * Holds shift rating settings read from JSON by Gson: whether the out rating is asked for or
 * enforced, whether a comment is required, and the title and message to show. The three flags are
 * primitives, so a missing key leaves them false, while the two strings stay null. The getters and
 * setters only pass values through.
 */
package com.lanletia.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TimeSheetShiftRatingSetting implements Serializable {

    @SerializedName("enforce_out_rating")
    @Expose
    private boolean enforceOutRating;

    @SerializedName("ask_out_rating")
    @Expose
    private boolean askOutRating;

    @SerializedName("require_comment")
    @Expose
    private boolean requireComment;

    /**
     * Null when the key is absent, so callers that show it need their own fallback.
     */
    @SerializedName("rating_message")
    @Expose
    private String ratingMessage;

    @SerializedName("rating_title")
    @Expose
    private String ratingTitle;

    public boolean isEnforceOutRating() {
        return enforceOutRating;
    }

    public void setEnforceOutRating(boolean enforceOutRating) {
        this.enforceOutRating = enforceOutRating;
    }

    public boolean isAskOutRating() {
        return askOutRating;
    }

    public void setAskOutRating(boolean askOutRating) {
        this.askOutRating = askOutRating;
    }

    public boolean isRequireComment() {
        return requireComment;
    }

    public void setRequireComment(boolean requireComment) {
        this.requireComment = requireComment;
    }

    public String getRatingTitle() {
        return ratingTitle;
    }

    public void setRatingTitle(String ratingTitle) {
        this.ratingTitle = ratingTitle;
    }

    public String getRatingMessage() {
        return ratingMessage;
    }

    public void setRatingMessage(String ratingMessage) {
        this.ratingMessage = ratingMessage;
    }
}
