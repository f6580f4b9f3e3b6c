/*
 * Maps one timesheet both to the Room table time_sheets, keyed by its server _id, and to the
 * server's JSON through @SerializedName keys. Scalar fields become plain columns. By Room's rules,
 * the lists and nested objects (comments, time cards, location and settings) can only be stored
 * through type converters. The company and the edit-lock flag are marked @Ignore: they are filled
 * from JSON but come back as null and false when a row is read from Room.
 */
package com.lanletia.models;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;
import com.lanletia.ui.timekeeping_v2.timesheet.models.TimeSheetCompany;

import java.io.Serializable;
import java.util.List;

/**
 * A timesheet of the worker: its time cards at one company location. Kept in Room (time_sheets)
 * for the offline timekeeping screens.
 */
@Entity(tableName = "time_sheets")
public class TimeSheetData implements Serializable {

    /**
     * Defaults to "" since Room needs a non-null key; Gson replaces it with _id when that key is
     * present.
     */
    @PrimaryKey
    @NonNull
    @SerializedName("_id")
    private String id = "";
    @ColumnInfo(name = "location_id")
    @SerializedName("location_id")
    private String locationId;
    @ColumnInfo(name = "user_id")
    @SerializedName("user_id")
    private String userId;
    @SerializedName("status")
    private String status;
    /**
     * createdAt and updatedAt are boxed Longs, so a missing key stays null rather than becoming 0.
     */
    @ColumnInfo(name = "created_at")
    @SerializedName("created_at")
    private Long createdAt;
    @ColumnInfo(name = "updated_at")
    @SerializedName("updated_at")
    private Long updatedAt;
    @SerializedName("comments")
    private List<String> comments;
    @SerializedName("timecards")
    private List<TimeCard> timecards;
    @SerializedName("source")
    private String source;
    @SerializedName("location")
    private TimeSheetCompanyLocation location;
    @ColumnInfo(name = "timesheet_settings")
    @SerializedName("timesheet_settings")
    private TimesheetSettings timesheetSettings;
    /**
     * Present only on objects parsed from the server. It is never persisted, so it is null after a
     * Room load, and it has a getter only.
     */
    @Ignore
    @SerializedName("company")
    private TimeSheetCompany timeSheetCompanyLocationV2;
    @Ignore
    @SerializedName("disable_edit_timecard")
    private boolean isDisableEditTimeCard;

    /**
     * The constant comes first in each comparison, so a null status returns false instead of
     * throwing. For example, "approved" gives true, "pending" gives false, and "Approved" gives
     * false because equals is case-sensitive.
     */
    public boolean isApprovedOrSubmitted() {
        return "approved".equals(status) || "submitted".equals(status);
    }

    @NonNull
    public String getId() {
        return id;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    public String getLocationId() {
        return locationId;
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Long createdAt) {
        this.createdAt = createdAt;
    }

    public Long getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(Long updatedAt) {
        this.updatedAt = updatedAt;
    }

    public List<String> getComments() {
        return comments;
    }

    public void setComments(List<String> comments) {
        this.comments = comments;
    }

    public List<TimeCard> getTimecards() {
        return timecards;
    }

    public void setTimecards(List<TimeCard> timecards) {
        this.timecards = timecards;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public TimeSheetCompanyLocation getLocation() {
        return location;
    }

    public void setLocation(TimeSheetCompanyLocation location) {
        this.location = location;
    }

    public TimesheetSettings getTimesheetSettings() {
        return timesheetSettings;
    }

    public void setTimesheetSettings(TimesheetSettings timesheetSettings) {
        this.timesheetSettings = timesheetSettings;
    }

    public TimeSheetCompany getTimeSheetCompanyLocationV2() {
        return timeSheetCompanyLocationV2;
    }

    public boolean isDisableEditTimeCard() {
        return isDisableEditTimeCard;
    }
}
