/*
 * Room calls this pair to write a comment list into one text column and read it back.
 */
package com.lanletia.helpers.type_converters;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Stores {@code List<String>} as JSON text in Room (Gson).
 */
public class TimeSheetCommentConverter {

    @TypeConverter
    public static String toCommentString(List<String> value) {
        return value == null ? null : new Gson().toJson(value);
    }

    @TypeConverter
    public static List<String> getComments(String value) {
        // The TypeToken keeps the String element type, which List.class alone cannot carry.
        return value == null ? null : new Gson().fromJson(value, new TypeToken<List<String>>() {}.getType());
    }
}
