package com.lanletia.ui.timekeeping_v2.timesheet.timesheets.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.lanletia.AppController
import com.lanletia.helpers.PreferenceHelper
import com.lanletia.models.TimeSheetData
import com.lanletia.ui.timekeeping_v2.timesheet.timesheets.data.repository.TimesheetRepository
import kotlinx.coroutines.flow.Flow

class TimesheetViewModel(private val repository: TimesheetRepository) : ViewModel() {

    /**
     * The user's timesheets of one status ("pending" or "approved"), page by page. The user is
     * saved as the timesheet user that creating and submitting a timesheet send.
     */
    fun getTimeSheets(userId: String, status: String): Flow<PagingData<TimeSheetData>> {
        PreferenceHelper.getInstance(AppController.getInstance()).save("timesheet_user_id", userId)
        return repository.getTimeSheets(userId, status).cachedIn(viewModelScope)
    }
}
