/*
 * Room calls this pair for a single location column. Null passes through both ways, so a missing
 * location stays SQL NULL rather than the text null that Gson would write.
 */
package com.lanletia.helpers.type_converters;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.lanletia.models.TimeSheetCompanyLocation;

/**
 * Stores {@code TimeSheetCompanyLocation} as JSON text in Room (Gson).
 */
public class TimeSheetCompanyLocationConverter {

    @TypeConverter
    public static String toString(TimeSheetCompanyLocation value) {
        return value == null ? null : new Gson().toJson(value);
    }

    @TypeConverter
    public static TimeSheetCompanyLocation getTimeSheetLocation(String value) {
        return value == null ? null : new Gson().fromJson(value, TimeSheetCompanyLocation.class);
    }
}
