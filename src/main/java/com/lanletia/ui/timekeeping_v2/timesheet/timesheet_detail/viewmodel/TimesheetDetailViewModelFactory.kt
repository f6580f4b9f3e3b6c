/*
 * Creates TimesheetDetailViewModel for ViewModelProvider with this factory's repository; any class
 * that TimesheetDetailViewModel cannot be assigned to throws IllegalStateException.
 */
package com.lanletia.ui.timekeeping_v2.timesheet.timesheet_detail.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.lanletia.ui.timekeeping_v2.timesheet.timesheet_detail.data.TimesheetDetailRepository

class TimesheetDetailViewModelFactory(val repository: TimesheetDetailRepository) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // A supertype request such as ViewModel itself also passes and receives a
        // TimesheetDetailViewModel, which keeps the cast to T valid.
        if (modelClass.isAssignableFrom(TimesheetDetailViewModel::class.java)) {
            return TimesheetDetailViewModel(repository) as T
        }
        throw IllegalStateException("Unsupported ViewModel class: ${modelClass.name}")
    }
}
