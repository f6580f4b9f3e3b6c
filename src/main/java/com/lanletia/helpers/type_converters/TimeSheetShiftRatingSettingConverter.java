/*
 * Room calls this pair to keep one shift rating setting in a text column and rebuild it on read.
 */
package com.lanletia.helpers.type_converters;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.lanletia.models.TimeSheetShiftRatingSetting;

/**
 * Stores {@code TimeSheetShiftRatingSetting} as JSON text in Room (Gson).
 */
public class TimeSheetShiftRatingSettingConverter {

    @TypeConverter
    public static String toString(TimeSheetShiftRatingSetting value) {
        // Checking for null first keeps the column SQL NULL, because Gson would otherwise write
        // the text null.
        return value == null ? null : new Gson().toJson(value);
    }

    @TypeConverter
    public static TimeSheetShiftRatingSetting getTimeCards(String value) {
        return value == null ? null : new Gson().fromJson(value, TimeSheetShiftRatingSetting.class);
    }
}
