/*
 * A Room row keyed by the time card id, so a time card holds at most one working-hour row. Every
 * field is set by the constructor and read through getters.
 */
package com.lanletia.ui.timesheet.dao;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Hours worked on one time card of an "hours only" timesheet; status "not_sync" until sent.
 */
@Entity(tableName = "working_hour_table")
public class TimeSheetWorkingHour {

    /**
     * Adding a second row for the same card with addWorkHour fails on this key, and
     * updateWorkingHour finds the row by it.
     */
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "time_card_id")
    private String timeCardId;
    @ColumnInfo(name = "time_sheet_id")
    private String timeSheetId;
    private String comment;
    private Long date;
    /**
     * Stored as an int, so it holds whole hours only.
     */
    @ColumnInfo(name = "hours_worked")
    private int hoursWorked;
    private String status;

    public TimeSheetWorkingHour(String timeSheetId, @NonNull String timeCardId, String comment, Long date, int hoursWorked, String status) {
        this.timeSheetId = timeSheetId;
        this.timeCardId = timeCardId;
        this.comment = comment;
        this.date = date;
        this.hoursWorked = hoursWorked;
        this.status = status;
    }

    @NonNull
    public String getTimeCardId() {
        return timeCardId;
    }

    public String getTimeSheetId() {
        return timeSheetId;
    }

    public String getComment() {
        return comment;
    }

    public Long getDate() {
        return date;
    }

    public int getHoursWorked() {
        return hoursWorked;
    }

    public String getStatus() {
        return status;
    }
}
