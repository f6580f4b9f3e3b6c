package com.lanletia.ui.pay_history.list.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One page of pay checks, newest first.
 */
data class PayHistoryResponse(
    @Expose @SerializedName("success") val success: Boolean,
    @Expose @SerializedName("message") val message: String?,
    @Expose @SerializedName("data") val data: List<PayHistoryData>?
)
