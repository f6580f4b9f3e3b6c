/*
 * Submits time cards to the admin API and turns the result into a TimeCardDetailState.
 * submitTimeCard wraps the call in performNetworkOperation, which checks connectivity first and
 * converts ordinary exceptions into Error states. The request runs synchronously, and
 * handleApiResponse routes on its status code. A 200 response is parsed, a 401 refreshes the admin
 * token once and repeats the request, and any other code gives a generic error.
 */
package com.lanletia.ui.timekeeping_v2.timesheet.timecard_detail.data

import com.lanletia.AppController
import com.lanletia.R
import com.lanletia.helpers.BasicUtils
import com.lanletia.helpers.PreferenceHelper
import com.lanletia.models.TokenStatus
import com.lanletia.repositories.factory.DefaultRepositoryFactory
import com.lanletia.ui.timesheet.presenter.request_bodies.SyncTimeCardsBody
import com.lanletia.ui.timesheet.presenter.response.UpdateTimeCardResponse
import java.net.HttpURLConnection
import kotlin.coroutines.cancellation.CancellationException

class TimeCardRepository {

    private val preferenceHelper = PreferenceHelper.getInstance(AppController.getInstance())
    /**
     * Context supplies string resources for error messages and the connectivity check.
     */
    private val context: AppController = AppController.getInstance()

    /**
     * One factory per repository instance; adminRepository performs token refresh and
     * adminRetrofitRequest issues the API calls.
     */
    private val repositoryFactory = DefaultRepositoryFactory(context, preferenceHelper)
    private val adminRepository = repositoryFactory.createAdminRepository()
    private val adminRetrofitRequest = repositoryFactory.getAdminRetrofitRequest()

    /** Update State Sealed Class */
    sealed class TimeCardDetailState {
        data object Loading : TimeCardDetailState()
        data class Success(val message: String? = null) : TimeCardDetailState()
        data class Error(val message: String) : TimeCardDetailState()
    }

    suspend fun submitTimeCard(body: SyncTimeCardsBody): TimeCardDetailState =
        performNetworkOperation {
            submitTimeCardAPICall(body)
        }


    // Sends the time card and retries once with a refreshed admin token on 401
    private suspend fun submitTimeCardAPICall(body: SyncTimeCardsBody): TimeCardDetailState {
        val apiCall = adminRetrofitRequest.getApi().syncInsertUpdateTimeCards(body)
        // execute() blocks the calling thread, so the caller's dispatcher decides where this
        // waits.
        val response = apiCall.execute()
        return handleApiResponse(response.code(), {
            // A null body on 200 falls through to the generic error in parseSuccessResponse.
            val responseBody = response.body()
            parseSuccessResponse(responseBody)
        }, {
            // Retry with admin token refresh
            retryWithAdminTokenRefresh {
                // The retry's status code is not routed again; an unsuccessful retry has a null
                // body and parses to the generic error.
                val retryResponse = adminRetrofitRequest.getApi().syncInsertUpdateTimeCards(body).execute()
                parseSuccessResponse(retryResponse.body())
            }
        })
    }

    private suspend fun retryWithAdminTokenRefresh(retryOperation: suspend () -> TimeCardDetailState): TimeCardDetailState {
        // The retry runs only when the refresh returns Success; otherwise the token error message
        // becomes the result.
        val tokenResult = adminRepository.getToken(null, true)
        return when (tokenResult) {
            is TokenStatus.Success -> retryOperation()
            is TokenStatus.Error -> TimeCardDetailState.Error(tokenResult.message)
        }
    }


    private fun parseSuccessResponse(response: UpdateTimeCardResponse?): TimeCardDetailState {
        // Only an explicit true counts, so a null response or null or false success is an Error.
        // For example, success=false with no message gives Error(something_went_wrong).
        return if (response?.success == true) {
            TimeCardDetailState.Success(response.message)
        } else {
            val errorMessage =
                response?.message ?: context.getString(R.string.something_went_wrong)
            TimeCardDetailState.Error(errorMessage)
        }
    }

    private fun isNetworkAvailable(): Boolean {
        return BasicUtils.isNetworkAvailable(context)
    }

    private suspend fun performNetworkOperation(operation: suspend () -> TimeCardDetailState): TimeCardDetailState {
        if (!isNetworkAvailable()) {
            return TimeCardDetailState.Error(context.getString(R.string.no_internet_connection))
        }

        return try {
            operation()
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation propagates instead of being swallowed by the
            // generic catch below.
            throw e
        } catch (e: Exception) {
            TimeCardDetailState.Error(e.message ?: context.getString(R.string.something_went_wrong))
        }
    }

    private suspend fun handleApiResponse(
        responseCode: Int,
        successHandler: () -> TimeCardDetailState,
        retryHandler: suspend () -> TimeCardDetailState
    ): TimeCardDetailState {
        // Only exactly 200 succeeds, so 201 or 500 gives a generic error and 401 triggers the
        // single retry.
        return when (responseCode) {
            HttpURLConnection.HTTP_OK -> successHandler()
            HttpURLConnection.HTTP_UNAUTHORIZED -> retryHandler()
            else -> TimeCardDetailState.Error(context.getString(R.string.something_went_wrong))
        }
    }

}
