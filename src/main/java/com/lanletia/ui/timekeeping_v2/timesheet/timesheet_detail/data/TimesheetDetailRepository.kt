/*
 * Runs three timesheet-detail actions against the admin API (add a time card, delete a time card,
 * submit a timesheet) and turns each outcome into a TimesheetDetailState. Each public method
 * records its action in repositoryFunction and then goes through performNetworkOperation, which
 * checks connectivity and turns thrown exceptions into Error. The API-call methods run the
 * Retrofit call and pass its status code to handleAPIResponse. On 200 that method parses the body;
 * on 401 it refreshes the admin token and repeats the same call once. repositoryFunction and the
 * retry flag are instance state, so overlapping calls on one instance share them.
 */
package com.lanletia.ui.timekeeping_v2.timesheet.timesheet_detail.data

import com.lanletia.AppController
import com.lanletia.R
import com.lanletia.helpers.BasicUtils
import com.lanletia.helpers.PreferenceHelper
import com.lanletia.helpers.RetrofitRequest
import com.lanletia.models.SuccessResponse
import com.lanletia.models.TimeSheetData
import com.lanletia.models.TokenStatus
import com.lanletia.repositories.base.BaseLanleTiaAdminRepository
import com.lanletia.repositories.factory.DefaultRepositoryFactory
import com.lanletia.ui.timesheet.presenter.response.AddTimeCardResponse
import com.lanletia.ui.timesheet.presenter.response.TimeSheetSubmissionResponse
import kotlin.coroutines.cancellation.CancellationException

class TimesheetDetailRepository {
    private val preferenceHelper = PreferenceHelper.getInstance(AppController.getInstance())
    private val context = AppController.getInstance()
    private val repositoryFactory = DefaultRepositoryFactory(context, preferenceHelper)

    private val adminRepository: BaseLanleTiaAdminRepository = repositoryFactory.createAdminRepository()
    private val adminRetrofitRequest: RetrofitRequest = repositoryFactory.getAdminRetrofitRequest()

    /**
     * Each public method sets this before its network call, and the parse methods copy it into
     * Success. Reading it before any public method has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var repositoryFunction: RepositoryFunction

    /**
     * True only while a repeated call after a token refresh is running, so a second 401 inside
     * that repeat returns Error instead of refreshing again.
     */
    private var isRetryingAfterRefresh = false

    /**
     * Success carries a timeCardId only for the add-time-card parse; the delete and submit parses
     * set it to null.
     */
    sealed class TimesheetDetailState {
        data class Success(
            var timeCardId: String?,
            var message: String?,
            var repositoryFunction: RepositoryFunction
        ) : TimesheetDetailState()

        data class Error(val message: String) : TimesheetDetailState()
        data class Loading(var repositoryFunction: RepositoryFunction) : TimesheetDetailState()
    }

    enum class RepositoryFunction {
        ADD_TIME_CARD,
        DELETE_TIME_CARD,
        SUBMIT_TIMESHEET
    }

    suspend fun addTimeCard(timeSheetId: String, date: Long): TimesheetDetailState {
        repositoryFunction = RepositoryFunction.ADD_TIME_CARD
        return performNetworkOperation {
            addTimeCardAPICall(timeSheetId, date)
        }
    }

    suspend fun deleteTimeCard(timeCardId: String): TimesheetDetailState {
        repositoryFunction = RepositoryFunction.DELETE_TIME_CARD
        return performNetworkOperation {
            deleteTimeCardAPICall(timeCardId)
        }
    }

    /**
     * A missing timesheet_user_id returns Error before the connectivity check and without any
     * request. repositoryFunction has already been set to SUBMIT_TIMESHEET by then.
     */
    suspend fun submitTimesheet(timesheet: TimeSheetData, comment: String): TimesheetDetailState {
        repositoryFunction = RepositoryFunction.SUBMIT_TIMESHEET
        val timeSheetUserId = preferenceHelper.getString("timesheet_user_id")
            ?: return TimesheetDetailState.Error("Timesheet User Id not found")

        return performNetworkOperation {
            submitTimesheetAPICall(timesheet, timeSheetUserId, comment)
        }
    }

    /**
     * A 401 refreshes the token and calls this method again once; a second 401 returns an Error.
     */
    internal suspend fun addTimeCardAPICall(timeSheetId: String, date: Long): TimesheetDetailState {
        val paramMap = HashMap<String, Any>()
        paramMap["timesheet_id"] = timeSheetId
        // The epoch-style Long is sent as its decimal string, for example 1700000000000 becomes
        // "1700000000000".
        paramMap["date"] = date.toString()

        // Call.execute() blocks the current thread until the response arrives. Exceptions thrown
        // here, such as IO failures, are caught by performNetworkOperation.
        val response = adminRetrofitRequest.api.addTimeCard(paramMap).execute()
        return handleAPIResponse(
            responseCode = response.code(),
            successHandler = { parseSuccessResponse(response.body()) },
            retryHandler = { retryWithAdminTokenRefresh { addTimeCardAPICall(timeSheetId, date) } }
        )
    }

