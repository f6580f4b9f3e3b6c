/*
 * Wraps the personal-info network calls behind listener callbacks. The constructor configures the
 * RetrofitRequest from getInstance once, so every checkEmail request carries either the saved
 * token or no token at all. getCountryList hands the work to a new CountryPresenter and relays its
 * result. Both methods return at once and report later through the listener they were given.
 */
package com.lanletia.ui.profile.data.repository;

import android.content.Context;
import android.util.Log;

import com.lanletia.R;
import com.lanletia.helpers.PreferenceHelper;
import com.lanletia.helpers.RetrofitRequest;
import com.lanletia.ui.fragments.rapid_deployment.response.CheckProfileResponse;
import com.lanletia.ui.profile.data.listeners.EmailCheckerListener;
import com.lanletia.ui.profile.personal_info.country.Country;
import com.lanletia.ui.profile.personal_info.country.CountryPresenter;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PersonalInfoRepository {

    private static final String TAG = "PersonalInfoRepository";
    private RetrofitRequest retrofitRequest;
    private PreferenceHelper preferenceHelper;
    /**
     * Generic fallback text for non-200 or empty responses, resolved once from the context at
     * construction.
     */
    private String errorMessage;

    /**
     * The constructor points its own RetrofitRequest instance at the on-demand API, with the saved
     * token header or the base URL alone.
     */
    public PersonalInfoRepository(Context context) {
        this.retrofitRequest = RetrofitRequest.getInstance(context);
        this.preferenceHelper = PreferenceHelper.getInstance(context);
        errorMessage = context.getString(R.string.something_went_wrong);

        //get the token
        String token = preferenceHelper.getString("com.acg.acgjobs_staff_up_app_rapid_deployment_token");
        if (token != null) {
            Log.d(TAG, "setting auth token to header request");
            retrofitRequest.setRetrofitBuilderWithToken(token);
        } else {
            //if token is null we will just use Ondemand base url
            retrofitRequest.setCustomBaseUrl(RetrofitRequest.getOndemandBaseUrl());
        }
    }

    /**
     * Posts the email with a fixed company_id and reports whether a shift profile already exists;
     * each call ends in exactly one of onProfileExist or onErrorEmailChecker.
     */
    public void checkEmail(String email, EmailCheckerListener emailCheckerListener) {
        HashMap<String, String> params = new HashMap<>();
        params.put("email", email);
        params.put("company_id", "acg");

        Call<CheckProfileResponse> checkProfileResponseCall = retrofitRequest.getApi().checkShiftProfileAccount(params);


        checkProfileResponseCall.enqueue(new Callback<CheckProfileResponse>() {
            @Override
            public void onResponse(Call<CheckProfileResponse> call, Response<CheckProfileResponse> response) {
                // Only an HTTP 200 with a non-null body counts as success, so a 204 or a 500 both
                // fall through to the generic message.
                if (response.code() == 200 && response.isSuccessful() && response.body() != null) {
                    emailCheckerListener.onProfileExist(response.body().getSuccess());
                } else {
                    emailCheckerListener.onErrorEmailChecker(errorMessage);
                }
            }

            @Override
            public void onFailure(Call<CheckProfileResponse> call, Throwable t) {
                // Network or parsing failure; the throwable's message is passed on as-is and may
                // be null.
                emailCheckerListener.onErrorEmailChecker(t.getMessage());
            }
        });
    }

    /**
     * Each call builds a fresh CountryPresenter and forwards both outcomes unchanged to the
     * caller's listener.
     */
    public void getCountryList(CountryPresenter.CountryListener countryListener) {
        CountryPresenter countryPresenter = new CountryPresenter();
        countryPresenter.requestCountryList(new CountryPresenter.CountryListener() {
            @Override
            public void onCountryListSuccess(List<Country> countryList) {
                countryListener.onCountryListSuccess(countryList);
            }

            @Override
            public void onCountryListError(String errorMessage) {
                countryListener.onCountryListError(errorMessage);
            }
        });
    }

}
