/*
 * Fetches one timesheet by id from ShiftDetailRepository on the IO dispatcher. It publishes either
 * the TimeSheetData or the exception's message, each on its own LiveData. Both are posted, so
 * observers receive them later on the main thread.
 */
package com.lanletia.ui.shift.view_models

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanletia.models.TimeSheetData
import com.lanletia.ui.shift.shift_detail.repository.ShiftDetailRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The time card of a current shift's timesheet, for opening it in timekeeping.
 */
class ShiftSchedulingViewModel : ViewModel() {

    /**
     * The repository is created inside this ViewModel on first use rather than passed in, since
     * the constructor takes no arguments.
     */
    private val repository by lazy { ShiftDetailRepository() }

    private val _timeCardLiveData = MutableLiveData<TimeSheetData>()
    val timeCardLiveData: LiveData<TimeSheetData> get() = _timeCardLiveData

    private val _errorMessageLiveData = MutableLiveData<String>()
    val errorMessageLiveData: LiveData<String> get() = _errorMessageLiveData

    fun callGetTimeCard(timesheetId: String) {
        // The whole call runs on an IO thread, which is why both results below use postValue.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                _timeCardLiveData.postValue(repository.getTimeCard(timesheetId))
            } catch (e: Exception) {
                // e.message can be null, and then null is what observers of errorMessageLiveData
                // receive.
                _errorMessageLiveData.postValue(e.message)
            }
        }
    }
}
