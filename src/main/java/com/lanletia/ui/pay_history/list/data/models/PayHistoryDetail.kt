package com.lanletia.ui.pay_history.list.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The figures of one pay check. Serializable, as it is passed to the detail screen in a Bundle.
 */
data class PayHistoryDetail(
    @Expose @SerializedName("checkNumber") val checkNumber: String,
    @Expose @SerializedName("checkDate") val checkDate: String,
    @Expose @SerializedName("takeHome") val takeHome: Double,
    @Expose @SerializedName("grossPay") val grossPay: Double,
    @Expose @SerializedName("totalEmployeeTaxAmountWithheld") val totalEmployeeTaxAmountWithheld: Double,
    @Expose @SerializedName("totalHours") val totalHours: String?,
    @Expose @SerializedName("totalAdjustmentAmountWithheld") val totalAdjustmentAmountWithheld: Double
) : Serializable
