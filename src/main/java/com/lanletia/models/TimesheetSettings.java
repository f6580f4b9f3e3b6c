/*
 * Holds timesheet settings read from JSON by Gson: submit frequency, geofencing, format, clock in,
 * break and clock out rules, variable rates, start and end time, last day of the week, and submit
 * rules. All keys are camelCase except the three comment and edit flags, which use snake_case. The
 * frequency is kept as a raw string and turned into FrequencyType when read. Several fields have
 * only getters, so only deserialization sets them.
 */
package com.lanletia.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TimesheetSettings implements Serializable {

    /**
     * This raw frequency string must be non-null for both isWeekly and getAutoSubmitFrequency,
     * because they call equals on it and a null value throws NullPointerException.
     */
    @Expose
    @SerializedName("autoSubmitFrequency")
    private String autoSubmitFrequency;

    @Expose
    @SerializedName("geofencing")
    private TimeSheetGeoFencing geoFencing;

    @Expose
    @SerializedName("timesheetFormat")
    private String timesheetFormat;

    @Expose
    @SerializedName("clockIn")
    private ClockIn clockIn;

    @Expose
    @SerializedName("breaks")
    private Breaks breaks;

    @Expose
    @SerializedName("clockOut")
    private ClockOut clockOut;

    @Expose
    @SerializedName("enableVariableRates")
    private boolean isVariableRatesEnabled;

    @Expose
    @SerializedName("variableRates")
    private List<VariableRates> variableRates;

    /**
     * These plain ints are 0 when their keys are absent.
     */
    @Expose
    @SerializedName("startTime")
    private int startTime;

    @Expose
    @SerializedName("endTime")
    private int endTime;

    @Expose
    @SerializedName("lastDayOfTheWeek")
    private String lastDayOfTheWeek;

    @Expose
    @SerializedName("allow_timesheet_comment_on_submit")
    private boolean isCommentAllowedOnSubmit;

    @Expose
    @SerializedName("require_timesheet_comment_on_submit")
    private boolean isCommentRequiredOnSubmit;

    @Expose
    @SerializedName("allow_timesheet_edit_before_submit")
    private boolean isEditAllowedBeforeSubmit;

    /**
     * True only for the exact string "weekly", which is built from the enum name in lower case;
     * "Weekly" or "WEEKLY" give false.
     */
    public boolean isWeekly() {
        return autoSubmitFrequency.equals(FrequencyType.WEEKLY.name()
                .toLowerCase());
    }

    /**
     * Maps "weekly" to WEEKLY and every other string, including "daily" and the empty string, to
     * DAILY. Example: "weekly" gives WEEKLY and "biweekly" gives DAILY, so the result always
     * agrees with isWeekly.
     */
    public FrequencyType getAutoSubmitFrequency() {
        return autoSubmitFrequency.equals(FrequencyType.WEEKLY.name()
                .toLowerCase()) ? FrequencyType.WEEKLY : FrequencyType.DAILY;
    }

    public void setAutoSubmitFrequency(String autoSubmitFrequency) {
        this.autoSubmitFrequency = autoSubmitFrequency;
    }

    public TimeSheetGeoFencing getGeoFencing() {
        return geoFencing;
    }

    public void setGeoFencing(TimeSheetGeoFencing geoFencing) {
        this.geoFencing = geoFencing;
    }

    public String getTimesheetFormat() {
        return timesheetFormat;
    }

    public void setTimesheetFormat(String timesheetFormat) {
        this.timesheetFormat = timesheetFormat;
    }

    public ClockIn getClockIn() {
        return clockIn;
    }

    public void setClockIn(ClockIn clockIn) {
        this.clockIn = clockIn;
    }

    public Breaks getBreaks() {
        return breaks;
    }

    public void setBreaks(Breaks breaks) {
        this.breaks = breaks;
    }

    public ClockOut getClockOut() {
        return clockOut;
    }

    public void setClockOut(ClockOut clockOut) {
        this.clockOut = clockOut;
    }

    public int getStartTime() {
        return startTime;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public int getEndTime() {
        return endTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

     public boolean isCommentAllowedOnSubmit() {
        return isCommentAllowedOnSubmit;
    }

    public boolean isCommentRequiredOnSubmit() {
        return isCommentRequiredOnSubmit;
    }

    public boolean isEditAllowedBeforeSubmit() {
        return isEditAllowedBeforeSubmit;
    }

    public boolean isVariableRatesEnabled() {
        return isVariableRatesEnabled;
    }

    public List<VariableRates> getVariableRates() {
        return variableRates;
    }

    public String getLastDayOfTheWeek() {
        return lastDayOfTheWeek;
    }

    /**
     * There are only two values, and getAutoSubmitFrequency never yields anything else.
     */
    public enum FrequencyType {DAILY, WEEKLY}
}
