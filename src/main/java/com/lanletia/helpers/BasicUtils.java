package com.lanletia.helpers;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.core.content.ContextCompat;

import com.lanletia.AppController;
import com.lanletia.R;

public class BasicUtils {

    /**
     * True when the device has a connected network.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
        return networkInfo != null && networkInfo.isConnected();
    }

    /** The toolbars' background: the app's primary colour. */
    public static int getToolbarColor() {
        return ContextCompat.getColor(AppController.getInstance(), R.color.colorPrimary);
    }

    /** The colour of the toolbars' icons, drawn on getToolbarColor. */
    public static int getToolbarIconColor() {
        return Color.WHITE;
    }

    /** Colours the status bar like the toolbar. */
    public static void setSystemToolbarColor(Activity activity) {
        activity.getWindow().setStatusBarColor(getToolbarColor());
    }
}
