/*
 * A Room row per punch with a generated id. The constructor fills all data except id and isSynced,
 * and isSynced starts at 0. Equality and hashing use only the time card, type and break index, so
 * a punch matches its edited or removed copies whatever their time, action or id.
 */
package com.lanletia.ui.timesheet.dao;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Objects;

/**
 * One punch (clock in/out, break in/out) of a time card, kept until it is synced. action 1 marks an
 * update and 2 a removed entry.
 */
@Entity(tableName = "time_sheet_entries_table")
public class TimeSheetEntry {

    @PrimaryKey(autoGenerate = true)
    private int id;
    @ColumnInfo(name = "time_sheet_id")
    private String timeSheetId;
    @ColumnInfo(name = "time_card_id")
    private String timeCardId;
    private String type;
    /**
     * Together with timeCardId and type, this identifies a punch, and the DAO queries match on all
     * three.
     */
    @ColumnInfo(name = "break_index")
    private int breakIndex;
    @ColumnInfo(name = "entry_date")
    private Long date;
    private Long time;
    /**
     * The boxed Double and Long fields allow null, and equals never reads them.
     */
    private Double latitude;
    private Double longitude;
    @ColumnInfo(name = "entry_action")
    private int action;
    /**
     * Not set by the constructor, so it stays 0 until setIsSynced changes it.
     */
    @ColumnInfo(name = "is_sync")
    private int isSynced;

    public TimeSheetEntry(String timeSheetId, String timeCardId, String type, int breakIndex, Long date, Long time, Double latitude, Double longitude, int action) {
        this.timeSheetId = timeSheetId;
        this.timeCardId = timeCardId;
        this.type = type;
        this.breakIndex = breakIndex;
        this.date = date;
        this.time = time;
        this.latitude = latitude;
        this.longitude = longitude;
        this.action = action;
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

    public String getType() {
        return type;
    }

    public int getBreakIndex() {
        return breakIndex;
    }

    public Long getDate() {
        return date;
    }

    public Long getTime() {
        return time;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public int getAction() {
        return action;
    }

    public int getIsSynced() {
        return isSynced;
    }

    public void setIsSynced(int isSynced) {
        this.isSynced = isSynced;
    }

    // The same punch: same card, type and break (TimeSheetViewModel removes entries by equality).
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TimeSheetEntry)) return false;
        TimeSheetEntry that = (TimeSheetEntry) o;
        // Leaves out id, timeSheetId, date, time, position and action, so a re-timed punch equals
        // its original.
        return breakIndex == that.breakIndex && Objects.equals(timeCardId, that.timeCardId) && Objects.equals(type, that.type);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal entries land in the same
        // hash bucket.
        return Objects.hash(timeCardId, type, breakIndex);
    }
}
