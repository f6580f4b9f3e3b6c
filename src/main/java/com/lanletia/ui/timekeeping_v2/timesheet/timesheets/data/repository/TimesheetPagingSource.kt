/*
 * Loads one user's timesheets for a status from the admin API, page by page, for the Paging
 * library. load picks the page number, handleAPIResponse suspends until Retrofit's callback
 * answers, and processSuccessfulResponse turns the reply into a page or an error. Paging only
 * moves forward: no page has a previous key, and an empty reply ends the list.
 */
package com.lanletia.ui.timekeeping_v2.timesheet.timesheets.data.repository

import android.content.Context
import android.util.Log

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.lanletia.AppController
import com.lanletia.R
import com.lanletia.helpers.DateUtils
import com.lanletia.helpers.RetrofitRequest
import com.lanletia.models.TimeSheetData
import com.lanletia.ui.timesheet.presenter.response.TimeSheetResponse

import java.io.IOException

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.suspendCancellableCoroutine

import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

class TimesheetPagingSource(
    private val retrofitRequest: RetrofitRequest,
    private val userId: String,
    private val status: String
) : PagingSource<Int, TimeSheetData>() {

    private val context: Context = AppController.getInstance()

    override fun getRefreshKey(state: PagingState<Int, TimeSheetData>): Int? {
        // Because prevKey is always null, this gives nextKey minus one, which is the anchor page's
        // own number. An anchor loaded as page 3 has nextKey 4, so refresh restarts at 3. On the
        // last page both keys are null, so refresh begins at page 1.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.let { anchorPage ->
                anchorPage.prevKey?.plus(1) ?: anchorPage.nextKey?.minus(1)
            }
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, TimeSheetData> {
        return try {
            Log.d("ts_page_number", "params key:${params.key}")
            // A null key means the first load, and pages count from 1.
            val page = params.key ?: 1
            Log.d("ts_page_number", "page:${page}")
            val response = handleAPIResponse(page)
            processSuccessfulResponse(response, page)
        } catch (exception: IOException) {
            // Throwables of other types from onFailure are not caught here and propagate out of
            // load.
            createErrorResult(exception.message ?: context.getString(R.string.something_went_wrong))
        } catch (exception: HttpException) {
            createErrorResult(exception.message ?: context.getString(R.string.something_went_wrong))
        }
    }

    private suspend fun handleAPIResponse(pageNumber: Int): Response<TimeSheetResponse> {
        // Sends 10 and today's date as yyyyMMdd along with the user, page and status.
        return suspendCancellableCoroutine { continuation ->
            val call: Call<TimeSheetResponse> = retrofitRequest.api.getTimeSheets(
                userId, pageNumber, 10, status,
                DateUtils.getCurrentDateWithOptionalFormat("yyyyMMdd")
            )
            // Bridges the Retrofit callback into the suspended coroutine
            call.enqueue(object : Callback<TimeSheetResponse> {
                override fun onResponse(
                    call: Call<TimeSheetResponse>,
                    response: Response<TimeSheetResponse>
                ) {
                    continuation.resume(response)
                }

                override fun onFailure(call: Call<TimeSheetResponse>, t: Throwable) {
                    continuation.resumeWithException(t)
                }
            })
            // Cancelling the coroutine also cancels the HTTP call that is still in flight.
            continuation.invokeOnCancellation {
                call.cancel()
            }
        }
    }

    private fun processSuccessfulResponse(
        response: Response<TimeSheetResponse>,
        page: Int
    ): LoadResult<Int, TimeSheetData> {
        if (response.isSuccessful) {
            // A missing body or data list counts as empty, which gives a null next key and ends
            // paging.
            val timeSheets = response.body()?.data ?: emptyList()
            val nextKey = calculateNextKey(timeSheets, page)

            Log.d("ts_page_number", "timesheets count: ${timeSheets.size} page:${nextKey}")
            return LoadResult.Page(data = timeSheets, prevKey = null, nextKey = nextKey)
        } else {
            // Every non-2xx reply maps to this one message, and the status code and error body are
            // not read.
            val errorMessage =
                context.getString(R.string.something_went_wrong)
            return createErrorResult(errorMessage)
        }
    }

    private fun calculatePreviousKey(page: Int): Int? {
        return if (page == 1) null else page - 1
    }

    private fun calculateNextKey(timesheet: List<TimeSheetData>, page: Int): Int? {
        // Page 2 with results gives 3, while an empty page gives null.
        return if (timesheet.isEmpty()) null else page + 1
    }

    private fun createErrorResult(errorMessage: String): LoadResult.Error<Int, TimeSheetData> {
        return LoadResult.Error(Exception(errorMessage))
    }
}
