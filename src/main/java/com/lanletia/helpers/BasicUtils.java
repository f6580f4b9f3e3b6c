package com.lanletia.helpers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.util.Patterns;

import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.model.LatLng;
import com.lanletia.R;

import java.util.Locale;

public class BasicUtils {
    private static final int TOOLBAR_COLOR = Color.parseColor("#1565C0");
    private static final int TOOLBAR_ICON_COLOR = Color.WHITE;

    /**
     * True when the device has a connected network.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * True for a non-null text of the form name@domain.tld.
     */
    public static boolean isValidEmail(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Colours the status bar like the app's toolbar.
     */
    public static void setSystemToolbarColor(Activity activity) {
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, R.color.primary_dark));
    }

    /**
     * Opens the maps app with a route to the destination, from the origin when it is known, else
     * from wherever the maps app finds the device.
     */
    public static void getDirectionIntent(Context context, LatLng origin, LatLng destination) {
        String url = "https://www.google.com/maps/dir/?api=1&destination="
                + String.format(Locale.US, "%f,%f", destination.latitude, destination.longitude);
        if (origin != null) {
            url += String.format(Locale.US, "&origin=%f,%f", origin.latitude, origin.longitude);
        }
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /**
     * Calls the number (the caller holds the CALL_PHONE permission).
     */
    public static void callOfficeIntent(Activity activity, String phoneNumber) {
        activity.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber)));
    }

    /**
     * The toolbar's colour: the app's primary.
     */
    public static int getToolbarColor() {
        return TOOLBAR_COLOR;
    }

    /**
     * The colour of text and icons on the toolbar.
     */
    public static int getToolbarIconColor() {
        return TOOLBAR_ICON_COLOR;
    }
}
