/*
 * Fetches one job's details from the admin API and returns the outcome as a JobDetailState, so
 * callers get a state instead of an exception. fetchJobDetail records the current function, then
 * runs the API call inside performNetworkOperation. That wrapper checks connectivity first and
 * turns failures other than cancellation into Error states. handleApiResponse routes by status
 * code: 200 is mapped, 401 gets one token refresh and retry, and any other code becomes a generic
 * error.
 */
package com.lanletia.ui.job.job_detail.data.repository

import com.lanletia.AppController
import com.lanletia.R
import com.lanletia.helpers.BasicUtils
import com.lanletia.helpers.PreferenceHelper
import com.lanletia.models.Job
import com.lanletia.models.TokenStatus
import com.lanletia.repositories.factory.DefaultRepositoryFactory
import com.lanletia.ui.jobdetails.presenter.JobDetailsResponse

import javax.net.ssl.HttpsURLConnection
import kotlin.coroutines.cancellation.CancellationException

class JobDetailRepository {

    /**
     * Assigned in fetchJobDetail and read by mapToJobDetailState, so it must be set before a
     * successful response is mapped.
     */
    private lateinit var repositoryFunction: RepositoryFunction
    private val context = AppController.getInstance()
    private val repositoryFactory = DefaultRepositoryFactory(context, PreferenceHelper.getInstance(context))
    private val adminRepository = repositoryFactory.createAdminRepository()
    private val adminRetrofitRequest = repositoryFactory.getAdminRetrofitRequest()

    suspend fun fetchJobDetail(jobId : String): JobDetailState {
        repositoryFunction = RepositoryFunction.GET_JOB_DETAIL
        return performNetworkOperation {
            fetchJobDetailFromApi(jobId)
        }
    }

    private suspend fun performNetworkOperation(operation: suspend () -> JobDetailState): JobDetailState {
        return if (isNetworkAvailable()) {
            try {
                operation()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Uses the generic string when the exception carries no message.
                JobDetailState.Error(e.message ?: context.getString(R.string.something_went_wrong))
            }
        } else {
            JobDetailState.Error(context.getString(R.string.no_internet_connection))
        }
    }

    private fun isNetworkAvailable(): Boolean = BasicUtils.isNetworkAvailable(context)

    suspend fun fetchJobDetailFromApi(jobId : String): JobDetailState {
        // execute() runs the request synchronously on the calling coroutine's thread.
        val response = adminRetrofitRequest.api.getJobDetails(jobId).execute()

        return handleApiResponse(response.code(), {
            mapToJobDetailState(response.body())
        }) {
            // A 401 refreshes the admin token and retries the request once; a token error is returned
            // instead.
            retryWithAdminTokenRefresh {
                val retryResponse = adminRetrofitRequest.api.getJobDetails(jobId).execute()
                // A second 401 here maps to a generic error rather than another refresh, which
                // ends the chain.
                handleApiResponse(retryResponse.code(), {
                    mapToJobDetailState(retryResponse.body())
                }) {
                    JobDetailState.Error(context.getString(R.string.something_went_wrong))
                }
            }
        }
    }

    /**
     * For example, 200 calls successHandler, 401 calls retryHandler, and 404 or 500 return the
     * generic error without calling either handler.
     */
    private suspend fun handleApiResponse(
        responseCode: Int,
        successHandler: () -> JobDetailState,
        retryHandler: suspend () -> JobDetailState
    ): JobDetailState = when (responseCode) {
        HttpsURLConnection.HTTP_OK -> successHandler()
        HttpsURLConnection.HTTP_UNAUTHORIZED -> retryHandler()
        else -> JobDetailState.Error(context.getString(R.string.something_went_wrong))
    }
    private suspend fun retryWithAdminTokenRefresh(retryOperation: suspend () -> JobDetailState): JobDetailState {
        val token = adminRepository.getToken(null, true)

        // Only a successful token result leads to the retried request; an error ends the attempt
        // with the token's own message.
        return when (token) {
            is TokenStatus.Success -> retryOperation()
            is TokenStatus.Error -> JobDetailState.Error(token.message)
        }
    }

    private fun mapToJobDetailState(response: JobDetailsResponse?): JobDetailState {
        // A null body or isSuccess false gives the generic error even when the status was 200.
        if (response != null && response.isSuccess) {
            return JobDetailState.Success(Job(response.jobAlert,), repositoryFunction)
        } else {
            return JobDetailState.Error(context.getString(R.string.something_went_wrong))
        }
    }
}
