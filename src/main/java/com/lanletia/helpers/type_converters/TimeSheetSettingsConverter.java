/*
 * Room calls this pair so one timesheet settings object, with its nested objects, fits in a single
 * text column and comes back as a new object.
 */
package com.lanletia.helpers.type_converters;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.lanletia.models.TimesheetSettings;

/**
 * Stores {@code TimesheetSettings} as JSON text in Room (Gson).
 */
public class TimeSheetSettingsConverter {

    @TypeConverter
    public static String timeSheetSettingsToString(TimesheetSettings value) {
        return value == null ? null : new Gson().toJson(value);
    }

    @TypeConverter
    public static TimesheetSettings fromString(String value) {
        return value == null ? null : new Gson().fromJson(value, TimesheetSettings.class);
    }
}
