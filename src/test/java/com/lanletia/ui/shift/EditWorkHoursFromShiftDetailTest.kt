/*
 * Robolectric tests of the edit-work-hours sheet opened from a current shift's detail. openSheet
 * signs in, saves the rapid-deployment user id and an on-demand token, and waits for
 * ShiftHostActivity's profile. It then builds shift s4 from the server's shifts JSON, attaches a
 * timekeeping card as today_timecard, opens ShiftDetailActivity and taps edit. pick drives the
 * MaterialTimePicker for each row, and save taps Save and waits for the sheet to close. The tests
 * then read the card from the server store and from ShiftTimesheetSharedViewModel to check that
 * both hold the saved times.
 */
package com.lanletia.ui.shift

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.lanletia.R
import com.lanletia.ServerTest
import com.lanletia.stubserver.Store
import com.lanletia.ui.fragments.dashboard_v4.viewmodels.ShiftTimesheetSharedViewModel
import com.lanletia.ui.fragments.rapid_deployment.ShiftHostActivity
import com.lanletia.ui.fragments.rapid_deployment.model.Shift
import com.lanletia.ui.shift.shift_detail.ShiftDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * A current shift's detail opens the edit-work-hours sheet on today's time card (tc2 of
 * timekeeping.json, 09:00-17:00 UTC without a break; tc1, 08:00-16:45 with a 12:00-12:30 break).
 */
@RunWith(RobolectricTestRunner::class)
class EditWorkHoursFromShiftDetailTest : ServerTest() {
    private lateinit var activity: ShiftDetailActivity

    /**
     * Flattens every timesheet's timecards and returns the one with this _id. It reads the server
     * data on each call, so after a save it shows what the sheet sent.
     */
    private fun serverCard(id: String): JsonObject = server.timekeeping.data.getAsJsonArray("timesheets")
        .flatMap { it.asJsonObject.getAsJsonArray("timecards") }.map { it.asJsonObject }.first { it["_id"].asString == id }

    /** The current shift s4 with the card as today's, its totals as the shift widget shows them; the sheet open. */
    private fun openSheet(cardId: String, totals: Pair<String, String>? = null): Fragment {
        // With UTC as the default zone, HH:mm formatting and picker hours match the card's UTC
        // times; for example, tc2's 09:00 clock-in opens the picker at 9.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        signIn()
        preferences.save("com.acg.acgjobs_staff_up_app_rapid_deployment_user_id", "u1")
        preferences.save("com.acg.acgjobs_staff_up_app_rapid_deployment_token", server.store.issueToken("u1", Store.ON_DEMAND))
        val host = Robolectric.buildActivity(ShiftHostActivity::class.java).setup().get()
        // The detail is opened only after the host has loaded its profile.
        waitUntil { host.profile != null }
        val json = server.shifts.data.getAsJsonArray("shifts").map { it.asJsonObject }.first { it["_id"].asString == "s4" }
        // deepCopy on both the shift and the card keeps the server store unchanged when the card
        // is attached to the shift JSON.
        val shift = Gson().fromJson(json.deepCopy().apply { add("today_timecard", serverCard(cardId).deepCopy()) }, Shift::class.java)
        // The first value is the working total and the second the break total. For tc1, 08:00 to
        // 16:45 less its 30-minute break gives 08:15 and 00:30.
        totals?.let { shift.shiftTotalHours = it.first; shift.breakTotalHours = it.second }
        val intent = Intent(host, ShiftDetailActivity::class.java).putExtra("shift", shift).putExtra("shift_type_key", 2)
        activity = Robolectric.buildActivity(ShiftDetailActivity::class.java, intent).setup().get()
        activity.findViewById<View>(R.id.btn_edit_work_hours).performClick()
        // The detail activity's first fragment holds the sheet as a child under the tag
        // EditWorkHoursBottomSheet.
        val details = activity.supportFragmentManager.fragments.first()
        waitUntil { details.childFragmentManager.findFragmentByTag("EditWorkHoursBottomSheet")?.view != null }
        return details.childFragmentManager.findFragmentByTag("EditWorkHoursBottomSheet")!!
    }

