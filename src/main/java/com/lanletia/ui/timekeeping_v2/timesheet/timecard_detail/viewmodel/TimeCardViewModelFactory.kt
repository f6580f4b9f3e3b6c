/*
 * Creates TimeCardViewModel instances around the given repository for a ViewModelProvider and
 * throws IllegalStateException for any other requested class.
 */
package com.lanletia.ui.timekeeping_v2.timesheet.timecard_detail.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.lanletia.ui.timekeeping_v2.timesheet.timecard_detail.data.TimeCardRepository

class TimeCardViewModelFactory(val repository: TimeCardRepository) :
    ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        when {
            // isAssignableFrom also matches requests for a supertype such as ViewModel itself.
            modelClass.isAssignableFrom(TimeCardViewModel::class.java) -> {
                return TimeCardViewModel(repository) as T
            }

            else -> throw IllegalStateException("Unsupported ViewModel class: ${modelClass.name}")
        }
    }
}
