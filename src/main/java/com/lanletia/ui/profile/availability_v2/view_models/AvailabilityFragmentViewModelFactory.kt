/*
 * Builds AvailabilityFragmentViewModel with the supplied repository and throws
 * IllegalStateException for any class that type cannot be assigned to.
 */
package com.lanletia.ui.profile.availability_v2.view_models

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.lanletia.ui.profile.availability_v2.data.repository.AvailabilityRepository

class AvailabilityFragmentViewModelFactory(
    private val availabilityRepository: AvailabilityRepository
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts requests for ViewModel supertypes of
        // AvailabilityFragmentViewModel.
        if (modelClass.isAssignableFrom(AvailabilityFragmentViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return AvailabilityFragmentViewModel(availabilityRepository) as T
        }
        error("Unsupported ViewModel class: ${modelClass.name}")
    }
}
