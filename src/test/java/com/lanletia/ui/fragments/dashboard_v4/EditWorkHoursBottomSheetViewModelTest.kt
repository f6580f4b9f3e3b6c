/*
 * Builds a Shift by wrapping a server time card under "today_timecard" and parsing it with Gson.
 * Each test then drives EditWorkHoursBottomSheetViewModel with a real repository. A helper waits
 * until the view model's state leaves Loading, and the test then reads the card back from the
 * server's timekeeping data. The third test only calls initTempCard, so it does not sign in.
 */
package com.lanletia.ui.fragments.dashboard_v4

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.lanletia.ServerTest
import com.lanletia.ui.fragments.dashboard_v4.shift_widget.repository.EditWorkHoursBottomSheetRepository
import com.lanletia.ui.fragments.dashboard_v4.shift_widget.repository.WorkHoursState
import com.lanletia.ui.fragments.dashboard_v4.shift_widget.view_models.EditWorkHoursBottomSheetViewModel
import com.lanletia.ui.fragments.dashboard_v4.viewmodels.ShiftWidgetViewModel
import com.lanletia.ui.fragments.rapid_deployment.model.Shift
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The edit-work-hours view model saves today's card and removes its break on the
 * replacement server (card tc1 of timekeeping.json: 08:00-16:45 with a 12:00-12:30 break).
 */
@RunWith(RobolectricTestRunner::class)
class EditWorkHoursBottomSheetViewModelTest : ServerTest() {

    /**
     * Timecards from all timesheets are flattened into one sequence, and first throws
     * NoSuchElementException when no card has that id.
     */
    private fun serverCard(id: String): JsonObject = server.timekeeping.data.getAsJsonArray("timesheets")
        .flatMap { it.asJsonObject.getAsJsonArray("timecards") }.map { it.asJsonObject }.first { it["_id"].asString == id }

    /**
     * The card is deep-copied before going into the wrapper, so the server's own element is not
     * given a second parent.
     */
    private fun todayShift(id: String): Shift =
        Gson().fromJson(JsonObject().apply { add("today_timecard", serverCard(id).deepCopy()) }, Shift::class.java)

    private fun saved(viewModel: EditWorkHoursBottomSheetViewModel): WorkHoursState {
        // This relies on the state being non-null once it is no longer Loading.
        waitUntil { viewModel.workHoursState.value !is WorkHoursState.Loading }
        return viewModel.workHoursState.value!!
    }

    @Test
    fun clockOutIsSaved() {
        signIn()
        val shift = todayShift("tc1")
        val viewModel = EditWorkHoursBottomSheetViewModel(EditWorkHoursBottomSheetRepository())
        viewModel.initTempCard(shift.todayTimeCard)
        // 3,600,000 ms is one hour, so the saved clock-out is exactly one hour after the card's
        // current one.
        val clockOut = shift.todayTimeCard.timeOut.time + 3_600_000
        viewModel.addOrUpdateTimeItem(shift, clockOut, null, ShiftWidgetViewModel.TimeCardType.time_out)
        viewModel.saveTimeCard(shift.todayTimeCard)

        // The second field of Success is false here and true in the break-removal test.
        assertEquals(WorkHoursState.Success("Time card updated", false), saved(viewModel))
        assertEquals(clockOut, serverCard("tc1").getAsJsonObject("time_out")["time"].asLong)
    }

    @Test
    fun removedBreakIsDeletedAndNotKept() {
        signIn()
        val shift = todayShift("tc1")
        val viewModel = EditWorkHoursBottomSheetViewModel(EditWorkHoursBottomSheetRepository())
        viewModel.initTempCard(shift.todayTimeCard)
        viewModel.isShowRemoveBreakTime = false
        viewModel.removeBreakTimeToTimeCardList()
        // On the local copy the removed breaks become null and the break total drops to "00:00".
        assertNull(viewModel.tempTimeCard.breaks)
        assertEquals("00:00", viewModel.totalBreakHours.value)
        viewModel.saveTimeCard(shift.todayTimeCard)

        assertEquals(WorkHoursState.Success("Time card updated", true), saved(viewModel))
        // On the server, the saved card keeps an empty breaks array rather than dropping the
        // field.
        assertEquals(0, serverCard("tc1").getAsJsonArray("breaks").size())
    }

    @Test
    fun cardWithoutBreaksOpens() {
        // Breaks are forced to null so the test does not depend on what tc2 contains.
        val shift = todayShift("tc2").apply { todayTimeCard.breaks = null }
        val viewModel = EditWorkHoursBottomSheetViewModel(EditWorkHoursBottomSheetRepository())
        viewModel.initTempCard(shift.todayTimeCard)
        assertFalse(viewModel.isShowRemoveBreakTime)
    }
}
