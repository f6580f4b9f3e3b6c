/*
 * Follows the job preference flow from the profile screen through the industry picker and then the
 * job title picker. Each picker is started for a result and built here by Robolectric from the
 * intent the profile screen launched. Results are handed back by hand through the shadow activity,
 * and the saved choice is read from both the profiles and shifts stub servers. A second test
 * leaves the screen at once and checks that no picker is started.
 */
package com.lanletia.ui.profile

import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import com.lanletia.R
import com.lanletia.ui.fragments.rapid_deployment.profile.job_industry.JobIndustryActivity
import com.lanletia.ui.fragments.rapid_deployment.profile.job_title.JobTitleSelectionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class JobPreferenceTest : ProfileScreens() {

    @Test
    fun aPickedIndustryAndTitlesAreSavedToTheProfile() {
        storeAna()
        val screen = Robolectric.buildActivity(ProfileBaseActivity::class.java).setup()
        var activity = screen.get()
        var profile = activity.waitFor(R.id.profile)
        waitUntil { profile.text(R.id.tv_name) == "Ana Reyes" }
        profile.click(R.id.btn_job_preference)
        // The picker may be launched later than the click, so the test waits for a
        // started-for-result intent to appear.
        waitUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val industryRequest = shadowOf(activity).nextStartedActivityForResult
        val industries = Robolectric.buildActivity(JobIndustryActivity::class.java, industryRequest.intent).setup().get()
        industries.findViewById<RecyclerView>(R.id.rv_job_industry).getChildAt(1).performClick()
        // Row 1 is the picked industry; its result is delivered to the profile activity, which
        // then launches the title picker.
        shadowOf(activity).receiveResult(industryRequest.intent, shadowOf(industries).resultCode, shadowOf(industries).resultIntent)

        waitUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val titleRequest = shadowOf(activity).nextStartedActivityForResult
        val titles = Robolectric.buildActivity(JobTitleSelectionActivity::class.java, titleRequest.intent).setup().get()
        val list = titles.findViewById<RecyclerView>(R.id.rv_job_position)
        list.getChildAt(0).performClick()
        list.getChildAt(2).performClick()
        // Rows 0 and 2 are chosen, and the toolbar's action_filter item returns them.
        titles.findViewById<MaterialToolbar>(R.id.top_app_bar).menu.performIdentifierAction(R.id.action_filter, 0)
        // the profile screen rotates while the titles are picked
        screen.recreate()
        // After recreate, the old activity and fragment are gone, so both are fetched again, and
        // the title result is sent to the new instance by the request code.
        activity = screen.get()
        profile = activity.waitFor(R.id.profile)
        shadowOf(activity).callOnActivityResult(titleRequest.requestCode, shadowOf(titles).resultCode, shadowOf(titles).resultIntent)

        waitUntil { profile.text(R.id.tv_job_preference) == "Line Cook, Dishwasher" }
        val saved = server.profiles.data.getAsJsonObject("profiles").getAsJsonObject("worker@mail.example")
        assertEquals("ind-2", saved.get("industryID").asString)
        assertEquals(listOf("jt-4", "jt-6"), saved.getAsJsonArray("jobPositions").map { it.asJsonObject.get("jobPositionId").asString })
        // The industry also reaches the shifts server's profile for u1.
        assertEquals("ind-2", server.shifts.data.getAsJsonObject("profiles").getAsJsonObject("u1").get("industryID").asString)
    }

    @Test
    fun aScreenLeftBeforeTheIndustriesCameOpensNoPicker() {
        storeAna()
        val screen = Robolectric.buildActivity(ProfileBaseActivity::class.java).setup()
        screen.get().waitFor(R.id.profile).click(R.id.btn_job_preference)
        // The activity is torn down right after the click, before the industries it asked for can
        // arrive.
        screen.pause().stop().destroy()
        val end = System.currentTimeMillis() + 1000
        // Lets one second pass so any late answer has had time to start a picker.
        waitUntil { System.currentTimeMillis() > end }
        assertNull(shadowOf(screen.get()).peekNextStartedActivityForResult())
    }
}
