/*
 * Runs the shift screens under Robolectric against the stub server, from the hub row that opens
 * ShiftHostActivity through the available-shift list, its dialogs and the shift detail screen.
 * Before each test, u1's saved job filter and interests are cleared in the server data, the user
 * signs in, a user id and token are saved, and the list must show five shifts. Tests act through
 * views and dialogs, then check both the texts on screen and the server's shift JSON, which the
 * shift and interest helpers read live. Detail screens get an Intent carrying a Shift made from
 * that JSON, so any edit to the JSON must come before the detail opens.
 */
package com.lanletia.ui.shift

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.github.jhonnyx2012.horizontalpicker.HorizontalPicker
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.lanletia.R
import com.lanletia.ServerTest
import com.lanletia.database.room_db.RoomDb
import com.lanletia.models.TimeSheetData
import com.lanletia.stubserver.Store
import com.lanletia.ui.timekeeping_v2.TimekeepingActivity
import com.lanletia.ui.fragments.rapid_deployment.ShiftHostActivity
import com.lanletia.ui.fragments.rapid_deployment.model.Shift
import com.lanletia.ui.shift.shift_detail.ShiftDetailActivity
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The tall screen lets the list lay out many rows at once, since titles() and row() only see
 * children that are attached.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class ShiftsTest : ServerTest() {
    private lateinit var host: ShiftHostActivity
    private lateinit var list: RecyclerView

    @Before
    fun openShifts() {
        // Clearing a saved filter and any u1 interest brings the server data back to the state the
        // five-row list assumes. Shifts with no interests object are skipped by the safe call.
        server.store.user("u1").remove("job_filter_preference")
        server.shifts.data.getAsJsonArray("shifts").forEach { it.asJsonObject.getAsJsonObject("interests")?.remove("u1") }
        signIn()
        preferences.save("com.acg.acgjobs_staff_up_app_rapid_deployment_user_id", "u1")
        preferences.save("com.acg.acgjobs_staff_up_app_rapid_deployment_token", server.store.issueToken("u1", Store.ON_DEMAND))
        // tapHubRow gives back the hub activity. Its next started Intent is the one that opens the
        // shift host.
        val hub = tapHubRow(R.string.shifts)
        host = Robolectric.buildActivity(ShiftHostActivity::class.java, shadowOf(hub).nextStartedActivity).setup().get()
        // setup() runs the activity through create, start and resume. The list fills later, so the
        // test waits for all five rows.
        waitUntil { host.findViewById<RecyclerView>(R.id.rv_available_shift)?.adapter?.itemCount == 5 }
        list = host.findViewById(R.id.rv_available_shift)
    }

    @Test
    fun listForADay() {
        // Switches to the day view, which shows the empty message before the wanted day is picked.
        host.findViewById<Button>(R.id.btn_view_by).performClick()
        waitUntil { host.findViewById<TextView>(R.id.tv_no_shift).visibility == android.view.View.VISIBLE }
        Thread.sleep(300)
        host.findViewById<HorizontalPicker>(R.id.date_picker).setDate(DateTime(2027, 3, 1, 0, 0))
        // Picking the day narrows the list to its two shifts, matching the total text checked
        // next.
        waitUntil { titles() == listOf("Event Staff", "Warehouse Associate") }
        assertEquals("2 available Shifts", host.findViewById<TextView>(R.id.tv_total_job).text.toString())
    }

    @Test
    fun locationFilterIsSavedAndNarrowsTheList() {
        // The list fragment sits as the first child of the host's first fragment.
        val fragment = host.supportFragmentManager.fragments[0].childFragmentManager.fragments[0]
        // A ViewModelProvider scoped to that fragment returns the instance held in its store, so
        // calls here drive the visible list.
        val viewModel = androidx.lifecycle.ViewModelProvider(fragment)[
            com.lanletia.ui.shift.shift_base.view_pagers.available_shifts.view_models.AvailableShiftsViewModel::class.java]
        viewModel.onLocationEntered(com.lanletia.models.JobFilterPreference("Pasadena, CA", "-118.1445", "34.1478"))
        // Location plus a 5 mile radius leaves one shift. The chip text joins both values, and the
        // radius is saved on the server in the user's job_filter_preference.
        viewModel.onRadiusSelected(5, "mi")
        waitUntil { titles() == listOf("Forklift Operator") }
        assertEquals("Pasadena, CA within 5 mi", host.findViewById<TextView>(R.id.cp_location_filter).text.toString())
        assertEquals(5, server.store.user("u1").getAsJsonObject("job_filter_preference").get("radius").asInt)
    }

    @Test
    fun interestedThenCancel() {
        row("Forklift Operator").findViewById<Button>(R.id.btn_interested).performClick()
        // The interest button first asks for confirmation. confirm() presses the positive button
        // of the latest AlertDialog.
        confirm()
        // Waits for both the server write and the button's new label, since the check needs both.
        waitUntil { interest("s2") != null && buttonText("Forklift Operator") == "Cancel interest" }
        assertEquals("2027-03-02", interest("s2")!!.getAsJsonArray("dates")[0].asString)

        // The same button, now reading Cancel interest, withdraws the interest after another
        // confirmation.
        row("Forklift Operator").findViewById<Button>(R.id.btn_interested).performClick()
        confirm()
        waitUntil { buttonText("Forklift Operator") == "I'm interested" }
        assertNull(interest("s2"))
    }

    @Test
    fun splitShiftInterestByDays() {
        row("Event Staff").findViewById<Button>(R.id.btn_interested).performClick()
        // This shift's interest dialog offers a by-days choice, and its chips pick the weekdays.
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<Button>(R.id.btn_by_days).performClick()
        dialog.findViewById<Button>(R.id.chip_monday).performClick()
        dialog.findViewById<Button>(R.id.chip_friday).performClick()
        dialog.findViewById<Button>(R.id.btn_interested).performClick()
        waitUntil { interest("s3") != null }
        assertEquals("byDays", interest("s3")!!.get("type").asString)
        // Days are stored in the order picked, as short lowercase names, under type byDays.
        assertEquals("[\"mon\",\"fri\"]", interest("s3")!!.getAsJsonArray("dates").toString())
    }

    @Test
    fun offerAcceptedAndDeclined() {
        // With shift type 3, the accept and decline buttons finish the detail activity once the
        // action is done.
        val accept = detail("s5", 3)
        accept.findViewById<Button>(R.id.btn_accept).performClick()
        waitUntil { accept.isFinishing }
        assertEquals("[\"u1\"]", shift("s5").getAsJsonArray("assigned_to").toString())

        val decline = detail("s6", 3)
        decline.findViewById<Button>(R.id.btn_decline).performClick()
        waitUntil { decline.isFinishing }
        // A decline adds an object with the user id to the shift's declined array rather than to
        // assigned_to.
        assertEquals("u1", shift("s6").getAsJsonArray("declined")[0].asJsonObject.get("user_id").asString)
    }

    @Test
    fun interestWithConditionsFromTheDetail() {
        // The controller is kept so the activity can be recreated.
        val screen = detailScreen("s1", 1)
        screen.get().findViewById<Button>(R.id.btn_interested_with_conditions).performClick()
        // The form is a dialog fragment found by its tag under the first fragment's child manager.
        waitUntil { conditionsForm(screen.get())?.view != null }
        // a rotation closes the form, which the button opens again
        screen.recreate()
        // After recreate the old form is gone, so the test waits for null before reopening it.
        waitUntil { conditionsForm(screen.get()) == null }
        // recreate replaces the activity, so the new instance is read again from the controller.
        val activity = screen.get()
        activity.findViewById<Button>(R.id.btn_interested_with_conditions).performClick()
        waitUntil { conditionsForm(activity)?.view != null }
        val dialog = conditionsForm(activity)!!.requireView()
        dialog.findViewById<EditText>(R.id.et_proposed_rate).setText("21.5")
        dialog.findViewById<Button>(R.id.btn_submit).performClick()
        // Submitting sends the interest and finishes the activity with a result.
        waitUntil { activity.isFinishing }
        assertEquals(21.5, interest("s1")!!.getAsJsonObject("conditions").get("proposed_rate").asDouble, 0.0)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The result Intent tells the caller the finish came from an interest.
        assertEquals(true, shadowOf(activity).resultIntent.getBooleanExtra("is_interest", false))
    }

    @Test
    fun documentsTabWithItsCount() {
        val activity = detail("s1", 1)
        val tabs = activity.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tab_layout)
        // The badge on the second tab shows the number of documents, two for s1.
        assertEquals("2", tabs.getTabAt(1)!!.customView!!.findViewById<TextView>(R.id.tab_badge).text.toString())
        activity.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.view_pager).setCurrentItem(1, false)
        // ViewPager2 builds the page only when it is shown, so the test waits for both document
        // rows.
        waitUntil { activity.findViewById<RecyclerView>(R.id.rv_documents)?.childCount == 2 }
        activity.findViewById<RecyclerView>(R.id.rv_documents).getChildAt(0).performClick()
        // Tapping a document starts an activity whose data is the document's address.
        assertEquals("https://files.example/docs/site-map.pdf", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun sortTogglesBetweenNewestAndStartDate() {
        assertEquals(listOf("Forklift Operator", "Event Staff", "Warehouse Associate"), titles().take(3))
        host.findViewById<Button>(R.id.btn_sort_by).performClick()
        // The toggle changes the order of the first three rows, and the button then shows the
        // start_date label.
        waitUntil { titles().take(3) == listOf("Warehouse Associate", "Event Staff", "Forklift Operator") }
        assertEquals(host.getString(R.string.start_date), host.findViewById<Button>(R.id.btn_sort_by).text.toString())
    }

    @Test
    fun currentShiftCallsTheOfficeRoutesThereAndOpensItsTimesheet() {
        // These edits go into the live server JSON. They must come before detail(), which copies
        // the shift into the Intent.
        shift("s1").addProperty("time_tracking_enabled", true)
        shift("s1").addProperty("timesheet_id", "ts-1")
        // GPS is enabled and CALL_PHONE granted on the shadows so the directions and call actions
        // can run.
        app.getSystemService(android.location.LocationManager::class.java)
            .let { shadowOf(it).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true) }
        shadowOf(app).grantPermissions(android.Manifest.permission.CALL_PHONE)
        val profile = com.lanletia.models.UserProfile().apply { userId = "u1" }
        // Room queries are not allowed on the main thread by default, so the insert runs on
        // another thread and get() waits for it.
        java.util.concurrent.Executors.newSingleThreadExecutor().submit { RoomDb.getDatabase(app).profileDao().insertUserProfile(profile) }.get()
        val activity = detail("s1", 2)
        activity.findViewById<android.view.View>(R.id.card_call).performClick()
        assertEquals("tel:5550100", shadowOf(activity).nextStartedActivity.dataString)
        activity.findViewById<Button>(R.id.btn_direction).performClick()
        // Directions are started from the application context, hence the shadow of app rather than
        // of the activity.
        assertEquals(true, shadowOf(app).nextStartedActivity.dataString!!.contains("destination=34.052200,-118.243700"))
        activity.findViewById<Button>(R.id.btn_time_sheet).performClick()
        // peekNextStartedActivity leaves the Intent in place, and nextStartedActivity then takes
        // it.
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val timekeeping = shadowOf(activity).nextStartedActivity
        assertEquals(TimekeepingActivity::class.java.name, timekeeping.component!!.className)
        // The time card passed to timekeeping is the one for ts-1, whose location the server gives
        // as office-2.
        assertEquals("office-2", (timekeeping.getSerializableExtra("time_card") as TimeSheetData).locationId)
    }

    private fun detail(id: String, type: Int): ShiftDetailActivity = detailScreen(id, type).get()

    private fun detailScreen(id: String, type: Int): ActivityController<ShiftDetailActivity> {
        // Each call deserializes the shift's JSON as it is now into a new Shift extra.
        val intent = Intent(host, ShiftDetailActivity::class.java)
            .putExtra("shift", Gson().fromJson(shift(id), Shift::class.java))
            .putExtra("shift_type_key", type)
        return Robolectric.buildActivity(ShiftDetailActivity::class.java, intent).setup()
    }

    /**
     * Returns null while the form is not shown, which the rotation step relies on.
     */
    private fun conditionsForm(activity: ShiftDetailActivity) =
        activity.supportFragmentManager.fragments.firstOrNull()?.childFragmentManager?.findFragmentByTag("InterestWithConditionsDialog")

    /**
     * Throws ClassCastException if the latest dialog is not an AlertDialog.
     */
    private fun confirm() {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    /**
     * Returns the live server object, so edits and later reads both act on the data the server
     * serves.
     */
    private fun shift(id: String): JsonObject =
        server.shifts.data.getAsJsonArray("shifts").map { it.asJsonObject }.first { it.get("_id").asString == id }

    /**
     * Null when the shift has no interests object or no entry for u1.
     */
    private fun interest(id: String): JsonObject? = shift(id).getAsJsonObject("interests")?.getAsJsonObject("u1")

    /**
     * Reads only attached rows, so its result depends on what the list has laid out.
     */
    private fun titles() = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_title).text.toString() }

    /**
     * first throws NoSuchElementException when no attached row has this title.
     */
    private fun row(title: String) = (0 until list.childCount).map { list.getChildAt(it) }
        .first { it.findViewById<TextView>(R.id.tv_title).text == title }

    private fun buttonText(title: String) = row(title).findViewById<Button>(R.id.btn_interested).text.toString()
}
