package com.lanletia.ui.job

import androidx.lifecycle.ViewModelProvider
import com.lanletia.ui.job.contact_us.repository.ContactUsRepository
import com.lanletia.ui.job.contact_us.view_models.ContactUsViewModelFactory
import com.lanletia.ui.job.job_detail.apply_now.repository.ApplyNowRepository
import com.lanletia.ui.shift.shift_detail.repository.ProfileRepository
import com.lanletia.ui.job.job_detail.apply_now.view_models.ApplyNowViewModelFactory
import com.lanletia.ui.job.job_list.data.repository.JobRepository
import com.lanletia.ui.job.job_list.view_models.JobViewModelFactory

/**
 * Simple Injection class to provide dependencies to ViewModels
 * Uses lazy initialization so dependencies are only created when needed
 * Uses ViewModelProvider.Factory to create the ViewModels
 */
object Injection {
    
    // Initialize dependencies lazily - only when first accessed
    private val jobRepository by lazy { JobRepository() }
    /**
     * Both repositories are created once on first access and then shared by every factory this
     * object returns.
     */
    private val applyNowRepository by lazy { ApplyNowRepository() }
    private val contactUsRepository by lazy { ContactUsRepository() }
    
    /**
     * Provides a ViewModelProvider.Factory for JobViewModel
     * @return ViewModelProvider.Factory configured with JobRepository and ProfileRepository
     */
    fun provideViewModelFactory(): ViewModelProvider.Factory {
        // A new ProfileRepository is built on each call, while the JobRepository instance is the
        // same across calls.
        return JobViewModelFactory(
            jobRepository = jobRepository,
            profileRepository = ProfileRepository()
        )
    }
    
    /**
     * Provides a ViewModelProvider.Factory for ApplyNowViewModel
     * @return ViewModelProvider.Factory configured with ApplyNowRepository and ProfileRepository
     */
    fun provideApplyNowViewModelFactory(): ViewModelProvider.Factory {
        // Also builds a fresh ProfileRepository per call; only ApplyNowRepository is shared.
        return ApplyNowViewModelFactory(
            applyNowRepository = applyNowRepository,
            profileRepository = ProfileRepository()
        )
    }
    
    /**
     * Provides a ViewModelProvider.Factory for ContactUsViewModel
     * @return ViewModelProvider.Factory configured with ContactUsRepository
     */
    fun provideContactUsViewModelFactory(): ViewModelProvider.Factory {
        return ContactUsViewModelFactory(
            repository = contactUsRepository
        )
    }
}
