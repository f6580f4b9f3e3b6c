/*
 * Registers an anonymous user with the server as soon as an instance is constructed. The request
 * sends empty profile fields plus the stored Firebase token, the platform and the company id. On a
 * successful reply, the returned user id is saved in preferences and the device subscribes to a
 * per-user topic. The locally stored user is then replaced with a blank one that carries that id,
 * and the listener is told. Every other outcome goes to the failure method with a message.
 */
package com.lanletia.presenter;

import android.content.Context;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.lanletia.AppController;
import com.lanletia.R;
import com.lanletia.helpers.BasicUtils;
import com.lanletia.helpers.PreferenceHelper;
import com.lanletia.helpers.RetrofitRequest;
import com.lanletia.models.User;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CreateUserPresenter {
    private static final String TAG = "CreateUserPresenter";

    /**
     * The constructor does all the work itself. Creating an instance sends the request, so
     * creating two instances sends it twice.
     */
    public CreateUserPresenter(Context context, OnCreateUserListener listener) {
        if(!BasicUtils.isNetworkAvailable(context)) {
            listener.onFailedCreateUser(context.getString(R.string.no_internet_connection));
            return;
        }

        // If nothing is stored under this key, the token is null. HashMap accepts null values, so
        // the request is sent with a null firebase_token.
        String firebaseToken = PreferenceHelper.getInstance(context).getString("com.lanletia.helpers.FIREBASE_TOKEN.acg");

        Log.d(TAG, "CreateUserPresenter()");
        Log.d(TAG, "fb token present = " + (firebaseToken != null));

        // The server receives empty strings for the profile fields rather than leaving those keys
        // out.
        HashMap<String, String> data = new HashMap<>();
        data.put("first_name", "");
        data.put("last_name", "");
        data.put("email", "");
        data.put("password", "");
        data.put("resume", "");
        data.put("keywords", "");
        data.put("platform", "android");
        data.put("firebase_token", firebaseToken);
        data.put("location_id", "");
        // A literal company id, the same value as COMPANY_ID in Consts.
        data.put("company_id", "acg");

        RetrofitRequest.getInstance(context).getApi().createUser(data).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response res) {
                // The untyped body is turned back into JSON text so its fields can be read by key.
                Gson gson = new Gson();
                String gsonResponse;

                if(res.code() == 200 && res.body() != null) {
                    gsonResponse = gson.toJson(res.body());

                    try {
                        JSONObject jsonObject = new JSONObject(gsonResponse);
                        // A missing "success" key reads as false, which leads to the failure
                        // message.
                        boolean isSuccess = jsonObject.optBoolean("success");

                        if(isSuccess) {
                            // getString throws a JSONException when "user_id" is absent. The catch
                            // below then reports that exception's message.
                            String userIdFromApi = jsonObject.getString("user_id");

                            // The topic is the user id followed by "-android". For example, id
                            // "u1" gives "u1-android".
                            String anonymousUserTopic = userIdFromApi + "-android";

                            // Preferences are opened through the application instance here, not
                            // through the context passed to the constructor.
                            PreferenceHelper preferenceHelper = PreferenceHelper.getInstance(AppController.getInstance());
                            preferenceHelper.save("com.lanletia.helpers.USER_ID.acg", userIdFromApi);
                            preferenceHelper.save("user_already_created", "true");
                            preferenceHelper.save("anonymous_user_topic", anonymousUserTopic);

                            // subscribe to topic
                            FirebaseMessaging.getInstance().subscribeToTopic(anonymousUserTopic)
                                    .addOnCompleteListener(task -> Log.d("anonymous_user_topic", "anonymous_user_topic subscribed to topic: " + anonymousUserTopic));

                            // The new local user has an empty name, email and phone; only the id
                            // comes from the server.
                            User user = new User();
                            user.setFirstName("");
                            user.setLastName("");
                            user.setEmail("");
                            user.setPhone("");
                            user.setUserID(userIdFromApi);

                            Log.d(TAG, "Saving user id: " + user.userID);
                            // replace any stored user with the new one
                            AppController.getInstance().getDBAccess().clearUser();
                            AppController.getInstance().getDBAccess().storeUser(user);

                            // Called right after the subscribe is started, not after it completes.
                            listener.onSuccessCreateUser();
                        } else {
                            listener.onFailedCreateUser("Creating user = " + context.getString(R.string.something_went_wrong));
                        }
                    } catch (JSONException e) {
                        listener.onFailedCreateUser("Creating user = " + e.getMessage());
                        e.printStackTrace();
                    }
                } else {
                    // Covers any non-200 code or a missing body. Unlike the other presenters, this
                    // one tries no token refresh on a 401.
                    listener.onFailedCreateUser("Something went wrong while creating the user profile");
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                listener.onFailedCreateUser("Creating user = " +t.getMessage());
            }
        });
    }

    public interface OnCreateUserListener {
        void onSuccessCreateUser();

        void onFailedCreateUser(String message);
    }
}
