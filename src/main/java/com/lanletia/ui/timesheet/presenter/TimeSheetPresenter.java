/*
 * Wraps the timesheet endpoints of the shared Retrofit API. Each public method builds its call and
 * hands it to send, with one handler for the body and one for errors, then turns the body's
 * success flag into the matching listener method. send reads a response only when it is HTTP 200
 * with a body. On a 401 it asks AppSettingsPresenter for a fresh token and repeats the request
 * with retry off, so a second 401 ends as a failure. Any other status, a missing body and a
 * transport error all end in the error handler with a message.
 */
package com.lanletia.ui.timesheet.presenter;

import android.app.Application;
import android.util.Log;

import com.lanletia.R;
import com.lanletia.helpers.RetrofitRequest;
import com.lanletia.models.CustomLogs;
import com.lanletia.models.SuccessResponse;
import com.lanletia.models.TimeSheet;
import com.lanletia.models.TimeSheetCounters;
import com.lanletia.models.TimeSheetData;
import com.lanletia.models.TimeSheetShiftRatingRequestBody;
import com.lanletia.presenter.AppSettingsPresenter;
import com.lanletia.ui.timesheet.presenter.request_bodies.SyncDeletedTimeCardsBody;
import com.lanletia.ui.timesheet.presenter.request_bodies.SyncTimeCardsBody;
import com.lanletia.ui.timesheet.presenter.response.TimeSheetResponse;
import com.lanletia.ui.timesheet.presenter.response.UpdateTimeCardResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Supplier;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The timesheet calls of the admin API for the offline timesheet: syncing time entries, the
 * user's timesheets and timesheet locations, shift ratings and custom logs. Each call reports one
 * outcome to its listener on the main thread. A 401 refreshes the admin token and sends the call
 * once more.
 */
public class TimeSheetPresenter {
    private static final String TAG = "TimeSheetPresenter";

    private final Application application;

    public TimeSheetPresenter(Application application) {
        this.application = application;
    }

    public void syncInsertUpdateTimeCardPresenter(SyncTimeCardsBody body, OnUpdateTimeCardListener listener) {
        send(() -> api().syncInsertUpdateTimeCards(body), true, response -> {
            // Boolean.TRUE.equals treats a null success flag as a failure.
            if (Boolean.TRUE.equals(response.getSuccess())) {
                listener.onSuccessUpdateTimeCard(response.getMessage());
            } else {
                // A null server message falls back to the generic error text.
                listener.onFailedUpdateTimeCard(message(response.getMessage()));
            }
        }, listener::onFailedUpdateTimeCard);
    }

    public void syncDeletedTimeCardPresenter(SyncDeletedTimeCardsBody body, OnDeleteTimeCardListener listener) {
        send(() -> api().syncDeletedTimeCards(body), true, response -> {
            if (Boolean.TRUE.equals(response.getSuccess())) {
                listener.onSuccessDeletingTimeCard();
            } else {
                listener.onFailedDeletingTimeCard(message(response.getMessage()));
            }
        }, listener::onFailedDeletingTimeCard);
    }

    /**
     * One page of the timesheet user's timesheets of the status, as of today.
     */
    public void getTimeSheets(String timeSheetUserId, int pageNo, int limit, String status, OnGetTimeSheetsListener listener) {
        // Today as an eight-digit year, month and day string, sent with every page request.
        String today = com.lanletia.helpers.DateUtils.INSTANCE.getCurrentDateWithOptionalFormat("yyyyMMdd");
        send(() -> api().getTimeSheets(timeSheetUserId, pageNo, limit, status, today), true, response -> {
            if (Boolean.TRUE.equals(response.getSuccess())) {
                // A missing list becomes an empty one, so the listener never receives null data.
                // The counters are passed on as they come, null included.
                List<TimeSheetData> data = response.getData() != null ? response.getData() : new ArrayList<>();
                listener.onSuccessGetTimeSheets(data, response.getCounters());
            } else {
                listener.onFailedGetTimeSheets(message(response.getMessage()));
            }
        }, listener::onFailedGetTimeSheets);
    }

