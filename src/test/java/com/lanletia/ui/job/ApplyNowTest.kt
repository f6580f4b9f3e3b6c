/*
 * Exercises ApplyNowBottomSheet inside JobDetailActivity. openSheet builds the activity from Job
 * and MobileAppSettings extras, taps apply, and waits for the profile check to finish. Before each
 * test, a user with a phone number is stored both locally and on the server. The tests apply with
 * and without a resume, check that each settings gate stops the application, and check that a
 * rotation drops the picture source choice. idle and await pump the main looper with short sleeps,
 * so background work can finish within a 20-second limit.
 */
package com.lanletia.ui.job

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.lanletia.R
import com.lanletia.ServerTest
import com.lanletia.models.Job
import com.lanletia.models.User
import com.lanletia.ui.job.job_detail.apply_now.ui.dialogs.UploadImageSelectionBottomSheet
import com.lanletia.ui.job.job_detail.apply_now.ui.view.ApplyNowBottomSheet
import com.lanletia.ui.job.job_detail.ui.view.JobDetailActivity
import com.lanletia.ui.job.job_list.data.models.MobileAppSettings
import java.io.File
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ApplyNowTest : ServerTest() {
    private lateinit var screen: ActivityController<JobDetailActivity>
    private lateinit var detail: JobDetailActivity
    private lateinit var sheet: ApplyNowBottomSheet

    @Before
    fun signInWithACompleteProfile() {
        signIn()
        preferences.save("com.lanletia.helpers.USER_ID.acg", "u1")
        app.dbAccess.storeUser(User().apply {
            setUserID("u1"); setFirstName("Ana"); setLastName("Reyes"); setEmail("worker@mail.example"); setPhone("555-0101")
        })
        // The phone on the server makes the profile complete; the gate test removes it.
        server.store.user("u1").addProperty("phone", "555-0101")
    }

    @Test
    fun applyWithoutResume() {
        openSheet(MobileAppSettings())
        // The count is taken before the click, so the check expects exactly one new application.
        val applied = server.jobs.applications.size
        click(R.id.btn_apply_now)
        await { server.jobs.applications.size == applied + 1 }
        // Without a resume, the stored resume_url is a JSON null rather than absent.
        assertTrue(server.jobs.applications.last().get("resume_url").isJsonNull)
        await { sheet.requireView().findViewById<View>(R.id.apply_success_tv_job_title).isShown }
        // The activity's result carries "true" as a string, which the job list reads to mark the
        // job applied.
        assertEquals("true", shadowOf(detail).resultIntent.getStringExtra("is_apply_success"))
    }

    @Test
    fun applyWithAResumePickedInTheSheet() {
        openSheet(MobileAppSettings())
        val resume = File(app.filesDir, "cv.pdf").apply { writeText("my resume") }
        click(R.id.ll_upload_resume)
        await { shadowOf(detail).peekNextStartedActivityForResult() != null }
        val picker = shadowOf(detail).nextStartedActivityForResult
        // The picker result is delivered by hand with a file Uri to the resume.
        shadowOf(detail).receiveResult(picker.intent, android.app.Activity.RESULT_OK, Intent().setData(Uri.fromFile(resume)))
        // The check icon on the upload row shows the picked file was accepted.
        await { icon(R.id.iv_upload_resume) == R.drawable.ic_check_circle }

        val applied = server.jobs.applications.size
        click(R.id.btn_apply_now)
        await { server.jobs.applications.size == applied + 1 }
        val url = server.jobs.applications.last().get("resume_url").asString
        assertArrayEquals("my resume".toByteArray(), java.net.URL(url).readBytes())
    }

    @Test
    fun eachGateStopsTheApplication() {
        val applied = server.jobs.applications.size
        // Each gate is set through the settings extra, and its refusal appears as an AlertDialog
        // message.
        openSheet(MobileAppSettings(requiredProfilePicture = true))
        click(R.id.btn_apply_now)
        assertEquals(app.getString(R.string.error_profile_picture_required), lastDialogMessage())

        openSheet(MobileAppSettings(requiredResume = true))
        click(R.id.btn_apply_now)
        assertEquals(app.getString(R.string.error_resume_required), lastDialogMessage())
        // Turning on the resume reminder as well still ends in the same required-resume error.
        openSheet(MobileAppSettings(requiredResume = true, displayResumeReminder = true))
        click(R.id.btn_apply_now)
        assertEquals(app.getString(R.string.error_resume_required), lastDialogMessage())

        server.store.user("u1").remove("phone")
        // With the phone gone, openSheet waits for the incomplete-profile toast instead of the
        // check icon.
        openSheet(MobileAppSettings(), complete = false)
        click(R.id.btn_apply_now)
        assertEquals(app.getString(R.string.error_incomplete_application), lastDialogMessage())
        // None of the refused attempts reached the server.
        assertEquals(applied, server.jobs.applications.size)
    }

    @Test
    fun aRotationClosesThePictureSourceChoice() {
        openSheet(MobileAppSettings())
        click(R.id.ll_add_profile_picture)
        assertTrue(sourceChoice() != null)
        screen.recreate()
        // The activity and sheet are new objects after recreate, so both are fetched again, the
        // sheet by its "apply_now" tag.
        detail = screen.get()
        sheet = detail.supportFragmentManager.findFragmentByTag("apply_now") as ApplyNowBottomSheet
        // The sheet's view must exist again before its rows can be clicked.
        await { sourceChoice() == null && sheet.view != null }
        // the row opens the choice again, and the gallery is asked for an image
        click(R.id.ll_add_profile_picture)
        sourceChoice()!!.requireView().findViewById<View>(R.id.ll_browse).performClick()
        // The gallery choice starts an ACTION_OPEN_DOCUMENT request.
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, shadowOf(detail).nextStartedActivityForResult.intent.action)
    }

    /**
     * The source choice is a child of the sheet, not of the activity.
     */
    private fun sourceChoice() = sheet.childFragmentManager.fragments.firstOrNull { it is UploadImageSelectionBottomSheet }

    private fun openSheet(settings: MobileAppSettings, complete: Boolean = true) {
        val job = Job().apply { id = "j1"; jobTitle = "Forklift Operator" }
        val intent = Intent().putExtra("Job", job).putExtra("MobileAppSettings", settings)
        screen = Robolectric.buildActivity(JobDetailActivity::class.java, intent).setup()
        detail = screen.get()
        detail.findViewById<View>(R.id.btn_apply_now).performClick()
        // One idle pass lets the sheet attach before it is looked up by tag.
        idle()
        sheet = detail.supportFragmentManager.findFragmentByTag("apply_now") as ApplyNowBottomSheet
        if (complete) await { icon(R.id.iv_complete_profile) == R.drawable.ic_check_circle }
        else await { ShadowToast.getTextOfLatestToast() == "The profile is incomplete: phone" }
    }

    private fun click(id: Int) {
        sheet.requireView().findViewById<View>(id).performClick()
        idle()
    }

    private fun icon(id: Int) = shadowOf(sheet.requireView().findViewById<ImageView>(id).drawable).createdFromResId

    private fun lastDialogMessage(): CharSequence =
        (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<TextView>(android.R.id.message)!!.text

    private fun idle() {
        // Runs main-looper tasks due within 10 ms, then sleeps so background threads can make
        // progress.
        ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.MILLISECONDS)
        Thread.sleep(10)
    }

    private fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            // check throws IllegalStateException with "timed out" once 20 seconds pass.
            check(System.currentTimeMillis() < end) { "timed out" }
            idle()
        }
    }
}
