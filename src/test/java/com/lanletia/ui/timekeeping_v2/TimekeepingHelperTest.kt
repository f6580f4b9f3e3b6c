/*
 * Checks the timekeeping rules in isolation: TimekeepingHelper's hour totals on time cards built
 * in memory, and TimeCardViewModel's edit flag for timesheets parsed from JSON. card() fills a
 * TimeCard with clock times in milliseconds, built from hour and minute multiples. When a break
 * start is given, it also adds one break.
 */
package com.lanletia.ui.timekeeping_v2

import com.lanletia.models.Break
import com.lanletia.models.BreakIn
import com.lanletia.models.BreakOut
import com.lanletia.models.TimeCard
import com.lanletia.models.TimeIn
import com.lanletia.models.TimeOut
import com.lanletia.ui.timekeeping_v2.timesheet.helpers.TimekeepingHelper
import com.google.gson.Gson
import com.lanletia.models.TimeSheetData
import com.lanletia.ui.timekeeping_v2.timesheet.timecard_detail.data.TimeCardRepository
import com.lanletia.ui.timekeeping_v2.timesheet.timecard_detail.viewmodel.TimeCardViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The rules under the timekeeping screens: hour totals (minutes kept, a break taken off, a
 * clock-out past midnight on the next day) and when a time card may be edited.
 */
@RunWith(RobolectricTestRunner::class)
class TimekeepingHelperTest {
    /**
     * One hour in milliseconds. Minutes are written as multiples of 60_000.
     */
    private val hour = 3_600_000L

    private fun card(timeIn: Long, timeOut: Long, breakOut: Long? = null, breakIn: Long? = null) = TimeCard().apply {
        this.timeIn = TimeIn().apply { time = timeIn }
        this.timeOut = TimeOut().apply { time = timeOut }
        // A break is added only when breakOut is given, and breakIn may then still be null.
        if (breakOut != null) breaks = listOf(Break().apply {
            this.breakOut = BreakOut().apply { time = breakOut }
            this.breakIn = BreakIn().apply { time = breakIn }
        })
    }

    @Test
    fun workHoursKeepMinutesAndTakeOffTheBreak() {
        // 8:00 to 16:45 is 8 h 45 min. Taking off the 30 minute break from 12:00 gives 08:15.
        assertEquals("08:15", TimekeepingHelper.processTotalWorkHours(card(8 * hour, 16 * hour + 45 * 60_000, 12 * hour, 12 * hour + 30 * 60_000)))
    }

    @Test
    fun clockOutBeforeClockInIsOnTheNextDay() {
        // Out at 6:30 is before in at 22:00, so it counts as the next day: 30.5 h minus 22 h gives
        // 08:30, with the hrs suffix this method adds.
        assertEquals("08:30 hrs", TimekeepingHelper.processAllTimeCardToWorkHours(listOf(card(22 * hour, 6 * hour + 30 * 60_000))))
    }

    @Test
    fun cardsAreEditableOnlyWhileTheTimesheetIsOpen() {
        val viewModel = TimeCardViewModel(TimeCardRepository())
        // Sets the parsed timesheet, then reads the flag for it.
        fun editable(json: String): Boolean {
            viewModel.timeSheetData = Gson().fromJson(json, TimeSheetData::class.java)
            return viewModel.isEnableTimeCardEdit
        }
        assertEquals(true, editable("""{"status":"pending"}"""))
        assertEquals(false, editable("""{"status":"submitted"}"""))
        // A pending status alone is not enough: disable_edit_timecard turns editing off.
        assertEquals(false, editable("""{"status":"pending","disable_edit_timecard":true}"""))
    }
}
