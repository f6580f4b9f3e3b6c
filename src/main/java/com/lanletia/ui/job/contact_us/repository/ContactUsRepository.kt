/*
 * Loads branch contact locations from the admin API and turns the HTTP result into a
 * ContactUsState. fetchBranchLocations first records which operation is running, then
 * performNetworkOperation checks connectivity and turns any thrown exception, except cancellation,
 * into an Error state. handleApiResponse sends a 200 to the parser, a 401 to one admin token
 * refresh followed by one retry, and any other code to a generic error.
 */
package com.lanletia.ui.job.contact_us.repository

import com.lanletia.AppController
import com.lanletia.R
import com.lanletia.helpers.BasicUtils
import com.lanletia.helpers.PreferenceHelper
import com.lanletia.helpers.RetrofitRequest
import com.lanletia.models.TokenStatus
import com.lanletia.presenter.LocationResponse
import com.lanletia.repositories.base.BaseLanleTiaAdminRepository
import com.lanletia.repositories.factory.DefaultRepositoryFactory
import retrofit2.Call
import kotlin.coroutines.cancellation.CancellationException

class ContactUsRepository {
    /**
     * Set before any request and read by the parser to tag Success, so it must be assigned before
     * parsing or lateinit throws.
     */
    private lateinit var repositoryFunction: RepositoryFunction
    private val context = AppController.getInstance()
    private val repositoryFactory = DefaultRepositoryFactory(context, PreferenceHelper.getInstance(context))
    private val adminRepository: BaseLanleTiaAdminRepository = repositoryFactory.createAdminRepository()
    private val adminRetrofitRequest: RetrofitRequest = repositoryFactory.getAdminRetrofitRequest()
    
    /**
     * Never returns Loading, only Success or Error.
     */
    suspend fun fetchBranchLocations(): ContactUsState {
        repositoryFunction = RepositoryFunction.GET_BRANCH_LOCATIONS
        return performNetworkOperation { executeBranchLocationRequest() }
    }
    private suspend fun executeBranchLocationRequest(): ContactUsState {
        val api = adminRetrofitRequest.api
        val call: Call<LocationResponse?> = api.getLocations("acg")
        val response = call.execute()
        return handleApiResponse(
            response.code(),
            successHandler = { parseBranchLocationsResponse(response.body()) },
            // On 401, refresh the admin token and repeat the request
            retryHandler = {
                retryWithAdminTokenRefresh {
                    // A Retrofit Call can be executed only once, so the retry runs a clone of the
                    // original call.
                    val retried = call.clone().execute()
                    handleApiResponse(
                        retried.code(),
                        successHandler = { parseBranchLocationsResponse(retried.body()) },
                        retryHandler = { ContactUsState.Error(context.getString(R.string.something_went_wrong)) }
                    )
                }
            }
        )
    }
    private suspend fun performNetworkOperation(operation: suspend () -> ContactUsState): ContactUsState {
        return if (!isNetworkAvailable()) {
            ContactUsState.Error(context.getString(R.string.no_internet_connection))
        } else {
            try {
                operation()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Uses the generic message when the exception has no message.
                ContactUsState.Error(e.message ?: context.getString(R.string.something_went_wrong))
            }
        }
    }
    private fun isNetworkAvailable(): Boolean {
        return BasicUtils.isNetworkAvailable(context)
    }
    private suspend fun retryWithAdminTokenRefresh(retryOperation: suspend () -> ContactUsState): ContactUsState {
        // Only a successful token status runs the retry; a token error's message goes straight to
        // the caller.
        return when (val tokenStatus = adminRepository.getToken(null, true)) {
            is TokenStatus.Success -> retryOperation()
            is TokenStatus.Error -> ContactUsState.Error(tokenStatus.message)
        }
    }
    private suspend fun handleApiResponse(
        responseCode: Int,
        successHandler: () -> ContactUsState,
        retryHandler: suspend () -> ContactUsState
    ): ContactUsState {
        // For example, 200 parses the body, 401 refreshes and retries, and 404 or 500 give the
        // generic error.
        return when (responseCode) {
            200 ->  successHandler()
            401 -> retryHandler()
            else -> ContactUsState.Error(context.getString(R.string.something_went_wrong))
        }
    }
    private fun parseBranchLocationsResponse(response: LocationResponse?): ContactUsState {
        // A null body or a success flag that is not true both give the generic error.
        return if (response?.success == true) {
            ContactUsState.Success(null, response.company.getContactList(), repositoryFunction)
        } else {
            ContactUsState.Error(context.getString(R.string.something_went_wrong))
        }
    }
}
