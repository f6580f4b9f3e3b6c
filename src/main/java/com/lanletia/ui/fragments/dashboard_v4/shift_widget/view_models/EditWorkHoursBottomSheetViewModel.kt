/*
 * Holds the edits made to one shift's time card and sends them through the repository.
 * initTempCard seeds a working copy of the card and a queue of per-item updates.
 * addOrUpdateTimeItem then replaces or appends queue entries as times are picked, and
 * inputTimeChecker first moves end times that fall before their start onto the next day.
 * saveTimeCard either deletes the first break or sends the whole queue. Each request sets
 * workHoursState to Loading before the repository's result is posted from the IO dispatcher, and
 * the break and work totals are recomputed into LiveData strings when asked.
 */
package com.lanletia.ui.fragments.dashboard_v4.shift_widget.view_models

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lanletia.helpers.BasicUtils
import com.lanletia.helpers.Commons
import com.lanletia.models.Break
import com.lanletia.models.TimeCard
import com.lanletia.models.TimeIn
import com.lanletia.models.TimeOut
import com.lanletia.ui.fragments.dashboard_v4.shift_widget.repository.EditWorkHoursBottomSheetRepository
import com.lanletia.ui.fragments.dashboard_v4.shift_widget.repository.WorkHoursState
import com.lanletia.ui.fragments.dashboard_v4.viewmodels.ShiftWidgetViewModel
import com.lanletia.ui.fragments.rapid_deployment.model.Shift
import com.lanletia.ui.timesheet.presenter.request_bodies.BodyCoordinate
import com.lanletia.ui.timesheet.presenter.request_bodies.BodyUpdateTimeCard
import com.lanletia.ui.timesheet.presenter.request_bodies.SyncDeletedTimeCardsBody
import com.lanletia.ui.timesheet.presenter.request_bodies.SyncTimeCardsBody

