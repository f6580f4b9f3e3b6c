/*
 * Carries a job search area, mapped to snake_case JSON keys: an address, coordinates kept as
 * strings, a radius that defaults to 0, and a radius format.
 */
package com.lanletia.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class JobFilterPreference(
    @Expose @SerializedName("address")
    var address: String? = null,
    @Expose @SerializedName("longitude")
    var longitude: String? = null,
    @Expose @SerializedName("latitude")
    var latitude: String? = null,
    @Expose @SerializedName("radius")
    var radius: Int = 0,
    @Expose @SerializedName("radius_format")
    var radiusFormat: String? = null
) : Serializable
