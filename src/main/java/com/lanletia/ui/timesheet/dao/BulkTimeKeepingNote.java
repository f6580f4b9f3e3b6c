/*
 * A Room row keyed by an id generated on insert. The note text is set once in the constructor and
 * has no setter here; the DAO's update queries change it in place.
 */
package com.lanletia.ui.timesheet.dao;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A note of a bulk-entry timesheet: for one time card, or for the whole timesheet when timeCardId
 * is null.
 */
@Entity(tableName = "bulk_time_keeping_note")
public class BulkTimeKeepingNote {

    @PrimaryKey(autoGenerate = true)
    private int id;
    @ColumnInfo(name = "time_sheet_id")
    private String timeSheetId;
    /**
     * Null marks the timesheet's general note, which the general-note count and update queries
     * match with IS NULL.
     */
    @ColumnInfo(name = "time_card_id")
    private String timeCardId;
    private String note;

    public BulkTimeKeepingNote(String timeSheetId, String timeCardId, String note) {
        this.timeSheetId = timeSheetId;
        this.timeCardId = timeCardId;
        this.note = note;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTimeSheetId() {
        return timeSheetId;
    }

    public String getTimeCardId() {
        return timeCardId;
    }

    public String getNote() {
        return note;
    }
}
