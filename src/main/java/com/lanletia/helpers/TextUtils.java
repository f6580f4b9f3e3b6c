/*
 * Static helpers that check form input, turn server timestamps and epoch times into display text,
 * render HTML, group strings by first character and format numbers with thousands separators.
 * Every date method builds a new formatter on each call, so no date formatter is shared between
 * calls. The only shared objects are the two DecimalFormat fields used by formatWithCommas. Most
 * failures are absorbed: the parsing helpers return an empty string or "Invalid date", and
 * getTimeAgo returns null for out-of-range times.
 */
package com.lanletia.helpers;

import android.text.Editable;
import android.text.Html;
import android.util.Log;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextUtils {
    /**
     * Millisecond lengths used by getTimeAgo's thresholds. The largest, DAY_MILLIS, is 86,400,000,
     * which fits in an int.
     */
    private static final int SECOND_MILLIS = 1000;
    private static final int MINUTE_MILLIS = 60 * SECOND_MILLIS;
    private static final int HOUR_MILLIS = 60 * MINUTE_MILLIS;
    private static final int DAY_MILLIS = 24 * HOUR_MILLIS;



    public static boolean isValidEmail(String email) {

        Pattern pattern;
        Matcher matcher;
        String PATTERN = "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@" +
                "[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";
        pattern = Pattern.compile(PATTERN);
        matcher = pattern.matcher(email);
        return matcher.matches();
    }

    public static boolean isValidPassword(String pass) {

        // Only the length is checked, and it must be more than four characters: "abcd" fails,
        // "abcde" passes and null fails.
        if (pass != null && pass.length() > 4) {
            return true;
        }
        return false;
    }

    /**
     * Returns false as soon as both a digit and a letter have been seen, and true otherwise. So
     * "12345" and "abc" give true, "a1" gives false, and an empty string gives true. Spaces, '+'
     * and other symbols are ignored.
     */
    public static boolean isDigitOrLetter(String mobile) {
        boolean isDigit = false;
        boolean isLetter = false;
        for (char c : mobile.toCharArray()) {
            if (Character.isDigit(c)) {
                isDigit = true;
            }
            if (Character.isLetter(c)) {
                isLetter = true;
            }
            if (isDigit && isLetter) {
                return false;
            }
        }
        return true;
    }

    public static String formatDate(String date) {
        // The 'Z' is a quoted literal, so the text is read in the device's default time zone
        // rather than as UTC, unlike formatDateTimeToLocal.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        Date dateTemp = null;
        try {
            dateTemp = dateFormat.parse(date);
        } catch (ParseException | NullPointerException e) {
            e.printStackTrace();
            return "";
        }

        SimpleDateFormat finalFormator = new SimpleDateFormat("MM/dd/yy hh:mm");
        return finalFormator.format(dateTemp);
    }

    /**
     * Parses the same way as formatDate, but the output drops the year and adds an AM/PM marker to
     * the 12-hour time.
     */
    public static String formatDateCloseRequest(String date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        Date dateTemp = null;
        try {
            dateTemp = dateFormat.parse(date);
        } catch (ParseException | NullPointerException e) {
            e.printStackTrace();
            return "";
        }

        SimpleDateFormat finalFormator = new SimpleDateFormat("MM/dd hh:mm a");
        return finalFormator.format(dateTemp);
    }


    public static String getTimeAgo(long date) {
        Calendar cl = Calendar.getInstance();
        cl.setTimeInMillis(date);
        // The Calendar round trip gives back the same millisecond value that was passed in as
        // date.
        long time = cl.getTime().getTime();
        // For example, 1,600,000,000 is below the cutoff and becomes 1,600,000,000,000.
        if (time < 1000000000000L) {
            // if timestamp given in seconds, convert to millis
            time *= SECOND_MILLIS;
        }

        long now = System.currentTimeMillis();
        // Future or non-positive times return null, so callers must check the result before
        // displaying it.
        if (time > now || time <= 0) {
            return null;
        }

        // Worked thresholds: 30 s gives "just now", 45 minutes gives "45 minutes ago" and 55
        // minutes gives "an hour ago". 100 minutes gives "1 hours ago" through integer division,
        // 30 hours gives "yesterday", and 48 hours or more falls through to an MM/dd/yy date.
        final long diff = now - time;
        if (diff < MINUTE_MILLIS) {
            return "just now";
        } else if (diff < 2 * MINUTE_MILLIS) {
            return "a minute ago";
        } else if (diff < 50 * MINUTE_MILLIS) {
            return diff / MINUTE_MILLIS + " minutes ago";
        } else if (diff < 90 * MINUTE_MILLIS) {
            return "an hour ago";
        } else if (diff < DAY_MILLIS) {
            return diff / HOUR_MILLIS + " hours ago";
        } else if (diff < 48 * HOUR_MILLIS) {
            return "yesterday";
        } else {
            return getDate(time, "MM/dd/yy");
        }
    }
    /**
     * Formats in the default locale and time zone; the Calendar only converts the epoch
     * milliseconds into a Date.
     */
    private static String getDate(long milliSeconds, String dateFormat) {
        // Create a DateFormatter object for displaying date in specified format.
        DateFormat formatter = new SimpleDateFormat(dateFormat, Locale.getDefault());

        // Create a calendar object that will convert the date and time value in milliseconds to date.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(milliSeconds);
        return formatter.format(calendar.getTime());
    }


    public static String htmlToString(String content) {
        return Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY).toString();
    }




    /**
     * Returns the styled Spanned rather than a String, and maps null to an empty string before
     * parsing.
     */
    public static CharSequence parseHtml(String htmlText) {
        if (htmlText == null)
            return "";

        return Html.fromHtml(htmlText, Html.FROM_HTML_MODE_LEGACY);
    }


    /**
     * The TreeMap sorts buckets by char value, so uppercase comes before lowercase ('B' before
     * 'a'). Each bucket keeps input order and duplicates. An empty string makes charAt(0) throw
     * StringIndexOutOfBoundsException.
     */
    public static Map<Character, ArrayList<String>> groupedListByLetter(ArrayList<String> listCandidates) {
        Map<Character, ArrayList<String>> map = new TreeMap<>();

        for (String key : listCandidates) {
            if (map.containsKey(key.charAt(0))) {
                map.get(key.charAt(0)).add(key);
            } else {
                map.put(key.charAt(0), new ArrayList<>());
                map.get(key.charAt(0)).add(key);
            }
        }
        return map;
    }
    /**
     * Same grouping, but the inner HashMaps give no order within a letter. Unboxing the value
     * throws NullPointerException if the map holds a null.
     */
    public static Map<Character, HashMap<String, Boolean>> groupedListByLetterAndBoolean(HashMap<String, Boolean> candidatesList) {
        Map<Character, HashMap<String, Boolean>> map = new TreeMap<>();

        for (String key : candidatesList.keySet()) {
            boolean value = candidatesList.get(key);
            if (!map.containsKey(key.charAt(0))) {
                map.put(key.charAt(0), new HashMap<>());
            }
            map.get(key.charAt(0)).put(key, value);
        }
        return map;
    }



    public static String formatDateTimeToLocal(String inputDateTime) {
        Log.d("TIME_ZONE", TimeZone.getDefault().toString());
        SimpleDateFormat SOURCE_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        // Reading the source as UTC and printing in the device zone is what shifts the time. For
        // example, 18:30 UTC on a device five hours behind prints as 01:30 PM.
        SOURCE_FORMAT.setTimeZone(TimeZone.getTimeZone("UTC"));

        SimpleDateFormat OUTPUT_FORMAT = new SimpleDateFormat("MM/dd/yy hh:mm a");
        OUTPUT_FORMAT.setTimeZone(TimeZone.getDefault());
        // Stays empty when parsing fails.
        String result = "";
        try {
            result = OUTPUT_FORMAT.format(SOURCE_FORMAT.parse(inputDateTime));
            System.out.println("UTC DATE = " + inputDateTime + " // TIME ZONE DATE = " + result);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }



    /**
     * INTEGER_FORMAT groups thousands with no decimals. DECIMAL_FORMAT keeps at most two decimals
     * and at least one integer digit, so 0.456 becomes 0.46 and 1234.5 becomes 1,234.5.
     */
    private static final DecimalFormat INTEGER_FORMAT = new DecimalFormat("#,###");
    private static final DecimalFormat DECIMAL_FORMAT = new DecimalFormat("#,##0.##");

    public static String formatWithCommas(double number) {
        // Whole values go through a long cast, so 1234567.0 prints "1,234,567", while 2.5 takes
        // the decimal branch.
        if (isWholeNumber(number)) {
            return INTEGER_FORMAT.format((long) number);
        } else {
            return DECIMAL_FORMAT.format(number);
        }
    }

    private static boolean isWholeNumber(double number) {
        // Infinity equals its own floor, hence the explicit check. NaN fails the equality test and
        // so goes to the decimal branch.
        return (number == Math.floor(number)) && !Double.isInfinite(number);
    }


    public static boolean isEmpty(Editable s) {
        return s == null || s.length() == 0;
    }

    public static boolean isEmpty(String str) {
        return str == null || str.isEmpty();
    }

    /**
     * Parses with inputFormat and reformats with outputFormat in the same locale. Any exception,
     * including an invalid pattern or null input, ends at the "Invalid date" string, so the result
     * is never null.
     */
    public static String convertDate(String inputDate, String inputFormat, String outputFormat, Locale locale) {
        try {
            SimpleDateFormat inputParser = new SimpleDateFormat(inputFormat, locale);
            SimpleDateFormat outputFormatter = new SimpleDateFormat(outputFormat, locale);

            Date date = inputParser.parse(inputDate);
            if (date != null) {
                return outputFormatter.format(date);
            }
        } catch (Exception e) {
        }
        return "Invalid date";
    }

    public static String convertDate(String inputDate, String inputFormat, String outputFormat) {
        return convertDate(inputDate, inputFormat, outputFormat, Locale.getDefault());
    }

    public static String getCurrentDateTime(String pattern) {
        // ofPattern throws IllegalArgumentException for a bad pattern, and it is not caught here.
        // The current time uses the system default zone.
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern(pattern);
        return ZonedDateTime.now().format(formatter);
    }


}
