/*
 * Checks job detail and branch location data against the stub server, with signIn called first in
 * each test. The view model test starts a load, then calls await, which idles the Robolectric main
 * looper until the state leaves Loading. The repository test calls its suspend fetch directly
 * inside runBlocking.
 */
package com.lanletia.ui.job

import com.lanletia.R
import com.lanletia.ServerTest
import com.lanletia.ui.job.contact_us.repository.ContactUsRepository
import com.lanletia.ui.job.contact_us.repository.ContactUsState
import com.lanletia.ui.job.job_detail.data.repository.JobDetailRepository
import com.lanletia.ui.job.job_detail.data.repository.JobDetailState
import com.lanletia.ui.job.job_detail.view_models.JobDetailViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class JobDataTest : ServerTest() {

    @Test
    fun jobDetailIsLoadedByIdAndAnUnknownIdIsAnError() {
        signIn()
        val viewModel = JobDetailViewModel(JobDetailRepository())
        viewModel.loadJobDetail("j3")
        assertEquals("Warehouse Picker", (await(viewModel) as JobDetailState.Success).job!!.jobTitle)
        // The same view model is reused, and await returns at once on any state other than
        // Loading, so this check relies on the new load replacing the earlier Success.
        viewModel.loadJobDetail("nope")
        assertEquals(app.getString(R.string.something_went_wrong), (await(viewModel) as JobDetailState.Error).message)
    }

    @Test
    fun branchLocationsAreTheCompanysContacts() = runBlocking {
        // The fetch is expected to end in Success even though signIn is given expiredToken = true.
        signIn(expiredToken = true)
        val state = ContactUsRepository().fetchBranchLocations() as ContactUsState.Success
        assertEquals(listOf("30.2650", "32.7800"), state.contacts!!.map { it.geoLat })
    }

    private fun await(viewModel: JobDetailViewModel): JobDetailState {
        val end = System.currentTimeMillis() + 10_000
        // Each pass idles the main looper so posted work runs, then sleeps 5 ms; once 10 000 ms
        // have passed with the state still Loading, check throws "timed out".
        while (viewModel.jobDetailState.value is JobDetailState.Loading) {
            check(System.currentTimeMillis() < end) { "timed out" }
            ShadowLooper.idleMainLooper()
            Thread.sleep(5)
        }
        return viewModel.jobDetailState.value
    }
}
