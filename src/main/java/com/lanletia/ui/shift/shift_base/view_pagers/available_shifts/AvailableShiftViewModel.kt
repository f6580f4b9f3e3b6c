package com.lanletia.ui.shift.shift_base.view_pagers.available_shifts

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanletia.R
import com.lanletia.helpers.BasicUtils
import com.lanletia.helpers.WebMethods
import com.lanletia.ui.fragments.rapid_deployment.model.Profile
import com.lanletia.ui.fragments.rapid_deployment.model.Shift
import com.lanletia.ui.fragments.rapid_deployment.response.AvailableShiftResponse
import com.lanletia.ui.shift.shift_detail.repository.BaseRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Call
import java.net.HttpURLConnection

/**
 * Pages of the shifts open to the worker (10 a page), for the profile's industry, optionally one
 * day (yyyy-MM-dd); the server applies the worker's saved location filter. Also the worker's own
 * shifts, current or offered, on one page.
 */
class AvailableShiftViewModel : ViewModel() {

    private val repository by lazy { AvailableShiftRepository() }

    private val _availableShiftLiveData = MutableLiveData<List<Shift>>()
    val availableShiftLiveData: LiveData<List<Shift>> get() = _availableShiftLiveData

    private val _totalShiftLiveData = MutableLiveData<Int>()
    val totalShiftLiveData: LiveData<Int> get() = _totalShiftLiveData

    private val _errorMessageLiveData = MutableLiveData<String>()
    val errorMessageLiveData: LiveData<String> get() = _errorMessageLiveData

    /** How many days, from today, the day strip offers. */
    val daysCount = 30

    fun getAvailableShifts(profile: Profile, page: Int, sortBy: String, filteredDay: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.fetchAvailableShifts(profile.industry, page, sortBy, filteredDay)
                .onSuccess {
                    // The total first: the list's observer reads the page count it sets.
                    _totalShiftLiveData.postValue(it.totalShifts)
                    _availableShiftLiveData.postValue(it.shiftList ?: emptyList())
                }
                .onFailure { _errorMessageLiveData.postValue(it.message) }
        }
    }

    /** The worker's current shifts (type "current") or unanswered job offers ("offer"). */
    fun getMyShifts(type: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.fetchMyShifts(type)
                .onSuccess { _availableShiftLiveData.postValue(it.shiftList ?: emptyList()) }
                .onFailure { _errorMessageLiveData.postValue(it.message) }
        }
    }

    private class AvailableShiftRepository : BaseRepository() {

        fun fetchAvailableShifts(industry: String, page: Int, sortBy: String, day: String) =
            fetch { getAvailableShifts(industry, page, sortBy, day.ifEmpty { null }) }

        fun fetchMyShifts(type: String) = fetch { getMyShifts(type) }

        /** Blocking; on a 401 the token is refreshed once and the request made again. */
        private fun fetch(request: WebMethods.() -> Call<AvailableShiftResponse>): Result<AvailableShiftResponse> {
            if (!BasicUtils.isNetworkAvailable(context)) {
                return Result.failure(Exception(context.getString(R.string.no_internet_connection)))
            }
            return try {
                val call = { retrofitRequest.api.request().execute() }
                var response = call()
                if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    val refreshStatus = refreshAuthToken()
                    if (refreshStatus is TokenStatus.Error) return Result.failure(Exception(refreshStatus.message))
                    response = call()
                }
                val body = response.body()
                if (response.code() == HttpURLConnection.HTTP_OK && body?.success == true) {
                    Result.success(body)
                } else {
                    val message = response.errorBody()?.let { retrofitRequest.getErrorMsg(it)["message"] }
                    Result.failure(Exception(message ?: body?.message ?: context.getString(R.string.something_went_wrong)))
                }
            } catch (e: Exception) {
                Result.failure(Exception(e.message ?: context.getString(R.string.something_went_wrong)))
            }
        }
    }
}
