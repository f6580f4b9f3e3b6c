/*
 * Walks the timekeeping activity's screens under Robolectric, going through its navigation host
 * and checking the stub server's timekeeping JSON after each save. Each test opens the activity
 * through the hub. It then finds the shown destination with current(), finds the tab lists with
 * list() by ViewPager2's fragment tags, and taps rows with click() once they are bound. After a
 * tap that navigates, ShadowLooper.idleMainLooper() runs the queued main thread work so current()
 * returns the new screen. View models are fetched with Injection's factories and the shown
 * fragment as owner, so calls on them set the values the pickers would.
 */
package com.lanletia.ui.timekeeping_v2

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.lanletia.R
import com.lanletia.ServerTest
import com.lanletia.database.room_db.RoomDb
import com.lanletia.models.UserProfile
import com.lanletia.ui.timekeeping_v2.timesheet.create_timesheet.viewmodels.CreateTimesheetViewModel
import com.lanletia.ui.timekeeping_v2.timesheet.timecard_detail.viewmodel.TimeCardViewModel
import com.lanletia.ui.timekeeping_v2.timesheet.timesheets.TimesheetAdapter
import com.lanletia.ui.timekeeping_v2.timesheet.timesheet_detail.ui.SubmitDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.time.Duration
import java.util.concurrent.Executors

/**
 * The timekeeping screens against the replacement server (user u1 of timekeeping.json): the
 * hub row, the tabs, creating a timesheet, and a timesheet's detail down to its time cards.
 */
@RunWith(RobolectricTestRunner::class)
class TimekeepingScreensTest : ServerTest() {

    /** Opens timekeeping from the hub's row, as the signed-in user with a saved profile. */
    private fun openFromHub(): TimekeepingActivity {
        signIn()
        val profile = UserProfile().apply { userId = "u1" }
        // Room forbids queries on the main thread by default, so the insert runs on another thread
        // and get() blocks until it is done.
        Executors.newSingleThreadExecutor().submit { RoomDb.getDatabase(app).profileDao().insertUserProfile(profile) }.get()
        val hub = tapHubRow(R.string.timekeeping)
        // The hub starts the activity later. peek keeps the Intent for the next line to take.
        waitUntil { shadowOf(hub).peekNextStartedActivity() != null }
        val intent = shadowOf(hub).nextStartedActivity
        return Robolectric.buildActivity(TimekeepingActivity::class.java, intent).setup().get()
    }

    /**
     * The primary navigation fragment of the NavHostFragment is the destination on screen. The !!
     * fails if none is set.
     */
    private fun TimekeepingActivity.current(): Fragment =
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    /**
     * ViewPager2's FragmentStateAdapter tags its fragments "f" plus the item id. While positions
     * serve as ids, tab 0 is f0 and tab 1 is f1.
     */
    private fun list(activity: TimekeepingActivity, tab: Int): RecyclerView =
        activity.supportFragmentManager.findFragmentByTag("f$tab")!!.requireView().requireViewById<RecyclerView>(R.id.rv_timesheet)

    private fun RecyclerView.click(position: Int, id: Int = 0) {
        // The wait covers both the item count and a bound view holder at that position, since a
        // click needs a laid-out row.
        waitUntil { (adapter?.itemCount ?: 0) > position && findViewHolderForAdapterPosition(position) != null }
        // An id of 0 means tap the whole row. Any other id taps that child view.
        val row = findViewHolderForAdapterPosition(position)!!.itemView
        (if (id == 0) row else row.requireViewById<View>(id)).performClick()
    }

    /**
     * Returns the live server object. first throws if the id is absent.
     */
    private fun timesheet(id: String): JsonObject =
        server.timekeeping.data.getAsJsonArray("timesheets").map { it.asJsonObject }.first { it["_id"].asString == id }

    @Test
    fun hubOpensPendingAndApprovedTimesheets() {
        val activity = openFromHub()
        val pending = list(activity, 0)
        // containsAll lets the pending list hold other timesheets as long as these two are there
        // and none is approved.
        waitUntil { (pending.adapter as TimesheetAdapter).snapshot().items.map { it.id }.containsAll(listOf("ts1", "ts3")) }
        assertTrue((pending.adapter as TimesheetAdapter).snapshot().items.none { it.status == "approved" })

        activity.requireViewById<androidx.viewpager2.widget.ViewPager2>(R.id.view_pager).currentItem = 1
        // The second tab's fragment is only created after the pager moves to it.
        waitUntil { activity.supportFragmentManager.findFragmentByTag("f1")?.view != null }
        val approved = list(activity, 1)
        waitUntil { (approved.adapter as TimesheetAdapter).snapshot().items.map { it.id } == listOf("ts2") }
    }

