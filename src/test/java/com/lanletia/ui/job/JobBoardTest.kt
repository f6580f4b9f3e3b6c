/*
 * Opens the job board in MainActivityV4 with a rapid-deployment token for u1. The list fragment is
 * found as the nav host's primary navigation fragment, and awaitJobs compares the paging adapter's
 * snapshot ids in order. The tests cover search, sort, custom filters and clearing; place and
 * radius filtering across a rotation; and opening job details from the list, by id and from a
 * notification, with and without a PIN. They also check the back stack after recreation, the
 * search history and branch contacts.
 */
package com.lanletia.ui.job

import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.AutoCompleteTextView
import android.widget.ListView
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.lanletia.PinActivity
import com.lanletia.R
import com.lanletia.ServerTest
import com.lanletia.models.User
import com.lanletia.stubserver.Store
import com.lanletia.ui.job.contact_us.repository.ContactUsRepository
import com.lanletia.ui.job.contact_us.repository.ContactUsState
import com.lanletia.ui.job.job_detail.ui.view.JobDetailActivity
import com.lanletia.ui.job.job_list.ui.view.JobFilterActivity
import com.lanletia.ui.job.job_list.ui.view.JobList2Fragment
import com.lanletia.ui.views.MainActivityV4
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class JobBoardTest : ServerTest() {
    private lateinit var screen: ActivityController<MainActivityV4>
    private lateinit var hub: MainActivityV4
    private lateinit var list: JobList2Fragment

    @Before
    fun openJobBoard() {
        signIn()
        server.store.user("u1").remove("job_filter_preference") // another test's place filter
        app.dbAccess.storeUser(User().apply { setUserID("u1"); setEmail("worker@mail.example") })
        preferences.save("com.acg.acgjobs_staff_up_app_rapid_deployment_user_id", "u1")
        // The token is issued by the test store for u1 with the ON_DEMAND kind.
        preferences.save("com.acg.acgjobs_staff_up_app_rapid_deployment_token", server.store.issueToken("u1", Store.ON_DEMAND))
        screen = Robolectric.buildActivity(MainActivityV4::class.java, Intent().putExtra("is_job_page", true)).setup()
        findList()
        // All five seeded jobs load in this order before any test starts.
        awaitJobs("j4", "j2", "j1", "j3", "j5")
    }

    private fun findList() {
        hub = screen.get()
        val host = hub.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // The cast throws if another destination is on top.
        list = host.childFragmentManager.primaryNavigationFragment as JobList2Fragment
    }

    @Test
    fun keywordSearchSortCustomFilterAndClearing() {
        val search = view<AutoCompleteTextView>(R.id.et_search_active)
        search.setText("forklift")
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // The keyword leaves only j1 and j5.
        awaitJobs("j1", "j5")

        view<View>(R.id.ll_sort_by).performClick()
        idle()
        val sort = list.childFragmentManager.findFragmentByTag("SortByChoicesDialog") as DialogFragment
        (sort.dialog as AlertDialog).listView.performItemClick(null, 1, 1)
        awaitJobs("j5", "j1")

        view<View>(R.id.iv_filter_inactive).performClick()
        idle()
        // The third filter option opens JobFilterActivity for a result.
        view<RecyclerView>(R.id.rv_filters).findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.ll_job_filter_option).performClick()
        val request = shadowOf(hub).nextStartedActivityForResult
        val filter = Robolectric.buildActivity(JobFilterActivity::class.java, request.intent).setup().get()
        idle()
        filter.findViewById<RecyclerView>(R.id.rv_filters).findViewHolderForAdapterPosition(0)!!
            .itemView.findViewById<Chip>(R.id.chip_filter_option).performClick()
        filter.findViewById<View>(R.id.btn_apply).performClick()
        // Robolectric does not run or return the started activity, so the filter screen is built
        // by hand and its result is passed back.
        shadowOf(hub).receiveResult(request.intent, shadowOf(filter).resultCode, shadowOf(filter).resultIntent)
        awaitJobs("j1")
        // The chosen chip's label shows as the selected filter.
        assertEquals("Full time", view<Chip>(R.id.cp_selected_filter).text)

        view<Chip>(R.id.cp_selected_filter).performCloseIconClick()
        // Closing the chip drops the filter but keeps the chosen sort, so j5 stays ahead of j1.
        awaitJobs("j5", "j1")
    }

    @Test
    fun placeAndRadiusNarrowTheList() {
        openPlaceFilter()
        // a rotation closes the dialog, which the filter opens again
        screen.recreate()
        findList()
        // The dialog is gone after recreation, and the list must be back before it is opened
        // again.
        await { list.view != null && list.childFragmentManager.findFragmentByTag("enter_location") == null }
        openPlaceFilter()
        val location = (list.childFragmentManager.findFragmentByTag("enter_location") as DialogFragment).dialog!!
        val field = location.findViewById<AutoCompleteTextView>(R.id.et_location)
        // Robolectric filters on the calling thread, and the lookup must not run on the main one;
        // the field lets go of the adapter meanwhile, so no view is touched from that thread.
        val places = field.adapter as android.widget.ListAdapter
        // The typed null selects the ArrayAdapter overload of setAdapter.
        field.setAdapter(null as android.widget.ArrayAdapter<String>?)
        // The thread needs its own Looper for filtering, and join waits until the results are
        // published.
        Thread { android.os.Looper.prepare(); (places as android.widget.Filterable).filter.filter("aus") }.apply { start(); join() }
        assertEquals(1, places.count)
        // A throwaway ListView holding the adapter serves as the parent for picking position 0.
        field.onItemClickListener.onItemClick(ListView(hub).apply { adapter = places }, null, 0, 0)
        // Several idle passes let the place lookup settle before confirming.
        repeat(20) { idle() }
        location.findViewById<View>(R.id.btn_confirm).performClick()
        idle()

        val radius = (list.childFragmentManager.findFragmentByTag("select_radius") as DialogFragment).dialog!!
        radius.findViewById<Spinner>(R.id.spinner).setSelection(1)
        idle()
        radius.findViewById<View>(R.id.btn_show_jobs).performClick()
        // The radius leaves j2 and j1.
        awaitJobs("j2", "j1")
        assertEquals("Austin, TX, USA within 10 mi", view<Chip>(R.id.cp_location_filter).text)
    }

    @Test
    fun jobDetailOpensFromTheListAndById() {
        // Position 0 is j4, whose detail shows Registered Nurse.
        list.requireView().findViewById<RecyclerView>(R.id.recycler_view).findViewHolderForAdapterPosition(0)!!
            .itemView.findViewById<View>(R.id.card_view_detail).performClick()
        val fromList = Robolectric.buildActivity(JobDetailActivity::class.java, shadowOf(hub).nextStartedActivityForResult.intent).setup().get()
        assertEquals("Registered Nurse", fromList.findViewById<TextView>(R.id.tv_job_title).text)

        val unknown = Robolectric.buildActivity(JobDetailActivity::class.java, Intent().putExtra("JOBID", "nope")).setup().get()
        // An unknown id ends with the error text in the description field.
        await { unknown.findViewById<TextView>(R.id.tv_job_description).text == app.getString(R.string.something_went_wrong) }
    }

    @Test
    fun aJobNotificationOpensItsJobWithAndWithoutAPin() {
        val notification = Intent(Intent.ACTION_MAIN).putExtra("is_job_page", true).putExtra("is_from_notification", true).putExtra("job_id", "j3")
        awaitJobDetail(Robolectric.buildActivity(MainActivityV4::class.java, notification).setup().get(), "Warehouse Picker")

        // With a PIN saved, the launcher starts PinActivity before any job detail.
        preferences.save("com.acg.acgjobs_staff_up_app_rapid_deployment_pin", "1234")
        val launcher = Robolectric.buildActivity(MainActivityV4::class.java, notification).setup().get()
        val pin = Robolectric.buildActivity(PinActivity::class.java, shadowOf(launcher).nextStartedActivity).setup().get()
        "1234".forEach { pin.findViewById<View>(app.resources.getIdentifier("btn_$it", "id", app.packageName)).performClick() }
        await { shadowOf(pin).peekNextStartedActivity() != null }
        awaitJobDetail(Robolectric.buildActivity(MainActivityV4::class.java, shadowOf(pin).nextStartedActivity).setup().get(), "Warehouse Picker")
    }

    @Test
    fun aRecreatedHubKeepsOneJobBoard() {
        val controller = Robolectric.buildActivity(MainActivityV4::class.java, Intent().putExtra("is_job_page", true)).setup()
        controller.recreate()
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // After recreation, the entry below the job board is the hub menu, so only one job board
        // is on the stack.
        assertEquals(R.id.hub_menu, host.navController.previousBackStackEntry?.destination?.id)
    }

    @Test
    fun theSearchHistoryOffersEachSearchNewestFirst() {
        val search = view<AutoCompleteTextView>(R.id.et_search_active)
        listOf("crane", "rigger").forEach {
            search.setText(it)
            search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
            // The field is emptied so the history dropdown is not filtered by the last term.
            search.setText("") // the dropdown filters on what is typed
        }
        // The history lists the latest search first.
        await { (0 until search.adapter.count).map { search.adapter.getItem(it) } == listOf("rigger", "crane") }
    }

    private fun awaitJobDetail(hub: MainActivityV4, title: String) {
        await { shadowOf(hub).peekNextStartedActivity() != null }
        val detail = Robolectric.buildActivity(JobDetailActivity::class.java, shadowOf(hub).nextStartedActivity).setup().get()
        await { detail.findViewById<TextView>(R.id.tv_job_title).text == title }
    }

    @Test
    fun branchLocationsAreTheCompanysContacts() = runBlocking {
        val state = ContactUsRepository().fetchBranchLocations() as ContactUsState.Success
        // The repository returns Success with two branch contacts, and the cast throws on any
        // other state.
        assertEquals(2, state.contacts!!.size)
    }

    private fun openPlaceFilter() {
        view<View>(R.id.iv_filter_inactive).performClick()
        idle()
        view<RecyclerView>(R.id.rv_filters).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.ll_job_filter_option).performClick()
        idle()
    }

    private fun <T : View> view(id: Int): T = list.requireView().findViewById(id)

    /**
     * Any exception while reading the snapshot counts as not ready yet, so the wait keeps polling.
     */
    private fun awaitJobs(vararg ids: String) = await { runCatching { list.jobListAdapter.snapshot().items.map { it.id } }.getOrNull() == ids.toList() }

    private fun idle() {
        ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.MILLISECONDS)
        Thread.sleep(10)
    }

    private fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            idle()
        }
    }
}
