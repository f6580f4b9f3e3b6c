/*
 * Loads a client dashboard for an email address and passes the parsed ClientDashboard to a
 * listener. When there is no network, a separate listener method is called and no request is made.
 * A first 401 refreshes the token and repeats the call once. Otherwise the result is a success
 * only for a 200 whose body reports success, and a failure in every other case.
 */
package com.lanletia.presenter;

import static com.lanletia.network.Consts.COMPANY_ID;

import android.content.Context;
import android.util.Log;

import com.lanletia.R;
import com.lanletia.helpers.BasicUtils;
import com.lanletia.helpers.RetrofitRequest;
import com.lanletia.models.ClientDashboard;
import com.lanletia.models.ClientDashboardResponse;

import java.net.SocketTimeoutException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ClientDashboardPresenter {
    private static final String TAG = "ClientDashboardPresente";

    /**
     * Created together with the presenter and reused for each token refresh it starts.
     */
    private AppSettingsPresenter appSettingsPresenter = new AppSettingsPresenter();

    /**
     * Starts with retried set to false, which allows one token refresh per chain of calls.
     */
    public void getClientDashboard(Context context, String email, OnGetClientDashboardListener listener) {
        getClientDashboard(context, email, listener, false);
    }

    private void getClientDashboard(Context context, String email, OnGetClientDashboardListener listener, boolean retried) {
        if(!BasicUtils.isNetworkAvailable(context)) {
            listener.onNoInternetConnection();
            return;
        }

        Log.d(TAG, "getClientDashboard()");

        // The company id and the given email are sent as they are; this method does not check for
        // a null or empty email.
        RetrofitRequest.getInstance(context).getApi().clientDashboard(COMPANY_ID, email).enqueue(new Callback<ClientDashboardResponse>() {
            @Override
            public void onResponse(Call<ClientDashboardResponse> call, Response<ClientDashboardResponse> res) {
                Log.d(TAG, "res code: " + res.code());

                // On a first 401 the token is refreshed and the call is repeated once with the same arguments.
                // The return keeps that first 401 out of the failure branch below.
                if(res.code() == 401 && !retried) {
                    appSettingsPresenter.getToken(null, true, new AppSettingsPresenter.GetTokenListener() {
                        @Override
                        public void onSuccessGetToken() {
                            Log.d(TAG, "Success refreshing token");

                            getClientDashboard(context, email, listener, true);
                        }

                        @Override
                        public void onFailedGetToken(String message) {
                            listener.onFailedGetClientDashboard(message);
                        }
                    });
                    return;
                }

                // All three conditions are needed. For example, a 200 whose body has success set
                // to false still goes to the failure method with the generic message.
                if(res.code() == 200 && res.body() != null && res.body().getSuccess()) {
                    listener.onSuccessGetClientDashboard(res.body().getClientDashboard());
                } else {
                    listener.onFailedGetClientDashboard(context.getString(R.string.something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<ClientDashboardResponse> call, Throwable t) {
                // A timeout only changes the log line. In every case the listener gets
                // t.getMessage(), which can be null.
                if(t instanceof SocketTimeoutException) {
                    Log.d(TAG, "onFailure: socket time out exception");
                } else {
                    Log.d(TAG, "onFailure: " + t.getMessage());
                }

                listener.onFailedGetClientDashboard(t.getMessage());
            }
        });
    }

    public interface OnGetClientDashboardListener {
        void onNoInternetConnection();

        void onSuccessGetClientDashboard(ClientDashboard clientDashboard);

        void onFailedGetClientDashboard(String message);
    }
}
