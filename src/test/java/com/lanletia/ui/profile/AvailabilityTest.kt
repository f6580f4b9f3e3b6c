/*
 * Exercises the availability screen: weekly hours set in the standard hours dialog, an
 * unavailability entry set in its own dialog, and the save that writes both into the stub server's
 * profile. It also covers editing a day off again. Dialogs are found by tag in the screen
 * fragment's child manager, and Material pickers are found by tag in the dialog's manager; each
 * picker is confirmed with its default value. The ana getter reads the live profile object, so
 * @Before can clear it and the asserts can read what the app saved.
 */
package com.lanletia.ui.profile

import android.content.Intent
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.gson.JsonParser
import com.lanletia.R
import com.lanletia.ui.profile.availability_v2.view_models.UnavailabilityViewModel
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

@RunWith(RobolectricTestRunner::class)
class AvailabilityTest : ProfileScreens() {

    private fun openAvailability(): Fragment =
        open(Intent().putExtra("is_availability_page", true)).waitFor(R.id.availability)


    private fun Fragment.dialog(tag: String): DialogFragment {
        // Waits for the view as well as the fragment, since clicks inside the dialog need its
        // inflated layout.
        waitUntil { (childFragmentManager.findFragmentByTag(tag) as DialogFragment?)?.view != null }
        return childFragmentManager.findFragmentByTag(tag) as DialogFragment
    }

    /** Confirms the time (12:00 PM) or date (today) picker the last click opened. */
    private fun DialogFragment.confirmPicker(tag: String, button: Int) {
        waitUntil { childFragmentManager.findFragmentByTag(tag)?.view != null }
        val picker = childFragmentManager.findFragmentByTag(tag) as DialogFragment
        // The Material picker's buttons live in its Dialog window, so they are found through
        // requireDialog rather than through the fragment's view.
        picker.requireDialog().findViewById<View>(button)!!.performClick()
        // Waiting for removal stops the next confirmPicker with the same tag from finding the
        // picker just dismissed, as happens with Wednesday's end time after its start time.
        waitUntil { childFragmentManager.findFragmentByTag(tag) == null }
    }

    /**
     * This is a getter, so each use walks server.profiles.data again and returns the object stored
     * there; changes made through it change the server's data.
     */
    private val ana get() = server.profiles.data.getAsJsonObject("profiles").getAsJsonObject("worker@mail.example")

    @Before
    fun clearAvailability() {
        // Both keys are dropped so every test starts with no saved hours and no days off, and
        // storeAna is called afterwards.
        ana.remove("availability_v2")
        ana.remove("unavailability_list")
        storeAna()
    }

    @Test
    fun weeklyHoursAndUnavailabilityAreSavedAndShownAgain() {
        val screen = openAvailability()

        screen.click(R.id.btn_set_standard_hours)
        val hours = screen.dialog("AvailabilityDialog")
        hours.click(R.id.cb_wednesday)
        hours.click(R.id.tv_wednesday_start_time)
        // Both pickers are confirmed untouched at 12:00 PM, so start and end are the same time.
        hours.confirmPicker("time_picker", com.google.android.material.R.id.material_timepicker_ok_button)
        hours.click(R.id.tv_wednesday_end_time)
        hours.confirmPicker("time_picker", com.google.android.material.R.id.material_timepicker_ok_button)
        hours.click(R.id.btn_save)
        waitUntil { true }
        // Wednesday's hours show on Wednesday's row, not on Monday's.
        assertEquals("12:00 PM to 12:00 PM", screen.text(R.id.tv_wednesday_value))
        assertEquals(app.getString(R.string.unavailable), screen.text(R.id.tv_monday_value))

        screen.click(R.id.btn_add_unavailability)
        val off = screen.dialog("UnavailabilityDialog")
        off.click(R.id.tv_start_date_value)
        off.confirmPicker("date_picker", com.google.android.material.R.id.confirm_button)
        // The weekly repeat is set on the dialog's view model, fetched with the dialog as owner,
        // instead of through a view.
        ViewModelProvider(off)[UnavailabilityViewModel::class.java].setRepeatOption(UnavailabilityViewModel.RepeatOption.WEEKLY)
        waitUntil { true }
        off.click(R.id.chip_wednesday)
        off.click(R.id.rb_on)
        off.click(R.id.tv_on_select_date)
        off.confirmPicker("date_picker", com.google.android.material.R.id.confirm_button)
        // The save button is clicked only after a layout pass has given it a height.
        waitUntil { off.requireView().findViewById<View>(R.id.btn_save)!!.height > 0 }
        off.click(R.id.btn_save)
        waitUntil { true }
        assertEquals(1, screen.requireView().findViewById<RecyclerView>(R.id.rv_unavailability)!!.adapter!!.itemCount)

        screen.click(R.id.btn_save)
        waitUntil { ana.has("availability_v2") }
        // The date pickers were confirmed on today, which is formatted here in UTC as MM/dd/yyyy,
        // the form the saved entry uses.
        val today = LocalDate.now(ZoneOffset.UTC).format(DateTimeFormatter.ofPattern("MM/dd/yyyy"))
        val expected = """{"days":[{"day":"wed","time":[{"start":"12:00 PM","end":"12:00 PM"}]}],"notes":""}"""
        assertEquals(JsonParser.parseString(expected), ana.get("availability_v2"))
        val entry = ana.getAsJsonArray("unavailability_list")[0].asJsonObject
        // Each value is turned into JSON text and stripped of its outer quotes, so "Week" becomes
        // Week, true stays true and ["wed"] stays as it is.
        assertEquals(listOf(today, "true", "Week", "On Date", today, "[\"wed\"]"),
            listOf("startDate", "is_all_day", "repeat_every", "repeat_end", "repeat_end_date", "days").map { entry.get(it).toString().trim('"') })

        // A fresh screen shows the hours read back from what was saved.
        assertEquals("12:00 PM to 12:00 PM", openAvailability().text(R.id.tv_wednesday_value))
    }

    @Test
    fun uncheckingADayInEditModeClearsItsShifts() {
        // Two Wednesday shifts are saved before the screen opens; in edit mode one of them appears
        // in the day's extra-shift list.
        ana.add("availability_v2", JsonParser.parseString(
            """{"days":[{"day":"wed","time":[{"start":"08:00 AM","end":"12:00 PM"},{"start":"01:00 PM","end":"05:00 PM"}]}],"updated_at":"01/05/2026 at 09:00 AM"}"""))
        val screen = openAvailability()
        assertEquals("08:00 AM to 12:00 PM\n01:00 PM to 05:00 PM", screen.text(R.id.tv_wednesday_value))

        screen.click(R.id.btn_edit_standard_hours)
        val extraRows = screen.requireView().findViewById<RecyclerView>(R.id.rv_wednesday_more_shifts)!!
        assertEquals(1, extraRows.adapter!!.itemCount)
        // Unchecking Wednesday in edit mode, then pressing Done, must empty the extra shifts and
        // mark the day unavailable.
        screen.click(R.id.cb_wednesday_edit)
        screen.click(R.id.btn_done)
        waitUntil { true }
        assertEquals(0, extraRows.adapter!!.itemCount)
        assertEquals(app.getString(R.string.unavailable), screen.text(R.id.tv_wednesday_value))
    }
}
