/*
 * Loads the worker's profile through the repository and publishes it as ProfileState.
 * loadUserProfile first sets Loading, then runs fetchProfile on the IO dispatcher. It then sets
 * whatever state fetchProfile returns, so observers see Loading followed by one result per call.
 */
package com.lanletia.ui.shift.shift_detail.view_models

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanletia.ui.shift.shift_detail.repository.ProfileRepository
import com.lanletia.ui.shift.shift_detail.repository.ProfileState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The worker's profile from the server (not the one stored on the device).
 */
class ProfileViewModel(
    private val repository: ProfileRepository,
) : ViewModel() {

    private val _profileLiveData = MutableLiveData<ProfileState>()
    val profileLiveData: LiveData<ProfileState> get() = _profileLiveData

    fun loadUserProfile() {
        _profileLiveData.value = ProfileState.Loading
        viewModelScope.launch {
            // withContext resumes on viewModelScope's main dispatcher, so value can be set
            // directly here. The launch is cancelled when the ViewModel is cleared.
            _profileLiveData.value = withContext(Dispatchers.IO) { repository.fetchProfile() }
        }
    }
}
