/*
 * Hands out ViewModel factories for the timekeeping screens, each wrapping a repository held once
 * in this singleton object. Every repository is built lazily on first request through Kotlin's
 * default synchronized lazy delegate, so all callers share one instance. Each provide call returns
 * a new factory object, but the repository passed into it is the same one every time.
 */
package com.lanletia.ui.timekeeping_v2

import androidx.lifecycle.ViewModelProvider

import com.lanletia.ui.timekeeping_v2.timesheet.create_timesheet.data.CompanySelectionRepository
import com.lanletia.ui.timekeeping_v2.timesheet.create_timesheet.data.CreateTimesheetRepository
import com.lanletia.ui.timekeeping_v2.timesheet.create_timesheet.viewmodels.CompanySelectionViewModelFactory
import com.lanletia.ui.timekeeping_v2.timesheet.create_timesheet.viewmodels.CreateTimesheetViewModelFactory
import com.lanletia.ui.timekeeping_v2.timesheet.timecard_detail.data.TimeCardRepository
import com.lanletia.ui.timekeeping_v2.timesheet.timecard_detail.viewmodel.TimeCardViewModelFactory
import com.lanletia.ui.timekeeping_v2.timesheet.timesheet_detail.data.TimesheetDetailRepository
import com.lanletia.ui.timekeeping_v2.timesheet.timesheet_detail.viewmodel.TimesheetDetailViewModelFactory
import com.lanletia.ui.timekeeping_v2.timesheet.timesheets.data.repository.TimesheetRepository
import com.lanletia.ui.timekeeping_v2.timesheet.timesheets.viewmodel.TimesheetViewModelFactory

object Injection {

    /**
     * Built on first access only; every later factory reuses this instance, so any state the
     * repository keeps carries over between screens.
     */
    private val timesheetRepository by lazy {
        TimesheetRepository()
    }
    private val timeCardRepository by lazy {
        TimeCardRepository()
    }
    private val timesheetDetailRepository by lazy {
        TimesheetDetailRepository()
    }
    private val companySelectionRepository by lazy {
        CompanySelectionRepository()
    }
    private val createTimesheetRepository by lazy {
        CreateTimesheetRepository()
    }
    /**
     * Reading the lazy property here is what first builds the repository, the first time this
     * method runs.
     */
    fun provideCompanySelectViewModelFactory(): ViewModelProvider.Factory {
        return CompanySelectionViewModelFactory(companySelectionRepository)
    }

    fun provideTimesheetViewModelFactory(): ViewModelProvider.Factory {
        return TimesheetViewModelFactory(timesheetRepository)
    }

    fun provideTimesheetDetailViewModelFactory(): ViewModelProvider.Factory {
        return TimesheetDetailViewModelFactory(timesheetDetailRepository)
    }

    fun provideTimeCardViewModelFactory(): ViewModelProvider.Factory {
        return TimeCardViewModelFactory(timeCardRepository)
    }
    fun provideCreateTimesheetViewModelFactory(): ViewModelProvider.Factory {
        return CreateTimesheetViewModelFactory(createTimesheetRepository)
    }
}
