/*
 * A Room row with a generated id, filled through its setters after the no-argument constructor. It
 * pairs the deleted time card with the timesheet it belonged to.
 */
package com.lanletia.ui.timesheet.dao;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A time card deleted while offline, kept until the deletion is sent to the server.
 */
@Entity(tableName = "deleted_time_card_table")
public class DeletedTimeCard {

    /**
     * Zero until Room assigns the next id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    @ColumnInfo(name = "time_card_id")
    private String timeCardId;
    @ColumnInfo(name = "time_sheet_id")
    private String timeSheetId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTimeCardId() {
        return timeCardId;
    }

    public void setTimeCardId(String timeCardId) {
        this.timeCardId = timeCardId;
    }

    public String getTimeSheetId() {
        return timeSheetId;
    }

    public void setTimeSheetId(String timeSheetId) {
        this.timeSheetId = timeSheetId;
    }
}
