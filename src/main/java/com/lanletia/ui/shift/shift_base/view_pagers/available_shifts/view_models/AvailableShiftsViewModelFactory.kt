/*
 * Builds AvailableShiftsViewModel instances around one shared repository for ViewModelProvider.
 */
package com.lanletia.ui.shift.shift_base.view_pagers.available_shifts.view_models

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.lanletia.ui.shift.shift_base.view_pagers.available_shifts.data.AvailableShiftsRepository

class AvailableShiftsViewModelFactory(
    private val availableShiftsRepository: AvailableShiftsRepository
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a request for a supertype such as ViewModel itself; any
        // unrelated class falls through to the IllegalStateException.
        if (modelClass.isAssignableFrom(AvailableShiftsViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return AvailableShiftsViewModel(availableShiftsRepository) as T
        }
        throw IllegalStateException("Unsupported ViewModel class: ${modelClass.name}")
    }
}
