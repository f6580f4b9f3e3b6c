/*
 * Sends time card updates and break-time deletions to the API and turns each outcome into a
 * WorkHoursState. Each public method first checks connectivity and then runs a blocking request. A
 * 200 is read from the response body. A 401 triggers a token refresh from the base class followed
 * by one retry, and any other status or exception becomes an error. Calls must therefore be made
 * off the main thread.
 */
package com.lanletia.ui.fragments.dashboard_v4.shift_widget.repository

import com.lanletia.R
import com.lanletia.helpers.BasicUtils
import com.lanletia.ui.timesheet.presenter.request_bodies.SyncDeletedTimeCardsBody
import com.lanletia.ui.timesheet.presenter.request_bodies.SyncTimeCardsBody
import com.lanletia.ui.timesheet.presenter.response.UpdateTimeCardResponse
import java.io.InterruptedIOException

class EditWorkHoursBottomSheetRepository: BaseLanleTiaAdminRepository()
{

    /**
     * Returns Error without touching the network when no connection is reported; otherwise every
     * failure is returned as Error rather than thrown.
     */
    fun updateTimeCard(body: SyncTimeCardsBody): WorkHoursState
    {
        return if (isNetworkAvailable()) {
            performTimeCardUpdate(body)
        } else {
            WorkHoursState.Error(context.getString(R.string.no_internet_connection))
        }
    }

    fun removeBreakTime(body: SyncDeletedTimeCardsBody): WorkHoursState
    {
        return if (isNetworkAvailable()) {
            performDeleteBreakTime(body)
        } else {
            WorkHoursState.Error(context.getString(R.string.no_internet_connection))
        }
    }

    private fun isNetworkAvailable(): Boolean
    {
        return BasicUtils.isNetworkAvailable(context)
    }

    private fun performTimeCardUpdate(body: SyncTimeCardsBody): WorkHoursState
    {
        return try {
            executeUpdateRequest(body)
        } catch (e: Exception) {
            handleUpdateException(e)
        }
    }

    private fun performDeleteBreakTime(body: SyncDeletedTimeCardsBody): WorkHoursState
    {
        return try {
            executeDeleteBreakTimeRequest(body)
        } catch (e: Exception) {
            handleUpdateException(e)
        }
    }

    private fun executeUpdateRequest(body: SyncTimeCardsBody): WorkHoursState
    {
        val response = retrofitRequest.api.syncInsertUpdateTimeCards(body).execute()

        // Only 200 counts as success; other 2xx codes such as 201 fall to the generic error
        // branch.
        return when (response.code()) {
            200 -> processSuccessfulResponse(response.body(), isRemoveBreakTime = false)
            // Exceptions thrown by the retry inside this branch are still caught by
            // performTimeCardUpdate.
            401 -> handleTokenExpirationAndRetry(body)
            else -> WorkHoursState.Error(context.getString(R.string.something_went_wrong))
        }
    }

    private fun executeDeleteBreakTimeRequest(body: SyncDeletedTimeCardsBody): WorkHoursState
    {
        val response = retrofitRequest.api.syncDeletedTimeCards(body).execute()

        return when (response.code()) {
            200 -> processSuccessfulResponse(response.body(), isRemoveBreakTime = true)
            401 -> handleTokenExpirationAndRetry(body)
            else -> WorkHoursState.Error(context.getString(R.string.something_went_wrong))
        }
    }

    /**
     * Shared by both operations; InterruptedIOException covers timeouts, which get a dedicated
     * timeout message instead of the raw exception text.
     */
    private fun handleUpdateException(exception: Exception): WorkHoursState
    {
        val message = when (exception) {
            is InterruptedIOException -> context.getString(R.string.submit_request_timeout_error_msg)
            else -> exception.message ?: context.getString(R.string.something_went_wrong)
        }

        return WorkHoursState.Error(message)
    }

    private fun processSuccessfulResponse(
        response: UpdateTimeCardResponse?,
        isRemoveBreakTime: Boolean
    ): WorkHoursState
    {
        // A 200 reply whose body is null or whose success is not true is still an Error, carrying
        // the server's message when there is one.
        return if (response?.success == true) {
            WorkHoursState.Success(
                message = response.message,
                isRemoveBreakTime = isRemoveBreakTime
            )
        } else {
            val errorMessage = response?.message ?: context.getString(R.string.something_went_wrong)
            WorkHoursState.Error(errorMessage)
        }
    }

    /**
     * Retries exactly once after a refreshed token. A second 401 or any other non-200 code yields
     * the generic error. A refresh failure returns its own message, which is the failed string
     * resource once the shared failure limit has been reached.
     */
    private fun handleTokenExpirationAndRetry(body: SyncTimeCardsBody): WorkHoursState
    {
        return when (val tokenStatus = getToken(null, true)) {
            is TokenStatus.Success -> {
                val response = retrofitRequest.api.syncInsertUpdateTimeCards(body).execute()
                if (response.code() == 200) processSuccessfulResponse(response.body(), isRemoveBreakTime = false)
                else WorkHoursState.Error(context.getString(R.string.something_went_wrong))
            }
            is TokenStatus.Error -> WorkHoursState.Error(tokenStatus.message)
        }
    }

    /**
     * Same refresh and single retry as the time card overload, but it uses the delete call and
     * sets isRemoveBreakTime to true.
     */
    private fun handleTokenExpirationAndRetry(body: SyncDeletedTimeCardsBody): WorkHoursState
    {
        return when (val tokenStatus = getToken(null, true)) {
            is TokenStatus.Success -> {
                val response = retrofitRequest.api.syncDeletedTimeCards(body).execute()
                if (response.code() == 200) processSuccessfulResponse(response.body(), isRemoveBreakTime = true)
                else WorkHoursState.Error(context.getString(R.string.something_went_wrong))
            }
            is TokenStatus.Error -> WorkHoursState.Error(tokenStatus.message)
        }
    }

}
