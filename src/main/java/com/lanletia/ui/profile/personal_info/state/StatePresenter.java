/*
 * Sends one getStates request for a country code through the shared RetrofitRequest, set to the
 * on-demand base URL, and reports the outcome to a StateListener through the main executor. A
 * successful response with a body and a non-null data list passes that list on. Any other response
 * gives the generic something_went_wrong string, and a failed call gives the throwable's message,
 * which may be null.
 */
package com.lanletia.ui.profile.personal_info.state;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.lanletia.AppController;
import com.lanletia.R;
import com.lanletia.helpers.RetrofitRequest;

import java.util.List;
import java.util.concurrent.Executor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads the states of a country (by ISO code) from the on-demand API.
 */
public class StatePresenter {

    private final Context context = AppController.getInstance();
    /** Answers reach the listener on the main thread. */
    private final Executor main = ContextCompat.getMainExecutor(context);

    /**
     * countryCode is passed to getStates as is; it is not checked for null or empty.
     */
    public void requestStateList(String countryCode, StateListener listener) {
        RetrofitRequest retrofitRequest = RetrofitRequest.getInstance(context);
        retrofitRequest.setCustomBaseUrl(RetrofitRequest.getOndemandBaseUrl());
        retrofitRequest.getApi().getStates(countryCode).enqueue(new Callback<StateListResponse>() {
            @Override
            public void onResponse(Call<StateListResponse> call, Response<StateListResponse> response) {
                main.execute(() -> {
                    if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                        listener.onStateListSuccess(response.body().getData());
                    } else {
                        listener.onStateListError(context.getString(R.string.something_went_wrong));
                    }
                });
            }

            @Override
            public void onFailure(Call<StateListResponse> call, Throwable t) {
                main.execute(() -> {
                    listener.onStateListError(t.getMessage());
                });
            }
        });
    }

    public interface StateListener {
        void onStateListSuccess(List<State> stateList);

        void onStateListError(String errorMessage);
    }

    /**
     * The list is read from the body's data field. A missing field leaves data null, which
     * requestStateList reports as an error.
     */
    public static class StateListResponse {
        private List<State> data;

        public List<State> getData() {
            return data;
        }
    }
}
