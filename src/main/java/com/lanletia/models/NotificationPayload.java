/*
 * A plain holder for the values a notification may carry: job, timesheet and shift ids, a URL and
 * a pending-time record.
 */
package com.lanletia.models;

import com.lanletia.ui.timesheet.manager_selection.models.WorkerPendingTime;

/**
 * Has no Gson annotations; every field starts null and is filled only through the setters, so
 * readers must expect null for any value that was never set.
 */
public class NotificationPayload {
    private String jobId ;
    private String timeSheetId ;
    private String url;
    private String shiftId ;
    private WorkerPendingTime workerPendingTime;

    public WorkerPendingTime getWorkerPendingTime() {
        return workerPendingTime;
    }

    public void setWorkerPendingTime(WorkerPendingTime workerPendingTime) {
        this.workerPendingTime = workerPendingTime;
    }

    public String getShiftId() {
        return shiftId;
    }

    public void setShiftId(String shiftId) {
        this.shiftId = shiftId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTimeSheetId() {
        return timeSheetId;
    }

    public void setTimeSheetId(String timeSheetId) {
        this.timeSheetId = timeSheetId;
    }

    public String getJobId() {
        return jobId;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }
}
