/*
 * Gson model of a shift list reply. It holds the shifts under "data", two counts, a placement last
 * date string, a success flag and a message. Gson fills the fields through their @SerializedName
 * keys; @Expose only matters when Gson is built to require it. The getters and setters carry no
 * logic.
 */
package com.lanletia.ui.fragments.rapid_deployment.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanletia.ui.fragments.rapid_deployment.model.Shift;

import java.util.List;

public class AvailableShiftResponse {

    @SerializedName("placement_last_date")
    @Expose
    private String placementLastDate;
    @SerializedName("data")
    @Expose
    private List<Shift> shiftList = null;
    @SerializedName("totalAssignedShiftToUser")
    @Expose
    private int totalAssignedShift;
    @SerializedName("totalItems")
    @Expose
    private int totalShifts;
    @SerializedName("success")
    @Expose
    private Boolean success;
    @SerializedName("message")
    @Expose
    private String message;

    public String getPlacementLastDate() {
        return placementLastDate;
    }

    public void setPlacementLastDate(String placementLastDate) {
        this.placementLastDate = placementLastDate;
    }

    public int getTotalAssignedShift() {
        return totalAssignedShift;
    }

    public void setTotalAssignedShift(int totalAssignedShift) {
        this.totalAssignedShift = totalAssignedShift;
    }

    public int getTotalShifts() {
        return totalShifts;
    }

    public void setTotalShifts(int totalShifts) {
        this.totalShifts = totalShifts;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public List<Shift> getShiftList() {
        return shiftList;
    }

    public void setShiftList(List<Shift> shiftList) {
        this.shiftList = shiftList;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
