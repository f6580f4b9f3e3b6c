package com.lanletia;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.google.firebase.FirebaseApp;
import com.google.firebase.appcheck.FirebaseAppCheck;
import com.google.firebase.appcheck.playintegrity.PlayIntegrityAppCheckProviderFactory;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.lanletia.database.DBAccess;
import com.lanletia.helpers.PreferenceHelper;
import com.yariksoffice.lingver.Lingver;

import im.crisp.client.external.Crisp;

import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.OkHttpClient;

import org.json.JSONObject;

/**
 * Application subclass holding process-wide objects: the Volley queue, the OkHttp client, DBAccess
 * and preferences. getInstance() returns null until onCreate has run.
 */
public class AppController extends Application implements LifecycleObserver {

    public static boolean isTimeKeepingRequesting = false;
    public static boolean isTimeKeepingServiceRunning = false;

    /**
     * Static fields here live for the whole process and go back to their initial values when the
     * process restarts.
     */
    public static int getTokenFailureCounter = 0;
    /**
     * Log or request TAG
     */
    public static final String TAG = "AppConTag";

    /**
     * Global request queue for Volley
     */
    private RequestQueue requestQueue;

    private DBAccess dbAccess;

    public PreferenceHelper preferenceHelper;
    public JSONObject profileMetaObject;

    // This OkHttpClient instance is used globally for complex request that need auth header
    // set in interceptor
    private static OkHttpClient myHttpClient;

    private FirebaseCrashlytics crashlytics;

    /**
     * Valid only after onCreate has run, because crashlytics is null before that.
     */
    public void setCrashlyticsCustomKey(String key, String value) {
        crashlytics.setCustomKey(key, value);
    }


    private static boolean activityVisible;


    /**
     * This is false until some activity calls activityResumed. Callers must pair activityResumed
     * and activityPaused for it to stay accurate.
     */
    public static boolean isActivityVisible() {
        return activityVisible;
    }

    public static void activityResumed() {
        activityVisible = true;
    }

    public static void activityPaused() {
        activityVisible = false;
    }

    // Singleton instance
    private static AppController appControllerInstance;

    /**
     * Accessing the singleton application instance
     *
     * @return AppController
     */
    public static synchronized AppController getInstance() {
        return appControllerInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // FirebaseApp has to be initialized before FirebaseAppCheck.getInstance() is called.
        FirebaseApp.initializeApp(/*context=*/ this);
        FirebaseAppCheck firebaseAppCheck = FirebaseAppCheck.getInstance();
        firebaseAppCheck.installAppCheckProviderFactory(
                PlayIntegrityAppCheckProviderFactory.getInstance());


        // This is set before the counter update at the end of onCreate, which reads through
        // getInstance(). Moving it below that point would dereference null.
        appControllerInstance = this;

        // initLang reads preferenceHelper, so this assignment must come first.
        preferenceHelper = PreferenceHelper.getInstance(this);

        crashlytics = FirebaseCrashlytics.getInstance();

        initLang();


        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        // The token is read for each request, so a token saved after onCreate is sent without a
        // restart. When getString returns null, the request carries no Authorization header.
        builder.addInterceptor(chain -> {
            String authToken = PreferenceHelper.getInstance(this).getString("user_auth_token");
            if (authToken == null) {
                return chain.proceed(chain.request());
            }
            okhttp3.Request newRequest = chain.request().newBuilder()
                    .addHeader("Authorization", authToken)
                    .build();
            return chain.proceed(newRequest);
        });

        // callTimeout bounds the whole call. Even with every phase allowed 60 s, a request ends
        // after 60 s in total.
        builder.connectTimeout(60, TimeUnit.SECONDS)
                .callTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS);

        myHttpClient = builder.build();

        dbAccess = new DBAccess(this);


        if (preferenceHelper.contains("crisp_website_id") && preferenceHelper.getString("crisp_website_id") != null) {
            Crisp.configure(this, preferenceHelper.getString("crisp_website_id"));
        }

        Logger logger= Logger.getLogger(OkHttpClient.class.getName());
        logger.setLevel(Level.FINE);



        // Example: a stored value of 3 is logged, then saved back as 4.
        int appOpenedCounter = getInstance().preferenceHelper.getInt("app_opened_counter");
        Log.d("app_counter", "onStart: " + appOpenedCounter);
        appOpenedCounter++;
        getInstance().preferenceHelper.save("app_opened_counter", appOpenedCounter);

        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * Runs on ON_STOP of the process lifecycle, when the app goes to the background, and resets
     * the flag to false.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onEnterBackground() {
        Log.d("AppController", "onStop");
        getInstance().preferenceHelper.save("update_welcome_dashboard_once", false);
    }

    /**
     * Android invokes onTerminate only in emulated process environments, so on devices the
     * visibility flag is not reset here.
     */
    @Override
    public void onTerminate() {
        super.onTerminate();
        activityPaused();
    }

    public DBAccess getDBAccess() {
        return dbAccess;
    }

    public OkHttpClient getMyHttpClient() {
        return myHttpClient;
    }


    /**
     * @return The Volley Request queue, the queue will be created if it is null
     */
    public RequestQueue getRequestQueue() {
        // lazy initialize the request queue, the queue instance will be
        // created when it is accessed for the first time
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }

        return requestQueue;
    }

    /**
     * Adds the specified request to the global queue, if tag is specified
     * then it is used else Default TAG is used.
     */
    public <T> void addToRequestQueue(Request<T> req, String tag) {
        // set the default tag if tag is empty
        req.setTag(TextUtils.isEmpty(tag) ? AppController.TAG : tag);

        getRequestQueue().add(req);
    }

    /**
     * Adds the specified request to the global queue using the Default TAG.
     */
    public <T> void addToRequestQueue(Request<T> req) {
        // set the default tag
        req.setTag(AppController.TAG);

        getRequestQueue().add(req);
    }

    /**
     * Cancels all pending requests by the specified TAG, it is important
     * to specify a TAG so that the pending/ongoing requests can be cancelled.
     */
    public void cancelPendingRequests(Object tag) {
        // Does not create the queue just to cancel on it. With no queue, nothing is pending.
        if (requestQueue != null) {
            requestQueue.cancelAll(tag);
        }
    }

    private void initLang() {
        Lingver languageVer = Lingver.init(this, "en");
        if (preferenceHelper.contains("language_key")) {
            String languageKey = preferenceHelper.getString("language_key");
            Log.d(TAG, "initLang: " + languageKey);
            languageVer.setLocale(this, languageKey);
        }
    }

}
