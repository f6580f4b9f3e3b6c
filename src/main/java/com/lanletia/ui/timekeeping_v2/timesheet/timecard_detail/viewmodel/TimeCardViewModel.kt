/*
 * Keeps the editable state of one time card on a detail screen and publishes its work and break
 * totals and its submit result through LiveData. The working TimeCard model and the clock-in,
 * clock-out and break strings are kept in step: each updateTimeCard writes both the string and the
 * model's millisecond time on the card's date, then recomputes both totals. validateTimeCard
 * checks the required times in a fixed order and builds one request entry for each time. It then
 * has the repository submit them on an IO coroutine, setting Loading first and posting the
 * repository's result afterwards. timeCard and timeSheetData are lateinit, so they must be
 * assigned before any method or isEnableTimeCardEdit uses them, and only the card's first break is
 * ever read or written.
 */
package com.lanletia.ui.timekeeping_v2.timesheet.timecard_detail.viewmodel

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson

import com.lanletia.AppController
import com.lanletia.helpers.DateUtils
import com.lanletia.helpers.PreferenceHelper
import com.lanletia.helpers.TimeUtils
import com.lanletia.models.Break
import com.lanletia.models.BreakIn
import com.lanletia.models.BreakOut
import com.lanletia.models.TimeCard
import com.lanletia.models.TimeIn
import com.lanletia.models.TimeOut
import com.lanletia.models.TimeSheetData
import com.lanletia.ui.timekeeping_v2.timesheet.helpers.TimekeepingHelper
import com.lanletia.ui.timekeeping_v2.timesheet.timecard_detail.data.TimeCardRepository
import com.lanletia.ui.timesheet.presenter.request_bodies.BodyUpdateTimeCard
import com.lanletia.ui.timesheet.presenter.request_bodies.SyncTimeCardsBody

import java.util.Locale
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The repository is used only by submitTimeCard, which runs it on Dispatchers.IO.
 */
class TimeCardViewModel(val repository: TimeCardRepository) : ViewModel() {
    companion object {
        private const val TAG = "TimeCardViewModel"
        /**
         * These are the type keys taken by updateTimeCard and sent as each request entry's type;
         * START_BREAK is break_out and fills breakOut, while END_BREAK is break_in and fills
         * breakIn.
         */
        const val TIME_IN = "time_in"
        const val TIME_OUT = "time_out"
        const val START_BREAK = "break_out"
        const val END_BREAK = "break_in"
    }

    /**
     * Read only by isEnableTimeCardEdit.
     */
    private val preferences = PreferenceHelper.getInstance(AppController.getInstance())

    private val _totalWorkHours = MutableLiveData<String>()
    val totalWorkHours: LiveData<String> get() = _totalWorkHours

    private val _totalBreakHours = MutableLiveData<String>()
    val totalBreakHours: LiveData<String> get() = _totalBreakHours

    private val _timeCardState = MutableLiveData<TimeCardRepository.TimeCardDetailState>()
    val timeCardState: LiveData<TimeCardRepository.TimeCardDetailState> get() = _timeCardState


    /**
     * A null string means the time is unset, and validateTimeCard rejects it.
     */
    var clockIn: String? = null
    var clockOut: String? = null
    var startBreak: String? = null
    var endBreak: String? = null

    /**
     * Set only by initTimeCardData, from whether the card has any breaks; when true, both break
     * times become required on submit.
     */
    var hasBreakTime: Boolean = false
    lateinit var timeCard: TimeCard
    /**
     * Holds the card reference from before setOriginalData swapped timeCard for a copy, so
     * setOriginalData must run before setToOriginalData.
     */
    lateinit var originalData: TimeCard
    lateinit var timeSheetData: TimeSheetData

    fun setToOriginalData() {
        // The edits were made on a copy, so going back to the screen's card drops them.
        timeCard = originalData
    }

    /**
     * Keeps the screen's card as originalData and goes on editing a deep copy of it, so Back and
     * Cancel leave the card (shared with the timesheet's rows) as it was.
     */
    fun setOriginalData() {
        originalData = timeCard
        // The Gson round trip builds new TimeIn, TimeOut and Break objects, so the in-place time
        // writes in updateTimeCard do not reach originalData.
        timeCard = Gson().fromJson(Gson().toJson(timeCard), TimeCard::class.java)
    }

