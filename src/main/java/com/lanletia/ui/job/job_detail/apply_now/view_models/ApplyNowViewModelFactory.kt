/*
 * Builds an ApplyNowViewModel from the two repositories passed in plus the AppController instance,
 * and throws for any other ViewModel class requested.
 */
package com.lanletia.ui.job.job_detail.apply_now.view_models

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.lanletia.AppController
import com.lanletia.ui.job.job_detail.apply_now.repository.ApplyNowRepository
import com.lanletia.ui.shift.shift_detail.repository.ProfileRepository

class ApplyNowViewModelFactory(
    private val applyNowRepository: ApplyNowRepository,
    private val profileRepository: ProfileRepository
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a supertype of ApplyNowViewModel, such as ViewModel
        // itself, so those requests get an ApplyNowViewModel too.
        if (modelClass.isAssignableFrom(ApplyNowViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return ApplyNowViewModel(applyNowRepository, profileRepository, AppController.getInstance()) as T
        }
        throw IllegalStateException("Unsupported ViewModel class: ${modelClass.name}")
    }
}
