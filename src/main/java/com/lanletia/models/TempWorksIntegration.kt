/*
 * Carries the on/off flag for a TempWorks integration, which Gson reads from JSON.
 */
package com.lanletia.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TempWorksIntegration(
    @Expose @SerializedName("enabled") val enabled: Boolean,
)
