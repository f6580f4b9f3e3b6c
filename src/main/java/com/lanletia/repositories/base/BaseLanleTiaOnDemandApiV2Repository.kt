package com.lanletia.repositories.base

import android.content.Context
import com.lanletia.BuildConfig
import com.lanletia.R
import com.lanletia.helpers.BasicUtils
import com.lanletia.helpers.PreferenceHelper
import com.lanletia.helpers.RetrofitRequest
import com.lanletia.models.TokenStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.awaitResponse

/**
 * Base repository class providing common functionality for LanleTia OnDemand API v2 operations:
 * - Environment setup and base URL configuration
 * - Authentication token management
 * - Error message extraction and processing
 */
abstract class BaseLanleTiaOnDemandApiV2Repository(
    private val context: Context,
    private val retrofitRequest: RetrofitRequest,
    private val preferences: PreferenceHelper
) {

    companion object {
        /**
         * Any flavor not listed here, including newly added ones, uses the production URL.
         */
        private val DEVELOPMENT_FLAVORS = setOf(
            "groovestaffing_dev",
            "groovestaffing_dev_staging",
            "devuser",
            "groovestaffing_dev_bh",
            "tempusstaffing_dev",
            "matadorstaffing_dev"
        )

        private const val PROD_BASE_URL = "https://ondemand-api-v2.example/"
        private const val DEV_BASE_URL = "https://ondemand-api-v2-dev.example/"
    }

    /**
     * Property initializers and init blocks run in declaration order. baseUrl must stay above the
     * init block, or initializeRetrofit would read it before it is assigned.
     */
    private val baseUrl: String = getBaseUrl()

    init {
        initializeRetrofit()
    }

    /**
     * Configures retrofit with the saved authentication token, or with the base URL when none is saved.
     */
    private fun initializeRetrofit() {
        // Same key that updateAuthToken writes, so a refreshed token is picked up the next time a
        // repository is created.
        val authToken = preferences.getString("com.acg.acgjobs_staff_up_app_rapid_deployment_token")
        // Only one setup is applied. The base URL is set here only when no token is saved.
        if (authToken.isNullOrEmpty()) {
            retrofitRequest.setCustomBaseUrl(baseUrl)
        } else {
            retrofitRequest.setRetrofitBuilderWithToken(authToken)
        }
    }

    /**
     * Determines the base URL based on the current flavor.
     * Uses development URL for development flavors, production URL for others.
     *
     * @return The appropriate base URL for the current environment
     */
    private fun getBaseUrl(): String {
        return if (DEVELOPMENT_FLAVORS.contains(BuildConfig.FLAVOR)) {
            DEV_BASE_URL
        } else {
            PROD_BASE_URL
        }
    }

    /**
     * Refreshes the authentication token for OnDemand API v2.
     *
     * @return TokenStatus indicating success or failure with error message
     */
    suspend fun refreshAuthToken(): TokenStatus {
        // Without a network connection, the request is not attempted and the stored token is left
        // unchanged.
        if (!BasicUtils.isNetworkAvailable(context)) {
            return TokenStatus.Error(context.getString(R.string.no_internet_connection))
        }

        return withContext(Dispatchers.IO) {
            try {
                val userId = preferences.getString("com.acg.acgjobs_staff_up_app_rapid_deployment_user_id")
                val call = retrofitRequest.api.rapidDeploymentReauthToken(userId)
                val response = call.awaitResponse()

                // Both the HTTP status and the body's success flag must hold. For a 2xx response
                // with success false, Retrofit's errorBody is null, so the generic message is
                // returned.
                if (response.isSuccessful && response.body()?.success == true) {
                    // If a successful response carries a null or empty token, the saved token is
                    // kept and Success is still returned.
                    updateAuthToken(response.body()?.data?.token)
                    TokenStatus.Success
                } else {
                    TokenStatus.Error(getErrorMessage(response.errorBody()))
                }
            } catch (e: Exception) {
                TokenStatus.Error(e.message ?: context.getString(R.string.something_went_wrong))
            }
        }
    }

    /**
     * Saves a non-empty authentication token to preferences and applies it to retrofit.
     *
     * @param token The authentication token to set
     */
    private fun updateAuthToken(token: String?) {
        if (!token.isNullOrEmpty()) {
            preferences.save("com.acg.acgjobs_staff_up_app_rapid_deployment_token", token)
            retrofitRequest.setRetrofitBuilderWithToken(token)
        }
    }

    /**
     * Extracts error message from response error body.
     *
     * @param errorBody The error response body
     * @return The error message or default error message
     */
    private fun getErrorMessage(errorBody: ResponseBody?): String {
        // If "message" is missing, the generic string is used.
        return errorBody?.let {
            retrofitRequest.getErrorMsg(it)["message"]
        } ?: context.getString(R.string.something_went_wrong)
    }
}
