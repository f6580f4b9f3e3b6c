/*
 * Holds the dialog's weekly schedule as state flows: a main start/end pair per weekday, extra
 * shift rows per weekday and a free-text note. Each setter replaces the whole map through update,
 * so collectors get a new map on every change. collectAllDayShifts reads the current values and
 * builds DayShift entries only for days with a non-blank time.
 */
package com.lanletia.ui.profile.availability_v2.view_models

import androidx.lifecycle.ViewModel

import com.lanletia.ui.profile.availability_v2.data.models.DayShift
import com.lanletia.ui.profile.availability_v2.data.models.Shift
import com.lanletia.ui.profile.availability_v2.data.models.ShiftTime
import com.lanletia.ui.profile.availability_v2.data.models.WeekDay

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class AvailabilityDialogViewModel : ViewModel() {

    /**
     * Seeded with every weekday mapped to an empty list of extra shifts.
     */
    private val _shifts = MutableStateFlow(
        WeekDay.entries.associateWith { listOf<ShiftTime>() }
    )

    private val _startEndTimes =
        MutableStateFlow(WeekDay.entries.associateWith { Pair("", "") })

    private val _notes = MutableStateFlow("")

    val shifts: StateFlow<Map<WeekDay, List<ShiftTime>>> = _shifts
    val startEndTimes: StateFlow<Map<WeekDay, Pair<String, String>>> = _startEndTimes
    val notes: StateFlow<String> = _notes

    fun setNote(note:String){
        _notes.value = note
    }

    /**
     * Keeps the day's existing end time, or an empty string if the day has no entry.
     */
    fun setDayStartTime(day: WeekDay, start: String) {
        _startEndTimes.update { map ->
            map + (day to (start to (map[day]?.second ?: "")))
        }
    }

    fun setDayEndTime(day: WeekDay, end: String) {
        _startEndTimes.update { map ->
            map + (day to ((map[day]?.first ?: "") to end))
        }
    }

    fun addExtraShift(day: WeekDay) {
        _shifts.update { map ->
            val current = map[day].orEmpty()
            // New rows start blank and are skipped by collectAllDayShifts until a time is filled
            // in.
            map + (day to (current + ShiftTime("", "")))
        }
    }

    fun removeExtraShift(day: WeekDay, shift: ShiftTime) {
        _shifts.update { map ->
            val current = map[day].orEmpty().filter { it != shift }
            map + (day to current)
        }
    }

    fun clearDay(day: WeekDay) {
        _startEndTimes.update { map -> map  + (day to ("" to "")) }
        _shifts.update { map -> map + (day to emptyList()) }
    }

    fun collectAllDayShifts(): List<DayShift> {
        return WeekDay.entries.map { day ->
            val (start, end) = _startEndTimes.value[day] ?: ("" to "")
            val extras = _shifts.value[day].orEmpty()

            val list = mutableListOf<Shift>()
            // The main pair counts if either side is set, so start "09:00" with a blank end still
            // yields a Shift.
            if (start.isNotBlank() || end.isNotBlank()) {
                list.add(Shift(startTime = start, endTime = end))
            }
            list.addAll(
                extras.filter { it.startTime.isNotBlank() || it.endTime.isNotBlank() }
                    .map { Shift(startTime = it.startTime, endTime = it.endTime) }
            )

            // Days left with no times are then dropped from the result.
            DayShift(day = day.key, time = list)
        }.filter { it.time.isNotEmpty() }
    }
}
