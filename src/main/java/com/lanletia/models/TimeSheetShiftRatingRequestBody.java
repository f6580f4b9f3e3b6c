/*
 * Request body for sending one shift rating, serialized by Gson under the snake_case keys shown.
 * It holds the rating itself plus the time card, timesheet and company ids that tell where the
 * rating belongs. The constructor fills all four fields, and the setters let a caller change them
 * afterwards.
 */
package com.lanletia.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TimeSheetShiftRatingRequestBody {

    @SerializedName("shift_rating")
    @Expose
    private TimeSheetShiftRating shiftRating;

    @SerializedName("timecard_id")
    @Expose
    private String timecardId;

    @SerializedName("timesheet_id")
    @Expose
    private String timesheetId;

    /**
     * The field name matches its JSON key "company_id", so its getter and setter keep the
     * underscore.
     */
    @SerializedName("company_id")
    @Expose
    private String company_id;

    /**
     * The arguments follow the field order: rating, time card id, timesheet id, company id.
     */
    public TimeSheetShiftRatingRequestBody(TimeSheetShiftRating shiftRating, String timecardId, String timesheetId, String company_id) {
        this.shiftRating = shiftRating;
        this.timecardId = timecardId;
        this.timesheetId = timesheetId;
        this.company_id = company_id;
    }

    public String getTimesheetId() {
        return timesheetId;
    }

    public void setTimesheetId(String timesheetId) {
        this.timesheetId = timesheetId;
    }

    public String getCompany_id() {
        return company_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public TimeSheetShiftRating getShiftRating() {
        return shiftRating;
    }

    public void setShiftRating(TimeSheetShiftRating shiftRating) {
        this.shiftRating = shiftRating;
    }

    public String getTimecardId() {
        return timecardId;
    }

    public void setTimecardId(String timecardId) {
        this.timecardId = timecardId;
    }
}
