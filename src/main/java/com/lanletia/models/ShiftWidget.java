/*
 * Pairs today's shift and the next one from the keys "shift" and "next_shift"; either is null when
 * its key is absent or null in the JSON.
 */
package com.lanletia.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanletia.ui.fragments.rapid_deployment.model.Shift;

public class ShiftWidget {
    @SerializedName("shift")
    @Expose
    private Shift todayShift;
    @SerializedName("next_shift")
    @Expose
    private Shift nextShift;

    public Shift getTodayShift() {
        return todayShift;
    }

    public void setTodayShift(Shift todayShift) {
        this.todayShift = todayShift;
    }

    public Shift getNextShift() {
        return nextShift;
    }

    public void setNextShift(Shift nextShift) {
        this.nextShift = nextShift;
    }
}
