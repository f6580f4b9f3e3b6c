/*
 * Acts as a hand-written service locator. One process-wide object keeps one lazily created
 * repository per screen area and hands out ViewModelProvider.Factory instances that wrap it. Each
 * provide call builds a fresh factory, but every factory for the same area gets the same
 * repository instance. Any state a repository holds is therefore shared by all view models made
 * through it for the life of the process. No call order is needed, because a repository is
 * constructed the first time its provider runs.
 */
package com.lanletia.helpers

import androidx.lifecycle.ViewModelProvider
import com.lanletia.ui.career_resources.data.repository.CareerResourcesRepository
import com.lanletia.ui.career_resources.view_models.CareerResourcesViewModelFactory
import com.lanletia.ui.fragments.dashboard_v4.shift_widget.repository.EditWorkHoursBottomSheetRepository
import com.lanletia.ui.fragments.dashboard_v4.shift_widget.view_models.EditWorkHoursViewModelFactory
import com.lanletia.ui.job.job_detail.data.repository.JobDetailRepository
import com.lanletia.ui.job.job_detail.view_models.JobDetailViewModelFactory
import com.lanletia.ui.pay_history.list.data.repository.PayHistoryListRepository
import com.lanletia.ui.pay_history.list.view_models.PayHistoryListViewModelFactory
import com.lanletia.ui.profile.availability_v2.data.repository.AvailabilityRepository
import com.lanletia.ui.profile.availability_v2.view_models.AvailabilityFragmentViewModelFactory
import com.lanletia.ui.referral.data.repository.ReferAFriendRepository
import com.lanletia.ui.referral.view_models.ReferAFriendViewModelFactory
import com.lanletia.ui.shift.shift_base.view_pagers.available_shifts.data.AvailableShiftsRepository
import com.lanletia.ui.shift.shift_base.view_pagers.available_shifts.view_models.AvailableShiftsViewModelFactory
import com.lanletia.ui.shift.shift_detail.repository.ProfileRepository
import com.lanletia.ui.shift.shift_detail.repository.ShiftDetailRepository
import com.lanletia.ui.shift.shift_detail.view_models.ProfileViewModelFactory
import com.lanletia.ui.shift.shift_detail.view_models.ShiftDetailViewModelFactory

object Injection {

    /**
     * Kotlin's lazy uses synchronized initialization by default, so concurrent first calls still
     * construct only one repository; the same holds for each lazy field below.
     */
    private val editWorkHoursRepository by lazy {
        EditWorkHoursBottomSheetRepository()
    }

    /**
     * Returns the factory typed as the generic interface, so callers pass it to ViewModelProvider
     * without depending on the concrete factory class.
     */
    fun provideEditWorkHoursViewModelFactory(): ViewModelProvider.Factory {
        return EditWorkHoursViewModelFactory(editWorkHoursRepository)
    }

    private val profileRepository by lazy {
        ProfileRepository()
    }

    fun provideProfileViewModelFactory(): ViewModelProvider.Factory {
        return ProfileViewModelFactory(profileRepository)
    }

    private val shiftDetailRepository by lazy {
        ShiftDetailRepository()
    }

    fun provideShiftDetailViewModelFactory(): ViewModelProvider.Factory {
        return ShiftDetailViewModelFactory(shiftDetailRepository)
    }

    private val payHistoryListRepository by lazy {
        PayHistoryListRepository()
    }

    fun providePayHistoryListViewModelFactory(): ViewModelProvider.Factory {
        return PayHistoryListViewModelFactory(payHistoryListRepository)
    }

    private val availabilityRepository by lazy {
        AvailabilityRepository()
    }

    /**
     * The provider name and the factory class name differ here (Availability versus
     * AvailabilityFragment), which matters when searching for where these view models are built.
     */
    fun provideAvailabilityViewModelFactory(): ViewModelProvider.Factory {
        return AvailabilityFragmentViewModelFactory(availabilityRepository)
    }

    private val referAFriendRepository by lazy {
        ReferAFriendRepository()
    }

    fun provideReferAFriendViewModelFactory(): ViewModelProvider.Factory {
        return ReferAFriendViewModelFactory(referAFriendRepository)
    }

    private val careerResourcesRepository by lazy {
        CareerResourcesRepository()
    }

    fun provideCareerResourcesViewModelFactory(): ViewModelProvider.Factory {
        return CareerResourcesViewModelFactory(careerResourcesRepository)
    }

    private val jobDetailRepository by lazy {
        JobDetailRepository()
    }

    fun provideJobDetailViewModelFactory(): ViewModelProvider.Factory {
        return JobDetailViewModelFactory(jobDetailRepository)
    }

    /**
     * Once created, a repository stays referenced by this object for the rest of the process; no
     * member here clears or replaces it.
     */
    private val availableShiftsRepository by lazy {
        AvailableShiftsRepository()
    }

    fun provideAvailableShiftsViewModelFactory(): ViewModelProvider.Factory {
        return AvailableShiftsViewModelFactory(availableShiftsRepository)
    }
}
