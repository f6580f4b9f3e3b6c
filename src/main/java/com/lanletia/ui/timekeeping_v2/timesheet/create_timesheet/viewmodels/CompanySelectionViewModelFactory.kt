/*
 * Creates CompanySelectionViewModel for ViewModelProvider with this factory's repository; any
 * class that CompanySelectionViewModel cannot be assigned to throws IllegalStateException.
 */
package com.lanletia.ui.timekeeping_v2.timesheet.create_timesheet.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.lanletia.ui.timekeeping_v2.timesheet.create_timesheet.data.CompanySelectionRepository

class CompanySelectionViewModelFactory(val repository: CompanySelectionRepository) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // A supertype request such as ViewModel itself also passes and receives a
        // CompanySelectionViewModel, which is why the cast to T holds.
        if (modelClass.isAssignableFrom(CompanySelectionViewModel::class.java)) {
            return CompanySelectionViewModel(repository) as T
        }
        throw IllegalStateException("Unsupported ViewModel class: ${modelClass.name}")
    }
}
