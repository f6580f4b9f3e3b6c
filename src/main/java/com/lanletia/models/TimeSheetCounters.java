/*
 * Stores one row per timesheet user in the Room table timesheet_counters, keyed by the user id. It
 * also serves as the Gson model of the server's counter object through matching @SerializedName
 * keys. The four status counts have both a column name and a JSON key, while total and page carry
 * only a JSON key, so Room stores those two under their field names.
 */
package com.lanletia.models;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

/**
 * How many timesheets the worker has in each status, and the page last loaded.
 */
@Entity(tableName = "timesheet_counters")
public class TimeSheetCounters {

    /**
     * Defaults to "" because Room requires a non-null primary key. A response without
     * timesheet_user_id keeps that "", so every such row shares the same key.
     */
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "timesheet_user_id")
    @SerializedName("timesheet_user_id")
    private String timeSheetUserId = "";
    /**
     * Each count is 0 when its JSON key is missing, since Gson leaves the int at its default.
     */
    @ColumnInfo(name = "pending_count")
    @SerializedName("pending_count")
    private int pendingCount;
    @ColumnInfo(name = "approved_count")
    @SerializedName("approved_count")
    private int approvedCount;
    @ColumnInfo(name = "rejected_count")
    @SerializedName("rejected_count")
    private int rejectedCount;
    @ColumnInfo(name = "submitted_count")
    @SerializedName("submitted_count")
    private int submittedCount;
    /**
     * Taken as sent; nothing here checks it against the sum of the four status counts.
     */
    @SerializedName("total")
    private int total;
    /**
     * Kept in the same row as the counts, so one row holds both the counts and the paging position
     * for the user.
     */
    @SerializedName("page")
    private int page;

    @NonNull
    public String getTimeSheetUserId() {
        return timeSheetUserId;
    }

    public void setTimeSheetUserId(@NonNull String timeSheetUserId) {
        this.timeSheetUserId = timeSheetUserId;
    }

    public int getPendingCount() {
        return pendingCount;
    }

    public void setPendingCount(int pendingCount) {
        this.pendingCount = pendingCount;
    }

    public int getApprovedCount() {
        return approvedCount;
    }

    public void setApprovedCount(int approvedCount) {
        this.approvedCount = approvedCount;
    }

    public int getRejectedCount() {
        return rejectedCount;
    }

    public void setRejectedCount(int rejectedCount) {
        this.rejectedCount = rejectedCount;
    }

    public int getSubmittedCount() {
        return submittedCount;
    }

    public void setSubmittedCount(int submittedCount) {
        this.submittedCount = submittedCount;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
