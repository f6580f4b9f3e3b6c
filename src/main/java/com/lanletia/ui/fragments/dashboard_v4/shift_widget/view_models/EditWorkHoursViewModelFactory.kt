/*
 * Builds EditWorkHoursBottomSheetViewModel with the given repository when a ViewModelProvider asks
 * for it.
 */
package com.lanletia.ui.fragments.dashboard_v4.shift_widget.view_models

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.lanletia.ui.fragments.dashboard_v4.shift_widget.repository.EditWorkHoursBottomSheetRepository

class EditWorkHoursViewModelFactory(private val repository: EditWorkHoursBottomSheetRepository) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a supertype such as ViewModel itself; any other class
        // throws IllegalStateException.
        if (modelClass.isAssignableFrom(EditWorkHoursBottomSheetViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return EditWorkHoursBottomSheetViewModel(repository) as T
        }
        throw IllegalStateException("Unsupported ViewModel class: ${modelClass.name}")
    }
}
