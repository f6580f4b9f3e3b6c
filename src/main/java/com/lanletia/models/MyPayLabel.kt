/*
 * Reads a pay label with an optional plural form and icon from the JSON keys label, label_plural
 * and icon.
 */
package com.lanletia.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class MyPayLabel(
    @Expose @SerializedName("label") val label: String,
    @Expose @SerializedName("label_plural") val labelPlural: String?,
    @Expose @SerializedName("icon") val icon: String?
)
