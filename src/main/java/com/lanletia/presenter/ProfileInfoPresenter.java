/*
 * Two public entry points, one that reads the saved user's profile and one that saves it, each
 * call a private overload with a retry allowed, and that overload calls itself again with the
 * retry turned off. Each server reply and network failure is posted to the main thread before a
 * listener hears of it. On a 401 the admin token is fetched again through AppSettingsPresenter,
 * and if that works the same request is repeated once. Error text comes from the error body's
 * message, or from a generic string when there is none.
 */
package com.lanletia.presenter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.lanletia.AppController;
import com.lanletia.R;
import com.lanletia.helpers.BasicUtils;
import com.lanletia.helpers.RetrofitRequest;
import com.lanletia.models.MemberItem;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Reads and updates the saved user's info on the admin API. A 401 refreshes the admin token and
 * repeats the call once.
 */
public class ProfileInfoPresenter {

    private final Context context;
    /**
     * Used only by refreshToken to fetch a fresh admin token after a 401.
     */
    private final AppSettingsPresenter appSettingsPresenter = new AppSettingsPresenter();
    /** The answers go to the main thread, where the listeners change views. */
    private final Handler main = new Handler(Looper.getMainLooper());

    public ProfileInfoPresenter(Context context) {
        this.context = context;
    }

    public void getUserInfo(OnGetProfileListener listener) {
        getUserInfo(listener, true);
    }

    /**
     * canRetry is true only on the first attempt, so a server that answers 401 again ends in
     * onFailedGetProfile instead of looping.
     */
    private void getUserInfo(OnGetProfileListener listener, boolean canRetry) {
        // Without a network the listener is called at once on the calling thread, and no request
        // is made.
        if (!BasicUtils.isNetworkAvailable(context)) {
            listener.onFailedGetProfile(context.getString(R.string.no_internet_connection));
            return;
        }
        // The user ID is read again on each attempt, including the retry after a token refresh.
        String userId = AppController.getInstance().getDBAccess().getUser().getUserID();
        RetrofitRequest request = RetrofitRequest.getInstance(context);
        request.getApi().getUserInfo(userId).enqueue(new Callback<MemberItem>() {
            @Override
            public void onResponse(Call<MemberItem> call, Response<MemberItem> response) {
                main.post(() -> answer(response));
            }

            private void answer(Response<MemberItem> response) {
                if (response.code() == 401 && canRetry) {
                    refreshToken(() -> getUserInfo(listener, false), listener::onFailedGetProfile);
                } else if (response.isSuccessful() && response.body() != null) {
                    listener.onSuccessGetProfile(response.body());
                } else {
                    listener.onFailedGetProfile(errorMessage(request, response));
                }
            }

            @Override
            public void onFailure(Call<MemberItem> call, Throwable t) {
                // The listener gets t.getMessage() as it is, and that can be null.
                main.post(() -> listener.onFailedGetProfile(t.getMessage()));
            }
        });
    }

    /** Sends the whole profile (see JobAlertFragment.getUpdateRequestBody) and saves it on the server. */
    public void callUpdateProfilePresenter(HashMap<String, Object> body, UpdateProfileInfoListener listener) {
        callUpdateProfilePresenter(body, listener, true);
    }

    /**
     * Follows the same retry rule as getUserInfo: a second 401 reaches the error branch.
     */
    private void callUpdateProfilePresenter(HashMap<String, Object> body, UpdateProfileInfoListener listener, boolean canRetry) {
        if (!BasicUtils.isNetworkAvailable(context)) {
            listener.onFailedUpdateProfile(context.getString(R.string.no_internet_connection));
            return;
        }
        RetrofitRequest request = RetrofitRequest.getInstance(context);
        request.getApi().updateUserInfo(body).enqueue(new Callback<MemberItem>() {
            @Override
            public void onResponse(Call<MemberItem> call, Response<MemberItem> response) {
                main.post(() -> answer(response));
            }

            private void answer(Response<MemberItem> response) {
                if (response.code() == 401 && canRetry) {
                    refreshToken(() -> callUpdateProfilePresenter(body, listener, false), listener::onFailedUpdateProfile);
                } else if (response.isSuccessful()) {
                    listener.onSuccessUpdateProfile();
                } else {
                    listener.onFailedUpdateProfile(errorMessage(request, response));
                }
            }

            @Override
            public void onFailure(Call<MemberItem> call, Throwable t) {
                main.post(() -> listener.onFailedUpdateProfile(t.getMessage()));
            }
        });
    }

    /**
     * retry runs when the token call succeeds. On failure, the token call's message goes to the
     * failure method of the caller's own listener.
     */
    private void refreshToken(Runnable retry, Failure failure) {
        appSettingsPresenter.getToken(null, true, new AppSettingsPresenter.GetTokenListener() {
            @Override
            public void onSuccessGetToken() {
                retry.run();
            }

            @Override
            public void onFailedGetToken(String message) {
                failure.onFailed(message);
            }
        });
    }

    private String errorMessage(RetrofitRequest request, Response<?> response) {
        // Looks up "message" in what getErrorMsg returns for the error body. A missing body or a
        // missing message falls back to the generic string.
        String message = response.errorBody() != null ? request.getErrorMsg(response.errorBody()).get("message") : null;
        return message != null ? message : context.getString(R.string.something_went_wrong);
    }

    /**
     * Lets refreshToken report to either listener type through a method reference.
     */
    private interface Failure {
        void onFailed(String message);
    }

    public interface OnGetProfileListener {
        void onSuccessGetProfile(MemberItem memberItem);

        void onFailedGetProfile(String errorMessage);
    }

    public interface UpdateProfileInfoListener {
        void onSuccessUpdateProfile();

        void onFailedUpdateProfile(String errorMessage);
    }
}
