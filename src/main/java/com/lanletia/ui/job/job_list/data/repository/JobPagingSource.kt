/*
 * Loads 1-based pages of jobs for the Paging library by sending a shared search request with its
 * page number set for each load. load checks connectivity, fetchJobList calls the API through a
 * suspend wrapper around Retrofit's callback, and handleApiResponse turns the reply into a Page or
 * an Error. Each mapped job gets the date config from preferences, is marked applied when a stored
 * applied record matches its id, and is written to the local database. The reported total job
 * count is saved to preferences on every successful page.
 */
package com.lanletia.ui.job.job_list.data.repository

import android.content.Context

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.lanletia.AppController
import com.lanletia.R
import com.lanletia.helpers.BasicUtils
import com.lanletia.helpers.PreferenceHelper
import com.lanletia.helpers.RetrofitRequest
import com.lanletia.models.Job
import com.lanletia.models.JobAlert
import com.lanletia.models.JobApplied
import com.lanletia.ui.fragments.alerts_matches.presenter.JobAlertResponse
import com.lanletia.ui.job.job_list.data.models.JobSearchRequest

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.suspendCancellableCoroutine

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class JobPagingSource(
    private val retrofitRequest: RetrofitRequest,
    private val jobSearchRequest: JobSearchRequest
) : PagingSource<Int, Job>() {

    /**
     * The application instance supplies strings, preferences and the connectivity check.
     */
    private val context: Context = AppController.getInstance()
    private val preferenceHelper = PreferenceHelper.getInstance(context)

    companion object {
        private const val DEFAULT_PAGE = 1
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Job> {
        // The first load has no key, so it starts at page 1.
        val page = params.key ?: DEFAULT_PAGE

        return if (isNetworkAvailable()) {
            fetchJobList(page)
        } else {
            // When offline, no request is made and the page fails with the no-connection message.
            createErrorResult(context.getString(R.string.no_internet_connection))
        }
    }

    private suspend fun fetchJobList(page: Int): LoadResult<Int, Job> {
        return try {
            val response = fetchJobsFromApi(page)
            handleApiResponse(response, page)
        } catch (exception: Exception) {
            // Failures delivered through onFailure arrive here as thrown exceptions.
            LoadResult.Error(exception)
        }
    }

    private suspend fun fetchJobsFromApi(page: Int): retrofit2.Response<JobAlertResponse> {
        // This mutates the request object held by this source, so the page number must be set
        // before each call.
        jobSearchRequest.currentPage = page
        return searchJobsAsync(jobSearchRequest)
    }

    private fun handleApiResponse(
        response: retrofit2.Response<JobAlertResponse>,
        page: Int
    ): LoadResult<Int, Job> {
        // Both a 2xx status and a body whose success is true are required; a null success counts
        // as failure.
        return if (response.isSuccessful && response.body()?.success == true) {
            processSuccessfulResponse(response.body(), page)
        } else {
            val errorMessage = response.body()?.message
                ?: context.getString(R.string.something_went_wrong)
            createErrorResult(errorMessage)
        }
    }

    private fun processSuccessfulResponse(
        response: JobAlertResponse?,
        page: Int
    ): LoadResult.Page<Int, Job> {
        // A null body or null jobs list yields an empty page, which also ends paging.
        val jobs = mapToJobList(response?.jobs ?: emptyList())
        val totalJobs = response?.totalJobs ?: 0
        // The total overwrites the saved count before the page is returned.
        saveTotalJobCount(totalJobs)

        return LoadResult.Page(
            data = jobs,
            prevKey = calculatePreviousKey(page),
            nextKey = calculateNextKey(jobs, page)
        )
    }

    private fun mapToJobList(jobAlerts: List<JobAlert?>): List<Job> {
        // The applied list is read once per page and reused for every job on it.
        val jobAppliedList = AppController.getInstance().dbAccess.jobApplied
        val jobDateConfig = preferenceHelper.getString("job_list_date_config")

        // Null entries in the API list are dropped.
        return jobAlerts.mapNotNull { jobAlert ->
            jobAlert?.let { createJobFromAlert(it, jobAppliedList, jobDateConfig) }
        }
    }

    private fun createJobFromAlert(
        jobAlert: JobAlert,
        jobAppliedList: List<JobApplied>?,
        jobDateConfig: String?
    ): Job {
        val job = Job(jobAlert).apply {
            dateConfig = jobDateConfig
        }

        // The job is marked applied before it is stored, so the saved copy carries the applied
        // flag and date.
        markAsAppliedIfNeeded(job, jobAppliedList)
        storeJobInDatabase(job)

        return job
    }

    private fun markAsAppliedIfNeeded(job: Job, jobAppliedList: List<JobApplied>?) {
        jobAppliedList?.find { it.jobId == job.id }?.let { jobApplied ->
            job.jobApplied = "true"
            job.dateApplied = jobApplied.applyDate
        }
    }

    private fun storeJobInDatabase(job: Job) {
        AppController.getInstance().dbAccess.storeJobs(job)
    }

    private fun saveTotalJobCount(totalJobs: Int) {
        preferenceHelper.save("total_job_count", totalJobs)
    }

    /**
     * onResponse resumes even for non-2xx replies, leaving status handling to handleApiResponse.
     */
    private suspend fun searchJobsAsync(jobSearchRequest: JobSearchRequest): retrofit2.Response<JobAlertResponse> =
        suspendCancellableCoroutine { continuation ->
            val call = retrofitRequest.api.searchJobs2(jobSearchRequest)

            call.enqueue(object : Callback<JobAlertResponse> {
                override fun onResponse(call: Call<JobAlertResponse>, response: Response<JobAlertResponse>) {
                    continuation.resume(response)
                }

                override fun onFailure(call: Call<JobAlertResponse>, t: Throwable) {
                    continuation.resumeWithException(t)
                }
            })

            // Cancelling the coroutine also cancels the HTTP call.
            continuation.invokeOnCancellation {
                call.cancel()
            }
        }

    private fun isNetworkAvailable() = BasicUtils.isNetworkAvailable(context)

    private fun createErrorResult(errorMessage: String) =
        LoadResult.Error<Int, Job>(Exception(errorMessage))

    /**
     * Page 1 has no previous key; page 3 gives 2.
     */
    private fun calculatePreviousKey(page: Int) = if (page == DEFAULT_PAGE) null else page - 1

    /**
     * Paging stops only when a page comes back empty; totalJobs is not used to find the end.
     */
    private fun calculateNextKey(jobs: List<Job>, page: Int) =
        if (jobs.isEmpty()) null else page + 1

    /**
     * Rebuilds the key of the page nearest the anchor: prevKey 2 gives page 3, and on page 1
     * (prevKey null, nextKey 2) it gives 1.
     */
    override fun getRefreshKey(state: PagingState<Int, Job>): Int? =
        state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
}
