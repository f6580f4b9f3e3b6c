/*
 * Room calls this pair to hold a timesheet's time cards, breaks included, as one JSON text column.
 */
package com.lanletia.helpers.type_converters;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanletia.models.TimeCard;

import java.util.List;

/**
 * Stores {@code List<TimeCard>} as JSON text in Room (Gson).
 */
public class TimeSheetTimeCardConverter {

    @TypeConverter
    public static String toString(List<TimeCard> value) {
        return value == null ? null : new Gson().toJson(value);
    }

    @TypeConverter
    public static List<TimeCard> getTimeCards(String value) {
        // The TypeToken carries the TimeCard element type, so each entry comes back as a TimeCard,
        // not a map.
        return value == null ? null : new Gson().fromJson(value, new TypeToken<List<TimeCard>>() {}.getType());
    }
}
