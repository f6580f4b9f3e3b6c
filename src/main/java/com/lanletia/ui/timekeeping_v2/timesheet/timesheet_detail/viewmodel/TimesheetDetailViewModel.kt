/*
 * Keeps a timesheet and a date-sorted list of its time cards while the detail screen adds, edits,
 * deletes and submits. setTimeSheet must run first, since most members read the lateinit
 * timeSheet. Server operations go through the private launch helper, which tags Loading with a
 * RepositoryFunction so observers can tell which action is running. After an add succeeds, a
 * caller passes the created card's id to setAddedTimeCard.
 */
package com.lanletia.ui.timekeeping_v2.timesheet.timesheet_detail.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanletia.AppController
import com.lanletia.helpers.PreferenceHelper
import com.lanletia.models.TimeCard
import com.lanletia.models.TimeSheetData
import com.lanletia.ui.timekeeping_v2.timesheet.helpers.TimekeepingHelper
import com.lanletia.ui.timekeeping_v2.timesheet.timesheet_detail.data.TimesheetDetailRepository
import com.lanletia.ui.timekeeping_v2.timesheet.timesheet_detail.data.TimesheetDetailRepository.RepositoryFunction
import com.lanletia.ui.timekeeping_v2.timesheet.timesheet_detail.data.TimesheetDetailRepository.TimesheetDetailState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * One timesheet and its time cards, sorted by date; the list screen's rows are sortedTimeCards
 * itself.
 */
class TimesheetDetailViewModel(private val repository: TimesheetDetailRepository) : ViewModel() {

    /**
     * Read only by isEnableTimeCardEdit for the edit override flag.
     */
    private val preferences = PreferenceHelper.getInstance(AppController.getInstance())

    /**
     * Reading this before setTimeSheet throws UninitializedPropertyAccessException.
     */
    private lateinit var timeSheet: TimeSheetData

    /** The date of the last card asked for through addTimeCard. */
    private var addedDate: Long = 0

    /**
     * This list is separate from timeSheet.timecards. It holds the same card objects sorted by
     * date, while the timesheet keeps the server's order.
     */
    val sortedTimeCards: MutableList<TimeCard> = mutableListOf()

    private val _totalHoursLiveData = MutableLiveData<String>()
    val totalHoursLiveData: LiveData<String> get() = _totalHoursLiveData

    private val _timeSheetDetailState = MutableLiveData<TimesheetDetailState>()
    val timeSheetDetailState: LiveData<TimesheetDetailState> get() = _timeSheetDetailState

    /**
     * The server comments are joined one per line, and a null list gives the empty string.
     */
    val comment: String
        get() = timeSheet.comments?.joinToString("\n").orEmpty()

    /**
     * Computed from the current timeSheet on every read, not cached.
     */
    val shouldShowSubmitButton: Boolean
        get() = !timeSheet.isApprovedOrSubmitted

    fun setTimeSheet(timeSheet: TimeSheetData) {
        this.timeSheet = timeSheet
        // A null card list is replaced by an empty mutable one, so the later add and removeAll
        // calls on timeSheet.timecards have a list to work on.
        if (timeSheet.timecards == null) timeSheet.timecards = mutableListOf()
        // clear and addAll keep the same list instance, so anything holding sortedTimeCards sees
        // the new rows.
        sortedTimeCards.clear()
        // sortedBy is stable, so cards with equal dates keep their server order.
        sortedTimeCards.addAll(timeSheet.timecards.sortedBy { it.date })
    }

    fun getTotalHours() {
        // The total is recomputed from sortedTimeCards with setValue, so this must run on the main
        // thread.
        _totalHoursLiveData.value = TimekeepingHelper.processAllTimeCardToWorkHours(sortedTimeCards)
    }

    /**
     * Editing is allowed unless the timesheet disables it, and the stored preference can override
     * that block. For example, isDisableEditTimeCard true with the preference false gives false.
     */
    fun isEnableTimeCardEdit(): Boolean =
        !timeSheet.isDisableEditTimeCard || preferences.getBoolean("is_allow_edit_timesheet_before_submit")

    /**
     * A timesheet can be submitted when every card has its clock-in and clock-out.
     */
    fun isValidTimesheet(): Boolean =
        sortedTimeCards.isNotEmpty() && sortedTimeCards.all { it.timeIn?.time != null && it.timeOut?.time != null }

    /**
     * Puts a saved card in place of the one with its id, in the timesheet and in the rows.
     */
    fun setUpdatedTimeCardToTimeSheet(timeCard: TimeCard?) {
        timeCard ?: return
        val cards = timeSheet.timecards
        // A card whose id is already in the timesheet list is replaced in place; an unknown id is
        // appended.
        cards.indexOfFirst { it.id == timeCard.id }.let { if (it >= 0) cards[it] = timeCard else cards.add(timeCard) }
        // In the rows only an existing card is replaced, and the list is not re-sorted, so the
        // card keeps its current position.
        sortedTimeCards.indexOfFirst { it.id == timeCard.id }.let { if (it >= 0) sortedTimeCards[it] = timeCard }
        // Refreshes totalHoursLiveData with setValue, so this method must be called on the main
        // thread.
        getTotalHours()
    }

    fun addTimeCard(date: Long) {
        // Stored before the request so that setAddedTimeCard can give the card this date. A second
        // addTimeCard before the first result overwrites it.
        addedDate = date
        launch(RepositoryFunction.ADD_TIME_CARD) { repository.addTimeCard(timeSheet.id, date) }
    }

    /**
     * The card the server created for the date given to addTimeCard, added to the timesheet.
     */
    fun setAddedTimeCard(timeCardId: String): TimeCard {
        // Built locally from the given id, this timesheet's id and addedDate; the remaining fields
        // start null or empty.
        val timeCard = TimeCard(timeCardId, timeSheet.id, null, null, addedDate, mutableListOf(), null, null)
        timeSheet.timecards.add(timeCard)
        sortedTimeCards.add(timeCard)
        // The new card is appended and the rows are re-sorted, so it lands at its date.
        sortedTimeCards.sortBy { it.date }
        return timeCard
    }

    fun deleteTimeCard(id: String) {
        launch(RepositoryFunction.DELETE_TIME_CARD) {
            // On success the card is removed from timeSheet.timecards only, on the IO thread,
            // before the state is posted; sortedTimeCards is not changed here.
            repository.deleteTimeCard(id).also { state ->
                if (state is TimesheetDetailState.Success) timeSheet.timecards.removeAll { it.id == id }
            }
        }
    }

    fun submitTimesheet(comment: String) {
        launch(RepositoryFunction.SUBMIT_TIMESHEET) {
            // status becomes submitted only when the server reports success, and that happens
            // before Success is posted.
            repository.submitTimesheet(timeSheet, comment).also { state ->
                if (state is TimesheetDetailState.Success) timeSheet.status = "submitted"
            }
        }
    }

    private fun launch(function: RepositoryFunction, operation: suspend () -> TimesheetDetailState) {
        // Loading names the running function. setValue here means every public action that uses
        // launch must start on the main thread.
        _timeSheetDetailState.value = TimesheetDetailState.Loading(function)
        viewModelScope.launch(Dispatchers.IO) {
            // The operation, including any change it makes to timeSheet, finishes on the IO
            // dispatcher and its single state is then posted.
            _timeSheetDetailState.postValue(operation())
        }
    }
}
