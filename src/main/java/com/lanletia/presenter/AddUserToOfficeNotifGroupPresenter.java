/*
 * Joins the current user to an office notification group on the server and keeps the device's
 * Firebase Cloud Messaging topic subscriptions in line with the reply. The public entry point
 * sends the request, and a first 401 leads to one token refresh and one resend. When a successful
 * reply carries a groupLastUpdatedAt that differs from the cached value, the new value is saved.
 * The topics are then changed on a background thread: the device subscribes to the current group
 * and each listed group, and unsubscribes from each listed removal. Results are only logged, and
 * no caller is told of success or failure.
 */
package com.lanletia.presenter;

import static com.lanletia.network.Consts.COMPANY_ID;

import android.content.Context;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessaging;
import com.lanletia.AppController;
import com.lanletia.helpers.PreferenceHelper;
import com.lanletia.helpers.RetrofitRequest;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddUserToOfficeNotifGroupPresenter {
    private static final String TAG = "AddUserToOfficeNotifGro";

    /**
     * Optional override. When it is set before the call, it replaces the id of the user stored in
     * the local database.
     */
    String userId;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Starts with retried set to false, so a 401 can still lead to one token refresh.
     */
    public void addUserToNotificationOfficeGroup(Context context) {
        addUserToNotificationOfficeGroup(context, false);
    }

    private void addUserToNotificationOfficeGroup(Context context, boolean retried) {
        Log.d(TAG, "addUserToNotificationOfficeGroup()");

        // The stored user is read even when the override is set. If getUser() returned null,
        // reading userID here would throw a NullPointerException.
        String userId = AppController.getInstance().getDBAccess().getUser().userID;
        if (this.userId != null) {
            userId = this.userId;
        }

        RetrofitRequest.getInstance(context).getApi().addUserToOfficeNotificationGroup(userId).enqueue(new Callback<GroupOfficeNotificationResponse>() {
            @Override
            public void onResponse(Call<GroupOfficeNotificationResponse> call, Response<GroupOfficeNotificationResponse> res) {
                Log.d(TAG, "AddUserToOfficeNotifGroupPresenter res code: " + res.code());

                // On a first 401 the token is refreshed and this whole method runs again once,
                // re-reading the user id. The return keeps that 401 out of the "Code:" log below.
                if (res.code() == 401 && !retried) {
                    AppSettingsPresenter appSettingsPresenter = new AppSettingsPresenter();
                    appSettingsPresenter.getToken(null, true, new AppSettingsPresenter.GetTokenListener() {
                        @Override
                        public void onSuccessGetToken() {
                            Log.d(TAG, "Success refresh addUserToNotificationOfficeGroup token");

                            addUserToNotificationOfficeGroup(context, true);
                        }

                        @Override
                        public void onFailedGetToken(String message) {
                            Log.d(TAG, "addUserToNotificationOfficeGroup onFailedGetToken: " + message);
                        }
                    });
                    return;
                }

                // This branch needs both a 200 code and a body. Any other code, a second 401, or a
                // 200 with no body falls through to the "Code:" log.
                if (res.code() == 200 && res.body() != null) {
                    if (res.body().isSuccess()) {
                        String newLastUpdatedAt = res.body().getLastUpdatedAt();
                        String lastUpdatedAtFromCache = PreferenceHelper.getInstance(context).getString("office_notification_last_updated_at");

                        Log.d(TAG, "lastUpdateAtCache: " + lastUpdatedAtFromCache + " // lastUpdatedAt: " + newLastUpdatedAt);

                        // Topics change only when the server timestamp is non-null and new. For
                        // example, cached "A" with reply "A" skips everything, while cached "A"
                        // with reply "B", or nothing cached, saves "B" and resubscribes. A null
                        // timestamp never triggers a change.
                        if (newLastUpdatedAt != null && (lastUpdatedAtFromCache == null || lastUpdatedAtFromCache.isEmpty() || !lastUpdatedAtFromCache.equals(newLastUpdatedAt))) {
                            // The timestamp is saved before subscribing starts. A later subscribe
                            // failure is therefore not repeated on the next call that returns the
                            // same timestamp.
                            PreferenceHelper.getInstance(context).save("office_notification_last_updated_at", newLastUpdatedAt);
                            initSubscribingToTopics(res.body());
                        }
                    } else {
                        if (res.body().getMessage() != null) {
                            Log.d(TAG, "success:false =" + res.body().getMessage());
                        } else {
                            Log.d(TAG, "success:false AddUserToOfficeNotifGroupResponse");
                        }
                    }
                } else {
                    Log.d(TAG, "Code: " + res.code());
                }
            }

            @Override
            public void onFailure(Call<GroupOfficeNotificationResponse> call, Throwable t) {
                Log.d(TAG, "onFailure: " + t.getMessage());
            }
        });
    }

    /**
     * Each topic is built as COMPANY_ID + "-" + group id + "-android". For example, group "12"
     * gives "acg-12-android".
     */
    private void initSubscribingToTopics(GroupOfficeNotificationResponse groupOfficeNotificationResponse) {
        Log.d(TAG, "initSubscribingToTopics");

        // Each call creates a new single-thread executor. Calling shutdown() right after execute()
        // still lets the queued task run, and then the thread ends.
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.execute(() -> {
            /* subscribing to current groupId */
            String currentGroupId = COMPANY_ID + "-" + groupOfficeNotificationResponse.getNotificationGroupId() + "-" + "android";

            // The complete listener fires on failure as well as on success, so a failed subscribe
            // logs both the failure message and the "Successfully subscribed" message.
            FirebaseMessaging.getInstance().subscribeToTopic(currentGroupId)
                    .addOnFailureListener(e -> Log.d(TAG, "Failed to subscribe to groupId: " + currentGroupId))
                    .addOnCompleteListener(task -> {
                        Log.d(TAG, "Successfully subscribed to groupId: " + currentGroupId);
                    });

            List<String> subscribeGroupId = groupOfficeNotificationResponse.getSubscribeGroupId();
            // A null or empty list skips the loop. A duplicate id simply repeats the same
            // subscribe call.
            if (subscribeGroupId != null && subscribeGroupId.size() > 0) {
                for (String notificationGroupId : subscribeGroupId) {
                    String topic = COMPANY_ID + "-" + notificationGroupId + "-" + "android";
                    Log.d(TAG, "Subscribing to topic: " + topic);
                    FirebaseMessaging.getInstance().subscribeToTopic(topic)
                            .addOnCompleteListener(task -> Log.d(TAG, "Successfully subscribed to " + topic));
                }
            }

            // If a group id appears in both lists, the unsubscribe call for it is issued after the
            // subscribe call for it.
            List<String> unSubscribeGroupId = groupOfficeNotificationResponse.getUnSubscribeGroupId();
            if (unSubscribeGroupId != null && unSubscribeGroupId.size() > 0) {
                for (String notificationGroupId : unSubscribeGroupId) {
                    String topic = COMPANY_ID + "-" + notificationGroupId + "-" + "android";
                    FirebaseMessaging.getInstance().unsubscribeFromTopic(topic)
                            .addOnCompleteListener(task -> Log.d(TAG, "Successfully un-subscribed to " + topic));
                }
            }
        });
        executorService.shutdown();
    }
}