    @Test
    fun timesheetIsCreatedForACompanyLocationAndDates() {
        val activity = openFromHub()
        activity.supportFragmentManager.findFragmentByTag("f0")!!.requireView().requireViewById<View>(R.id.btn_create_timesheet).performClick()
        ShadowLooper.idleMainLooper()
        // Tapping company opens a list screen, where row 0 picks the company and navigation
        // returns.
        activity.current().requireView().requireViewById<View>(R.id.ll_company).performClick()
        ShadowLooper.idleMainLooper()
        activity.current().requireView().requireViewById<RecyclerView>(R.id.rv_location).click(0, R.id.ll_parent)
        ShadowLooper.idleMainLooper()
        val create = activity.current()
        // create still points to the creation fragment, which now shows the company just picked.
        assertEquals("Acme Staffing", create.requireView().requireViewById<TextView>(R.id.tv_company_name).text)
        create.requireView().requireViewById<View>(R.id.ll_location).performClick()
        ShadowLooper.idleMainLooper()
        // The location list reuses rv_location. Row 1 is the location the server later records as
        // l2.
        activity.current().requireView().requireViewById<RecyclerView>(R.id.rv_location).click(1, R.id.ll_parent)
        ShadowLooper.idleMainLooper()
        assertEquals("South Warehouse", create.requireView().requireViewById<TextView>(R.id.tv_location).text)

        // The range picker's choice (UTC midnights of Dec 1 to Dec 3, 2026).
        ViewModelProvider(create, Injection.provideCreateTimesheetViewModelFactory())[CreateTimesheetViewModel::class.java]
            .setSelectedDates(1_796_083_200_000, 1_796_256_000_000)
        // The two picked values are 172_800_000 ms apart, which is two days. Since the range
        // counts both ends, saving makes three time cards.
        create.requireView().requireViewById<View>(R.id.btn_save).performClick()

        // The identity check makes sure the creation screen is gone before the class name is read.
        waitUntil { activity.current() !== create && activity.current().javaClass.simpleName == "TimesheetFragment" }
        // The new timesheet is appended, so it is the last in the server array.
        val created = server.timekeeping.data.getAsJsonArray("timesheets").map { it.asJsonObject }.last()
        assertEquals("l2", created["location_id"].asString)
        assertEquals(3, created.getAsJsonArray("timecards").size())
    }

    /** Taps the pending timesheet's row: its detail. */
    private fun openPending(activity: TimekeepingActivity, id: String): View {
        val pending = list(activity, 0)
        waitUntil { (pending.adapter as TimesheetAdapter).snapshot().items.any { it.id == id } }
        pending.click((pending.adapter as TimesheetAdapter).snapshot().items.indexOfFirst { it.id == id })
        ShadowLooper.idleMainLooper()
        return activity.current().requireView()
    }

