package com.lanletia.models;

/**
 * A job the user applied for, as stored in TBL_APPLIED_JOBS.
 */
public class JobApplied {

    private String jobId;
    private String applyDate;

    public String getJobId() {
        return jobId;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public String getApplyDate() {
        return applyDate;
    }

    public void setApplyDate(String applyDate) {
        this.applyDate = applyDate;
    }
}
