package com.lanletia.helpers;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.lanletia.AppController;
import com.lanletia.models.Break;
import com.lanletia.models.TimeCard;

import java.util.Locale;

public class BasicUtils {
    private static final String DEFAULT_TOOLBAR_COLOR = "#1565C0";

    /**
     * The company's toolbar colour (preference toolbar_color, "#RRGGBB"), or the app's primary.
     */
    public static int getToolbarColor() {
        String value = PreferenceHelper.getInstance(AppController.getInstance()).getString("toolbar_color");
        try {
            return Color.parseColor(value == null || value.isEmpty() ? DEFAULT_TOOLBAR_COLOR : value);
        } catch (IllegalArgumentException e) {
            return Color.parseColor(DEFAULT_TOOLBAR_COLOR);
        }
    }

    public static void setSystemToolbarColor(Activity activity) {
        activity.getWindow().setStatusBarColor(getToolbarColor());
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
