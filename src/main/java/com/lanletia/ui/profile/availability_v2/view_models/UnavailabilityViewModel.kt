/*
 * Holds each field of an unavailability form in its own StateFlow, written through a matching
 * setter, and getUnavailability snapshots the current values into one Unavailability.
 * isYearlyRepeat is derived from repeatOption and is never set directly. prepareAllDayValues only
 * blanks the time fields. getUnavailability copies whatever is stored, so times set earlier stay
 * in the result unless that method runs first.
 */
package com.lanletia.ui.profile.availability_v2.view_models

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lanletia.ui.profile.availability_v2.data.models.Unavailability

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class UnavailabilityViewModel : ViewModel() {

    private val _startDate = MutableStateFlow("")
    val startDate: StateFlow<String> = _startDate

    private val _startTime = MutableStateFlow("")
    val startTime: StateFlow<String> = _startTime

    private val _endTime = MutableStateFlow("")
    val endTime: StateFlow<String> = _endTime

    private val _gmt = MutableStateFlow("")
    val gmt: StateFlow<String> = _gmt

    /**
     * A new form starts as all-day until setAllDay(false) is called.
     */
    private val _allDay = MutableStateFlow(true)
    val allDay: StateFlow<Boolean> = _allDay

    private val _repeatOption = MutableStateFlow(RepeatOption.NONE)
    val repeatOption: StateFlow<RepeatOption> = _repeatOption

    /**
     * "Never" or "On Date". The "Never" default equals RepeatOption.NONE.value.
     */
    private val _repeatEnd = MutableStateFlow("Never")
    val repeatEnd: StateFlow<String> = _repeatEnd

    private val _repeatEndDate = MutableStateFlow("")
    val repeatEndDate: StateFlow<String> = _repeatEndDate

    private val _selectedDays = MutableStateFlow<List<String>>(emptyList())
    val selectedDays: StateFlow<List<String>> = _selectedDays

    private val _notes = MutableStateFlow("")
    val notes: StateFlow<String> = _notes

    /**
     * Eagerly starts collecting in viewModelScope when the ViewModel is built, so value stays
     * current even with no subscribers. The initial false matches the NONE default.
     */
    val isYearlyRepeat: StateFlow<Boolean> = repeatOption
        .map { it == RepeatOption.YEARLY }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    // ---------------------------------------------------------------
    // SETTERS
    fun setStartDate(date: String) {
        _startDate.value = date
    }

    fun setStartTime(time: String) {
        _startTime.value = time
    }

    fun setEndTime(time: String) {
        _endTime.value = time
    }

    fun setGmt(gmtValue: String) {
        _gmt.value = gmtValue
    }

    fun setAllDay(isAllDay: Boolean) {
        _allDay.value = isAllDay
    }

    fun setRepeatOption(option: RepeatOption) {
        _repeatOption.value = option
    }

    fun setRepeatEnd(end: String) {
        _repeatEnd.value = end
    }

    fun setRepeatEndDate(end: String) {
        _repeatEndDate.value = end
    }

    fun setSelectedDays(days: List<String>) {
        _selectedDays.value = days
    }

    fun setNotes(notes: String) {
        _notes.value = notes
    }

    /** An all-day entry covers the whole day: no start or end time and no GMT offset. */
    fun prepareAllDayValues() {
        // Clearing all three keeps a time or GMT offset from an earlier timed entry out of the
        // next getUnavailability result.
        _startTime.value = ""
        _endTime.value = ""
        _gmt.value = ""
    }

    // Collects everything into the final object
    fun getUnavailability(): Unavailability {
        // isRepeat is true for every option except NONE, and repeatEvery stores the option's
        // value. WEEKLY gives isRepeat true and repeatEvery "Week", while NONE gives false and
        // "Never".
        return Unavailability(
            startDate = this.startDate.value,
            startTime = this.startTime.value,
            endTime = this.endTime.value,
            gmt = this.gmt.value,
            isAllDay = this.allDay.value,
            isRepeat = this.repeatOption.value != RepeatOption.NONE,
            repeatEvery = this.repeatOption.value.value,
            repeatEnd = _repeatEnd.value,
            repeatEndDate = this.repeatEndDate.value,
            days = this.selectedDays.value,
            notes = this.notes.value
        )
    }

    /**
     * display holds the label text, and value holds the word that getUnavailability writes to
     * repeatEvery.
     */
    enum class RepeatOption(val display: String, val value: String) {
        NONE("Doesn't repeat", "Never"),
        DAILY("Daily", "Day"),
        YEARLY("Yearly", "Year"),
        WEEKLY("Weekly", "Week")
    }
}
