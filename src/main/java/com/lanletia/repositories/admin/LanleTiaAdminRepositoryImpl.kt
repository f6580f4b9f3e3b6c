/*
 * Gets and refreshes the admin API authentication token and stores it with its absolute expiry
 * time. checkAndRefreshTokenIfExpired calls the refresh endpoint only once the stored expiry has
 * passed, and getToken chooses between the refresh endpoint and the user-based endpoint. Both
 * paths go through executeTokenRequest, which runs the call on the IO dispatcher and passes the
 * outcome to the base-class helpers that save or report it. A shared failure counter on
 * AppController goes up on failed responses and is reset on success.
 */
package com.lanletia.repositories.admin

import android.content.Context
import android.util.Log
import com.lanletia.AppController
import com.lanletia.R
import com.lanletia.helpers.PreferenceHelper
import com.lanletia.helpers.RetrofitRequest
import com.lanletia.models.TokenStatus
import com.lanletia.presenter.MemberAuthorizeResponse
import com.lanletia.repositories.base.BaseLanleTiaAdminRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.awaitResponse
import java.util.Date

class LanleTiaAdminRepositoryImpl(
    context: Context,
    retrofitRequest: RetrofitRequest,
    preferences: PreferenceHelper
) : BaseLanleTiaAdminRepository(context, retrofitRequest, preferences) {

    companion object {
        private const val TAG = "LanleTiaAdminRepositoryImpl"
    }

    override suspend fun checkAndRefreshTokenIfExpired(): TokenStatus {
        // Holds epoch milliseconds written by saveTokenData after the last successful token
        // response.
        val tokenExpiryTime = preferences.getLong("token_expire_at")

        // An expiry of 0 means no expiry has been recorded
        return if (tokenExpiryTime != 0L && Date().time > tokenExpiryTime) {
            // This path does not check the failure limit, so an expired token is refreshed even
            // after repeated failures.
            refreshToken()
        } else {
            TokenStatus.Success
        }
    }

    private suspend fun refreshToken(): TokenStatus {
        val call = retrofitRequest.api.freshToken
        return executeTokenRequest(call!!)
    }

    override suspend fun getToken(userId: String?, isRefreshToken: Boolean): TokenStatus {
        // With a limit of 3, once three failed responses have been counted, every call returns an
        // error without a network request until a success resets the counter.
        if (isTokenFailureLimitReached()) {
            return TokenStatus.Error(context.getString(R.string.failed))
        }

        val effectiveUserId = resolveUserId(userId, isRefreshToken)
        val requestBody = createTokenRequestBody(effectiveUserId)
        val call = if (isRefreshToken) {
            retrofitRequest.api.freshToken
        } else {
            retrofitRequest.api.getToken(requestBody)
        }

        return executeTokenRequest(call!!)
    }

    private fun isTokenFailureLimitReached(): Boolean {
        return AppController.getTokenFailureCounter >= TOKEN_FAILURE_LIMIT
    }

    /**
     * On refresh, the stored user's ID replaces any ID that was passed in.
     */
    private fun resolveUserId(userId: String?, isFreshToken: Boolean): String? {
        return when {
            isFreshToken -> AppController.getInstance().getDBAccess().getUser().userID
            else -> userId
        }
    }

    private fun createTokenRequestBody(userId: String?): HashMap<String, String> {
        val requestBody = HashMap<String, String>().apply {
            this["user_id"] = userId ?: ""
            this["company_id"] = "acg"
        }

        Log.d(TAG, "User ID: $userId")
        return requestBody
    }

    private suspend fun executeTokenRequest(call: Call<MemberAuthorizeResponse>): TokenStatus {
        return withContext(Dispatchers.IO) {
            try {
                val response = call.awaitResponse()

                // A 2xx response with an empty body or success false is handled as a failure and
                // counts toward the failure limit.
                if (response.isSuccessful && response.body()?.isSuccess == true) {
                    handleSuccessfulTokenResponse(response.body()!!)
                } else {
                    handleFailedTokenResponse(response.errorBody())
                }
            } catch (e: Exception) {
                // Exceptions such as network errors return an error but do not raise the failure
                // counter.
                handleTokenRequestException(e)
            }
        }
    }

    private fun handleSuccessfulTokenResponse(responseBody: com.lanletia.presenter.MemberAuthorizeResponse): TokenStatus {
        val token = responseBody.token
        // expiredAt is a duration in seconds, so 3600 gives the current time plus 3,600,000 ms.
        val expiryTime = calculateTokenExpiryTime(responseBody.expiredAt)

        saveTokenData(token, expiryTime)
        logTokenDetails(token, responseBody.expiredAt, expiryTime)

        // Clearing the counter stops earlier failures from blocking later getToken calls.
        AppController.getTokenFailureCounter = 0
        return TokenStatus.Success
    }

    private fun handleFailedTokenResponse(errorBody: ResponseBody?): TokenStatus {
        AppController.getTokenFailureCounter++
        return TokenStatus.Error(getErrorMessage(errorBody))
    }
}
