/*
 * Runs the shift actions of the shift detail screen and publishes their outcome as
 * ShiftDetailState. The screen passes every input to handleShiftAction, and the ViewModel forwards
 * them unchanged to the repository. The repository decides which request to make, and the state it
 * returns is set on shiftDetailState.
 */
package com.lanletia.ui.shift.shift_detail.view_models

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanletia.models.InterestRequest
import com.lanletia.ui.fragments.rapid_deployment.model.Shift
import com.lanletia.ui.shift.shift_detail.repository.ShiftDetailRepository
import com.lanletia.ui.shift.shift_detail.repository.ShiftDetailState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ShiftDetailViewModel(
    private val repository: ShiftDetailRepository,
) : ViewModel() {

    private val _shiftDetailState = MutableLiveData<ShiftDetailState>()
    val shiftDetailState: LiveData<ShiftDetailState> get() = _shiftDetailState

    /**
     * Emits Loading, then the repository's result; the request runs off the main thread.
     */
    fun handleShiftAction(
        isJobOffer: Boolean,
        interestRequest: InterestRequest?,
        status: String?,
        shift: Shift,
        byDates: String?,
        dates: List<String>?,
    ) {
        // This is set synchronously, so the call must come from the main thread. A second call
        // while one is running starts another request, and both results are delivered in the order
        // they complete.
        _shiftDetailState.value = ShiftDetailState.Loading
        viewModelScope.launch {
            // Loading is never returned from here; the assignment happens back on the main
            // dispatcher after withContext.
            _shiftDetailState.value = withContext(Dispatchers.IO) {
                repository.handleShiftAction(isJobOffer, interestRequest, status, shift, byDates, dates)
            }
        }
    }
}
