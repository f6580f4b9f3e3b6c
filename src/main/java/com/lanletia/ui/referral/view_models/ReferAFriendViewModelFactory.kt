/*
 * Builds ReferAFriendViewModel with the given repository for a ViewModelProvider; any other
 * requested class gets an IllegalArgumentException.
 */
package com.lanletia.ui.referral.view_models

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.lanletia.ui.referral.data.repository.ReferAFriendRepository

class ReferAFriendViewModelFactory(private val repository: ReferAFriendRepository) : ViewModelProvider.Factory {
    /**
     * The cast holds because the class check below passed first.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(ReferAFriendViewModel::class.java)) {
            return ReferAFriendViewModel(repository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