    fun initTimeCardData() {
        // Model times that are missing leave these strings null.
        clockIn = timeCard.timeIn?.time?.let { TimeUtils.formatTimeAMPM(it) }
        clockOut = timeCard.timeOut?.time?.let { TimeUtils.formatTimeAMPM(it) }
        hasBreakTime = !timeCard.breaks.isNullOrEmpty()
        // Only the first break is shown, even when the card holds several.
        startBreak = timeCard.breaks?.firstOrNull()?.breakOut?.time?.let { TimeUtils.formatTimeAMPM(it) }
        endBreak = timeCard.breaks?.firstOrNull()?.breakIn?.time?.let { TimeUtils.formatTimeAMPM(it) }
        calculateTotalWorkHours()
        calculateTotalBreakHours()
    }

    /**
     * Checks run in this order: clock in, clock out, break start and end (only when hasBreakTime),
     * then shift type. The first failure posts an Error and returns before the card or repository
     * is touched; for example, a set clock in with a null clock out gives "Clock out time is
     * required".
     */
    fun validateTimeCard(shiftType: String, comment: String?) {
        val body = mutableListOf<BodyUpdateTimeCard>()
        if (clockIn == null) {
            _timeCardState.value =
                TimeCardRepository.TimeCardDetailState.Error("Clock in time is required")
            return
        }
        body.add(createTimeCardBody(TIME_IN, clockIn!!))

        if (clockOut == null) {
            _timeCardState.value =
                TimeCardRepository.TimeCardDetailState.Error("Clock out time is required")
            return
        }
        body.add(createTimeCardBody(TIME_OUT, clockOut!!))

        if (hasBreakTime) {
            if (startBreak == null) {
                _timeCardState.value =
                    TimeCardRepository.TimeCardDetailState.Error("Start break time is required")
                return
            }
            body.add(createTimeCardBody(START_BREAK, startBreak!!))

            if (endBreak == null) {
                _timeCardState.value =
                    TimeCardRepository.TimeCardDetailState.Error("End break time is required")
                return
            }
            body.add(createTimeCardBody(END_BREAK, endBreak!!))
        }

        if (shiftType.isEmpty()) {
            _timeCardState.value =
                TimeCardRepository.TimeCardDetailState.Error("Please select shift type")
            return
        }

        val request = SyncTimeCardsBody().apply {
            this.comment = comment
            this.shiftType = shiftType
            this.body = body
        }
        // The shift type and comment are written to the working card once every check has passed,
        // before the submit result is known.
        timeCard.shiftType = shiftType
        timeCard.comment = comment
        submitTimeCard(request)
    }

    private fun submitTimeCard(bodySubmit: SyncTimeCardsBody) {
        launchSubmitTimeCardLoadingState {
            repository.submitTimeCard(bodySubmit)
        }
    }

    /**
     * Builds one entry for this card's id and the given type, with the time converted to millis on
     * the card's date; the 0 and null positional values are always fixed.
     */
    private fun createTimeCardBody(timeType: String, time: String) = BodyUpdateTimeCard(
        timeCard.id,
        timeType,
        0,
        convertTimeToDateTime(time),
        null
    )

    /**
     * Loading is set synchronously on the caller's thread, and the result goes through postValue
     * because it arrives on an IO thread.
     */
    private fun launchSubmitTimeCardLoadingState(operation: suspend () -> TimeCardRepository.TimeCardDetailState) {
        _timeCardState.value = TimeCardRepository.TimeCardDetailState.Loading
        viewModelScope.launch(Dispatchers.IO) {
            val remoteData = operation()
            _timeCardState.postValue(remoteData)
        }
    }

    /**
     * The card date, formatted as dd-MM-yyyy, is joined to the time string with a space, so
     * DateUtils.formatDateTimeToMillis has to accept that combined form.
     */
    private fun convertTimeToDateTime(time: String): Long {
        val strDate =
            "${DateUtils.formatMillisToDate(timeCard.date, "dd-MM-yyyy")} $time"
        return DateUtils.formatDateTimeToMillis(strDate)
    }

