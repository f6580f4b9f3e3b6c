/*
 * Sends one getCountries request through the shared RetrofitRequest, after setting it to the
 * on-demand base URL, and reports the outcome to a CountryListener. Both outcomes are posted
 * through the main executor before the listener runs. A successful response with a body and a
 * non-null data list is passed on as is. Any other response gives the generic something_went_wrong
 * string, and a failed call gives the throwable's message.
 */
package com.lanletia.ui.profile.personal_info.country;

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
 * Loads the countries a profile address can be in from the on-demand API.
 */
public class CountryPresenter {

    /**
     * Context from AppController.getInstance(); it is used for the RetrofitRequest, the main
     * executor and string resources.
     */
    private final Context context = AppController.getInstance();
    /** Answers reach the listener on the main thread. */
    private final Executor main = ContextCompat.getMainExecutor(context);

    public void requestCountryList(CountryListener listener) {
        RetrofitRequest retrofitRequest = RetrofitRequest.getInstance(context);
        // The base URL is set before getApi() builds the call, so the request goes to the
        // on-demand API.
        retrofitRequest.setCustomBaseUrl(RetrofitRequest.getOndemandBaseUrl());
        retrofitRequest.getApi().getCountries().enqueue(new Callback<CountryListResponse>() {
            @Override
            public void onResponse(Call<CountryListResponse> call, Response<CountryListResponse> response) {
                main.execute(() -> {
                    if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                        listener.onCountryListSuccess(response.body().getData());
                    } else {
                        listener.onCountryListError(context.getString(R.string.something_went_wrong));
                    }
                });
            }

            @Override
            public void onFailure(Call<CountryListResponse> call, Throwable t) {
                main.execute(() -> {
                    // Throwable.getMessage() can be null, so the listener may receive a null
                    // message.
                    listener.onCountryListError(t.getMessage());
                });
            }
        });
    }

    public interface CountryListener {
        void onCountryListSuccess(List<Country> countryList);

        void onCountryListError(String errorMessage);
    }

    /**
     * The list is read from the body's data field. A body without that field leaves data null,
     * which requestCountryList reports as an error.
     */
    public static class CountryListResponse {
        private List<Country> data;

        public List<Country> getData() {
            return data;
        }
    }
}
