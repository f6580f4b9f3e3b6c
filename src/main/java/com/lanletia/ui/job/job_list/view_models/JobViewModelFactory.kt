/*
 * Builds JobViewModel from the two repositories it was given, for use with a ViewModelProvider; a
 * request for any other class throws.
 */
package com.lanletia.ui.job.job_list.view_models

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.lanletia.ui.job.job_list.data.repository.JobRepository
import com.lanletia.ui.shift.shift_detail.repository.ProfileRepository

class JobViewModelFactory(
    private val jobRepository: JobRepository,
    private val profileRepository: ProfileRepository
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The check passes for JobViewModel and for any supertype of it, and the cast below relies
        // on it.
        if (modelClass.isAssignableFrom(JobViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return JobViewModel(jobRepository, profileRepository) as T
        }
        // Reached for any unrelated class, so a wrong factory fails at once.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
