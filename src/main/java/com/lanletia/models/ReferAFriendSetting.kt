/*
 * Holds the refer-a-friend settings that Gson fills from the JSON keys named in each
 * SerializedName; every field except the simple-referral flag is nullable, so any text or image
 * value may be missing.
 */
package com.lanletia.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ReferAFriendSetting(
    @Expose @SerializedName("referral_title") val referralTitle: String?,
    @Expose @SerializedName("referral_description") val referralDescription: String?,
    @Expose @SerializedName("enable_simple_referals") val enableSimpleReferals: Boolean = false,
    @Expose @SerializedName("qr_code_label") val qrCodeLabel: String?,
    @Expose @SerializedName("sms_message") val smsMessage: String?,
    @Expose @SerializedName("qr_logo") val qrLogo: String?,
    @Expose @SerializedName("logo") val logo: String?
)
