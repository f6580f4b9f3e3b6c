/*
 * Wraps four calls to the on-demand API: checking a profile, saving a profile, listing job
 * industries and listing the job titles of an industry. The constructor points the shared
 * RetrofitRequest at the on-demand base URL before any of these calls is built. Two private
 * callback factories turn responses into listener calls: answer() serves the two profile calls and
 * list() serves the two list calls. Both post every outcome through the main executor, and each
 * failure reaches the listener as a message, which may be null.
 */
package com.lanletia.ui.profile.presenter;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.lanletia.R;
import com.lanletia.helpers.BasicUtils;
import com.lanletia.helpers.RetrofitRequest;
import com.lanletia.ui.fragments.rapid_deployment.model.JobIndustry;
import com.lanletia.ui.fragments.rapid_deployment.model.Profile;
import com.lanletia.ui.fragments.rapid_deployment.profile.job_title.JobTitle;

import java.util.List;
import java.util.concurrent.Executor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Looks up the shift profile of an email on the on-demand API.
 */
public class ProfilePresenter {

    private final Context context;
    private final RetrofitRequest retrofitRequest;
    /** Answers reach the listener on the main thread. */
    private final Executor main;

    /**
     * The context provides strings, the network check and the main executor.
     */
    public ProfilePresenter(Context context) {
        this.context = context;
        retrofitRequest = RetrofitRequest.getInstance(context);
        main = ContextCompat.getMainExecutor(context);
        // Set once, here, before any request of this presenter is built from getApi().
        retrofitRequest.setCustomBaseUrl(RetrofitRequest.getOndemandBaseUrl());
    }

    /**
     * Answers onProfileExist for any answer of the server, also when no profile exists, and
     * onFailedCheckingProfile when there is none (no network, an error status or a failed call).
     */
    public void checkProfile(String email, OnCheckProfileListener listener) {
        // checkProfile is the only call that checks the network first; the others learn about a
        // missing connection through Retrofit's onFailure.
        if (!BasicUtils.isNetworkAvailable(context)) {
            listener.onFailedCheckingProfile(context.getString(R.string.no_internet_connection));
            return;
        }
        retrofitRequest.getApi().checkProfile(email).enqueue(answer(listener));
    }

    /**
     * Saves the profile (found by its email, or created) and answers like checkProfile with the
     * saved profile.
     */
    public void saveProfile(Profile profile, OnCheckProfileListener listener) {
        // With no network check here, an offline save ends in onFailedCheckingProfile with the
        // throwable's message.
        retrofitRequest.getApi().saveProfile(profile).enqueue(answer(listener));
    }

    /** The industries a worker can pick for the job preference. */
    public void getJobIndustries(OnListListener<JobIndustry> listener) {
        retrofitRequest.getApi().getJobIndustries().enqueue(list(listener));
    }

    /** The job titles of an industry. */
    public void getJobTitles(String industryId, OnListListener<JobTitle> listener) {
        retrofitRequest.getApi().getJobTitles(industryId).enqueue(list(listener));
    }

    /**
     * Used by both list calls. A successful response whose body has a non-null data list goes to
     * onList. An error status or missing data gives the generic message, and a failed call gives
     * the throwable's message.
     */
    private <T> Callback<ListResponse<T>> list(OnListListener<T> listener) {
        return new Callback<ListResponse<T>>() {
            @Override
            public void onResponse(Call<ListResponse<T>> call, Response<ListResponse<T>> response) {
                main.execute(() -> {
                    if (response.isSuccessful() && response.body() != null && response.body().data != null) {
                        listener.onList(response.body().data);
                    } else {
                        listener.onFailedList(context.getString(R.string.something_went_wrong));
                    }
                });
            }

            @Override
            public void onFailure(Call<ListResponse<T>> call, Throwable t) {
                main.execute(() -> listener.onFailedList(t.getMessage()));
            }
        };
    }

    /**
     * Used by both checkProfile and saveProfile.
     */
    private Callback<ProfileCheckResponse> answer(OnCheckProfileListener listener) {
        return new Callback<ProfileCheckResponse>() {
            @Override
            public void onResponse(Call<ProfileCheckResponse> call, Response<ProfileCheckResponse> response) {
                main.execute(() -> {
                    ProfileCheckResponse body = response.body();
                    // A successful status is not enough on its own: the body must be present and
                    // its success flag true, so a 200 response with success false counts as a
                    // failure.
                    if (response.isSuccessful() && body != null && body.getSuccess()) {
                        listener.onProfileExist(body.isExist(), body.isEmailVerificationRequired(), body.isProfileComplete(), body.getProfile(), body.getMessage());
                    } else {
                        String message = body != null ? body.getMessage() : retrofitRequest.getErrorMsg(response.errorBody()).get("message");
                        listener.onFailedCheckingProfile(message != null ? message : context.getString(R.string.something_went_wrong));
                    }
                });
            }

            @Override
            public void onFailure(Call<ProfileCheckResponse> call, Throwable t) {
                main.execute(() -> {
                    // The throwable's message may be null and is passed on as is.
                    listener.onFailedCheckingProfile(t.getMessage());
                });
            }
        };
    }

    /**
     * onProfileExist fires for every answer that passes the success check, even when isExist is
     * false, so callers read the flags.
     */
    public interface OnCheckProfileListener {
        void onProfileExist(boolean isExist, boolean isEmailVerficationRequired, boolean isProfileComplete, Profile profile, String message);

        void onFailedCheckingProfile(String message);
    }

    public interface OnListListener<T> {
        void onList(List<T> list);

        void onFailedList(String message);
    }

    /**
     * Parsed body of both list calls; list() reads data directly because this class is nested in
     * the presenter.
     */
    public static class ListResponse<T> {
        private List<T> data;
    }
}
