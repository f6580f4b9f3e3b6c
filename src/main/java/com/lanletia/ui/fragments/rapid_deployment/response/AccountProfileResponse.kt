package com.lanletia.ui.fragments.rapid_deployment.response

import com.google.gson.annotations.SerializedName
import com.lanletia.ui.fragments.rapid_deployment.model.Profile

/**
 * Gson-mapped reply of the worker's profile request; the profile is "data".
 */
class AccountProfileResponse(
    @SerializedName("success") val isSuccess: Boolean?,
    @SerializedName("message") val message: String?,
    @SerializedName("data") val profile: Profile,
)
