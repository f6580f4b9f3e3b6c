/*
 * Creates ProfileViewModel for ViewModelProvider, giving it the single repository this factory
 * holds; any unrelated class makes create throw IllegalStateException.
 */
package com.lanletia.ui.shift.shift_detail.view_models

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.lanletia.ui.shift.shift_detail.repository.ProfileRepository

class ProfileViewModelFactory(
    private val profileRepository: ProfileRepository
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The check also accepts a request for a supertype such as ViewModel itself, which then
        // receives a ProfileViewModel.
        if (modelClass.isAssignableFrom(ProfileViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return ProfileViewModel(profileRepository) as T
        }
        throw IllegalStateException("Unsupported ViewModel class: ${modelClass.name}")
    }
}
