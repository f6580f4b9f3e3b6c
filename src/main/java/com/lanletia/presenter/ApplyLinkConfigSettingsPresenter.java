/*
 * Fetches the company's apply-link settings and reports three flags to a listener: whether to use
 * an apply link, whether a resume is required, and whether to show a resume reminder. The response
 * body is untyped, so Gson turns it back into JSON text and org.json reads it. Every path ends in
 * exactly one listener call, except a first 401. That case refreshes the token and repeats the
 * request once.
 */
package com.lanletia.presenter;

import static com.lanletia.network.Consts.COMPANY_ID;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.lanletia.R;
import com.lanletia.helpers.BasicUtils;
import com.lanletia.helpers.RetrofitRequest;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ApplyLinkConfigSettingsPresenter {
    private static final String TAG = "ApplyLinkConfigSettings";

    /**
     * Kept for the life of the presenter and used for the network check and for string resources.
     */
    private Context context;

    /**
     * One instance is reused for every token refresh this presenter starts.
     */
    private AppSettingsPresenter appSettingsPresenter;

    public ApplyLinkConfigSettingsPresenter(Context context) {
        this.context = context;
        appSettingsPresenter = new AppSettingsPresenter();
    }

    public void callApplyLinkConfig(OnApplyLinkConfigSettingsListener listener) {
        callApplyLinkConfig(listener, false);
    }

    private void callApplyLinkConfig(OnApplyLinkConfigSettingsListener listener, boolean retried) {
        // When there is no network, the failure method is called at once and no request is made.
        if(!BasicUtils.isNetworkAvailable(context)) {
            listener.onFailedGetApplyLinkConfigSettings(context.getString(R.string.no_internet_connection));
            return;
        }

        // The Callback is raw and untyped, so res.body() is whatever object the API declaration
        // yields. It is only passed to Gson below.
        RetrofitRequest.getInstance(context).getApi().getApplyLinkConfigSettings(COMPANY_ID).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response res) {
                Log.d(TAG, "res code: " + res.code());

                // On a first 401 the token is refreshed and the call is repeated once with the same
                // listener. A failed refresh goes to the listener's failure method.
                if(res.code() == 401 && !retried) {
                    appSettingsPresenter.getToken(null, true, new AppSettingsPresenter.GetTokenListener() {
                        @Override
                        public void onSuccessGetToken() {
                            Log.d(TAG, "Success refreshing token");

                            callApplyLinkConfig(listener, true);
                        }

                        @Override
                        public void onFailedGetToken(String message) {
                            listener.onFailedGetApplyLinkConfigSettings(message);
                        }
                    });
                    return;
                }

                Gson gson = new Gson();
                String gsonResponse;

                if(res.code() == 200 && res.body() != null) {
                    // Turning the body back into JSON text lets the flags be read by key, whatever
                    // Java type holds the body.
                    gsonResponse = gson.toJson(res.body());

                    try {
                        JSONObject jsonObject = new JSONObject(gsonResponse);
                        // optBoolean gives false when a key is missing or its value cannot be read
                        // as a boolean. An empty object {} therefore reports all three flags as
                        // false.
                        boolean isRequiredResume = jsonObject.optBoolean("required_resume");
                        boolean isDisplayResumeReminder = jsonObject.optBoolean("display_resume_reminder");
                        boolean isUseApplyLink = jsonObject.optBoolean("use_apply_link");

                        Log.d(TAG, "isRequiredResume: " + isRequiredResume);
                        Log.d(TAG, "isDisplayResumeReminder: " + isDisplayResumeReminder);
                        Log.d(TAG, "isUseApplyLink: " + isUseApplyLink);

                        // The arguments are passed as use-apply-link, required-resume, reminder,
                        // which is not the order in which the flags were read above.
                        listener.onSuccessGetApplyLinkConfigSettings(isUseApplyLink, isRequiredResume, isDisplayResumeReminder);
                    } catch (JSONException e) {
                        // Reached when the Gson output is not a JSON object, for example when the
                        // body serialises to an array.
                        e.printStackTrace();
                        listener.onFailedGetApplyLinkConfigSettings(e.getMessage());
                    }
                } else {
                    // Covers any non-200 code, a second 401, and a 200 with no body.
                    listener.onFailedGetApplyLinkConfigSettings(context.getString(R.string.something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                listener.onFailedGetApplyLinkConfigSettings(t.getMessage());
            }
        });
    }

    public interface OnApplyLinkConfigSettingsListener {
        void onSuccessGetApplyLinkConfigSettings(boolean isUseApplyLink, boolean isRequiredResume, boolean isDisplayResumeReminder);

        void onFailedGetApplyLinkConfigSettings(String message);
    }
}