    public void getTimeSheetLocations(String userId, OnGetTimeRecordListener listener) {
        // The body goes to the listener unchecked; only a non-200 status, a missing body or a
        // transport error count as failure.
        send(() -> api().getTimeSheetLocations(userId), true, listener::onSuccessGetTimeRecord, listener::onFailedGetTimeRecord);
    }

    public void submitShiftRatings(List<TimeSheetShiftRatingRequestBody> ratings, OnSuccessListener listener) {
        HashMap<String, Object> body = new HashMap<>();
        // The server receives the list under a "ratings" key, as {"ratings": [...]}.
        body.put("ratings", ratings);
        send(() -> api().submitTimeSheetShiftRatings(body), true, response -> succeeded(response, listener), listener::onFailed);
    }

    public void writeCustomLog(CustomLogs customLogs, OnSuccessListener listener) {
        send(() -> api().writeCustomLog(customLogs), true, response -> succeeded(response, listener), listener::onFailed);
    }

    private void succeeded(SuccessResponse response, OnSuccessListener listener) {
        // Shared by shift ratings and custom logs, which both answer with SuccessResponse.
        if (response.isSuccess()) {
            listener.onSuccess();
        } else {
            listener.onFailed(message(response.getMessage()));
        }
    }

    /**
     * Fetched on each call rather than stored, so every request uses whatever
     * RetrofitRequest.getInstance returns at that moment.
     */
    private com.lanletia.helpers.WebMethods api() {
        return RetrofitRequest.getInstance(application).getApi();
    }

    private String message(String message) {
        // Falls back to R.string.something_went_wrong when the message is null.
        return message != null ? message : application.getString(R.string.something_went_wrong);
    }

    /**
     * The Supplier builds a new Call for the repeat, since a Retrofit Call can be enqueued only
     * once.
     */
    private <T> void send(Supplier<Call<T>> request, boolean retryOnUnauthorized, Consumer<T> onBody, Consumer<String> onFailed) {
        request.get().enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                Log.d(TAG, call.request().url() + " res code: " + response.code());
                // retryOnUnauthorized is false on the repeat, which limits each request to one
                // token refresh.
                if (response.code() == 401 && retryOnUnauthorized) {
                    new AppSettingsPresenter().getToken(null, true, new AppSettingsPresenter.GetTokenListener() {
                        @Override
                        public void onSuccessGetToken() {
                            send(request, false, onBody, onFailed);
                        }

                        @Override
                        public void onFailedGetToken(String message) {
                            onFailed.accept(message);
                        }
                    });
                } else if (response.code() == 200 && response.body() != null) {
                    onBody.accept(response.body());
                } else {
                    // Reached for any status other than 200, such as 201, 204 or a second 401, and
                    // for a 200 with no body.
                    onFailed.accept(application.getString(R.string.something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                // A network or conversion failure. Its message, or the generic one if that is
                // null, goes to onFailed.
                onFailed.accept(message(t.getMessage()));
            }
        });
    }

    public interface OnUpdateTimeCardListener {
        void onSuccessUpdateTimeCard(String response);

        void onFailedUpdateTimeCard(String response);
    }

    public interface OnDeleteTimeCardListener {
        void onSuccessDeletingTimeCard();

        void onFailedDeletingTimeCard(String response);
    }

    public interface OnGetTimeSheetsListener {
        void onSuccessGetTimeSheets(List<TimeSheetData> timeSheetDataList, TimeSheetCounters timeSheetCounters);

        void onFailedGetTimeSheets(String response);
    }

    public interface OnGetTimeRecordListener {
        void onSuccessGetTimeRecord(TimeSheet timeSheet);

        void onFailedGetTimeRecord(String errorMessage);
    }

    /** The outcome of a call answered with a SuccessResponse. */
    public interface OnSuccessListener {
        void onSuccess();

        void onFailed(String errorMessage);
    }
}
