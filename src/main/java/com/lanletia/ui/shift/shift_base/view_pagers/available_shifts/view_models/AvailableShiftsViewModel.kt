/*
 * Keeps the job filter for the available shifts screen and publishes it as LiveData UiState.
 * Location input only replaces the stored filter, while radius selection and clearing change it in
 * place and then send it through the repository. A send publishes a loading state at once, calls
 * the repository on the IO dispatcher, then posts success or error.
 */
package com.lanletia.ui.shift.shift_base.view_pagers.available_shifts.view_models

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lanletia.models.JobFilterPreference
import com.lanletia.ui.shift.shift_base.view_pagers.available_shifts.data.AvailableShiftsRepository
import com.lanletia.ui.shift.shift_base.view_pagers.available_shifts.data.AvailableShiftsState

import java.io.Serializable

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AvailableShiftsViewModel(
    private val repository: AvailableShiftsRepository,
) : ViewModel() {

    // ----- UI State -----
    data class UiState(
        val filter: JobFilterPreference,
        val hasValidFilter: Boolean,
        val loading: Boolean,
        val errorMessage: String?
    ) {
        /**
         * success builds the same values as the two-argument idle; these factories differ only in
         * the loading flag and whether an error message is carried.
         */
        companion object {
            fun idle() = UiState(
                filter = JobFilterPreference(),
                hasValidFilter = false,
                loading = false,
                errorMessage = null
            )

            fun idle(f: JobFilterPreference, valid: Boolean) = UiState(
                filter = f,
                hasValidFilter = valid,
                loading = false,
                errorMessage = null
            )

            fun loading(f: JobFilterPreference, valid: Boolean) = UiState(
                filter = f,
                hasValidFilter = valid,
                loading = true,
                errorMessage = null
            )

            fun success(f: JobFilterPreference, valid: Boolean) = UiState(
                filter = f,
                hasValidFilter = valid,
                loading = false,
                errorMessage = null
            )

            fun error(f: JobFilterPreference, valid: Boolean, msg: String?) = UiState(
                filter = f,
                hasValidFilter = valid,
                loading = false,
                errorMessage = msg
            )
        }
    }

    /**
     * Starts idle with a default filter and hasValidFilter false, so observers get a value even
     * before init runs.
     */
    private val _state = MutableLiveData(UiState.idle())
    /**
     * Working filter shared by every handler; radius and clear handlers mutate this object in
     * place, and it is read again when a request finishes.
     */
    private var currentFilter: JobFilterPreference = JobFilterPreference()

    fun init(initial: JobFilterPreference?) {
        currentFilter = initial ?: JobFilterPreference()
        emitCurrent()
    }

    // 接收輸入的位置結果
    fun onLocationEntered(updated: JobFilterPreference) {
        // Stores the caller's object itself, so later radius or clear calls mutate that same
        // instance; nothing is emitted here, so observers keep the previous state until the next
        // emit.
        currentFilter = updated
        // 只更新本地 filter，不打 API
    }

    // 選擇半徑時呼叫
    fun onRadiusSelected(radius: Int, unit: String) {
        currentFilter.radius = radius
        currentFilter.radiusFormat = unit
        updateRemoteFilter()
    }

    // 清除時可以呼叫
    fun onClearLocation() {
        currentFilter.address = ""
        currentFilter.latitude = ""
        currentFilter.longitude = ""
        currentFilter.radius = 0
        currentFilter.radiusFormat = ""
        updateRemoteFilter()
    }

    private fun updateRemoteFilter() {
        val f = currentFilter
        // The loading state is set synchronously, before the request starts.
        _state.value = UiState.loading(f, isValid(f))
        val body = HashMap<String, Serializable>()
        body["company_id"] = "acg"
        // A copy of the filter goes into the body, so a change made on the main thread while
        // the request is sent does not reach it.
        body["job_filter_preference"] = f.copy()
        viewModelScope.launch {
            val res = withContext(Dispatchers.IO) {
                repository.updateRemoteJobFilterPreference(body)
            }
            when (res) {
                is AvailableShiftsState.Success -> {
                    // Reads currentFilter at completion, so if onLocationEntered replaced it
                    // during the request, the new filter is reported rather than the one that was
                    // sent.
                    _state.postValue(UiState.success(currentFilter, isValid(currentFilter)))
                }

                else -> {
                    _state.postValue(
                        UiState.error(
                            currentFilter,
                            isValid(currentFilter),
                            (res as AvailableShiftsState.Error).message
                        )
                    )
                }
            }
        }
    }

    private fun emitCurrent() {
        val f = currentFilter
        _state.value = UiState.idle(f, isValid(f))
    }

    /**
     * Example: address "12 Main St" with radius 5 gives true; radius 0, or a null or
     * whitespace-only address, gives false.
     */
    private fun isValid(f: JobFilterPreference?): Boolean {
        return f != null
                && !f.address.isNullOrBlank()
                && f.radius > 0
    }

    val state: LiveData<UiState> get() = _state
}
