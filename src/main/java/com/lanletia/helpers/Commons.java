package com.lanletia.helpers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Commons {

    /**
     * Millis as date and time in the device's zone, e.g. "Mar 05, 2025 02:30 PM".
     */
    public static String millisToFullDateTime(long millis) {
        return new SimpleDateFormat("MMM dd, yyyy hh:mm a", Locale.US).format(new Date(millis));
    }
}
