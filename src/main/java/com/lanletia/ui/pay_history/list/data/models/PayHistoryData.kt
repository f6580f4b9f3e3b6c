package com.lanletia.ui.pay_history.list.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One pay check in the list; details holds the full figures shown on the summary card and the
 * detail screen.
 */
data class PayHistoryData(
    @Expose @SerializedName("payCheckId") val payCheckId: String,
    @Expose @SerializedName("checkNumber") val checkNumber: String,
    @Expose @SerializedName("checkDate") val checkDate: String,
    @Expose @SerializedName("totalHours") val totalHours: String?,
    @Expose @SerializedName("takeHome") val takeHome: Double,
    @Expose @SerializedName("details") val details: PayHistoryDetail
)
