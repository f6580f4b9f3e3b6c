/*
 * Drives the shift host opened from the hub. After sign-in and saving the rapid-deployment user id
 * and token, the test accepts the Packer offer on the Job offers tab and checks that the server
 * assigned it to u1. It passes the detail's result back to the host, then checks that Packer
 * appears under My shifts as a current shift. titles reads the titles of the laid-out rows. open
 * taps a row and builds ShiftDetailActivity from the intent the host started for a result.
 */
package com.lanletia.ui.shift

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.lanletia.R
import com.lanletia.ServerTest
import com.lanletia.stubserver.Store
import com.lanletia.ui.fragments.rapid_deployment.ShiftHostActivity
import com.lanletia.ui.shift.shift_detail.ShiftDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** An offer accepted from the Job offers tab becomes a current shift of My shifts. */
@RunWith(RobolectricTestRunner::class)
class MyShiftsTest : ServerTest() {
    private lateinit var host: ShiftHostActivity

    /**
     * Only attached child rows are read. The result is null when the list is not found, and null
     * never equals the lists the waits expect.
     */
    private fun titles(list: Int) = host.findViewById<RecyclerView>(list)?.let { rv ->
        (0 until rv.childCount).map { rv.getChildAt(it).findViewById<TextView>(R.id.tv_title).text.toString() }
    }

    /** Taps the row and opens the detail that the list started. */
    private fun open(list: Int, title: String): ShiftDetailActivity {
        val rv = host.findViewById<RecyclerView>(list)
        (0 until rv.childCount).map { rv.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tv_title).text == title }.performClick()
        // The host starts the detail for a result, so the intent is taken from
        // nextStartedActivityForResult and the activity is built from it here.
        val intent = shadowOf(host).nextStartedActivityForResult.intent
        return Robolectric.buildActivity(ShiftDetailActivity::class.java, intent).setup().get()
    }

    @Test
    fun acceptedOfferMovesToMyShifts() {
        signIn()
        preferences.save("com.acg.acgjobs_staff_up_app_rapid_deployment_user_id", "u1")
        preferences.save("com.acg.acgjobs_staff_up_app_rapid_deployment_token", server.store.issueToken("u1", Store.ON_DEMAND))
        val hub = tapHubRow(R.string.shifts)
        host = Robolectric.buildActivity(ShiftHostActivity::class.java, shadowOf(hub).nextStartedActivity).setup().get()
        waitUntil { host.findViewById<TabLayout>(R.id.tab_layout) != null }
        val tabs = host.findViewById<TabLayout>(R.id.tab_layout)

        // Tab 2 is the tab whose list is rv_job_offers; tab 1 below shows rv_my_shifts.
        tabs.getTabAt(2)!!.select()
        waitUntil { titles(R.id.rv_job_offers) == listOf("Packer", "Loader") }
        val offer = open(R.id.rv_job_offers, "Packer")
        offer.findViewById<View>(R.id.btn_accept).performClick()
        // Accepting finishes the detail, after which shift s5 on the server lists u1 in
        // assigned_to.
        waitUntil { offer.isFinishing }
        val packer = server.shifts.data.getAsJsonArray("shifts").map { it.asJsonObject }.first { it["_id"].asString == "s5" }
        assertEquals("[\"u1\"]", packer["assigned_to"].toString())
        // The detail was built apart from the host, so its result code and intent are handed to
        // the host here. Once it has them, the host lists only Loader.
        shadowOf(host).receiveResult(offer.intent, shadowOf(offer).resultCode, shadowOf(offer).resultIntent)
        waitUntil { titles(R.id.rv_job_offers) == listOf("Loader") }

        // a card of today (timekeeping's tc2) is the time-tracked current shift's today card
        server.timekeeping.data.getAsJsonArray("timesheets").flatMap { it.asJsonObject.getAsJsonArray("timecards") }
            .map { it.asJsonObject }.first { it["_id"].asString == "tc2" }
            .addProperty("date", java.time.LocalDate.now(java.time.ZoneOffset.UTC).atStartOfDay(java.time.ZoneOffset.UTC).toInstant().toEpochMilli())
        // After the date change, tc2 counts as today's card when My shifts loads.
        tabs.getTabAt(1)!!.select()
        waitUntil { titles(R.id.rv_my_shifts) == listOf("Line Cook", "Packer") }
        val current = open(R.id.rv_my_shifts, "Packer")
        // A current shift shows the main buttons and hides the offer buttons. Edit work hours is
        // hidden for Packer but shown for Line Cook.
        assertEquals(View.VISIBLE, current.findViewById<View>(R.id.ll_buttons).visibility)
        assertEquals(View.GONE, current.findViewById<View>(R.id.ll_shift_offer_buttons).visibility)
        assertEquals(View.GONE, current.findViewById<View>(R.id.btn_edit_work_hours).visibility)
        assertEquals(View.VISIBLE, open(R.id.rv_my_shifts, "Line Cook").findViewById<View>(R.id.btn_edit_work_hours).visibility)
    }
}
