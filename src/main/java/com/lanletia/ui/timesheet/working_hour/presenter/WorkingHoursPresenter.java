/*
 * syncWorkHours turns each TimeCard into a map of timecard_id, hours_worked and comment, wraps the
 * list under "body", and send posts it with Retrofit's asynchronous enqueue. The reply leads to
 * success, failure, or, on the first 401, a token refresh and one more send of the same request.
 * The listener hears the outcome on the callback, not on the calling thread.
 */
package com.lanletia.ui.timesheet.working_hour.presenter;

import android.content.Context;

import com.lanletia.R;
import com.lanletia.helpers.RetrofitRequest;
import com.lanletia.models.SuccessResponse;
import com.lanletia.models.TimeCard;
import com.lanletia.presenter.AppSettingsPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends the hours worked (and their comment) entered for "hours only" time cards. A 401
 * refreshes the admin token and sends them once more.
 */
public class WorkingHoursPresenter {
    private final Context context;

    public WorkingHoursPresenter(Context context) {
        this.context = context;
    }

    public void syncWorkHours(List<TimeCard> timeCards, SyncWorkingHourListener listener) {
        // An empty timeCards list still sends a request whose body is an empty array.
        List<HashMap<String, Object>> body = new ArrayList<>();
        for (TimeCard timeCard : timeCards) {
            HashMap<String, Object> item = new HashMap<>();
            item.put("timecard_id", timeCard.getId());
            item.put("hours_worked", timeCard.getWorkHours());
            item.put("comment", timeCard.getHoursWorkedComment());
            body.add(item);
        }
        HashMap<String, Object> request = new HashMap<>();
        request.put("body", body);
        send(request, true, listener);
    }

    /**
     * retryOnUnauthorized is true only on the first attempt and false on the resend, so a sync
     * refreshes the token and resends at most once.
     */
    private void send(HashMap<String, Object> request, boolean retryOnUnauthorized, SyncWorkingHourListener listener) {
        RetrofitRequest.getInstance(context).getApi().syncWorkHours(request).enqueue(new Callback<SuccessResponse>() {
            @Override
            public void onResponse(Call<SuccessResponse> call, Response<SuccessResponse> response) {
                SuccessResponse body = response.body();
                // The 401 check comes first: first reply 401, token refreshed, request sent again
                // with the flag false; if that reply is 401 too it falls to the failure branch,
                // and since Retrofit gives no parsed body for non-2xx codes the listener gets the
                // something_went_wrong text.
                if (response.code() == 401 && retryOnUnauthorized) {
                    new AppSettingsPresenter().getToken(null, true, new AppSettingsPresenter.GetTokenListener() {
                        @Override
                        public void onSuccessGetToken() {
                            send(request, false, listener);
                        }

                        @Override
                        public void onFailedGetToken(String message) {
                            listener.onFailedSyncing(message);
                        }
                    });
                } else if (response.code() == 200 && body != null && body.isSuccess()) {
                    listener.onSuccessSyncing(body.getMessage());
                } else {
                    // The server's message is preferred; with no body or no message the generic
                    // text is used.
                    listener.onFailedSyncing(body != null && body.getMessage() != null
                            ? body.getMessage() : context.getString(R.string.something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<SuccessResponse> call, Throwable t) {
                // Network or conversion errors carry no server message, so the generic text is
                // reported.
                listener.onFailedSyncing(context.getString(R.string.something_went_wrong));
            }
        });
    }

    public interface SyncWorkingHourListener {
        void onSuccessSyncing(String message);

        void onFailedSyncing(String message);
    }
}