    /**
     * Each branch stores the display string, then either overwrites the time on the existing model
     * object or creates one. Both totals are recomputed after every edit.
     */
    fun updateTimeCard(type: String, time: String) {
        when (type) {
            START_BREAK -> {
                startBreak = time
                if (!timeCard.breaks.isNullOrEmpty()) {
                    if (timeCard.breaks[0].breakOut != null) {
                        timeCard.breaks[0].breakOut!!.time = convertTimeToDateTime(time)
                    } else {
                        timeCard.breaks[0].breakOut = BreakOut().apply {
                            this.time = convertTimeToDateTime(time)
                        }
                    }
                } else {
                    // With no breaks yet, a single Break is created holding only the start side,
                    // so the break total stays 00:00 until the end is also set.
                    timeCard.breaks = mutableListOf(Break().apply {
                        this.breakOut = BreakOut().apply {
                            this.time = convertTimeToDateTime(time)
                        }
                    })
                }
            }

            END_BREAK -> {
                endBreak = time
                if (!timeCard.breaks.isNullOrEmpty()) {
                    if (timeCard.breaks[0].breakIn != null) {
                        timeCard.breaks[0].breakIn!!.time = convertTimeToDateTime(time)
                    } else {
                        timeCard.breaks[0].breakIn = BreakIn().apply {
                            this.time = convertTimeToDateTime(time)
                        }
                    }
                } else {
                    timeCard.breaks = mutableListOf(Break().apply {
                        this.breakIn = BreakIn().apply {
                            this.time = convertTimeToDateTime(time)
                        }
                    })
                }
            }

            TIME_IN -> {
                clockIn = time
                if (timeCard.timeIn != null) {
                    timeCard.timeIn!!.time = convertTimeToDateTime(time)
                } else {
                    timeCard.timeIn = TimeIn().apply {
                        this.time = convertTimeToDateTime(time)
                    }
                }
            }

            // Any other type updates the clock-out time
            else -> {
                clockOut = time
                if (timeCard.timeOut != null) {
                    timeCard.timeOut!!.time = convertTimeToDateTime(time)
                } else {
                    timeCard.timeOut = TimeOut().apply {
                        this.time = convertTimeToDateTime(time)
                    }
                }
            }
        }
        calculateTotalWorkHours()
        calculateTotalBreakHours()
    }

    private fun calculateTotalBreakHours() {
        _totalBreakHours.value = "${formatBreakTime()} hrs"
    }

    private fun calculateTotalWorkHours() {
        // An empty result from the helper is shown as 00:00.
        val totalWorkHours = TimekeepingHelper.processTotalWorkHours(timeCard).ifEmpty { "00:00" }
        _totalWorkHours.value = "$totalWorkHours hrs"
    }

    private fun formatBreakTime(): String {
        // If either end of the first break is missing, the duration is 00:00 and no calculation
        // runs.
        val breakStart = timeCard.breaks?.firstOrNull()?.breakOut?.time ?: return "00:00"
        val breakEnd = timeCard.breaks?.firstOrNull()?.breakIn?.time ?: return "00:00"

        val breakDuration = breakEnd.let { breakStart.let { it1 ->
            TimekeepingHelper.processBreakHours(it1, it)
        }}
        Log.d(TAG, "breakDuration: $breakDuration")

        // Minutes are what remains after whole hours; for example, 5,400,000 ms gives 1 hour and
        // 90 − 60 = 30 minutes, shown as "01:30".
        val breakHours = TimeUnit.MILLISECONDS.toHours(breakDuration)
        val breakMinutes = TimeUnit.MILLISECONDS.toMinutes(breakDuration) -
                TimeUnit.HOURS.toMinutes(breakHours)

        return String.format(
            Locale.getDefault(),
            "%02d:%02d",
            breakHours, breakMinutes
        )
    }

    /**
     * A time card can be edited only while the timesheet is neither approved nor submitted. Even
     * then, it also needs card editing not disabled, or the is_allow_edit_timesheet_before_submit
     * preference set. A submitted timesheet is therefore never editable, whatever the preference
     * says.
     */
    val isEnableTimeCardEdit: Boolean get() {
        val isAllowEditTimesheet =
            preferences.getBoolean("is_allow_edit_timesheet_before_submit")

        Log.d(
            TAG,
            "isDisableEditTimeCard:${!timeSheetData.isDisableEditTimeCard} AND isAllowEditTimesheet:${isAllowEditTimesheet}"
        )

        return !timeSheetData.isApprovedOrSubmitted &&
                (!timeSheetData.isDisableEditTimeCard || isAllowEditTimesheet)
    }
}
