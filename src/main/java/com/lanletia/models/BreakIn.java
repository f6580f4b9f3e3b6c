/*
 * A Gson-mapped, Serializable break-in record holding a time, the coordinates sent under the
 * "coordinates" key, and a submitted value. It only stores these values through getters and
 * setters.
 */
package com.lanletia.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanletia.ui.timesheet.presenter.request_bodies.BodyCoordinate;

import java.io.Serializable;

public class BreakIn  implements Serializable {

    /**
     * Starts at 0L, so getSubmitted returns 0 instead of null when the JSON omits the key.
     */
    @SerializedName("submitted")
    @Expose
    private Long submitted = 0L;
    @SerializedName("coordinates")
    @Expose
    private BodyCoordinate coordinate;
    @SerializedName("time")
    @Expose
    private Long time;


    public BodyCoordinate getCoordinate() {
        return coordinate;
    }

    public void setCoordinate(BodyCoordinate coordinate) {
        this.coordinate = coordinate;
    }

    public Long getTime() {
        return time;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public Long getSubmitted() {
        return submitted;
    }

    public void setSubmitted(Long submitted) {
        this.submitted = submitted;
    }
}
