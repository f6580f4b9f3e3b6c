/*
 * Room calls this pair to keep a whole list of timesheet locations in one text column; null stays
 * null in both directions.
 */
package com.lanletia.helpers.type_converters;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanletia.models.TimeSheetCompanyLocation;

import java.util.List;

/**
 * Stores {@code List<TimeSheetCompanyLocation>} as JSON text in Room (Gson).
 */
public class TimeSheetLocationsConverter {

    @TypeConverter
    public static String toString(List<TimeSheetCompanyLocation> value) {
        return value == null ? null : new Gson().toJson(value);
    }

    @TypeConverter
    public static List<TimeSheetCompanyLocation> getTimeSheetLocation(String value) {
        // Without the TypeToken, Gson would fill the list with generic maps instead of
        // TimeSheetCompanyLocation objects.
        return value == null ? null : new Gson().fromJson(value, new TypeToken<List<TimeSheetCompanyLocation>>() {}.getType());
    }
}
