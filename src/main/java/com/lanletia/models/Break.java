package com.lanletia.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One break of a time card: its start (break_out) and its end (break_in). Either is null until it
 * is set. Serializable because TimeCard holds a list of them.
 */
public class Break implements Serializable {
    @SerializedName("break_out")
    @Expose
    private BreakOut breakOut;
    @SerializedName("break_in")
    @Expose
    private BreakIn breakIn;

    public BreakOut getBreakOut() {
        return breakOut;
    }

    public void setBreakOut(BreakOut breakOut) {
        this.breakOut = breakOut;
    }

    public BreakIn getBreakIn() {
        return breakIn;
    }

    public void setBreakIn(BreakIn breakIn) {
        this.breakIn = breakIn;
    }
}
