/*
 * Models one unavailability entry exchanged as JSON through Gson: start date and times, a gmt
 * string, all-day and repeat flags, repeat settings, days and optional notes.
 */
package com.lanletia.ui.profile.availability_v2.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * JSON keys mix camelCase and snake_case, so each SerializedName value, not the property name,
 * must match the payload; only notes is nullable.
 */
data class Unavailability(
    @SerializedName("startDate") @Expose val startDate: String,
    @SerializedName("startTime") @Expose val startTime: String,
    @SerializedName("endTime") @Expose val endTime: String,
    @SerializedName("gmt") @Expose val gmt: String,
    @SerializedName("is_all_day") @Expose val isAllDay: Boolean,
    @SerializedName("is_repeat") @Expose val isRepeat: Boolean,
    @SerializedName("repeat_every") @Expose val repeatEvery: String,
    @SerializedName("repeat_end") @Expose val repeatEnd: String,
    @SerializedName("repeat_end_date") @Expose val repeatEndDate: String,
    @SerializedName("days") @Expose val days: List<String>,
    @SerializedName("notes") @Expose val notes: String?
) : Serializable
