/*
 * Sends a worker's shift actions and fetches time cards with blocking Retrofit calls, so callers
 * must run it off the main thread. handleShiftAction builds the request map and passes it to
 * executeShiftAction, which picks the offer or interest endpoint and, on a 401, refreshes the
 * token and retries once. getTimeCard does the same refresh and retry but throws instead of
 * returning a state. errorState turns an error body into ShiftDetailState.Error for both paths.
 */
package com.lanletia.ui.shift.shift_detail.repository

import com.lanletia.R
import com.lanletia.helpers.BasicUtils
import com.lanletia.models.InterestRequest
import com.lanletia.models.TimeSheetData
import com.lanletia.ui.fragments.rapid_deployment.model.Shift
import com.lanletia.ui.fragments.rapid_deployment.response.ShiftActionResponse
import okhttp3.ResponseBody
import retrofit2.Response
import java.net.HttpURLConnection

class ShiftDetailRepository : BaseRepository() {

    /**
     * Blocking. A job offer (isJobOffer) is accepted with a null status and declined with the
     * reason in status; otherwise interest is shown (status null) or cancelled
     * ("cancel_interest"), for the dates when byDates is given, with the worker's conditions when
     * interestRequest is given.
     */
    fun handleShiftAction(
        isJobOffer: Boolean,
        interestRequest: InterestRequest?,
        status: String?,
        shift: Shift,
        byDates: String?,
        dates: List<String>?,
    ): ShiftDetailState {
        if (!BasicUtils.isNetworkAvailable(context)) {
            return ShiftDetailState.Error(context.getString(R.string.no_internet_connection))
        }
        val body = HashMap<String, Any?>()
        if (isJobOffer) {
            // Accept or decline is decided by whether status is null; for example, status "Too
            // far" sends status "decline" and reason "Too far".
            body["status"] = if (status == null) "accept" else "decline"
            body["reason"] = status
        } else {
            // A null status means showing interest; a given status, such as "cancel_interest", is
            // sent as it is.
            body["status"] = status ?: "interested"
            body["type"] = byDates
            body["conditions"] = interestRequest
        }
        // Dates go into both kinds of request.
        body["dates"] = dates
        return try {
            // canRetry set to true allows one refresh and retry below.
            executeShiftAction(isJobOffer, shift.id, body, true)
        } catch (e: Exception) {
            ShiftDetailState.Error(e.message ?: context.getString(R.string.something_went_wrong))
        }
    }

    private fun executeShiftAction(
        isJobOffer: Boolean,
        shiftId: String,
        body: HashMap<String, Any?>,
        canRetry: Boolean,
    ): ShiftDetailState {
        val api = retrofitRequest.api
        // The same body goes to whichever endpoint matches the action.
        val call = if (isJobOffer) api.respondToShiftOffer(shiftId, body) else api.expressShiftInterest(shiftId, body)
        val response: Response<ShiftActionResponse> = call.execute()
        val data = response.body()
        return when {
            // A 200 without success set to true counts as an error; jobOfferStatus falls back to
            // -1 when it is absent.
            response.code() == HttpURLConnection.HTTP_OK && data?.success == true ->
                ShiftDetailState.Success(data.message, data.jobOfferStatus ?: -1)
            // One token refresh, then the request once more.
            response.code() == HttpURLConnection.HTTP_UNAUTHORIZED && canRetry ->
                when (val refreshStatus = refreshAuthToken()) {
                    is TokenStatus.Success -> executeShiftAction(isJobOffer, shiftId, body, false)
                    is TokenStatus.Error -> ShiftDetailState.Error(refreshStatus.message)
                }
            else -> errorState(response.errorBody())
        }
    }

    /**
     * Blocking: the time card of a timesheet; a failure throws with the message to show.
     */
    fun getTimeCard(timesheetId: String): TimeSheetData {
        if (!BasicUtils.isNetworkAvailable(context)) {
            throw IllegalStateException(context.getString(R.string.no_internet_connection))
        }
        var response = retrofitRequest.api.getTimeCard(timesheetId).execute()
        // Unlike handleShiftAction, a failed refresh or request throws here; the retried response
        // is used whatever its code.
        if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
            val refreshStatus = refreshAuthToken()
            if (refreshStatus is TokenStatus.Error) throw IllegalStateException(refreshStatus.message)
            response = retrofitRequest.api.getTimeCard(timesheetId).execute()
        }
        val timeCard = response.body()?.timeCard
        // A non-200 code and a 200 without a time card both fail.
        if (response.code() != HttpURLConnection.HTTP_OK || timeCard == null) {
            throw IllegalStateException(errorState(response.errorBody()).message)
        }
        return timeCard
    }

    private fun errorState(errorBody: ResponseBody?): ShiftDetailState.Error {
        // A missing error body gives an empty map, so the generic message is used and the error
        // code is null.
        val error = errorBody?.let { retrofitRequest.getErrorMsg(it) } ?: emptyMap()
        return ShiftDetailState.Error(
            error["message"] ?: context.getString(R.string.something_went_wrong),
            error["error_code"]
        )
    }
}
