/*
 * Fetches an authorization token for subclasses and stores it with its expiry time in preferences.
 * getToken either asks the API for a fresh token for the stored user or requests one for a given
 * user id. It runs that call synchronously and maps the outcome to TokenStatus. A failure counter
 * kept on AppController is shared by every caller and stops new requests once it reaches three. A
 * successful token resets that counter.
 */
package com.lanletia.ui.fragments.dashboard_v4.shift_widget.repository

import android.content.Context
import android.util.Log
import com.lanletia.AppController
import com.lanletia.R
import com.lanletia.helpers.Commons
import com.lanletia.helpers.PreferenceHelper
import com.lanletia.helpers.RetrofitRequest
import com.lanletia.presenter.MemberAuthorizeResponse
import java.util.Date
import okhttp3.ResponseBody
import retrofit2.Call

abstract class BaseLanleTiaAdminRepository
{
    companion object {
        private const val TAG = "BaseLanleTiaAdminRepository"
        /**
         * Once the shared counter reaches this value, getToken returns an error without making any
         * request.
         */
        private const val TOKEN_FAILURE_LIMIT = 3
    }

    protected val context: Context = AppController.getInstance()
    protected val retrofitRequest: RetrofitRequest = RetrofitRequest.getInstance(context)
    private val preferences: PreferenceHelper = PreferenceHelper.getInstance(context)

    protected sealed class TokenStatus
    {
        data object Success : TokenStatus()
        data class Error(val message: String) : TokenStatus()
    }

    // Blocks on a network call, so it must run off the main thread; on the refresh path the userId
    // argument is not used and the stored user's id is taken instead.
    protected fun getToken(userId: String?, isRefreshToken: Boolean): TokenStatus
    {
        // Check if we've exceeded failure limit
        if (AppController.getTokenFailureCounter >= TOKEN_FAILURE_LIMIT)
        {
            return TokenStatus.Error(context.getString(R.string.failed))
        }

        val actualUserId = if (isRefreshToken) {
            AppController.getInstance().dbAccess.user.userID
        } else {
            userId
        }

        val params = createTokenRequestBody(actualUserId)

        val call = if (isRefreshToken) {
            retrofitRequest.api.freshToken
        } else {
            retrofitRequest.api.getToken(params)
        }

        return executeTokenRequest(call)
    }

    private fun createTokenRequestBody(userId: String?): HashMap<String, String>
    {
        return hashMapOf(
            "user_id" to (userId ?: ""),
            "company_id" to "acg"
        ).also {
            Log.d(TAG, "User ID: $userId")
        }
    }

    private fun executeTokenRequest(call: Call<MemberAuthorizeResponse>): TokenStatus
    {
        return try {
            // execute runs the request on the calling thread; network and parsing errors surface
            // as exceptions caught below.
            val response = call.execute()

            if (response.isSuccessful) {
                // A 2xx reply still counts as a failure when its body is missing or reports
                // isSuccess false; both cases fall through to the failure handler.
                response.body()?.takeIf { it.isSuccess }?.let { responseBody ->
                    handleSuccessfulTokenResponse(responseBody)
                } ?: handleFailedTokenResponse(response.errorBody())
            } else {
                handleFailedTokenResponse(response.errorBody())
            }
        } catch (e: Exception) {
            handleTokenRequestException(e)
        }
    }

    private fun handleSuccessfulTokenResponse(responseBody: MemberAuthorizeResponse): TokenStatus
    {
        val token = responseBody.token
        val tokenExpiryTime = calculateTokenExpiryTime(responseBody.expiredAt)

        saveTokenData(token, tokenExpiryTime)
        logTokenDetails(token, responseBody.expiredAt, tokenExpiryTime)

        // Resetting here lets later requests through again after earlier failures.
        AppController.getTokenFailureCounter = 0
        return TokenStatus.Success
    }

    // expiryDuration is in seconds, e.g. 3600 gives the current time plus 3,600,000 ms.
    private fun calculateTokenExpiryTime(expiryDuration: Long): Long
    {
        return Date().time + (expiryDuration * 1000)
    }

    private fun saveTokenData(token: String, expiryTime: Long)
    {
        preferences.save("user_auth_token", token)
        preferences.save("token_expire_at", expiryTime)
    }

    private fun logTokenDetails(token: String, expiryDuration: Long, expiryTime: Long)
    {
        Log.d(TAG, "Token received")
        Log.d(TAG, "Expiry Duration (seconds): $expiryDuration")
        Log.d(TAG, "Token Expiry Time (ms): $expiryTime")
        Log.d(TAG, "Formatted Expiry Time: ${Commons.millisToFullDateTime(expiryTime)}")
    }

    private fun handleFailedTokenResponse(errorBody: ResponseBody?): TokenStatus
    {
        // Only unsuccessful responses raise the counter; exceptions leave it unchanged.
        AppController.getTokenFailureCounter++
        return TokenStatus.Error(getErrorMessage(errorBody))
    }

    private fun handleTokenRequestException(exception: Exception): TokenStatus
    {
        Log.e(TAG, "Token request failed: ${exception.message}")
        return TokenStatus.Error(exception.message ?: context.getString(R.string.something_went_wrong))
    }

    private fun getErrorMessage(errorBody: ResponseBody?): String
    {
        return errorBody?.let {
            val errorMsg = retrofitRequest.getErrorMsg(it)
            // Uses the message field of the parsed error body, or the generic text when either the
            // body or that field is absent.
            errorMsg["message"] ?: context.getString(R.string.something_went_wrong)
        } ?: context.getString(R.string.something_went_wrong)
    }
}
