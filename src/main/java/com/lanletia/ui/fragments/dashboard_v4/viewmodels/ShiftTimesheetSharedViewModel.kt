package com.lanletia.ui.fragments.dashboard_v4.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lanletia.models.TimeCard

/**
 * Hands a saved time card from the edit-work-hours sheet to the other screens of its activity.
 */
class ShiftTimesheetSharedViewModel : ViewModel() {

    private val _timeCard = MutableLiveData<TimeCard>()
    val timeCard: LiveData<TimeCard> get() = _timeCard

    fun setTimeCard(timeCard: TimeCard) {
        _timeCard.value = timeCard
    }
}