    /** Taps the row, checks the hour the picker opens at, and picks the time as a user would. */
    private fun Fragment.pick(row: Int, opensAt: Int, hour: Int, minute: Int) {
        requireView().findViewById<View>(row).performClick()
        waitUntil { childFragmentManager.findFragmentByTag("time_picker")?.view != null }
        val picker = childFragmentManager.findFragmentByTag("time_picker") as MaterialTimePicker
        // opensAt checks the hour shown before any change, such as 17 for tc2's clock-out or 0 for
        // a new break.
        assertEquals(opensAt, picker.hour)
        picker.hour = hour
        picker.minute = minute
        // Confirming with the picker's own OK button delivers the time as a user tap does. The
        // wait below requires the picker fragment to be removed.
        picker.requireView().findViewById<View>(com.google.android.material.R.id.material_timepicker_ok_button).performClick()
        waitUntil { childFragmentManager.findFragmentByTag("time_picker") == null }
    }

    private fun Fragment.text(id: Int) = requireView().findViewById<TextView>(id).text.toString()

    private fun save(sheet: Fragment) {
        sheet.requireView().findViewById<View>(R.id.btn_save).performClick()
        // isAdded turns false once the sheet has been dismissed after the save tap.
        waitUntil { !sheet.isAdded }
    }

    /**
     * Formats a card's epoch-millisecond time as HH:mm in the default zone, which openSheet sets
     * to UTC.
     */
    private fun time(card: JsonObject, key: String) = SimpleDateFormat("HH:mm", Locale.US).format(card.getAsJsonObject(key)["time"].asLong)

    /**
     * Reads the card held by the detail activity's shared view model. The !! fails if no card was
     * set.
     */
    private fun sharedCard() = ViewModelProvider(activity)[ShiftTimesheetSharedViewModel::class.java].timeCard.value!!

    @Test
    fun clockTimesAndANewBreakAreSaved() {
        val sheet = openSheet("tc2")
        sheet.pick(R.id.ll_clock_out, 17, 18, 30)
        sheet.pick(R.id.ll_clock_in, 9, 8, 15)
        sheet.requireView().findViewById<View>(R.id.btn_add_break_time).performClick()
        // A new break's pickers open at hour 0.
        sheet.pick(R.id.ll_start_break, 0, 11, 0)
        sheet.pick(R.id.ll_end_break, 0, 11, 45)
        assertEquals("00:45", sheet.text(R.id.tv_breaks_value))
        // Clocked 08:15 to 18:30 is 10:15, and the 45-minute 11:00 to 11:45 break leaves 09:30 of
        // work.
        assertEquals("09:30", sheet.text(R.id.tv_working_hours_value))
        save(sheet)

        val card = serverCard("tc2")
        val saved = card.getAsJsonArray("breaks")[0].asJsonObject
        assertEquals(listOf("08:15", "18:30", "11:00", "11:45"),
            listOf(time(card, "time_in"), time(card, "time_out"), time(saved, "break_out"), time(saved, "break_in")))
        assertEquals(card.getAsJsonObject("time_out")["time"].asLong, sharedCard().timeOut.time)
        assertEquals(saved.getAsJsonObject("break_in")["time"].asLong, sharedCard().breaks[0].breakIn.time)
    }

    @Test
    fun existingBreakIsEditedAndRemoved() {
        val edited = openSheet("tc1", "08:15" to "00:30")
        // tc1's 12:00 to 12:30 break is moved to end at 12:45, which makes the break total 00:45.
        edited.pick(R.id.ll_start_break, 12, 12, 0)
        edited.pick(R.id.ll_end_break, 12, 12, 45)
        assertEquals("00:45", edited.text(R.id.tv_breaks_value))
        save(edited)
        assertEquals("12:45", time(serverCard("tc1").getAsJsonArray("breaks")[0].asJsonObject, "break_in"))

        // Reopening with 08:00 and 00:45 matches tc1 after the edit: 08:45 on the clock less 45
        // minutes of break.
        val sheet = openSheet("tc1", "08:00" to "00:45")
        assertEquals("00:45", sheet.text(R.id.tv_breaks_value))
        // Removing the only break and saving leaves an empty breaks list on the server and in the
        // shared card.
        sheet.requireView().findViewById<View>(R.id.btn_remove_break_time).performClick()
        save(sheet)

        assertEquals(0, serverCard("tc1").getAsJsonArray("breaks").size())
        assertEquals(0, sharedCard().breaks.size)
    }
}
