/*
 * Loads the account profile with blocking Retrofit calls and maps the outcome to a ProfileState. A
 * 200 response is checked for its success flag. A 401 triggers a token refresh from BaseRepository
 * and then one more request. Any other code gives a generic error. Exceptions thrown anywhere
 * along this path, including during the retry, are caught in fetchProfile.
 */
package com.lanletia.ui.shift.shift_detail.repository

import com.lanletia.R
import com.lanletia.helpers.BasicUtils
import com.lanletia.ui.fragments.rapid_deployment.response.AccountProfileResponse
import java.net.HttpURLConnection

class ProfileRepository : BaseRepository() {

    fun fetchProfile(): ProfileState {
        if (!BasicUtils.isNetworkAvailable(context)) {
            return ProfileState.Error(context.getString(R.string.no_internet_connection))
        }

        return try {
            executeProfileRequest()
        } catch (e: Exception) {
            ProfileState.Error(e.message ?: context.getString(R.string.something_went_wrong))
        }
    }

    private fun executeProfileRequest(): ProfileState {
        val response = retrofitRequest.api.getProfile().execute()

        // Dispatch uses only the HTTP status code. For example, a 403 or 500 goes straight to the
        // generic error with no refresh.
        return when (response.code()) {
            HttpURLConnection.HTTP_OK -> handleSuccessResponse(response.body())
            HttpURLConnection.HTTP_UNAUTHORIZED -> handleTokenExpiration()
            else -> ProfileState.Error(context.getString(R.string.something_went_wrong))
        }
    }

    private fun handleSuccessResponse(profileResponse: AccountProfileResponse?): ProfileState {
        // A null body or isSuccess false gives an error, using the server's message when it is
        // present.
        return if (profileResponse?.isSuccess == true) {
            ProfileState.Success(profileResponse.profile)
        } else {
            ProfileState.Error(
                profileResponse?.message ?: context.getString(R.string.something_went_wrong)
            )
        }
    }

    /**
     * On refresh success the request is repeated once; a second 401 gives the generic error.
     */
    private fun handleTokenExpiration(): ProfileState {
        // Attempt to refresh token
        val refreshStatus = refreshAuthToken()

        return when (refreshStatus) {
            is TokenStatus.Success -> retryProfileRequest() // Retry profile fetch after token refresh
            is TokenStatus.Error -> ProfileState.Error(refreshStatus.message)
        }
    }

    private fun retryProfileRequest(): ProfileState {
        // Runs with the token the refresh just applied, and only a 200 is accepted.
        val response = retrofitRequest.api.getProfile().execute()
        return if (response.code() == HttpURLConnection.HTTP_OK) {
            handleSuccessResponse(response.body())
        } else {
            ProfileState.Error(context.getString(R.string.something_went_wrong))
        }
    }
}
