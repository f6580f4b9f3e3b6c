package com.lanletia.ui.timesheet.presenter.request_bodies;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The device position sent with a time entry. Serializable because TimeIn, TimeOut, BreakIn and
 * BreakOut hold one.
 */
public class BodyCoordinate implements Serializable {
    @SerializedName("lat")
    @Expose
    private Double lat;
    @SerializedName("lng")
    @Expose
    private Double lng;

    public BodyCoordinate(Double lat, Double lng) {
        this.lat = lat;
        this.lng = lng;
    }
}
