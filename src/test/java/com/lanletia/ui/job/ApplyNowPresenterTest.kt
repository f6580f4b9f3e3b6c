/*
 * Calls ApplyNowPresenter against the test server through a view stub that pushes each success or
 * failure message into events. nextEvent then returns them in order. One test applies without a
 * resume; the other starts from an expired token and sends a resume file. It then downloads the
 * stored resume URL to compare the bytes.
 */
package com.lanletia.ui.job

import com.lanletia.ServerTest
import com.lanletia.models.Job
import com.lanletia.models.User
import com.lanletia.ui.applynow.ApplyJobResponse
import com.lanletia.ui.applynow.ApplyNowPresenter
import java.io.File
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ApplyNowPresenterTest : ServerTest() {
    /**
     * The loading callbacks are no-ops, because the tests read only outcomes.
     */
    private val view = object : ApplyNowPresenter.ApplyNowView {
        override fun showLoading() {}
        override fun removeLoading() {}
        override fun onSuccessApplyJob(response: ApplyJobResponse) { events.add(response) }
        override fun onFailedResponse(message: String) { events.add(message) }
    }

    @Test
    fun applicationWithoutResumeIsRecorded() {
        signIn()
        ApplyNowPresenter(app, view).callApplyJobNoResume("u1", "Ana", "Reyes", "worker@mail.example",
            "jobs@acg.example", "Ana Recruiter", "555", "555", "j2", "", null)
        assertTrue(nextEvent() is ApplyJobResponse)
        // The server records the application under the job id passed to the presenter.
        assertEquals("j2", server.jobs.applications.last().get("job_id").asString)
    }

    @Test
    fun applicationWithResumeSendsTheFileAfterATokenRefresh() {
        // The token starts expired, so the call succeeds only if the token is refreshed before
        // upload.
        signIn(expiredToken = true)
        // The resume is written to the cache directory, and its path is given to the presenter.
        val resume = File(app.cacheDir, "cv.pdf").apply { writeText("my resume") }
        preferences.save("resume_name", "cv.pdf")
        preferences.save("resume_file_type", "application/pdf")
        val user = User().apply { setUserID("u1"); setFirstName("Ana"); setLastName("Reyes"); setEmail("worker@mail.example"); setPhone("555-0101") }
        val job = Job().apply { id = "j3" }
        ApplyNowPresenter(app, view).applyJobWithResume(null, user, job, resume.path, null)
        assertTrue(nextEvent() is ApplyJobResponse)
        val url = server.jobs.applications.last().get("resume_url").asString
        // The download reads from whatever URL the server stored, so a matching byte array shows
        // the file arrived whole.
        assertArrayEquals("my resume".toByteArray(), java.net.URL(url).readBytes())
    }
}