    internal suspend fun submitTimesheetAPICall(
        timesheet: TimeSheetData,
        userId: String,
        comment: String
    ): TimesheetDetailState {
        val paramMap = HashMap<String, Any>()
        paramMap["comment"] = comment
        paramMap["location_id"] = timesheet.locationId
        paramMap["user_id"] = userId
        paramMap["timesheet_id"] = timesheet.id
        // The status is always sent as the fixed value "submitted"; the caller cannot change it.
        paramMap["status"] = "submitted"

        val response = adminRetrofitRequest.api.submitTimeSheet(paramMap).execute()
        return handleAPIResponse(
            responseCode = response.code(),
            successHandler = { parseSubmitTimesheetSuccessResponse(response.body()) },
            retryHandler = { retryWithAdminTokenRefresh { submitTimesheetAPICall(timesheet, userId, comment) } }
        )
    }

    internal suspend fun deleteTimeCardAPICall(timeCardId: String): TimesheetDetailState {
        val response = adminRetrofitRequest.api.deleteTimeCard(timeCardId).execute()
        return handleAPIResponse(
            responseCode = response.code(),
            successHandler = { parseSuccessResponse(response.body()) },
            retryHandler = { retryWithAdminTokenRefresh { deleteTimeCardAPICall(timeCardId) } }
        )
    }

    /**
     * Trace: the first 401 finds the flag false, so a token is fetched. On TokenStatus.Success the
     * flag is set and the call is repeated. If that call gets a 401 again, it lands here with the
     * flag true and returns Error. The finally block clears the flag even when the repeated call
     * throws.
     */
    private suspend fun retryWithAdminTokenRefresh(retryOperation: suspend () -> TimesheetDetailState): TimesheetDetailState {
        if (isRetryingAfterRefresh) {
            return TimesheetDetailState.Error(context.getString(R.string.something_went_wrong))
        }
        return when (val tokenStatus = adminRepository.getToken(null, true)) {
            is TokenStatus.Success -> {
                isRetryingAfterRefresh = true
                try {
                    retryOperation()
                } finally {
                    isRetryingAfterRefresh = false
                }
            }
            is TokenStatus.Error -> TimesheetDetailState.Error(tokenStatus.message)
        }
    }

    /**
     * CancellationException is rethrown so that coroutine cancellation still propagates. Any other
     * exception becomes Error with its message, or with the generic string when the message is
     * null.
     */
    private suspend fun performNetworkOperation(operation: suspend () -> TimesheetDetailState): TimesheetDetailState {
        if (!isNetworkAvailable()) {
            return TimesheetDetailState.Error(context.getString(R.string.no_internet_connection))
        }
        return try {
            operation()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            TimesheetDetailState.Error(e.message ?: context.getString(R.string.something_went_wrong))
        }
    }

    private fun isNetworkAvailable(): Boolean {
        return BasicUtils.isNetworkAvailable(context)
    }

    /**
     * A null body, or success other than true, gives Error with the server message if there is
     * one. On success, timeCardId stays null.
     */
    private fun parseSubmitTimesheetSuccessResponse(response: TimeSheetSubmissionResponse?): TimesheetDetailState {
        return if (response?.success == true) {
            TimesheetDetailState.Success(
                timeCardId = null,
                message = response.message,
                repositoryFunction
            )
        } else {
            TimesheetDetailState.Error(
                response?.message ?: context.getString(R.string.something_went_wrong)
            )
        }
    }

    private fun parseSuccessResponse(response: SuccessResponse?): TimesheetDetailState {
        return if (response?.isSuccess == true) {
            TimesheetDetailState.Success(
                timeCardId = null,
                message = response.message,
                repositoryFunction
            )
        } else {
            TimesheetDetailState.Error(
                response?.message ?: context.getString(R.string.something_went_wrong)
            )
        }
    }

    /**
     * This is the only parse method that passes a server-supplied timeCardId into Success.
     */
    private fun parseSuccessResponse(response: AddTimeCardResponse?): TimesheetDetailState {
        return if (response?.success == true) {
            TimesheetDetailState.Success(
                timeCardId = response.timeCardId,
                message = response.message,
                repositoryFunction
            )
        } else {
            TimesheetDetailState.Error(
                response?.message ?: context.getString(R.string.something_went_wrong)
            )
        }
    }

    // A 401 means the admin token expired, so the retry handler refreshes it and repeats the call
    private suspend fun handleAPIResponse(
        responseCode: Int,
        successHandler: () -> TimesheetDetailState,
        retryHandler: suspend () -> TimesheetDetailState
    ): TimesheetDetailState {
        // Any code other than 200 or 401, for example 404 or 500, becomes Error with fixed text,
        // and the body is not read.
        return when (responseCode) {
            200 -> successHandler()
            401 -> retryHandler()
            else -> TimesheetDetailState.Error("Something went wrong")
        }
    }
}
