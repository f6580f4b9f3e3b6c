package com.lanletia.repositories.base

import android.content.Context
import android.util.Log
import com.lanletia.R
import com.lanletia.helpers.Commons
import com.lanletia.helpers.PreferenceHelper
import com.lanletia.helpers.RetrofitRequest
import com.lanletia.models.TokenStatus
import okhttp3.ResponseBody
import java.util.Date

/**
 * Base repository class providing common functionality for LanleTia admin API operations:
 * - Token storage and expiry handling
 * - Error message extraction and processing
 */
abstract class BaseLanleTiaAdminRepository(
    protected val context: Context,
    protected val retrofitRequest: RetrofitRequest,
    protected val preferences: PreferenceHelper
) {

    companion object {
        private const val TAG = "BaseLanleTiaAdminRepository"
        /**
         * Number of counted error responses after which getToken returns an error without sending
         * a request.
         */
        const val TOKEN_FAILURE_LIMIT = 3
    }

    /**
     * Checks if the current token has expired and refreshes it if necessary.
     *
     * @return TokenStatus indicating success or failure with error message
     */
    abstract suspend fun checkAndRefreshTokenIfExpired(): TokenStatus

    /**
     * Retrieves a new authentication token or refreshes the existing one.
     *
     * @param userId The user ID for token generation
     * @param isRefreshToken Whether to use fresh token endpoint
     * @return TokenStatus indicating success or failure with error message
     */
    abstract suspend fun getToken(userId: String?, isRefreshToken: Boolean): TokenStatus

    /**
     * Calculates the token expiry time based on the provided expiration duration.
     *
     * @param expiredAt The expiration time in seconds
     * @return The calculated expiry time in milliseconds
     */
    protected fun calculateTokenExpiryTime(expiredAt: Long): Long {
        // expiredAt is a duration, not a point in time. For example, 3600 seconds becomes
        // 3,600,000 ms, so the token expires one hour after this response is handled.
        val expiredTime = expiredAt * 1000
        return Date().time + expiredTime
    }

    /**
     * Saves the token and expiry information to preferences.
     *
     * @param token The authentication token
     * @param expiryTime The calculated expiry time in milliseconds
     */
    protected fun saveTokenData(token: String?, expiryTime: Long) {
        preferences.save("user_auth_token", token)
        // checkAndRefreshTokenIfExpired reads this key, so both must use the same key string.
        preferences.save("token_expire_at", expiryTime)
    }

    /**
     * Logs token-related information for debugging purposes.
     *
     * @param token The authentication token
     * @param expiredAt The expiration time in seconds
     * @param expiryTime The calculated expiry time in milliseconds
     */
    protected fun logTokenDetails(token: String?, expiredAt: Long, expiryTime: Long) {
        // Logs only whether a token is present, never the token value.
        Log.d(TAG, "Token received: ${!token.isNullOrEmpty()}")
        Log.d(TAG, "Expiry Duration (seconds): $expiredAt")
        Log.d(TAG, "Token Expiry Time (ms): $expiryTime")
        Log.d(TAG, "Formatted Expiry Time: ${Commons.millisToFullDateTime(expiryTime)}")
    }

    /**
     * Handles token request exceptions and returns appropriate error status.
     *
     * @param exception The exception that occurred during token request
     * @return TokenStatus.Error with the exception message
     */
    fun handleTokenRequestException(exception: Exception): TokenStatus {
        Log.e(TAG, "Token request failed: ${exception.message}")
        // An exception with no message falls back to the generic error string.
        return TokenStatus.Error(exception.message ?: context.getString(R.string.something_went_wrong))
    }

    /**
     * Extracts error message from response error body.
     *
     * @param errorBody The error response body
     * @return The error message or default error message
     */
    protected fun getErrorMessage(errorBody: ResponseBody?): String {
        return errorBody?.let {
            // If "message" is missing, the generic string is used.
            retrofitRequest.getErrorMsg(it)["message"]
        } ?: context.getString(R.string.something_went_wrong)
    }
}
