/*
 * Serializable entry for one day: its day string and the list of Shift values stored under time.
 */
package com.lanletia.ui.profile.availability_v2.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DayShift(
    @Expose
    @SerializedName("day")
    val day: String,
    @Expose
    @SerializedName("time")
    val time: List<Shift>
) : Serializable
