package com.lanletia.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The conditions a worker attaches to their interest in a shift: another rate, other hours
 * ("HH:mm"), a note. A condition left out is null.
 */
data class InterestRequest(
    @SerializedName("proposed_rate") val proposedRate: Double?,
    @SerializedName("start_time") val startTime: String?,
    @SerializedName("end_time") val endTime: String?,
    @SerializedName("note") val note: String?,
) : Serializable
