/*
 * Sends a job search through the shared Retrofit client and routes the result to one of three
 * listener callbacks. The public callJobList passes the listener held at that moment to the
 * private worker and allows one retry. Each network callback is posted to the main-thread handler,
 * which hides the loading view and then dispatches the answer. On a 401 the worker gets a new
 * token and calls itself again with retries off, so a second 401 is reported as a failure.
 */
package com.lanletia.ui.fragments.alerts_matches.presenter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.lanletia.R;
import com.lanletia.helpers.RetrofitRequest;
import com.lanletia.models.Job;
import com.lanletia.models.JobAlert;
import com.lanletia.models.JobCountUnread;
import com.lanletia.models.JobSearchBody;
import com.lanletia.presenter.AppSettingsPresenter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One page of a job search (POST jobs/search). The answer goes to the listener set before the
 * call: as the whole response when the call is for alerts, or as the page's jobs otherwise. A 401
 * refreshes the token once and asks again.
 */
public class JobListPaginationPresenter {
    private final Context context;
    /** The answers go to the main thread, where the listeners change views. */
    private final Handler main = new Handler(Looper.getMainLooper());
    /**
     * Both setters write this one field, so whichever was called last before callJobList receives
     * the answer.
     */
    private OnGetJobAlertsListener listener;

    public JobListPaginationPresenter(Context context) {
        this.context = context;
    }

    public void setOnGetJobAlertListener(OnGetJobAlertsListener listener) {
        this.listener = listener;
    }

    public void setOnGetHasKeyMatchListener(OnGetJobAlertsListener listener) {
        this.listener = listener;
    }

    /**
     * @param loadingView shown while the request runs, when given
     * @param isAlert     true to answer with onSuccessGetJobAlerts, false with onSuccessGetJobs
     */
    public void callJobList(View loadingView, JobSearchBody body, boolean isAlert) {
        // The listener is read once here and fixed for this request and its retry, so setting
        // another listener mid-request does not redirect the answer.
        callJobList(loadingView, body, isAlert, true, listener);
    }

    /**
     * canRetry is true only on the first attempt, and target is the listener captured by the
     * public overload.
     */
    private void callJobList(View loadingView, JobSearchBody body, boolean isAlert, boolean canRetry, OnGetJobAlertsListener target) {
        if (loadingView != null) loadingView.setVisibility(View.VISIBLE);
        RetrofitRequest request = RetrofitRequest.getInstance(context);
        request.getApi().searchJobs(body).enqueue(new Callback<JobAlertResponse>() {
            @Override
            public void onResponse(Call<JobAlertResponse> call, Response<JobAlertResponse> response) {
                main.post(() -> answer(response));
            }

            private void answer(Response<JobAlertResponse> response) {
                if (loadingView != null) loadingView.setVisibility(View.GONE);
                // Only the first attempt may refresh the token: the retry passes canRetry false,
                // so a 401 on it falls through to the error branch below.
                if (response.code() == 401 && canRetry) {
                    new AppSettingsPresenter().getToken(null, true, new AppSettingsPresenter.GetTokenListener() {
                        @Override
                        public void onSuccessGetToken() {
                            // The loading view is shown again while the second request runs.
                            callJobList(loadingView, body, isAlert, false, target);
                        }

                        @Override
                        public void onFailedGetToken(String message) {
                            target.onFailedGetJobAlerts(message);
                        }
                    });
                } else if (response.isSuccessful() && response.body() != null) {
                    if (isAlert) {
                        target.onSuccessGetJobAlerts(response.body());
                    } else {
                        // Each JobAlert is wrapped in a Job, keeping the server's order, and the
                        // unread count is passed as null.
                        List<Job> jobs = new ArrayList<>();
                        for (JobAlert jobAlert : response.body().getJobs()) {
                            jobs.add(new Job(jobAlert));
                        }
                        target.onSuccessGetJobs(jobs, response.body(), null);
                    }
                } else {
                    // Uses the "message" entry from getErrorMsg's map; if there is no error body
                    // or no such entry, the generic string is used instead.
                    String message = response.errorBody() != null ? request.getErrorMsg(response.errorBody()).get("message") : null;
                    target.onFailedGetJobAlerts(message != null ? message : context.getString(R.string.something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<JobAlertResponse> call, Throwable t) {
                main.post(() -> {
                    if (loadingView != null) loadingView.setVisibility(View.GONE);
                    // This covers network and parsing failures, and the throwable's message may be
                    // null.
                    target.onFailedGetJobAlerts(t.getMessage());
                });
            }
        });
    }

    public interface OnGetJobAlertsListener {
        void onSuccessGetJobs(List<Job> jobs, JobAlertResponse response, JobCountUnread jobCount);

        void onFailedGetJobAlerts(String errorMsg);

        void onSuccessGetJobAlerts(JobAlertResponse response);
    }
}
