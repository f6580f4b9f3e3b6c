/*
 * Keeps one LiveData list of shifts per weekday for the availability screen and sends the finished
 * request through the repository. Shift edits call setValue directly, so they belong on the main
 * thread. Submission sets Loading first and then posts the repository's result from an IO
 * coroutine, so observers see Loading before the outcome.
 */
package com.lanletia.ui.profile.availability_v2.view_models

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lanletia.ui.profile.availability_v2.data.models.AvailabilityV2RequestBody
import com.lanletia.ui.profile.availability_v2.data.models.ShiftTime
import com.lanletia.ui.profile.availability_v2.data.models.WeekDay
import com.lanletia.ui.profile.availability_v2.data.repository.AvailabilityRepository
import com.lanletia.ui.profile.availability_v2.data.repository.AvailabilityState

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AvailabilityFragmentViewModel(private val repository: AvailabilityRepository) : ViewModel() {

    /**
     * Each weekday gets its own LiveData seeded with an empty list.
     */
    private val _dayShifts = WeekDay.entries.associateWith { MutableLiveData<List<ShiftTime>>(emptyList()) }
    val dayShifts: Map<WeekDay, LiveData<List<ShiftTime>>> = _dayShifts

    private val _availabilityState = MutableLiveData<AvailabilityState>()
    val availabilityState: LiveData<AvailabilityState> get() = _availabilityState

    // Add Shift
    fun addShift(day: WeekDay, shift: ShiftTime) {
        updateShifts(day) { currentShifts -> currentShifts + shift }
    }

    // Remove Shift
    fun removeShift(day: WeekDay, shift: ShiftTime) {
        // List minus removes only the first element equal to shift.
        updateShifts(day) { currentShifts -> currentShifts - shift }
    }


    // Clear all shifts for a specific weekday
    fun clearShifts(day: WeekDay) {
        _dayShifts[day]?.value = emptyList()
    }

    // Submit availability update
    fun submitAvailabilityUpdate(request: AvailabilityV2RequestBody) {
        setLoadingState()
        viewModelScope.launch(Dispatchers.IO) {
            val result = repository.updateAvailability(request)
            // postValue is used because this runs on an IO thread, where setValue is not allowed.
            _availabilityState.postValue(result)
        }
    }

    // Helper function to update shifts
    private fun updateShifts(day: WeekDay, operation: (List<ShiftTime>) -> List<ShiftTime>) {
        // A null current value is treated as an empty list before the operation runs.
        val currentShifts = _dayShifts[day]?.value.orEmpty()
        _dayShifts[day]?.value = operation(currentShifts)
    }


    // Set loading state
    private fun setLoadingState() {
        _availabilityState.value = AvailabilityState.Loading
    }
}
