/*
 * Describes one named rate: whole-number pay and bill amounts, each with its own frequency string.
 * It is Serializable, so it can be written with Java serialization.
 */
package com.lanletia.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class VariableRates(
    @Expose @SerializedName("rateName") val rateName: String,
    @Expose @SerializedName("payRate") val payRate: Int,
    @Expose @SerializedName("payRateFrequency") val payRateFrequency: String,
    @Expose @SerializedName("billRate") val billRate: Int,
    @Expose @SerializedName("billRateFrequency") val billRateFrequency: String
): Serializable {
}
