/*
 * Serves job listings as paged data and runs three one-shot calls: loading custom filters, loading
 * app settings and saving the job filter preference. Each one-shot call follows the same chain: a
 * network check, a try wrapper, a fetch that suspends until the Retrofit callback fires, a handler
 * that branches on the HTTP status, and a builder that wraps the result in a single-element
 * Flow<JobState>. A 401 leads to a forced token refresh and exactly one repeat of the same
 * request. Paging instead checks the token once when collection starts, then hands off to a Pager.
 * All calls share the context, the admin repository and two RetrofitRequest instances, all created
 * once when the repository is built.
 */
package com.lanletia.ui.job.job_list.data.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.lanletia.AppController
import com.lanletia.R
import com.lanletia.helpers.BasicUtils
import com.lanletia.helpers.PreferenceHelper
import com.lanletia.helpers.RetrofitRequest
import com.lanletia.models.AppSettingsResponse
import com.lanletia.models.Job
import com.lanletia.models.SuccessResponse
import com.lanletia.models.TokenStatus
import com.lanletia.repositories.base.BaseLanleTiaAdminRepository
import com.lanletia.repositories.factory.DefaultRepositoryFactory
import com.lanletia.ui.fragments.job.custom_filter.CustomFilterResponse
import com.lanletia.ui.job.job_list.data.models.JobSearchRequest
import com.lanletia.ui.job.job_list.data.models.MobileAppSettings
import java.io.Serializable
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.suspendCancellableCoroutine
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import kotlin.coroutines.cancellation.CancellationException

class JobRepository {

    companion object {
        private const val HTTP_SUCCESS = 200
        private const val HTTP_UNAUTHORIZED = 401
        /**
         * With a page size of 1, PagingConfig's default initial load is three times the page size,
         * so the first request asks for 3 items and later ones for 1. The next load starts once
         * the list is within 1 item of its loaded end.
         */
        private const val PAGE_SIZE = 1
        private const val PREFETCH_DISTANCE = 1
    }

    /**
     * Used for the connectivity check and to resolve every error string, so messages follow the
     * app's current resources.
     */
    private val context: AppController = AppController.getInstance()
    /**
     * The admin repository and both RetrofitRequest fields below come from this one factory and
     * preference instance, so token handling and request clients share the same stored
     * credentials.
     */
    private val repositoryFactory = DefaultRepositoryFactory(
        context = context,
        preferences = PreferenceHelper.getInstance(context)
    )
    private val adminRepository: BaseLanleTiaAdminRepository = repositoryFactory.createAdminRepository()
    private val adminRetrofitRequest: RetrofitRequest = repositoryFactory.getAdminRetrofitRequest()
    /**
     * Only the filter-preference update goes through this client; filters, settings and job paging
     * all use adminRetrofitRequest.
     */
    private val onDemandRetrofitRequest: RetrofitRequest = repositoryFactory.getOnDemandRetrofitRequest()

