/*
 * Sends an availability update to the on-demand API and turns the outcome into an
 * AvailabilityState. updateAvailability records which function ran, then performNetworkOperation
 * checks connectivity and turns thrown exceptions, except cancellation, into Error states.
 * handleApiResponse maps 200 to parsing the body, 401 to a token refresh followed by one repeat
 * call, and any other code to a generic error. The repositoryFunction field is shared state read
 * when building Success, so it must be set before the request runs.
 */
package com.lanletia.ui.profile.availability_v2.data.repository

import android.util.Log
import com.lanletia.AppController
import com.lanletia.R
import com.lanletia.helpers.BasicUtils
import com.lanletia.helpers.PreferenceHelper
import com.lanletia.models.SuccessResponse
import com.lanletia.models.TokenStatus
import com.lanletia.repositories.base.BaseLanleTiaOnDemandApiV2Repository
import com.lanletia.repositories.factory.DefaultRepositoryFactory
import com.lanletia.ui.profile.availability_v2.data.models.AvailabilityV2RequestBody
import kotlin.coroutines.cancellation.CancellationException

class AvailabilityRepository {
    private val context: AppController = AppController.getInstance()
    private val repositoryFactory = DefaultRepositoryFactory(context, PreferenceHelper.getInstance(context))
    private val onDemandRepository: BaseLanleTiaOnDemandApiV2Repository = repositoryFactory.createOnDemandRepository()
    private val onDemandRetrofitRequest = repositoryFactory.getOnDemandRetrofitRequest()

    /**
     * Set by the public entry point before any request, since parseUpdateAvailabilityResponse
     * reads it and an unset lateinit would throw.
     */
    private lateinit var repositoryFunction: RepositoryFunction
    suspend fun updateAvailability(body: AvailabilityV2RequestBody): AvailabilityState {
        repositoryFunction = RepositoryFunction.UPDATE_AVAILABILITY
        return performNetworkOperation {
            updateAvailabilityOnServer(body)
        }
    }


    /**
     * With no network the operation never runs; a thrown exception's message becomes the Error,
     * falling back to the generic string when the message is null.
     */
    private suspend fun performNetworkOperation(
        operation: suspend () -> AvailabilityState
    ): AvailabilityState {
        return if (!isNetworkAvailable()) {
            AvailabilityState.Error(context.getString(R.string.no_internet_connection))
        } else {
            try {
                operation()
            } catch (e: CancellationException) {
                // Rethrown so coroutine cancellation propagates instead of being reported as an
                // Error.
                throw e
            } catch (e: Exception) {
                AvailabilityState.Error(e.message ?: context.getString(R.string.something_went_wrong))
            }
        }
    }

    private fun isNetworkAvailable(): Boolean = BasicUtils.isNetworkAvailable(context)

    private suspend fun updateAvailabilityOnServer(body: AvailabilityV2RequestBody): AvailabilityState {
        // execute() blocks until the response arrives, and an I/O failure here is caught by
        // performNetworkOperation.
        val response = onDemandRetrofitRequest.api.saveAvailabilityV2(body).execute()

        return handleApiResponse(
            responseCode = response.code(),
            successHandler = { parseUpdateAvailabilityResponse(response.body()) },
            retryHandler = {
                retryWithOnDemandTokenRefresh {
                    // A 401 triggers one refresh and one fresh call; a further 401 ends as an error.
                    updateAvailabilityOnServerAfterRefresh(body)
                }
            }
        )
    }

    private suspend fun updateAvailabilityOnServerAfterRefresh(body: AvailabilityV2RequestBody): AvailabilityState {
        // A fresh Call is built because a Retrofit Call can be executed only once.
        val response = onDemandRetrofitRequest.api.saveAvailabilityV2(body).execute()

        return handleApiResponse(
            responseCode = response.code(),
            successHandler = { parseUpdateAvailabilityResponse(response.body()) },
            retryHandler = { AvailabilityState.Error(context.getString(R.string.something_went_wrong)) }
        )
    }

    private suspend fun handleApiResponse(
        responseCode: Int,
        successHandler: () -> AvailabilityState,
        retryHandler: suspend () -> AvailabilityState
    ): AvailabilityState {
        // Only exact codes count: 201 or 204 fall to the generic error, and a 500 gets no retry.
        return when {
            responseCode == 200 -> successHandler()
            responseCode == 401 -> retryHandler()
            else -> AvailabilityState.Error(context.getString(R.string.something_went_wrong))
        }
    }

    private suspend fun retryWithOnDemandTokenRefresh(
        retryOperation: suspend () -> AvailabilityState
    ): AvailabilityState {
        // If the refresh fails, its message becomes the Error and the request is not repeated.
        return when (val tokenStatus = onDemandRepository.refreshAuthToken()) {
            is TokenStatus.Success -> retryOperation()
            is TokenStatus.Error -> AvailabilityState.Error(tokenStatus.message)
        }
    }

    private fun parseUpdateAvailabilityResponse(response: SuccessResponse?): AvailabilityState {
        Log.d(TAG, "parseUpdateAvailabilityResponse: $response")
        return when {
            // A null body, such as a 200 with no content, yields the generic Error; Success
            // carries the current repositoryFunction and no message.
            response?.isSuccess() == true -> AvailabilityState.Success(repositoryFunction = repositoryFunction)
            else -> AvailabilityState.Error(
                response?.message ?: context.getString(R.string.something_went_wrong)
            )
        }
    }

    companion object {
        private const val TAG = "AvailabilityRepository"
    }
}
