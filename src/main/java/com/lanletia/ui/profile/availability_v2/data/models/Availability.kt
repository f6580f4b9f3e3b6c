/*
 * Gson and Serializable model of a weekly availability: the day shifts, notes and an update
 * timestamp, all nullable.
 */
package com.lanletia.ui.profile.availability_v2.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Availability(
    @Expose
    @SerializedName("days")
    val dayShifts: List<DayShift>? = null,

    @Expose
    @SerializedName("notes")
    val notes: String? = null,

    @Expose
    @SerializedName("updated_at")
    val updatedAt: String? = null
) : Serializable {

    /**
     * Returns true only when all three fields are null, so an empty dayShifts list or empty notes
     * still counts as not empty.
     */
    fun isEmpty(): Boolean {
        return dayShifts == null && notes == null && updatedAt == null
    }
}