    /**
     * Nothing runs until the flow is collected; the token check then runs on the IO dispatcher
     * because of flowOn. A TokenStatus.Error is thrown to the collector as an Exception rather
     * than emitted, and any other status proceeds to paging.
     */
    fun getJobs(jobSearchRequest: JobSearchRequest): Flow<PagingData<Job>> = flow {
        val tokenResult = adminRepository.checkAndRefreshTokenIfExpired()
        when (tokenResult) {
            is TokenStatus.Error -> throw Exception(tokenResult.message)
            else -> {
                // Forwards every PagingData the Pager produces, so this flow stays open for as
                // long as the Pager's flow does.
                emitAll(createPagingFlow(jobSearchRequest))
            }
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Each path through the public one-shot calls yields a flow with exactly one JobState. When
     * offline, no request is made and the flow holds the no-connection error.
     */
    suspend fun getCustomFilters(): Flow<JobState> {
        val function = RepositoryFunction.GET_CUSTOM_FILTERS
        return if (isNetworkAvailable()) {
            tryFetchingCustomFilters(function)
        } else {
            emitErrorState(R.string.no_internet_connection)
        }
    }

    suspend fun getAppSettings(): Flow<JobState> {
        val function = RepositoryFunction.GET_APP_SETTINGS
        return if (isNetworkAvailable()) {
            tryFetchingAppSettings(function)
        } else {
            emitErrorState(R.string.no_internet_connection)
        }
    }

    suspend fun updateJobFilterPreference(jobFilterPreference: HashMap<String, Serializable>): Flow<JobState> {
        val function = RepositoryFunction.UPDATE_JOB_FILTER_PREFERENCE
        return if (isNetworkAvailable()) {
            tryUpdateJobFilterPreference(jobFilterPreference, function)
        } else {
            emitErrorState(R.string.no_internet_connection)
        }
    }

    /**
     * The factory builds a new JobPagingSource on each refresh or invalidation, and every source
     * reuses the same search request object.
     */
    private fun createPagingFlow(jobSearchRequest: JobSearchRequest): Flow<PagingData<Job>> {
        return Pager(
            config = PagingConfig(
                pageSize = PAGE_SIZE,
                prefetchDistance = PREFETCH_DISTANCE
            ),
            pagingSourceFactory = {
                JobPagingSource(adminRetrofitRequest, jobSearchRequest)
            }
        ).flow
    }

    private fun isNetworkAvailable(): Boolean {
        return BasicUtils.isNetworkAvailable(context)
    }

    private suspend fun tryFetchingCustomFilters(repositoryFunction: RepositoryFunction): Flow<JobState> {
        // CancellationException is rethrown so coroutine cancellation keeps propagating instead of
        // becoming an error state. Every other exception, including transport failures passed
        // through resumeWithException, becomes JobState.Error.
        return try {
            processCustomFilterResponse(repositoryFunction)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            handleCustomFilterException(e)
        }
    }

    private suspend fun tryFetchingAppSettings(repositoryFunction: RepositoryFunction): Flow<JobState> {
        return try {
            processAppSettingsResponse(repositoryFunction)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // The exception's own message is shown when it has one; the generic string is used
            // only when it is null.
            handleCustomFilterException(e)
        }
    }

    private suspend fun tryUpdateJobFilterPreference(
        jobFilterPreference: HashMap<String, Serializable>,
        repositoryFunction: RepositoryFunction
    ): Flow<JobState> {
        return try {
            processUpdateJobFilterPreferenceResponse(jobFilterPreference, repositoryFunction)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            handleCustomFilterException(e)
        }
    }

    private suspend fun processCustomFilterResponse(repositoryFunction: RepositoryFunction): Flow<JobState> {
        val response = fetchCustomFiltersResponse()
        return handleCustomFilterApiResponse(response, repositoryFunction)
    }

    /**
     * This no-argument overload performs the request; the overload taking a nullable
     * AppSettingsResponse only builds the state. The same split applies to
     * processUpdateJobFilterPreferenceResponse.
     */
    private suspend fun processAppSettingsResponse(repositoryFunction: RepositoryFunction): Flow<JobState> {
        val response = fetchAppSettingsResponse()
        return handleAppSettingsApiResponse(response, repositoryFunction)
    }

    private suspend fun processUpdateJobFilterPreferenceResponse(
        jobFilterPreference: HashMap<String, Serializable>,
        repositoryFunction: RepositoryFunction
    ): Flow<JobState> {
        val response = fetchUpdateJobFilterPreferenceResponse(jobFilterPreference)
        return handleUpdateJobFilterPreferenceApiResponse(response, jobFilterPreference, repositoryFunction)
    }

    /**
     * Turns Retrofit's enqueue callback into a suspend call. onResponse resumes normally for every
     * HTTP status, 401 and 500 included, so status handling happens in the caller; only onFailure
     * resumes with an exception. Cancelling the coroutine cancels the Retrofit call.
     */
    private suspend fun fetchCustomFiltersResponse(): Response<CustomFilterResponse> {
        return suspendCancellableCoroutine { continuation ->
            val customFilter = adminRetrofitRequest.api.getCustomFilter("acg")
            customFilter.enqueue(object : Callback<CustomFilterResponse> {
                override fun onResponse(
                    call: Call<CustomFilterResponse>,
                    response: Response<CustomFilterResponse>
                ) {
                    continuation.resume(response)
                }

                override fun onFailure(call: Call<CustomFilterResponse>, t: Throwable) {
                    continuation.resumeWithException(t)
                }
            })
            continuation.invokeOnCancellation {
                customFilter.cancel()
            }
        }
    }

    private suspend fun fetchAppSettingsResponse(): Response<AppSettingsResponse> {
        return suspendCancellableCoroutine { continuation ->
            val appSettings = adminRetrofitRequest.api.getAppSettings("acg", "en")
            appSettings.enqueue(object : Callback<AppSettingsResponse> {
                override fun onResponse(
                    call: Call<AppSettingsResponse>,
                    response: Response<AppSettingsResponse>
                ) {
                    continuation.resume(response)
                }

                override fun onFailure(call: Call<AppSettingsResponse>, t: Throwable) {
                    continuation.resumeWithException(t)
                }
            })
            continuation.invokeOnCancellation {
                appSettings.cancel()
            }
        }
    }

    /**
     * Sends the preference map through the on-demand client. Like the other fetches, any HTTP
     * status returns normally and a transport failure is thrown.
     */
    private suspend fun fetchUpdateJobFilterPreferenceResponse(jobFilterPreference: HashMap<String, Serializable>): Response<SuccessResponse> {
        return suspendCancellableCoroutine { continuation ->
            onDemandRetrofitRequest.api.updateJobFilterPreference(jobFilterPreference).enqueue(object : Callback<SuccessResponse> {
                override fun onResponse(call: Call<SuccessResponse>, response: Response<SuccessResponse>) {
                    continuation.resume(response)
                }

                override fun onFailure(call: Call<SuccessResponse>, t: Throwable) {
                    continuation.resumeWithException(t)
                }
            })
        }
    }

    /**
     * Example: a 401 followed by a successful refresh and a retried 500 goes through the recursive
     * call into the else branch and ends as the generic error. A retried 401 is caught inline, so
     * recursion never goes past one level.
     */
    private suspend fun handleCustomFilterApiResponse(
        response: Response<CustomFilterResponse>,
        repositoryFunction: RepositoryFunction
    ): Flow<JobState> {
        return when (response.code()) {
            HTTP_SUCCESS -> processSuccessfulFilterResponse(response.body(), repositoryFunction)
            HTTP_UNAUTHORIZED -> {
                // After a refresh, the fetch runs once more. Another 401 ends as an error state
                // without a further refresh.
                retryAfterTokenRefresh {
                    val retried = fetchCustomFiltersResponse()
                    if (retried.code() == HTTP_UNAUTHORIZED) emitErrorState(R.string.something_went_wrong)
                    else handleCustomFilterApiResponse(retried, repositoryFunction)
                }
            }
            else -> emitErrorState(R.string.something_went_wrong)
        }
    }

    /**
     * Follows the same 200, 401 and other-status branching as the custom-filter handler. A 200
     * goes to the body-building overload, which never fails.
     */
    private suspend fun handleAppSettingsApiResponse(
        response: Response<AppSettingsResponse>,
        repositoryFunction: RepositoryFunction
    ): Flow<JobState> {
        return when (response.code()) {
            HTTP_SUCCESS -> processAppSettingsResponse(response.body(), repositoryFunction)
            HTTP_UNAUTHORIZED -> {
                retryAfterTokenRefresh {
                    val retried = fetchAppSettingsResponse()
                    if (retried.code() == HTTP_UNAUTHORIZED) emitErrorState(R.string.something_went_wrong)
                    else handleAppSettingsApiResponse(retried, repositoryFunction)
                }
            }
            else -> emitErrorState(R.string.something_went_wrong)
        }
    }

    /**
     * The retry sends the same preference map again, so the server receives an identical update
     * after the refresh.
     */
    private suspend fun handleUpdateJobFilterPreferenceApiResponse(
        response: Response<SuccessResponse>,
        jobFilterPreference: HashMap<String, Serializable>,
        repositoryFunction: RepositoryFunction
    ): Flow<JobState> {
        return when (response.code()) {
            HTTP_SUCCESS -> processUpdateJobFilterPreferenceResponse(response.body(), repositoryFunction)
            HTTP_UNAUTHORIZED -> {
                retryAfterTokenRefresh {
                    val retried = fetchUpdateJobFilterPreferenceResponse(jobFilterPreference)
                    if (retried.code() == HTTP_UNAUTHORIZED) emitErrorState(R.string.something_went_wrong)
                    else handleUpdateJobFilterPreferenceApiResponse(retried, jobFilterPreference, repositoryFunction)
                }
            }
            else -> emitErrorState(R.string.something_went_wrong)
        }
    }

    private fun processSuccessfulFilterResponse(
        responseBody: CustomFilterResponse?,
        repositoryFunction: RepositoryFunction
    ): Flow<JobState> {
        // A 200 alone is not enough: a null body or a false isSuccess flag also becomes the
        // generic error.
        return if (responseBody != null && responseBody.isSuccess) {
            flowOf(
                JobState.Success(
                    customFilters = responseBody.customFilterList,
                    repositoryFunction = repositoryFunction
                )
            )
        } else {
            emitErrorState(R.string.something_went_wrong)
        }
    }

    private fun processAppSettingsResponse(
        responseBody: AppSettingsResponse?,
        repositoryFunction: RepositoryFunction
    ): Flow<JobState> {
        // No success flag is checked here. A null body still yields Success, with a
        // MobileAppSettings whose fields are all null.
        return flowOf(
            JobState.Success(
                mobileAppSettings = MobileAppSettings(
                    dateConfig = responseBody?.dateConfig,
                    jobDescription = responseBody?.jobDescription,
                    displayResumeReminder = responseBody?.isDisplayResumeReminder,
                    requiredResume = responseBody?.isRequiredResume,
                    useApplyLink = responseBody?.isUseApplyLink,
                    requiredProfilePicture = responseBody?.isRequiredProfilePicture,
                    generalJobLink = responseBody?.generalJobLink
                ),
                repositoryFunction = repositoryFunction
            )
        )
    }

    private fun processUpdateJobFilterPreferenceResponse(
        responseBody: SuccessResponse?,
        repositoryFunction: RepositoryFunction
    ): Flow<JobState> {
        // isSuccess is passed through as it is. A null body gives Success with isSuccess null, so
        // consumers must read the flag instead of relying on the state type.
        return flowOf(
            JobState.Success(
                isSuccess = responseBody?.isSuccess,
                repositoryFunction = repositoryFunction
            )
        )
    }

    // Refreshes the access token, then runs the operation again; a failed refresh becomes an error state.
    private suspend fun retryAfterTokenRefresh(operation: suspend () -> Flow<JobState>): Flow<JobState> {
        val tokenResult = refreshAccessToken()
        // This when is an expression, so it must cover every TokenStatus case; a new TokenStatus
        // subtype would need its own branch here.
        return when (tokenResult) {
            is TokenStatus.Success -> operation()
            is TokenStatus.Error -> flowOf(
                JobState.Error(tokenResult.message)
            )
        }
    }

    private suspend fun refreshAccessToken(): TokenStatus {
        // Called only after a 401, with the fixed arguments null and true; the returned status
        // alone decides whether the request is repeated.
        return adminRepository.getToken(null, true)
    }

    /**
     * Used for exceptions from all three one-shot calls, not only the custom-filter call. For
     * example, a transport exception's message text reaches the UI as it is.
     */
    private fun handleCustomFilterException(exception: Exception): Flow<JobState> {
        return flowOf(
            JobState.Error(exception.message ?: getString(R.string.something_went_wrong))
        )
    }

    /**
     * Resolves the resource at call time and wraps it in a single-element flow, so it can be
     * returned directly wherever a Flow<JobState> is expected.
     */
    private fun emitErrorState(messageResId: Int): Flow<JobState> {
        return flowOf(JobState.Error(getString(messageResId)))
    }

    private fun getString(resId: Int): String {
        return context.getString(resId)
    }
}
