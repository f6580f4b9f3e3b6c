/*
 * Tests ShiftScheduleSelectionDialog's three ways of taking a whole shift: default, by weekdays
 * and by calendar dates. Each tap of Interested reports the current mode and its choices to the
 * listener. The recorded calls therefore show what each mode sends.
 */
package com.lanletia.ui.shift

import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import com.applandeo.materialcalendarview.CalendarView
import com.google.gson.Gson
import com.lanletia.R
import com.lanletia.ui.fragments.rapid_deployment.available_shifts.ShiftScheduleSelectionDialog
import com.lanletia.ui.fragments.rapid_deployment.model.Shift
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.util.Calendar
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class ScheduleSelectionTest {

    @Test
    fun wholeShiftByDaysAndByDates() {
        // UTC as the default keeps the shift's epoch times and the chosen calendar day on the same
        // dates.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        // Mon 2027-03-01 09:00 to Fri 2027-03-05 17:00 UTC, on Monday, Wednesday and Friday.
        val shift = Gson().fromJson("{\"start_date\":1803891600000,\"end_date\":1804266000000,\"days\":[\"mon\",\"wed\",\"fri\"]}", Shift::class.java)
        val chosen = mutableListOf<Pair<String, List<String>>>()
        val builder = ShiftScheduleSelectionDialog(activity, shift)
        val dialog = builder.show()
        // The listener is set after show but before any tap, so no call is missed.
        builder.setListener(object : ShiftScheduleSelectionDialog.ShiftScheduleDialogListener {
            override fun onCancel() {}
            override fun onInterested(type: String, dates: List<String>) { chosen.add(type to dates) }
        })
        val interested = dialog.findViewById<Button>(R.id.btn_interested)!!

        // The first tap, before any mode is chosen, reports default with no dates.
        interested.performClick()
        dialog.findViewById<Button>(R.id.btn_by_days)!!.performClick()
        interested.performClick()
        // With only Wednesday chosen, byDays sends wed alone, even though the shift runs on three
        // weekdays.
        dialog.findViewById<Button>(R.id.chip_wednesday)!!.performClick()
        interested.performClick()
        dialog.findViewById<Button>(R.id.btn_by_dates)!!.performClick()
        // Calendar months count from zero, so 2 is the third month. The dialog reports the day as
        // year-month-day text.
        dialog.findViewById<CalendarView>(R.id.calendar)!!.selectedDates = listOf(Calendar.getInstance().apply { set(2027, 2, 3) })
        interested.performClick()

        assertEquals(listOf("default" to emptyList(), "byDays" to listOf("wed"), "byDates" to listOf("2027-03-03")), chosen)
    }
}
