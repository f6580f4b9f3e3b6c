package com.lanletia.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A worker's rating of a shift with an optional comment. Serializable because TimeCard holds one.
 */
public class TimeSheetShiftRating implements Serializable {
    @SerializedName("rating")
    @Expose
    private int rating;
    @SerializedName("comment")
    @Expose
    private String comment;

    public TimeSheetShiftRating(int rating, String comment) {
        this.rating = rating;
        this.comment = comment;
    }
}
