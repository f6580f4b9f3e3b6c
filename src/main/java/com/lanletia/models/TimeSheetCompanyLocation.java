/*
 * Describes one work location's timesheet rules as read from JSON by Gson: identity, geolocation
 * and geofencing flags, manager signature and ad hoc clock rules, the timesheet format with its
 * options, time zone, breaks, work week and strict settings. Three mode flags are not mapped from
 * JSON keys. initTimeSheetFormat derives them from the format string, so it must run after the
 * object is filled and before the flags are read. isSelected is plain UI state for choosing a
 * location. isManualUpload and isAllowAvailableManager turn missing data into false; the other
 * getters pass values through.
 */
package com.lanletia.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TimeSheetCompanyLocation implements Serializable {

    /**
     * These are the format strings that initTimeSheetFormat compares against, and the comparison
     * is exact and case-sensitive.
     */
    public static final String HOURS_ONLY = "hours_only";
    public static final String PUNCH = "punch";
    public static final String QUICK = "quick";

    @SerializedName("location_id")
    @Expose
    private String locationId;
    @SerializedName("location_name")
    @Expose
    private String locationName;
    /**
     * This field is boxed, so it is null when the key is absent; isEnforceGeoLocation returns it
     * unchanged, and unboxing a null result throws NullPointerException.
     */
    @SerializedName("enforce_geolocation")
    @Expose
    private Boolean enforceGeoLocation;
    /**
     * This field is boxed and may be null; isAllowAvailableManager maps null to false.
     */
    @SerializedName("allow_available_manager")
    @Expose
    private Boolean isAllowAvailableManager;
    @SerializedName("manager_signature")
    @Expose
    private Boolean managerSignature;
    /**
     * Primitive booleans like this one are false when the key is missing, unlike the boxed fields
     * above.
     */
    @SerializedName("adhoc_manager_clock_in")
    @Expose
    private boolean isAdhocManagerClockIn;
    @SerializedName("adhoc_manager_clock_out")
    @Expose
    private boolean isAdhocManagerClockOut;
    @SerializedName("manager_signature_clock_in")
    @Expose
    private boolean managerSignatureClockIn;
    @SerializedName("manager_signature_clock_out")
    @Expose
    private boolean managerSignatureClockOut;
    @SerializedName("geolocation_msg")
    @Expose
    private String geolocationMsg;
    /**
     * This field is boxed; isRequiredGeoFencing returns null when the key is absent.
     */
    @SerializedName("require_geofencing")
    @Expose
    private Boolean requireGeofencing;
    /**
     * This raw format string does not change the mode flags by itself until initTimeSheetFormat
     * runs.
     */
    @SerializedName("timesheet_format")
    @Expose
    private String timeSheetFormat;
    @SerializedName("timesheet_format_option")
    @Expose
    private TimeSheetFormatOption timeSheetFormatOption;
    @SerializedName("timezone")
    @Expose
    private String timeZone;
    @SerializedName("breakOptions")
    @Expose
    private BreakOptions breakOptions;
    @SerializedName("workweek")
    @Expose
    private WorkWeek workWeek;
    @SerializedName("strict")
    @Expose
    private TimeSheetStrict strict;
    @SerializedName("notify_manager_to_sign")
    @Expose
    private boolean notifyManagerToSign;
    /**
     * Stays false unless the JSON sets it.
     */
    @SerializedName("is_allow_time_editing")
    @Expose
    private boolean isAllowTimeEditing = false;
    @SerializedName("geofencing")
    @Expose
    private TimeSheetGeoFencing geofencing;
    @SerializedName("enforce_geolocation_v2")
    @Expose
    private TimeSheetEnforceGeoLocationV2 enforceGeoLocationV2;
    @SerializedName("require_geofencing_v2")
    @Expose
    private TimeSheetRequiredGeoFencingV2 requiredGeoFencingV2;

    /**
     * These four fields carry no JSON annotations. The first three are mode flags set by
     * initTimeSheetFormat or by the setters, and isSelected tracks a UI choice.
     */
    private boolean isPunchClockIn;
    private boolean isAllowBulkEntries = false;
    private boolean isWorkingHourDisplay = false;
    private boolean isSelected = false;

    public boolean isAllowTimeEditing() {
        return isAllowTimeEditing;
    }

    public void setAllowTimeEditing(boolean allowTimeEditing) {
        isAllowTimeEditing = allowTimeEditing;
    }

    public boolean isAdhocManagerClockIn() {
        return isAdhocManagerClockIn;
    }

    public void setAdhocManagerClockIn(boolean adhocManagerClockIn) {
        isAdhocManagerClockIn = adhocManagerClockIn;
    }

    public boolean isAdhocManagerClockOut() {
        return isAdhocManagerClockOut;
    }

    public void setAdhocManagerClockOut(boolean adhocManagerClockOut) {
        isAdhocManagerClockOut = adhocManagerClockOut;
    }

    public boolean isPunchClockIn() {
        return isPunchClockIn;
    }

    public void setPunchClockIn(boolean punchClockIn) {
        isPunchClockIn = punchClockIn;
    }

    /**
     * Returns false when no format option was received and otherwise whatever the option reports,
     * so callers need no null check.
     */
    public boolean isManualUpload() {
        return timeSheetFormatOption != null && timeSheetFormatOption.isManualUpload();
    }

    public void setWorkingHourDisplay(boolean workingHourDisplay) {
        isWorkingHourDisplay = workingHourDisplay;
    }

    public boolean isWorkingHourDisplay() {
        return isWorkingHourDisplay;
    }

    public String getTimeSheetFormat() {
        return timeSheetFormat;
    }

    /**
     * Maps the format string to one mode flag. "quick" sets isAllowBulkEntries, "hours_only" sets
     * isWorkingHourDisplay, and "punch" or any other non-empty value sets isPunchClockIn. A null
     * or empty format changes nothing, so all three flags keep their current values. This method
     * only ever sets flags to true and never clears them, so a flag set by an earlier call stays
     * true after the format changes. Example: "Quick" does not match QUICK because the switch is
     * case-sensitive, so it falls to default and sets isPunchClockIn.
     */
    public void initTimeSheetFormat() {
        if (timeSheetFormat != null && !timeSheetFormat.isEmpty()) {

            switch (timeSheetFormat) {

                case QUICK:
                    isAllowBulkEntries = true;
                    break;

                case HOURS_ONLY:
                    isWorkingHourDisplay = true;
                    break;

                // any other format is treated as punch
                case PUNCH:
                default:
                    isPunchClockIn = true;
                    break;
            }
        }
    }

    /**
     * Only stores the string; the mode flags follow it only after initTimeSheetFormat is called.
     */
    public void setTimeSheetFormat(String timeSheetFormat) {
        this.timeSheetFormat = timeSheetFormat;
    }

    public TimeSheetFormatOption getTimeSheetFormatOption() {
        return timeSheetFormatOption;
    }

    public void setTimeSheetFormatOption(TimeSheetFormatOption timeSheetFormatOption) {
        this.timeSheetFormatOption = timeSheetFormatOption;
    }

    /**
     * Returns false both when the key was absent (null) and when it was false.
     */
    public boolean isAllowAvailableManager() {
        return isAllowAvailableManager != null ? isAllowAvailableManager : false;
    }

    public void setAllowAvailableManager(Boolean allowAvailableManager) {
        isAllowAvailableManager = allowAvailableManager;
    }

    public boolean isNotifyManagerToSign() {
        return notifyManagerToSign;
    }

    public void setNotifyManagerToSign(boolean notifyManagerToSign) {
        this.notifyManagerToSign = notifyManagerToSign;
    }

    public boolean isManagerSignatureClockIn() {
        return managerSignatureClockIn;
    }

    public void setManagerSignatureClockIn(boolean managerSignatureClockIn) {
        this.managerSignatureClockIn = managerSignatureClockIn;
    }

    public boolean isManagerSignatureClockOut() {
        return managerSignatureClockOut;
    }

    public void setManagerSignatureClockOut(boolean managerSignatureClockOut) {
        this.managerSignatureClockOut = managerSignatureClockOut;
    }

    public boolean isAllowBulkEntries() {
        return isAllowBulkEntries;
    }

    /**
     * Overwrites the value that initTimeSheetFormat may have set, without touching the other two
     * mode flags.
     */
    public void setAllowBulkEntries(boolean allowBulkEntries) {
        this.isAllowBulkEntries = allowBulkEntries;
    }

    public BreakOptions getBreakOptions() {
        return breakOptions;
    }

    public void setBreakOptions(BreakOptions breakOptions) {
        this.breakOptions = breakOptions;
    }

    public TimeSheetStrict getStrict() {
        return strict;
    }

    public void setStrict(TimeSheetStrict strict) {
        this.strict = strict;
    }

    public WorkWeek getWorkWeek() {
        return workWeek;
    }

    public void setWorkWeek(WorkWeek workWeek) {
        this.workWeek = workWeek;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    /**
     * Returns the boxed value unchanged, so it may be null; check for null before unboxing.
     */
    public Boolean isEnforceGeoLocation() {
        return enforceGeoLocation;
    }

    public void setEnforceGeoLocation(Boolean enforceGeoLocation) {
        this.enforceGeoLocation = enforceGeoLocation;
    }

    public String getGeolocationMsg() {
        return geolocationMsg;
    }

    public void setGeolocationMsg(String geolocationMsg) {
        this.geolocationMsg = geolocationMsg;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getLocationId() {
        return locationId;
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public Boolean getManagerSignature() {
        return managerSignature;
    }

    public void setManagerSignature(Boolean managerSignature) {
        this.managerSignature = managerSignature;
    }

    /**
     * Returns the boxed require_geofencing value, which is null when the key was absent.
     */
    public Boolean isRequiredGeoFencing() {
        return requireGeofencing;
    }

    public void setRequireGeofencing(Boolean requireGeofencing) {
        this.requireGeofencing = requireGeofencing;
    }

    public TimeSheetGeoFencing getGeofencing() {
        return geofencing;
    }

    public void setGeofencing(TimeSheetGeoFencing geofencing) {
        this.geofencing = geofencing;
    }

    public TimeSheetEnforceGeoLocationV2 getEnforceGeoLocationV2() {
        return enforceGeoLocationV2;
    }

    public void setEnforceGeoLocationV2(TimeSheetEnforceGeoLocationV2 enforceGeoLocationV2) {
        this.enforceGeoLocationV2 = enforceGeoLocationV2;
    }

    public TimeSheetRequiredGeoFencingV2 getRequiredGeoFencingV2() {
        return requiredGeoFencingV2;
    }

    public void setRequiredGeoFencingV2(TimeSheetRequiredGeoFencingV2 requiredGeoFencingV2) {
        this.requiredGeoFencingV2 = requiredGeoFencingV2;
    }
}
