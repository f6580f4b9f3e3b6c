/*
 * Base class for repositories that call the rapid deployment API through RetrofitRequest. On
 * construction it reads the stored token and configures requests with it, or uses the on-demand
 * base URL when no token is stored. Subclasses call refreshAuthToken after an unauthorized
 * response. It re-authenticates with the stored user id, saves the new token, reapplies it and
 * reports the outcome as a TokenStatus.
 */
package com.lanletia.ui.shift.shift_detail.repository

import android.content.Context
import com.lanletia.AppController
import com.lanletia.R
import com.lanletia.helpers.BasicUtils
import com.lanletia.helpers.PreferenceHelper
import com.lanletia.helpers.RetrofitRequest
import okhttp3.ResponseBody

// Base repository for handling common token operations
abstract class BaseRepository {
    protected val context: Context = AppController.getInstance()
    protected val retrofitRequest: RetrofitRequest = RetrofitRequest.getInstance(context)
    private val preferences: PreferenceHelper = PreferenceHelper.getInstance(context)
    private val baseUrl: String = RetrofitRequest.getOndemandBaseUrl()

    /**
     * This block sits after the field initializers, which run in declaration order. Because of
     * that, preferences and baseUrl are already set when initializeRetrofit reads them.
     */
    init {
        initializeRetrofit()
    }

    private fun initializeRetrofit() {
        val token = preferences.getString("com.acg.acgjobs_staff_up_app_rapid_deployment_token")
        if (!token.isNullOrEmpty()) {
            retrofitRequest.setRetrofitBuilderWithToken(token)
        } else {
            retrofitRequest.setCustomBaseUrl(baseUrl)
        }
    }

    // Function to refresh auth token
    protected fun refreshAuthToken(): TokenStatus {
        if (!BasicUtils.isNetworkAvailable(context)) {
            return TokenStatus.Error(context.getString(R.string.no_internet_connection))
        }

        return try {
            val userId = preferences.getString("com.acg.acgjobs_staff_up_app_rapid_deployment_user_id")
            // execute() blocks the calling thread until the reply arrives, so this must not run on
            // the main thread.
            val response = retrofitRequest.api.rapidDeploymentReauthToken(userId).execute()

            when {
                // Both HTTP success and the body's success flag must hold. An HTTP 200 whose body
                // reports failure is treated as an error.
                response.isSuccessful && response.body()?.success == true -> {
                    updateAuthToken(response.body()?.data?.token)
                    TokenStatus.Success
                }

                else -> {
                    val errorMessage = getErrorMessage(response.errorBody())
                    TokenStatus.Error(errorMessage)
                }
            }
        } catch (e: Exception) {
            TokenStatus.Error(e.message ?: context.getString(R.string.something_went_wrong))
        }
    }

    private fun updateAuthToken(token: String?) {
        // A null or empty token leaves the saved token and the request setup unchanged.
        token?.takeIf { it.isNotEmpty() }?.let {
            preferences.save("com.acg.acgjobs_staff_up_app_rapid_deployment_token", it)
            retrofitRequest.setRetrofitBuilderWithToken(it)
        }
    }

    private fun getErrorMessage(errorBody: ResponseBody?): String {
        return errorBody?.let {
            // A missing message key yields null, so the generic text is used in that case too.
            retrofitRequest.getErrorMsg(it)["message"]
        } ?: context.getString(R.string.something_went_wrong)
    }

    // Sealed class for token status
    protected sealed class TokenStatus {
        data object Success : TokenStatus()
        data class Error(val message: String) : TokenStatus()
    }
}
