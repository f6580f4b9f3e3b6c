/*
 * Gson reply with the success flag and the job-board filter list.
 */
package com.lanletia.ui.fragments.job.custom_filter

import com.google.gson.annotations.SerializedName

class CustomFilterResponse(
    @SerializedName("success") val isSuccess: Boolean = false,
    @SerializedName("custom_filters") val customFilterList: List<CustomFilter> = emptyList()
)