    @Test
    fun timesheetDetailTotalsCardEditsAndSubmit() {
        val activity = openFromHub()
        val detail = openPending(activity, "ts1")
        // 8:00-16:45 and 9:00-17:00: the minutes count (breaks are not taken off this total).
        assertEquals("16:45 hrs", detail.requireViewById<TextView>(R.id.tv_total_hours).text)

        // The third day has no times, so it can't be submitted yet.
        detail.requireViewById<View>(R.id.btn_submit).performClick()
        // Idling runs any dialog transaction, so a null lookup afterwards means no dialog was
        // shown.
        ShadowLooper.idleMainLooper()
        assertEquals(null, activity.current().childFragmentManager.findFragmentByTag("SubmitDialog"))

        // Cancel leaves the first card as it was.
        val cards = detail.requireViewById<RecyclerView>(R.id.rv_timecard)
        // Opens the first card's detail, where cardViewModel sets the time as the picker would.
        cards.click(0, R.id.parent_card)
        ShadowLooper.idleMainLooper()
        cardViewModel(activity).updateTimeCard(TimeCardViewModel.TIME_IN, "06:00 AM")
        activity.current().requireView().requireViewById<View>(R.id.btn_cancel).performClick()
        ShadowLooper.idleMainLooper()
        // The row still shows the original clock-in once the edit is cancelled.
        assertEquals("08:00 AM", cards.findViewHolderForAdapterPosition(0)!!.itemView.requireViewById<TextView>(R.id.tv_clock_in).text)

        // The third card gets its times (the pickers' choices) and is saved.
        cards.click(2, R.id.parent_card)
        ShadowLooper.idleMainLooper()
        cardViewModel(activity).updateTimeCard(TimeCardViewModel.TIME_IN, "07:30 AM")
        // 7:30 AM to 3:00 PM adds 7 h 30 min to the total.
        cardViewModel(activity).updateTimeCard(TimeCardViewModel.TIME_OUT, "03:00 PM")
        activity.current().requireView().requireViewById<View>(R.id.btn_save).performClick()
        waitUntil { activity.current().javaClass.simpleName == "TimesheetDetailFragment" }
        // 16:45 plus 7:30 gives 24:15.
        assertEquals("24:15 hrs", activity.current().requireView().requireViewById<TextView>(R.id.tv_total_hours).text)
        assertTrue(timesheet("ts1").getAsJsonArray("timecards")[2].asJsonObject.has("time_out"))

        activity.current().requireView().requireViewById<View>(R.id.btn_submit).performClick()
        ShadowLooper.idleMainLooper()
        val dialog = activity.current().childFragmentManager.findFragmentByTag("SubmitDialog") as SubmitDialog
        // The comment field is filled directly, then the dialog's own submit button sends it.
        dialog.requireView().requireViewById<TextView>(R.id.et_comment).text = "Week done"
        dialog.requireView().requireViewById<View>(R.id.btn_submit).performClick()
        waitUntil { activity.current().javaClass.simpleName == "SuccessFragment" }
        assertEquals("submitted", timesheet("ts1")["status"].asString)
        // The comment is appended to the timesheet's comments array.
        assertEquals("Week done", timesheet("ts1").getAsJsonArray("comments").last().asString)
        // Advancing the main looper's clock by two seconds is what the test needs before the list
        // screen shows again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        waitUntil { activity.current().javaClass.simpleName == "TimesheetFragment" }
    }

    @Test
    fun addTimePutsThePickedDatesCardOnTheTimesheet() {
        // A pending timesheet of its own, with no day yet.
        server.timekeeping.data.getAsJsonArray("timesheets").add(timesheet("ts1").deepCopy().apply {
            // deepCopy keeps ts1 untouched. The copy gets its own id and an empty timecards array.
            addProperty("_id", "ts4"); add("timecards", JsonArray())
        })
        val activity = openFromHub()
        openPending(activity, "ts4").requireViewById<View>(R.id.btn_add_time).performClick()
        ShadowLooper.idleMainLooper()
        // The date picker dialog fragment is found by its tag under the detail screen.
        val picker = activity.current().childFragmentManager.findFragmentByTag("date_picker")!!
        // The picker opens on today; OK takes it.
        picker.requireView().requireViewById<View>(com.google.android.material.R.id.confirm_button).performClick()
        waitUntil { activity.current().javaClass.simpleName == "TimeCardDetailFragment" }
        // Picking a date creates the card on the server before its detail opens.
        assertEquals(1, timesheet("ts4").getAsJsonArray("timecards").size())
        activity.current().requireView().requireViewById<View>(R.id.btn_cancel).performClick()
        waitUntil { activity.current().javaClass.simpleName == "TimesheetDetailFragment" }
        // Cancel on the new card's detail keeps the card, so the list still has one row.
        assertEquals(1, activity.current().requireView().requireViewById<RecyclerView>(R.id.rv_timecard).adapter!!.itemCount)
    }

    /**
     * Uses the current fragment as owner with the same factory as the screen, so the card detail's
     * view model is returned.
     */
    private fun cardViewModel(activity: TimekeepingActivity): TimeCardViewModel =
        ViewModelProvider(activity.current(), Injection.provideTimeCardViewModelFactory())[TimeCardViewModel::class.java]
}
