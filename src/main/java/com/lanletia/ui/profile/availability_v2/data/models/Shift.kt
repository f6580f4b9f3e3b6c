package com.lanletia.ui.profile.availability_v2.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One time range of a day, as sent to and read from the server: built from a start and end time,
 * read back as start and end.
 */
class Shift(startTime: String, endTime: String) : Serializable {
    @Expose
    @SerializedName("start")
    val start: String = startTime

    @Expose
    @SerializedName("end")
    val end: String = endTime
}
