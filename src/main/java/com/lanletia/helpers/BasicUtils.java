package com.lanletia.helpers;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.model.LatLng;
import com.lanletia.AppController;
import com.lanletia.R;
import com.lanletia.models.Break;
import com.lanletia.models.TimeCard;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class BasicUtils {
    private static final int TOOLBAR_COLOR = Color.parseColor("#1565C0");
    private static final int TOOLBAR_ICON_COLOR = Color.WHITE;
    /**
     * The fields the classic job list searches in, chosen with its checkboxes; all five start
     * chosen, as the boxes do.
     */
    public static boolean isID = true, isTitle = true, isCity = true, isState = true, isDesc = true;

    /** Colours the action bar, when the screen has one. */
    public static void setActionBar(ActionBar actionBar, Drawable background) {
        if (actionBar != null) {
            actionBar.setBackgroundDrawable(background);
        }
    }

    /** Records that a screen was opened. */
    public static void analyticLog(String screen) {
        Log.d("analytics", "screen: " + screen);
    }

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
     * Draws the status bar in the toolbar colour.
     */
    public static void systemBarLollipop(Activity activity) {
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, R.color.primary_dark));
    }

    /**
     * Focuses the view and opens the soft keyboard for it.
     */
    public static void showKeyboard(View view, Context context) {
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Closes the soft keyboard of the view's window.
     */
    public static void hideKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * A career resource's "yyyy-MM-dd HH:mm:ss" time as "MMM dd, yyyy"; the text as given when it
     * is not in that form, and "" for none.
     */
    public static String carrerResDateFormatter(String date) {
        if (date == null || date.isEmpty()) return "";
        try {
            Date parsed = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(date);
            return new SimpleDateFormat("MMM dd, yyyy", Locale.US).format(parsed);
        } catch (ParseException e) {
            return date;
        }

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
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
            Log.w("BasicUtils", "No app available to show directions", e);
        }
    }

    /**
     * Calls the number (the caller holds the CALL_PHONE permission).
     */
    public static void callOfficeIntent(Activity activity, String phoneNumber) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber)));
        } catch (ActivityNotFoundException e) {
            Log.w("BasicUtils", "No app available to place the call", e);
        }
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

    /**
     * True when the application's device has a connected network.
     */
    public static boolean isNetworkAvailable() {
        return isNetworkAvailable(AppController.getInstance());
    }

    /**
     * The time card's worked time as "HH:mm": clock-out less clock-in (a clock-out before the
     * clock-in is on the next day) less its first break when both ends are set; "00:00" while a
     * clock time is missing.
     */
    public static String totalHoursCalculator(TimeCard timeCard) {
        if (timeCard.getTimeIn() == null || timeCard.getTimeIn().getTime() == null
                || timeCard.getTimeOut() == null || timeCard.getTimeOut().getTime() == null) {
            return "00:00";
        }
        long worked = span(formatTime(timeCard.getTimeIn().getTime()), formatTime(timeCard.getTimeOut().getTime()));
        if (timeCard.getBreaks() != null && !timeCard.getBreaks().isEmpty()) {
            Break firstBreak = timeCard.getBreaks().get(0);
            if (firstBreak.getBreakOut() != null && firstBreak.getBreakOut().getTime() != null
                    && firstBreak.getBreakIn() != null && firstBreak.getBreakIn().getTime() != null) {
                worked -= span(formatTime(firstBreak.getBreakOut().getTime()), formatTime(firstBreak.getBreakIn().getTime()));
            }
        }
        long minutes = Math.max(0, worked) / 60000;
        return String.format(Locale.US, "%02d:%02d", minutes / 60, minutes % 60);
    }

    private static long span(long start, long end) {
        return end >= start ? end - start : end + 24 * 3600000L - start;
    }

    /**
     * The millis with the seconds and milliseconds dropped.
     */
    public static long formatTime(long millis) {
        return millis - millis % 60000;
    }
}
