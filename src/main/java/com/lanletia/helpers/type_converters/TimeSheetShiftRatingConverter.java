/*
 * Room calls this pair for a shift rating column.
 */
package com.lanletia.helpers.type_converters;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.lanletia.models.TimeSheetShiftRating;

/**
 * Stores {@code TimeSheetShiftRating} as JSON text in Room (Gson).
 */
public class TimeSheetShiftRatingConverter {

    @TypeConverter
    public static String toString(TimeSheetShiftRating value) {
        return value == null ? null : new Gson().toJson(value);
    }

    @TypeConverter
    public static TimeSheetShiftRating getRating(String value) {
        // Text that is not valid JSON for this type makes Gson throw a JsonSyntaxException, which
        // this method does not catch.
        return value == null ? null : new Gson().fromJson(value, TimeSheetShiftRating.class);
    }
}
