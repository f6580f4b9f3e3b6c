/*
 * Drives the main job list in MainActivity against the test server. A class-level hook first adds
 * twenty older jobs so the list has a second page. Before each test, the setup signs in, turns on
 * every BasicUtils search-field flag, builds the activity and waits for the first twenty rows. Row
 * titles come from binding every adapter position into a fresh view holder, so rows outside the
 * screen are read too. One test covers paging and the applied mark returned from the detail
 * screen; the other covers keyword search, narrowing the searched fields, and an oldest-first
 * sort.
 */
package com.lanletia.ui.fragments

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.View.MeasureSpec
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanletia.MainActivity
import com.lanletia.R
import com.lanletia.ServerTest
import com.lanletia.adapters.JobListAdapter
import com.lanletia.helpers.BasicUtils
import com.lanletia.ui.job.job_detail.ui.view.JobDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainJobListSearchOnlyTest : ServerTest() {
    companion object {
        /** 20 older jobs beside the seed's 5, so the list has a second page. */
        @BeforeClass
        @JvmStatic
        fun addJobs() {
            // Runs once per class, so all tests share these extra jobs on the shared server data.
            val jobs = server.jobs.data.getAsJsonArray("jobs")
            // Each copy is a deep copy of the third seeded job, so changing its properties leaves
            // the original untouched.
            for (i in 1..20) jobs.add(jobs[2].asJsonObject.deepCopy().apply {
                addProperty("Id", "p$i"); addProperty("_id", "b$i"); addProperty("job_title", "Packer $i")
                // The day of the month follows i, so i = 7 gives day "07" and Packer 20 is the
                // newest of the copies.
                addProperty("job_desc", "Pack boxes."); addProperty("dateenter", "2025-01-%02dT08:00:00.000Z".format(i))
            })
        }
    }

    private lateinit var activity: MainActivity
    private val newest = listOf("Registered Nurse", "Office Assistant", "Forklift Operator", "Warehouse Picker", "Forklift Trainer")

    @Before
    fun open() {
        signIn()
        // With all five flags on, a keyword may match in any field; the search test unticks four
        // of them later.
        BasicUtils.isID = true; BasicUtils.isTitle = true; BasicUtils.isCity = true; BasicUtils.isState = true; BasicUtils.isDesc = true
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Twenty rows are the five seeded jobs plus Packer 20 down to Packer 6, so reaching twenty
        // means the first page is bound.
        waitUntil { titles().size == 20 }
    }

    private fun list() = activity.findViewById<RecyclerView>(R.id.recyclerView)

    private fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()

    /** Each row bound as the list binds it: the job's title, null for the loading row. */
    private fun rows(): List<View> {
        // Returns an empty list while the view or its adapter is missing, so waitUntil can poll
        // before the list exists.
        val list = activity.findViewById<RecyclerView?>(R.id.recyclerView) ?: return emptyList()
        val adapter = list.adapter as JobListAdapter? ?: return emptyList()
        // Binding goes through the adapter directly, independent of layout, so every position up
        // to itemCount gets a view.
        return (0 until adapter.itemCount).map { adapter.createViewHolder(list, adapter.getItemViewType(it)).apply { adapter.bindViewHolder(this, it) }.itemView }
    }

    /**
     * A row without tv_title yields null, not an exception.
     */
    private fun titles() = rows().map { it.findViewById<TextView>(R.id.tv_title)?.text?.toString() }

    @Test
    fun firstPageLoadMoreAndAppliedMarkFromDetail() {
        // The first page holds five seeded titles and fifteen packers; the two counters still
        // report all 25 jobs.
        assertEquals(newest + (20 downTo 6).map { "Packer $it" }, titles())
        assertEquals("25 jobs", text(R.id.tv_job_update))
        assertEquals("25 jobs", activity.findViewById<Button>(R.id.btn_jobs).text.toString())

        // laid out tall enough to show its last row: the list asks for page 2
        list().measure(MeasureSpec.makeMeasureSpec(1000, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(100_000, MeasureSpec.EXACTLY))
        list().layout(0, 0, 1000, 100_000)
        // After paging, all 25 titles are bound, with Packer 1 (the oldest) last.
        waitUntil { titles() == newest + (20 downTo 1).map { "Packer $it" } }

        // Row 0 is Registered Nurse, which the next assertions show to be job j4.
        rows()[0].findViewById<View>(R.id.card_view_detail).performClick()
        val detail = shadowOf(activity).nextStartedActivityForResult
        assertEquals(JobDetailActivity::class.java.name, detail.intent.component!!.className)
        assertEquals("j4", detail.intent.getStringExtra("JOBID"))
        // The result is delivered by hand, which Robolectric requires; its extras name j4 as
        // applied.
        shadowOf(activity).receiveResult(detail.intent, Activity.RESULT_OK,
            Intent().putExtra("is_apply_success", "true").putExtra("job_id", "j4").putExtra("apply_date", "2025-06-01"))
        // Only the applied job's status changes; the second row keeps its default label.
        assertEquals(listOf("Applied", "View Details"), rows().take(2).map { it.findViewById<TextView>(R.id.tv_status).text.toString() })
    }

    @Test
    fun keywordSearchInChosenFieldsAndSortFromAdvancedSearch() {
        val search = activity.findViewById<EditText>(R.id.et_search)
        search.setText("warehouse")
        search.onEditorAction(EditorInfo.IME_ACTION_DONE)
        // With every field ticked, "warehouse" matches two jobs.
        waitUntil { titles() == listOf("Forklift Operator", "Warehouse Picker") }
        assertEquals("2 jobs found", text(R.id.tv_job_update))

        // Each click unticks one box, which leaves only the title field selected.
        for (box in listOf(R.id.cb_id, R.id.cb_city, R.id.cb_state, R.id.cb_desc)) activity.findViewById<View>(box).performClick()
        assertEquals("Title", text(R.id.tv_selected_opt))
        search.onEditorAction(EditorInfo.IME_ACTION_DONE)
        // Searching again on the title alone leaves a single match.
        waitUntil { titles() == listOf("Warehouse Picker") }

        shadowOf(activity).clickMenuItem(R.id.action_filter)
        // The filter screen's views are inflated asynchronously, so the test waits before
        // clicking.
        waitUntil { activity.findViewById<View>(R.id.rb_oldest) != null }
        activity.findViewById<View>(R.id.rb_oldest).performClick()
        activity.findViewById<View>(R.id.btn_search).performClick()
        // The oldest-first sort puts the earliest copies first, and applying it empties the
        // keyword box.
        waitUntil { titles().take(3) == listOf("Packer 1", "Packer 2", "Packer 3") }
        assertEquals("", text(R.id.et_search))
    }
}
