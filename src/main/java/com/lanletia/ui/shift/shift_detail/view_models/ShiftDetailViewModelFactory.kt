/*
 * Supplies ShiftDetailViewModel to ViewModelProvider with this factory's repository; a request for
 * any unrelated class throws IllegalStateException.
 */
package com.lanletia.ui.shift.shift_detail.view_models

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.lanletia.ui.shift.shift_detail.repository.ShiftDetailRepository

class ShiftDetailViewModelFactory(
    private val shiftDetailRepository: ShiftDetailRepository
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // ShiftDetailViewModel or any of its supertypes passes this check, and the unchecked cast
        // holds because the created object is of that class.
        if (modelClass.isAssignableFrom(ShiftDetailViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return ShiftDetailViewModel(shiftDetailRepository) as T
        }
        throw IllegalStateException("Unsupported ViewModel class: ${modelClass.name}")
    }
}
