/*
 * Builds TimesheetViewModel with the given repository for the viewModels delegate. A request for
 * any class that TimesheetViewModel is not assignable to throws IllegalStateException.
 */
package com.lanletia.ui.timekeeping_v2.timesheet.timesheets.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.lanletia.ui.timekeeping_v2.timesheet.timesheets.data.repository.TimesheetRepository

class TimesheetViewModelFactory(val repository: TimesheetRepository) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(TimesheetViewModel::class.java)) {
            return TimesheetViewModel(repository) as T
        }
        throw IllegalStateException("Unsupported ViewModel class: ${modelClass.name}")
    }
}
