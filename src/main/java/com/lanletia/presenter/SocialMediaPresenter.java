/*
 * Fetches the social-media links for a fixed company id and reports the outcome to a
 * SocialMediaView. Each request shows the view's loading state and enqueues the Retrofit call. The
 * callback then hides loading and delivers either the data or an error string. A 401 triggers one
 * token refresh through AppSettingsPresenter and then runs the same request again with a flag set,
 * so a second 401 ends as an error instead of looping.
 */
package com.lanletia.presenter;

import android.content.Context;
import android.util.Log;

import com.lanletia.AppController;
import com.lanletia.R;
import com.lanletia.helpers.RetrofitRequest;
import com.lanletia.interfaces.SocialMediaView;

import java.net.HttpURLConnection;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SocialMediaPresenter {
    private final static String TAG = "SocialMediaPresenter";
    /**
     * Receives every loading and result callback. It is fixed at construction and called without a
     * null check, so callers must pass a live view.
     */
    private final SocialMediaView socialMediaView;

    /**
     * Recreated on every request before the call is enqueued, so the 401 branch always has an
     * instance to ask for a token.
     */
    private AppSettingsPresenter appSettingsPresenter;

    public SocialMediaPresenter(SocialMediaView socialMediaView){
        this.socialMediaView = socialMediaView;
    }

    /**
     * Starts with refreshed false, so one token refresh is allowed for each public call.
     */
    public void getSocialMediaLinks(){
        getSocialMediaLinks(false);
    }

    /**
     * refreshed marks a call made after a token refresh, and it decides whether a 401 retries or
     * fails.
     */
    private void getSocialMediaLinks(boolean refreshed){
        Log.d(TAG, "getSocialMediaLinks()");
        appSettingsPresenter = new AppSettingsPresenter();

        SocialMediaView socialMediaView = this.socialMediaView;
        // Loading is shown on every attempt. A refreshed retry therefore shows it a second time
        // without a hide in between, and each terminal branch below hides it once.
        socialMediaView.onShowSocialMediaLoading();
        Context context = AppController.getInstance();

        RetrofitRequest.getInstance(context).getApi()
                .getSocialMediaLink("acg")
                .enqueue(new Callback<SocialMediaResponse>() {
                    @Override
                    public void onResponse(Call<SocialMediaResponse> call, Response<SocialMediaResponse> res) {
                        // Generic message used by every failure branch unless the response body
                        // supplies a non-empty error message.
                        String errorMessage = context.getString(R.string.something_went_wrong);
                        Log.d(TAG, "res code: " + res.code());

                        // Only 200 counts as success; any other code, including other 2xx codes,
                        // goes to the default branch.
                        switch (res.code()){
                            case HttpURLConnection.HTTP_OK:
                                socialMediaView.onHideSocialMediaLoading();
                                // A 200 whose body could not be parsed into an object is reported
                                // with the generic message.
                                if (res.body() != null){
                                    if (res.body().getSuccess()){
                                        socialMediaView.onGetSocialMedia(res.body().getData());
                                    }else{
                                        errorMessage = res.body() != null && res.body().getErrorMessage() != null && !res.body().getErrorMessage().isEmpty()
                                                ? res.body().getErrorMessage()
                                                : context.getString(R.string.something_went_wrong);
                                        socialMediaView.onSocialMediaError(errorMessage);
                                    }
                                }else{
                                    socialMediaView.onSocialMediaError(errorMessage);
                                }
                                break;
                            case HttpURLConnection.HTTP_UNAUTHORIZED:
                                // A 401 on the retried call ends here with the generic message, so
                                // the refresh-and-retry cycle runs at most once.
                                if (refreshed) {
                                    socialMediaView.onHideSocialMediaLoading();
                                    socialMediaView.onSocialMediaError(errorMessage);
                                    break;
                                }
                                // If on case res.code() = 401 we will get new access token
                                appSettingsPresenter.getToken(null, true, new AppSettingsPresenter.GetTokenListener() {
                                    @Override
                                    public void onSuccessGetToken() {
                                        Log.d(TAG, "Success getting fresh token");

                                        // If we get fresh token then we will recall again this api
                                        getSocialMediaLinks(true);
                                    }

                                    @Override
                                    public void onFailedGetToken(String error) {
                                        socialMediaView.onHideSocialMediaLoading();
                                        socialMediaView.onSocialMediaError(error);
                                    }
                                });
                                break;
                            // Retrofit leaves body() null for codes outside 2xx, so a 500, for
                            // example, reports the generic string; only a non-200 2xx response can
                            // surface the server's own message here.
                            default:
                                errorMessage = res.body() != null && res.body().getErrorMessage() != null && !res.body().getErrorMessage().isEmpty()
                                        ? res.body().getErrorMessage()
                                        : context.getString(R.string.something_went_wrong);
                                socialMediaView.onHideSocialMediaLoading();
                                socialMediaView.onSocialMediaError(errorMessage);
                        }
                    }

                    @Override
                    public void onFailure(Call<SocialMediaResponse> call, Throwable t) {
                        socialMediaView.onHideSocialMediaLoading();
                        // The throwable's message is passed through unchanged, so the view shows
                        // whatever text the network layer produced.
                        socialMediaView.onSocialMediaError(t.getMessage());
                    }
                });
    }

}