import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EditWorkHoursBottomSheetViewModel(
    private val repository: EditWorkHoursBottomSheetRepository
) : ViewModel() {

    companion object {
        private const val TAG = "EditWorkHoursBottomShee"
    }

    /**
     * Whether the card being edited has a removable break; initTempCard sets it from the shift
     * card, and saveTimeCard treats false, while the shift card still has a first break with a
     * break-in, as a request to delete that break.
     */
    var isShowRemoveBreakTime: Boolean = false

    /**
     * Set to Loading on the calling thread before each request, then to the repository's result
     * via postValue from the IO dispatcher.
     */
    private val _workHoursState = MutableLiveData<WorkHoursState>()
    val workHoursState: LiveData<WorkHoursState>
        get() = _workHoursState

    /**
     * Queue of per-item edits sent as the body of SyncTimeCardsBody; entries are matched by their
     * type string, which equals the TimeCardType name, and each uses item index 0.
     */
    val timeCardList = mutableListOf<BodyUpdateTimeCard>()
    private val _totalWorkHours = MutableLiveData<String?>()
    val totalWorkHours: LiveData<String?>
        get() = _totalWorkHours

    private val _totalBreakHours = MutableLiveData<String>()
    val totalBreakHours: LiveData<String>
        get() = _totalBreakHours

    /**
     * Working copy of the card: its own TimeIn and TimeOut holding the shift card's times and,
     * when there is a break, the shift card's first Break object itself rather than a copy, so
     * changes to that break are seen by both cards.
     */
    val tempTimeCard = TimeCard()
    fun initTempCard(shiftTimeCard: TimeCard){
        tempTimeCard.timeIn = TimeIn()
        tempTimeCard.timeIn.time = shiftTimeCard.timeIn.time
        tempTimeCard.timeOut = TimeOut()
        tempTimeCard.timeOut.time = shiftTimeCard.timeOut.time

        // Appends without clearing the queue first; the resulting order is time_in, then break_out
        // and break_in when the first break has a break-in, then time_out.
        timeCardList.add(
            BodyUpdateTimeCard(
                id = shiftTimeCard.id,
                type = "time_in",
                timeItemIndex = 0,
                newValue = shiftTimeCard.timeIn.time,
                coordinate = shiftTimeCard.timeIn.coordinate
            )
        )
        if (shiftTimeCard.breaks?.isNotEmpty() == true && shiftTimeCard.breaks.first().breakIn != null) {
            tempTimeCard.breaks = mutableListOf()
            tempTimeCard.breaks.add(shiftTimeCard.breaks.first())
            shiftTimeCard.breaks?.firstOrNull().let { breakEntry ->
                if (breakEntry != null) {

                    // A missing break time is queued as 0 rather than left out.
                    val breakOutUpdate = BodyUpdateTimeCard(
                        id = shiftTimeCard.id,
                        type = "break_out",
                        timeItemIndex = 0,
                        newValue = breakEntry.breakOut?.time ?: 0,
                        coordinate = breakEntry.breakOut?.coordinate
                    )

                    val breakInUpdate = BodyUpdateTimeCard(
                        id = shiftTimeCard.id,
                        type = "break_in",
                        timeItemIndex = 0,
                        newValue = breakEntry.breakIn?.time ?: 0,
                        coordinate = breakEntry.breakIn?.coordinate
                    )

                    timeCardList.add(breakOutUpdate)
                    timeCardList.add(breakInUpdate)

                } else {
                    Log.d(TAG, "initTempCard: No break found")
                }
            }
        }
        timeCardList.add(
            BodyUpdateTimeCard(
                id = shiftTimeCard.id,
                type = "time_out",
                timeItemIndex = 0,
                newValue = shiftTimeCard.timeOut.time,
                coordinate = shiftTimeCard.timeOut.coordinate
            )
        )
        isShowRemoveBreakTime = if (shiftTimeCard.breaks?.isNotEmpty() == true && shiftTimeCard.breaks.first().breakIn != null) {
            true
        } else {
            false
        }
    }

    fun addOrUpdateTimeItem(
        shift: Shift,
        time: Long,
        coordinate: BodyCoordinate?,
        timeCardType: ShiftWidgetViewModel.TimeCardType
    ) {
        // The id comes from shift.todayTimeCard, not from the card passed to initTempCard.
        val item = BodyUpdateTimeCard(
            id = shift.todayTimeCard.id,
            type = timeCardType.name,
            timeItemIndex = 0,
            newValue = time,
            coordinate = coordinate
        )

        // Replaces the first queued entry of the same type, or appends at the end; for example, a
        // picked time_out overwrites the time_out queued by initTempCard in place, while a
        // break_out picked for a card with no break is appended after time_out.
        var indexToUpdate = -1 // Track the index if the item is found

        // Use iterator to find the index
        val iterator = timeCardList.iterator()
        var i=0
        while (iterator.hasNext()) {
            val existingItem = iterator.next()
            if (existingItem.type == timeCardType.name) {
                indexToUpdate = i
                break
            }
            i++
        }

        if (indexToUpdate != -1) {
            // Update the existing item at the found index
            timeCardList[indexToUpdate] = item
        } else {
            // Add the item if it doesn't exist
            timeCardList.add(item)
        }
    }

    fun saveTimeCard(shiftTimeCard: TimeCard) {
        // Deletion path: only the break_out and break_in at break index 0 are removed, and the
        // queued time edits in timeCardList are not sent by this call.
        if (!isShowRemoveBreakTime && shiftTimeCard.breaks?.isNotEmpty() == true && shiftTimeCard.breaks.first().breakIn!=null) {
            removeBreakTime(shiftTimeCard)
        } else {
            val body = SyncTimeCardsBody()
            body.body = timeCardList
            updateTimeCard(body)
        }
    }

    fun removeBreakTimeToTimeCardList() {
        // Removes the queued break edits so a later save sends only time_in and time_out, and the
        // temporary break, so a successful save does not copy it back onto the shift's card.
        timeCardList.removeAll{
            it.type == "break_out" || it.type == "break_in"
        }
        // With breaks null, formatBreakTime returns 00:00 for the break total.
        tempTimeCard.breaks = null
        calculateTotalBreakHours(tempTimeCard)
        calculateTotalWorkHours(tempTimeCard)
        val itr=timeCardList.iterator()
        while (itr.hasNext()){
            Log.d(TAG, "type:" + itr.next().type)
        }
    }

    fun clearBreakTime(shiftTimeCard: TimeCard) {
        tempTimeCard.breaks = null
        // Nulling the shift card's breaks also makes a later saveTimeCard with this card skip the
        // deletion path and send timeCardList instead.
        shiftTimeCard.breaks = null
        calculateTotalBreakHours(shiftTimeCard)
    }

    private fun removeBreakTime(shiftTimeCard: TimeCard) {
        // Each map names one break entry to delete by timecard id, type and break index, all as
        // strings.
        val body1 = HashMap<String, String>()
        val body4 = HashMap<String, String>()
        body1["timecard_id"] = shiftTimeCard.id
        body1["type"] = "break_out"
        body1["break_index"] = "0"
        body4["timecard_id"] = shiftTimeCard.id
        body4["type"] = "break_in"
        body4["break_index"] = "0"
        val list: MutableList<HashMap<String, String>> = mutableListOf(body1, body4)

        SyncDeletedTimeCardsBody().apply {
            this.body = list
            // Loading is set synchronously before the launch, so observers see it before the
            // result posted from the background.
            _workHoursState.value = WorkHoursState.Loading
            viewModelScope.launch(Dispatchers.IO) {
                _workHoursState.postValue(repository.removeBreakTime(this@apply))
            }
        }
    }

    fun calculateTotalBreakHours(timeCard: TimeCard) {
        // Calculate total break hours
        _totalBreakHours.value = formatBreakTime(timeCard)
    }

    fun calculateTotalWorkHours(timeCard: TimeCard) {
        // Calculate total work hours
        _totalWorkHours.value = BasicUtils.totalHoursCalculator(timeCard)
    }

    private fun updateTimeCard(body: SyncTimeCardsBody) {
        _workHoursState.value = WorkHoursState.Loading
        viewModelScope.launch(Dispatchers.IO) {
            _workHoursState.postValue(repository.updateTimeCard(body))
        }
    }

    private fun formatBreakTime(timeCard: TimeCard): String {
        // Any missing piece (no breaks, no first entry, or a null break-out or break-in time)
        // yields 00:00.
        val breaks = timeCard.breaks ?: return "00:00"
        val breakEntry = breaks.firstOrNull() ?: return "00:00"
        val breakOut = breakEntry.breakOut?.time ?: return "00:00"
        val breakIn = breakEntry.breakIn?.time ?: return "00:00"
        Log.d(TAG, "BREAK OUT: "+Commons.millisToFullDateTimeWithSec(breakOut))
        Log.d(TAG, "BREAK IN: "+Commons.millisToFullDateTimeWithSec(breakIn))
        // Both ends pass through roundOffMillis before subtracting, so the total reflects the
        // rounded times.
        var breakDuration = roundOffMillis(breakIn) - roundOffMillis(breakOut)

        // A break-in earlier than the break-out is taken to be on the next day: break-out 23:30
        // and break-in 00:15 give a negative span, and adding a day to the break-in yields 45
        // minutes, shown as 00:45.
        if (breakDuration < 0) {
            // If breakDuration is negative, calculate duration with breakIn adjusted by +1 day
            breakDuration = roundOffMillis(add1DayToDate(breakIn)) - roundOffMillis(breakOut)
        }
        // Truncating division: 5,400,000 ms is 1 hour, and 90 - 60 = 30 minutes, giving 01:30;
        // leftover seconds are dropped.
        val hours = TimeUnit.MILLISECONDS.toHours(breakDuration)
        // Calculate remaining minutes
        val minutes = TimeUnit.MILLISECONDS.toMinutes(breakDuration) - TimeUnit.HOURS.toMinutes(hours)
        return String.format(Locale.getDefault(), "%02d:%02d", hours, minutes)
    }

    /**
     * Returns the time to store for a picked time: time_in and break_out pass through unchanged,
     * while time_out and break_in move to the next day when they fall before their start. Only the
     * shifted results go through roundOffMillis.
     */
    fun inputTimeChecker(timeCard:TimeCard,millis: Long, breakInstance: Break?, timeCardType: ShiftWidgetViewModel.TimeCardType):Long{
        Log.d(TAG, "inputTimeChecker: ")
        return when(timeCardType){
            ShiftWidgetViewModel.TimeCardType.time_in -> millis
            ShiftWidgetViewModel.TimeCardType.time_out ->  {
                // Throws if the card has no time-in. For example, time-in 22:00 and a picked 06:00
                // on the same date give a negative diff, so 06:00 of the following day is
                // returned.
                val timeIn=timeCard.timeIn.time!!
                val diff = millis-timeIn
                Log.d(TAG, "diff:$diff ")

                return if(diff<0) {
                    // add 1 day logic
                    val timeOut=tempTimeCard.timeOut.time!!
                    Log.d(TAG, "Adding 1 day to timeout:" +
                            Commons.millisToFullDateTimeWithSec(add1DayToDate(timeOut))+ " ")
                    add1DayToDate(millis)
                }else{
                    millis
                }
            }
            ShiftWidgetViewModel.TimeCardType.break_out -> millis
            ShiftWidgetViewModel.TimeCardType.break_in -> {
                // Without a break instance or its break-out time, the picked time is returned
                // unchanged.
                breakInstance?.breakOut?.time?.let { breakOut ->
                    val diff = millis - breakOut

                    Log.d(TAG, "BREAKIN: Adding 1 day to break in:" +
                            Commons.millisToFullDateTimeWithSec(add1DayToDate(millis))+ " ")
                    if (diff < 0) {
                        add1DayToDate(millis)
                    } else millis
                }?:millis
            }
        }
    }

    /**
     * Joda's plusDays keeps the local clock time in the default zone, so across a daylight-saving
     * change the shift is 23 or 25 hours rather than 24.
     */
    private fun add1DayToDate(millis: Long): Long {
        val date = Date(millis)
        val addedDate = org.joda.time.DateTime(date).plusDays(1)
        return roundOffMillis(addedDate.millis)
    }

    fun roundOffMillis(millis: Long): Long {
        return BasicUtils.formatTime(millis)
    }

}
