/*
 * Runs two network tasks, fetching the app settings and fetching an admin token, and reports each
 * result through a listener interface. The settings call goes through RetrofitRequest's API. On a
 * 401 it asks getToken for a refreshed token and then calls itself once more with retries turned
 * off. On success it writes flags and texts to PreferenceHelper and only then hands the response
 * to the listener. Each call starts its own MainScope, so every listener callback runs on the main
 * thread.
 */
package com.lanletia.presenter

import android.content.Context
import com.lanletia.AppController
import com.lanletia.R
import com.lanletia.helpers.PreferenceHelper
import com.lanletia.helpers.RetrofitRequest
import com.lanletia.models.AppSettingsResponse
import com.lanletia.models.ReferAFriendSetting
import com.lanletia.models.TokenStatus
import com.lanletia.repositories.admin.LanleTiaAdminRepositoryImpl
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import retrofit2.awaitResponse

/**
 * The admin token call for the Java presenters: LanleTiaAdminRepositoryImpl.getToken with a
 * listener, called on the main thread. Made with a settings listener, it loads the company's app
 * settings at once and keeps in the preferences those that the screens read.
 */
class AppSettingsPresenter() {

    /**
     * Starts the request at once with one retry allowed; the no-argument constructor only makes an
     * object for calling getToken.
     */
    constructor(context: Context, listener: OnGetAppSettingsListener) : this() {
        getAppSettings(context, listener, true)
    }

    /** A 401 refreshes the token once and asks again. */
    private fun getAppSettings(context: Context, listener: OnGetAppSettingsListener, canRetry: Boolean) {
        MainScope().launch {
            // With awaitResponse, HTTP errors do not throw; they arrive as a response and go to
            // the when below. Only failures of the call itself end up in this catch, which passes
            // on the exception's message, or a generic string when it has none.
            val response = try {
                RetrofitRequest.getInstance(context).api.getAppSettings("acg", "en").awaitResponse()
            } catch (e: Exception) {
                listener.onFailedGetAppSettings(e.message ?: context.getString(R.string.something_went_wrong))
                return@launch
            }
            val body = response.body()
            when {
                // The 401 check comes first. A 401 on the retry, where canRetry is false, falls
                // through to the failure branch instead of looping, so the whole exchange makes at
                // most two settings requests.
                response.code() == 401 && canRetry -> getToken(null, true, object : GetTokenListener {
                    override fun onSuccessGetToken() = getAppSettings(context, listener, false)

                    override fun onFailedGetToken(message: String) = listener.onFailedGetAppSettings(message)
                })
                // A 2xx response with no body counts as a failure.
                response.isSuccessful && body != null -> {
                    // Preferences are written before the listener runs, so a screen opened from
                    // onSuccessGetAppSettings already reads the new values.
                    saveSettings(context, body)
                    // The referral keys are written only when the response carries that object;
                    // otherwise the values saved earlier stay in place.
                    body.referAFriendSetting?.let { saveReferAFriendSetting(context, it) }
                    listener.onSuccessGetAppSettings(body)
                }
                else -> listener.onFailedGetAppSettings(context.getString(R.string.something_went_wrong))
            }
        }
    }

    /** The settings read from the preferences by personal info, email verification, the job lists, shifts and timesheets; a null flag is false. */
    private fun saveSettings(context: Context, settings: AppSettingsResponse) = PreferenceHelper.getInstance(context).run {
        save("has_country", settings.hasCountry == true)
        save("has_state_address", settings.hasStateAddress == true)
        save("has_city_address", settings.hasCityAddress == true)
        save("has_zip_code_address", settings.hasZipCodeAddress == true)
        save("has_home_address", settings.hasHomeAddress == true)
        save("has_other_mobile", settings.hasOtherMobile == true)
        // From here on, values are saved as the response holds them, without the null-to-false
        // step used above.
        save("default_country", settings.defaultCountry)
        save("require_pin", settings.isRequirePin)
        save("is_allow_edit_timesheet_before_submit", settings.isAllowEditTimesheetBeforeSubmit)
        save("is_show_job_description", settings.jobDescription)
        save("job_list_date_config", settings.dateConfig)
        save("is_show_shift_to_unapproved_candidates", settings.isShowShiftToUnApprovedCandidates)
    }

    /** ReferAFriendActivity reads the setting from these preferences; the header image is the logo. */
    private fun saveReferAFriendSetting(context: Context, setting: ReferAFriendSetting) = PreferenceHelper.getInstance(context).run {
        save("referral_title", setting.referralTitle)
        save("referral_description", setting.referralDescription)
        save("referral_header_image", setting.logo)
        save("enable_simple_referals", setting.enableSimpleReferals)
        save("qr_code_label", setting.qrCodeLabel)
        save("qr_logo", setting.qrLogo)
    }

    fun getToken(userId: String?, isRefreshToken: Boolean, listener: GetTokenListener) {
        // Uses the application instance rather than a caller's context, and builds a new
        // repository on every call.
        val context: Context = AppController.getInstance()
        val repository = LanleTiaAdminRepositoryImpl(context, RetrofitRequest.getInstance(context), PreferenceHelper.getInstance(context))
        MainScope().launch {
            // Success is matched by equality, so it is a single object, while Error is matched by
            // type and carries the message passed on to the listener.
            when (val status = repository.getToken(userId, isRefreshToken)) {
                TokenStatus.Success -> listener.onSuccessGetToken()
                is TokenStatus.Error -> listener.onFailedGetToken(status.message)
            }
        }
    }

    /**
     * Used by outside callers and by the 401 path inside getAppSettings.
     */
    interface GetTokenListener {
        fun onSuccessGetToken()

        fun onFailedGetToken(message: String)
    }

    interface OnGetAppSettingsListener {
        fun onSuccessGetAppSettings(response: AppSettingsResponse)

        fun onFailedGetAppSettings(errorMsg: String)

        fun onAccountDeleted(message: String)
    }
}
