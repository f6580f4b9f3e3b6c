/*
 * Tests two selection screens built straight from their intents, without a server.
 * JobIndustryActivity returns the tapped industry as its result. JobTitleSelectionActivity lists
 * only the titles not already selected and returns the checked ones when the filter action runs.
 * industry and title build the models through Gson from JSON that holds only an id and a name.
 */
package com.lanletia.ui.shift

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.lanletia.R
import com.lanletia.ui.fragments.rapid_deployment.model.JobIndustry
import com.lanletia.ui.fragments.rapid_deployment.profile.job_industry.JobIndustryActivity
import com.lanletia.ui.fragments.rapid_deployment.profile.job_title.JobTitle
import com.lanletia.ui.fragments.rapid_deployment.profile.job_title.JobTitleSelectionActivity
import com.google.android.material.appbar.MaterialToolbar
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.Serializable

@RunWith(RobolectricTestRunner::class)
class PickersTest {

    @Test
    fun industryPickerReturnsTheTappedIndustry() {
        val industries = arrayListOf(industry("ind-1", "Warehouse"), industry("ind-2", "Hospitality"))
        val activity = Robolectric.buildActivity(JobIndustryActivity::class.java,
            Intent().putExtra("job_industries", industries)).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_job_industry)
        // Child 1 is the second industry, Hospitality.
        list.getChildAt(1).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The picked industry comes back as a Serializable extra under job_industry.
        val picked = shadowOf(activity).resultIntent.getSerializableExtra("job_industry") as JobIndustry
        assertEquals("Hospitality", picked.industry)
    }

    @Test
    fun titlePickerHidesSelectedOnesAndReturnsTheChecked() {
        val titles = arrayListOf(title("t1", "Picker"), title("t2", "Packer"), title("t3", "Loader"))
        val activity = Robolectric.buildActivity(JobTitleSelectionActivity::class.java, Intent()
            .putExtra(JobTitleSelectionActivity.JOB_TITLES, titles)
            .putExtra(JobTitleSelectionActivity.SELECTED_JOBS, arrayListOf(title("t2", "Packer")) as Serializable)).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_job_position)
        // Three titles with Packer already selected leave two rows, Picker and Loader.
        assertEquals(2, list.adapter!!.itemCount)
        // Child 1 of the remaining rows is Loader, the one that gets checked.
        list.getChildAt(1).performClick()
        // Running the filter action sets the result, with the checked titles under the same
        // JOB_TITLES key used for the input.
        activity.findViewById<MaterialToolbar>(R.id.top_app_bar).menu.performIdentifierAction(R.id.action_filter, 0)
        @Suppress("UNCHECKED_CAST")
        val picked = shadowOf(activity).resultIntent.getSerializableExtra(JobTitleSelectionActivity.JOB_TITLES) as List<JobTitle>
        assertEquals(listOf("Loader"), picked.map { it.jobPosition })
    }

    private fun industry(id: String, name: String) =
        Gson().fromJson("{\"industryId\":\"$id\",\"industry\":\"$name\"}", JobIndustry::class.java)

    private fun title(id: String, name: String) =
        Gson().fromJson("{\"jobPositionId\":\"$id\",\"jobPosition\":\"$name\"}", JobTitle::class.java)
}
