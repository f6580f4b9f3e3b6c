/*
 * Lets ViewModelProvider build ContactUsViewModel with a repository argument; any other requested
 * class throws IllegalArgumentException.
 */
package com.lanletia.ui.job.contact_us.view_models

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.lanletia.ui.job.contact_us.repository.ContactUsRepository

class ContactUsViewModelFactory(private val repository: ContactUsRepository) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(ContactUsViewModel::class.java)) {
            // The unchecked cast holds because isAssignableFrom has just matched the class.
            @Suppress("UNCHECKED_CAST")
            return ContactUsViewModel(repository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
