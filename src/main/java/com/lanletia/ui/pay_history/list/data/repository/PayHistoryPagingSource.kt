/*
 * Loads a user's pay checks page by page for the paging library, calling the server once per page
 * number, with the page size in loadSize. Page numbers match the server's pages only while every
 * load asks for the same size, and the repository sets the initial load size equal to the page
 * size for that reason. When the first page loads, its first check is stored in preferences for
 * the summary card. Failures become LoadResult.Error, and the footer shows the message.
 */
package com.lanletia.ui.pay_history.list.data.repository

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.google.gson.Gson
import com.lanletia.AppController
import com.lanletia.R
import com.lanletia.helpers.BasicUtils
import com.lanletia.helpers.PreferenceHelper
import com.lanletia.helpers.RetrofitRequest
import com.lanletia.models.TokenStatus
import com.lanletia.repositories.base.BaseLanleTiaOnDemandApiV2Repository
import com.lanletia.ui.pay_history.list.data.models.PayHistoryData
import com.lanletia.ui.pay_history.list.data.models.PayHistoryRequest
import com.lanletia.ui.pay_history.list.data.models.PayHistoryResponse
import retrofit2.Response
import retrofit2.awaitResponse

/**
 * Pages of pay checks keyed by 1-based page number. A 401 refreshes the on-demand token and
 * repeats the call once.
 */
class PayHistoryPagingSource(
    private val retrofitRequest: RetrofitRequest,
    private val onDemandRepository: BaseLanleTiaOnDemandApiV2Repository,
    private val request: PayHistoryRequest
) : PagingSource<Int, PayHistoryData>() {

    /**
     * The application context used for the network check, the strings and preferences.
     */
    private val context = AppController.getInstance()
    private val preferenceHelper = PreferenceHelper.getInstance(context)

    companion object {
        private const val FIRST_PAGE = 1
        private const val FIRST_PAY_HISTORY = "first_pay_history"
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, PayHistoryData> {
        // The offline check runs before the try, so no request is made and the error carries a
        // readable message.
        if (!BasicUtils.isNetworkAvailable(context)) {
            return error(context.getString(R.string.no_internet_connection))
        }
        // A null key, on the first load or a refresh with no anchor, starts at page 1.
        val page = params.key ?: FIRST_PAGE
        return try {
            var response = fetch(page, params.loadSize)
            // A 401 renews the token and repeats the call once; a second 401 falls through to the
            // error branch below.
            if (response.code() == 401) {
                when (val tokenStatus = onDemandRepository.refreshAuthToken()) {
                    is TokenStatus.Error -> return error(tokenStatus.message)
                    is TokenStatus.Success -> response = fetch(page, params.loadSize)
                }
            }
            val body = response.body()
            // Both the HTTP status and the body's own success flag must hold.
            if (response.isSuccessful && body?.success == true) {
                // A null data list counts as an empty page.
                val items = body.data.orEmpty()
                // Only page 1 writes the summary, so appending later pages leaves it alone.
                if (page == FIRST_PAGE) saveFirstPayHistory(items.firstOrNull())
                LoadResult.Page(
                    data = items,
                    prevKey = if (page == FIRST_PAGE) null else page - 1,
                    nextKey = if (items.size < params.loadSize) null else page + 1
                )
            } else {
                // The message is taken from the body first, then from the "message" field of the
                // error body, and otherwise the generic text below.
                val message = body?.message
                    ?: response.errorBody()?.let { retrofitRequest.getErrorMsg(it)["message"] }
                error(message ?: context.getString(R.string.something_went_wrong))
            }
        } catch (e: Exception) {
            // Exceptions from the network, parsing or the token refresh keep their original
            // exception.
            LoadResult.Error(e)
        }
    }

    /**
     * The request's userId, the page number and the page size go to the pay history endpoint.
     */
    private suspend fun fetch(page: Int, perPage: Int): Response<PayHistoryResponse> =
        retrofitRequest.api.getPayHistory(request.userId, page, perPage).awaitResponse()

    /** The summary card reads this; with no checks it is removed, and the screen shows none. */
    private fun saveFirstPayHistory(first: PayHistoryData?) {
        preferenceHelper.save(FIRST_PAY_HISTORY, first?.let { Gson().toJson(it) })
    }

    private fun error(message: String) = LoadResult.Error<Int, PayHistoryData>(Exception(message))

    override fun getRefreshKey(state: PagingState<Int, PayHistoryData>): Int? =
        state.anchorPosition?.let { anchor ->
            val page = state.closestPageToPosition(anchor)
            // The page under the anchor reloads itself: prevKey 2 gives 3, page 1 (prevKey null)
            // gives nextKey 2 minus 1, and a lone last page gives null, which restarts at page 1.
            page?.prevKey?.plus(1) ?: page?.nextKey?.minus(1)
        }
}
