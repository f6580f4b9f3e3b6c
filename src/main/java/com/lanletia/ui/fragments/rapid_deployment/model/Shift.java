package com.lanletia.ui.fragments.rapid_deployment.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanletia.models.TimeCard;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Gson model of one on-demand shift. Days in shift_date and interest_data.dates are "yyyy-MM-dd";
 * start_date and end_date are millis. Serializable because it travels in Intents and Bundles.
 * shiftTotalHours and breakTotalHours are not sent by the server: the edit-work-hours sheet sets
 * them for display.
 */
public class Shift implements Serializable {

    private static final String DAY_PATTERN = "yyyy-MM-dd";
    private static final String DISPLAY_PATTERN = "EEE, MMM d, yyyy";

    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("latitude")
    @Expose
    private String latitude;
    @SerializedName("longitude")
    @Expose
    private String longitude;
    @SerializedName("location_address")
    @Expose
    private String locationAddress;
    @SerializedName("contact_number")
    @Expose
    private String contactNumber;
    @SerializedName("shift_date")
    @Expose
    private String shiftDate;
    @SerializedName("start_date")
    @Expose
    private long startDateMillis;
    @SerializedName("end_date")
    @Expose
    private long endDateMillis;
    /**
     * Week-day keys "mon" to "sun" on which the shift runs.
     */
    @SerializedName("days")
    @Expose
    private List<String> days = new ArrayList<>();
    @SerializedName("publish_as_daily")
    @Expose
    private boolean publishAsDaily;
    /**
     * 1 when the user has shown interest, else 0.
     */
    @SerializedName("has_interest")
    @Expose
    private int hasInterest;
    @SerializedName("interest_data")
    @Expose
    private InterestData interestData;
    @SerializedName("rate")
    @Expose
    private Double rate;
    @SerializedName("bonus")
    @Expose
    private Double bonus;
    @SerializedName("allow_rate_negotiation")
    @Expose
    private boolean rateNegotiationAllowed;
    @SerializedName("allow_time_negotiation")
    @Expose
    private boolean timeNegotiationAllowed;
    @SerializedName("time_tracking_enabled")
    @Expose
    private boolean timeTrackingEnabled;
    @SerializedName("timesheet_id")
    @Expose
    private String timesheetId;
    @SerializedName("today_timecard")
    @Expose
    private TimeCard todayTimeCard;
    @SerializedName("shift_note")
    @Expose
    private String shiftNote;
    @SerializedName("documents")
    @Expose
    private List<Documents> documents;

    private String shiftTotalHours;
    private String breakTotalHours;

    /**
     * The days a user has shown interest in, for a shift published as daily.
     */
    public static class InterestData implements Serializable {
        @SerializedName("dates")
        @Expose
        private List<String> dates;

        public List<String> getDates() {
            return dates;
        }
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    /**
     * Never null: an absent address reads as "".
     */
    public String getLocationAddress() {
        return locationAddress == null ? "" : locationAddress;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public String getShiftDate() {
        return shiftDate;
    }

    public long getStartDateMillis() {
        return startDateMillis;
    }

    public long getEndDateMillis() {
        return endDateMillis;
    }

    public List<String> getDays() {
        return days;
    }

    public boolean isPublishAsDaily() {
        return publishAsDaily;
    }

    public void setHasInterest(int hasInterest) {
        this.hasInterest = hasInterest;
    }

    public boolean hastInterest() {
        return hasInterest == 1;
    }

    public InterestData getInterestData() {
        return interestData;
    }

    public boolean isRateNegotiationAllowed() {
        return rateNegotiationAllowed;
    }

    public boolean isTimeNegotiationAllowed() {
        return timeNegotiationAllowed;
    }

    public boolean isTimeTrackingEnabled() {
        return timeTrackingEnabled;
    }

    public String getTimesheetId() {
        return timesheetId;
    }

    public TimeCard getTodayTimeCard() {
        return todayTimeCard;
    }

    public String getShiftNote() {
        return shiftNote;
    }

    public List<Documents> getDocuments() {
        return documents;
    }

    public String getShiftTotalHours() {
        return shiftTotalHours;
    }

    public void setShiftTotalHours(String shiftTotalHours) {
        this.shiftTotalHours = shiftTotalHours;
    }

    public String getBreakTotalHours() {
        return breakTotalHours;
    }

    public void setBreakTotalHours(String breakTotalHours) {
        this.breakTotalHours = breakTotalHours;
    }

    /**
     * The hourly rate as "$15.00/hr", or "" when the shift has no rate.
     */
    public String getFormattedRate() {
        return rate == null || rate == 0 ? "" : String.format(Locale.US, "$%.2f/hr", rate);
    }

    /**
     * The bonus as "$50.00 bonus", or "" when the shift has none.
     */
    public String bonus() {
        return bonus == null || bonus == 0 ? "" : String.format(Locale.US, "$%.2f bonus", bonus);
    }

    /**
     * The shift's first and last day, e.g. "Mon, Jan 6, 2025 - Fri, Jan 10, 2025"; one day alone
     * when both fall on the same date.
     */
    public CharSequence date() {
        SimpleDateFormat display = new SimpleDateFormat(DISPLAY_PATTERN, Locale.getDefault());
        String start = display.format(new Date(startDateMillis));
        String end = display.format(new Date(endDateMillis));
        return start.equals(end) ? start : start + " - " + end;
    }

    /**
     * The given "yyyy-MM-dd" day of a daily shift, e.g. "Mon, Jan 6, 2025". A missing or unreadable
     * day gives date().
     */
    public CharSequence dailyDate(String day) {
        String formatted = formatDay(day);
        return formatted == null ? date() : formatted;
    }

    /**
     * The days the user is interested in, joined with "; ". Without interest dates it is date().
     */
    public String getListOfInterestDates() {
        List<String> formatted = new ArrayList<>();
        if (interestData != null && interestData.getDates() != null) {
            for (String day : interestData.getDates()) {
                String text = formatDay(day);
                formatted.add(text == null ? day : text);
            }
        }
        return formatted.isEmpty() ? date().toString() : String.join("; ", formatted);
    }

    private static String formatDay(String day) {
        if (day == null || day.isEmpty()) {
            return null;
        }
        try {
            Date parsed = new SimpleDateFormat(DAY_PATTERN, Locale.US).parse(day);
            return new SimpleDateFormat(DISPLAY_PATTERN, Locale.getDefault()).format(parsed);
        } catch (ParseException e) {
            return null;
        }
    }
}
