/*
 * Loads branch locations into a LiveData state. Loading is set at once on the calling thread. The
 * repository's result replaces it when the call, run on the IO dispatcher, returns.
 */
package com.lanletia.ui.job.contact_us.view_models

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanletia.ui.job.contact_us.repository.ContactUsRepository
import com.lanletia.ui.job.contact_us.repository.ContactUsState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ContactUsViewModel(private val repository: ContactUsRepository) : ViewModel() {
    private val _contactUsState = MutableLiveData<ContactUsState>()
    val contactUsState: LiveData<ContactUsState> = _contactUsState

    fun fetchBranchLocations() {
        _contactUsState.value = ContactUsState.Loading
        viewModelScope.launch {
            // withContext resumes on the main dispatcher, so the value is set on the main thread.
            // If the ViewModel is cleared first, viewModelScope is cancelled and no result is set.
            _contactUsState.value = withContext(Dispatchers.IO) { repository.fetchBranchLocations() }
        }
    }
}
