/*
 * Gson fills these properties by reflection, without Kotlin's null checks. So type, title and
 * fileUrl can still be null at runtime when their keys are missing, even though only description
 * and the dates are declared nullable.
 */
package com.lanletia.ui.career_resources.data.models

import com.google.gson.annotations.SerializedName

data class CareerResources(
    @SerializedName("id") val id: Int,
    @SerializedName("type") val type: String,
    @SerializedName("title") val title: String,
    @SerializedName("description") val description: String?,
    @SerializedName("file_url") val fileUrl: String,
    @SerializedName("updated_at") val updatedAt: String?,
    @SerializedName("created_at") val createdAt: String?
)
