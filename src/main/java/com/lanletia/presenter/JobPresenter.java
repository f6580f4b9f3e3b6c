/*
 * Builds a search request from a keyword, a location and a page number, hands it to a
 * JobListPaginationPresenter created once per instance, and relays that presenter's answer to an
 * OnSearchJobListener as the jobs, a page count and a total. Each call captures the listener that
 * is set at that moment, so a listener set later does not receive that call's answer.
 */
package com.lanletia.presenter;

import android.content.Context;

import com.lanletia.AppController;
import com.lanletia.models.Job;
import com.lanletia.models.JobCountUnread;
import com.lanletia.models.JobSearchBody;
import com.lanletia.ui.fragments.alerts_matches.presenter.JobAlertResponse;
import com.lanletia.ui.fragments.alerts_matches.presenter.JobListPaginationPresenter;

import java.util.List;

/**
 * The keyword and location job search of another product flavour, in pages of 20, through the
 * same job search as the job list. dateInMs is the time of the last visit to the list.
 */
public class JobPresenter {
    /**
     * Sent as the page size of every request and used again as the divisor for the page count.
     */
    private static final int PER_PAGE = 20;
    private final JobListPaginationPresenter presenter;
    private final long dateInMs;
    private OnSearchJobListener listener;

    public JobPresenter(Context context, long dateInMs) {
        this.presenter = new JobListPaginationPresenter(context);
        this.dateInMs = dateInMs;
    }

    public void setOnSearchJobListener(OnSearchJobListener listener) {
        this.listener = listener;
    }

    public void searchJobs(String keyword, String location, int page) {
        JobSearchBody body = new JobSearchBody();
        body.setCompanyId("acg");
        body.setKeywords(keyword);
        body.setLocationState(location);
        body.setPage(page);
        body.setPerPage(PER_PAGE);
        body.setUserId(AppController.getInstance().getDBAccess().getUser().userID);
        // Captured now, so this search answers the listener that was current when it started, even
        // if setOnSearchJobListener runs again before the reply.
        final OnSearchJobListener target = listener;
        presenter.setOnGetJobAlertListener(new JobListPaginationPresenter.OnGetJobAlertsListener() {
            @Override
            public void onSuccessGetJobs(List<Job> jobs, JobAlertResponse response, JobCountUnread jobCount) {
                // When the reply carries no total, the size of the returned page stands in: 20
                // jobs with no total gives a total of 20 and one page.
                int total = response.getTotalJobs() != null ? response.getTotalJobs() : jobs.size();
                // The page count is rounded up: a total of 45 gives 45 / 20 = 2.25, which becomes
                // 3.0, and a total of 0 gives 0.0.
                target.onSearchJobResults(jobs, Math.ceil(total / (double) PER_PAGE), total);
            }

            @Override
            public void onFailedGetJobAlerts(String errorMsg) {
                target.onFailedSearchJob(errorMsg);
            }

            @Override
            public void onSuccessGetJobAlerts(JobAlertResponse response) {
            }
        });
        presenter.callJobList(null, body, false);
    }

    public interface OnSearchJobListener {
        void onSearchJobResults(List<Job> jobList, double totalPage, int totalJobs);

        void onFailedSearchJob(String msg);
    }
}
