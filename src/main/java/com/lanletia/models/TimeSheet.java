/*
 * Holds one user's timesheet data as read from JSON by Gson: the current location's settings, the
 * shift rating rules, the weekly slip text, the user id and password strings, the locations where
 * the user works or manages, and the time cards. Each field maps to the snake_case key in its
 * @SerializedName, and the getters and setters only pass values through. isUser and isManager work
 * out the user's roles from the two location lists rather than from a stored flag.
 */
package com.lanletia.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TimeSheet implements Serializable {

    @Expose
    @SerializedName("location_data")
    private TimeSheetCompanyLocation locationData;

    @Expose
    @SerializedName("shift_rating_setting")
    private TimeSheetShiftRatingSetting shiftRatingSetting;

    @Expose
    @SerializedName("weekly_timeslip_text")
    private String weeklyTimeSlipText;

    @SerializedName("timesheet_user_id")
    @Expose
    private String timesheetUserId;

    @SerializedName("timesheet_user_password")
    @Expose
    private String timesheetUserPassword;

    @SerializedName("timesheet_user_at")
    @Expose
    private List<TimeSheetCompanyLocation> timeSheetUserAt = null;

    @SerializedName("timesheet_manager_at")
    @Expose
    private List<TimeSheetCompanyLocation> timesheetManagerAt = null;

    @SerializedName("timecards")
    @Expose
    private List<TimeCard> timeCardList;

    public TimeSheetCompanyLocation getLocationData() {
        return locationData;
    }

    public void setLocationData(TimeSheetCompanyLocation locationData) {
        this.locationData = locationData;
    }

    public TimeSheetShiftRatingSetting getShiftRatingSetting() {
        return shiftRatingSetting;
    }

    public void setShiftRatingSetting(TimeSheetShiftRatingSetting shiftRatingSetting) {
        this.shiftRatingSetting = shiftRatingSetting;
    }

    public String getWeeklyTimeSlipText() {
        return weeklyTimeSlipText;
    }

    public void setWeeklyTimeSlipText(String weeklyTimeSlipText) {
        this.weeklyTimeSlipText = weeklyTimeSlipText;
    }

    public String getTimesheetUserId() {
        return timesheetUserId;
    }

    public void setTimesheetUserId(String timesheetUserId) {
        this.timesheetUserId = timesheetUserId;
    }

    public String getTimesheetUserPassword() {
        return timesheetUserPassword;
    }

    public void setTimesheetUserPassword(String timesheetUserPassword) {
        this.timesheetUserPassword = timesheetUserPassword;
    }

    public List<TimeSheetCompanyLocation> getTimeSheetUserAt() {
        return timeSheetUserAt;
    }

    /**
     * Replaces the list reference, so isUser reflects the new list at once; passing null makes
     * isUser return false.
     */
    public void setTimeSheetUserAt(List<TimeSheetCompanyLocation> timeSheetCompanyLocationList) {
        this.timeSheetUserAt = timeSheetCompanyLocationList;
    }

    public List<TimeSheetCompanyLocation> getTimesheetManagerAt() {
        return timesheetManagerAt;
    }

    public void setTimesheetManagerAt(List<TimeSheetCompanyLocation> timesheetManagerAt) {
        this.timesheetManagerAt = timesheetManagerAt;
    }

    /**
     * True only when the list exists and has at least one entry: null gives false, an empty list
     * gives false, one location gives true.
     */
    public boolean isUser() {
        return timeSheetUserAt != null && timeSheetUserAt.size() > 0;
    }

    /**
     * Applies the same rule as isUser to the manager list, so a user can be both, either or
     * neither.
     */
    public boolean isManager() {
        return timesheetManagerAt != null && timesheetManagerAt.size() > 0;
    }

    public List<TimeCard> getTimeCardList() {
        return timeCardList;
    }

    public void setTimeCardList(List<TimeCard> timeCardList) {
        this.timeCardList = timeCardList;
    }
}
