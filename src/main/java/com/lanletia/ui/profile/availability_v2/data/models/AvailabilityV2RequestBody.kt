/*
 * Request body that sends a nullable availability together with a non-null unavailability list.
 */
package com.lanletia.ui.profile.availability_v2.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AvailabilityV2RequestBody(
    @Expose
    @SerializedName("availability_v2")
    val availability: Availability?,

    @Expose
    @SerializedName("unavailability_list")
    val unavailability: List<Unavailability>
)
