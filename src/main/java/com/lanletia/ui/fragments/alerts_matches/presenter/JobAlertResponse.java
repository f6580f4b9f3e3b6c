package com.lanletia.ui.fragments.alerts_matches.presenter;

import com.google.gson.annotations.SerializedName;
import com.lanletia.models.JobAlert;

import java.util.List;

/**
 * One page of a job search: the jobs and the number of all jobs that match.
 */
public class JobAlertResponse {
    @SerializedName("success")
    private Boolean success;
    @SerializedName("message")
    private String message;
    @SerializedName("jobs")
    private List<JobAlert> jobs;
    @SerializedName("total_jobs")
    private Integer totalJobs;

    public Boolean getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<JobAlert> getJobs() {
        return jobs;
    }

    public Integer getTotalJobs() {
        return totalJobs;
    }
}
