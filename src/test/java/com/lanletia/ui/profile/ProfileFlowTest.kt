/*
 * Walks the profile flows of ProfileBaseActivity against the stub servers. The tests cover a
 * stored user going straight to the profile, setting a PIN first when the settings require one,
 * verifying a typed email by code, registering a new email through personal info, and a field
 * hidden by the settings. Settings are changed only around startApp and put back right after, so
 * each change applies to that start alone. Pickers that a screen starts for a result are run by
 * pick, which builds the started activity, taps a row and feeds the result back.
 */
package com.lanletia.ui.profile

import android.app.Activity
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.lanletia.R
import com.lanletia.stubserver.Store
import com.lanletia.ui.job.job_detail.apply_now.repository.ApplyNowRepository
import com.lanletia.ui.job.job_detail.apply_now.repository.ApplyNowState
import com.lanletia.ui.job.job_list.ui.view.JobList2Fragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProfileFlowTest : ProfileScreens() {

    /**
     * Preference key the saved PIN is read from.
     */
    private val pinKey = "com.acg.acgjobs_staff_up_app_rapid_deployment_pin"

    @Test
    fun aKnownUserGoesStraightToTheProfile() {
        storeAna()
        val profile = open().waitFor(R.id.profile)
        waitUntil { profile.text(R.id.tv_name) == "Ana Reyes" }
        // The phone shown comes from the stored profile.
        assertEquals("5550100", profile.text(R.id.tv_phone))
    }

    @Test
    fun aKnownOnDemandUserWithoutPinSetsOneFirst() {
        // The PIN requirement is on only for this start; storeAna then supplies a known user
        // without a PIN.
        appSettings.addProperty("require_pin", true)
        startApp()
        appSettings.addProperty("require_pin", false)
        storeAna()
        val activity = open()
        val pin = activity.waitFor(R.id.pin_code)
        // Two digits are refused with an error on the field, and the screen does not move on.
        pin.type(R.id.et_pin, "12")
        pin.click(R.id.btn_save)
        assertEquals(app.getString(R.string.pin_must_have_4_digits), pin.requireView().findViewById<android.widget.EditText>(R.id.et_pin)!!.error)
        pin.type(R.id.et_pin, "2468")
        pin.click(R.id.btn_save)
        activity.waitFor(R.id.profile)
        // Four digits pass, the flow moves on to the profile, and the PIN is saved under pinKey.
        assertEquals("2468", preferences.getString(pinKey))
    }

    @Test
    fun aTypedEmailOfACompleteProfileIsVerifiedByCode() {
        // With no local user, the flow starts at email verification.
        app.dbAccess.clearUser()
        val activity = open()
        val email = activity.waitFor(R.id.email_verification)
        email.type(R.id.et_email, "worker@mail.example")
        email.click(R.id.btn_continue)
        val otp = activity.waitFor(R.id.otp)
        // A wrong code keeps the OTP screen open with an Invalid code error.
        otp.type(R.id.et_otp, "000000x")
        otp.click(R.id.btn_verify)
        waitUntil { otp.requireView().findViewById<android.widget.EditText>(R.id.et_otp)!!.error == "Invalid code" }
        // The real code is read from the profiles server's codes map for that email.
        otp.type(R.id.et_otp, server.profiles.codes.get("worker@mail.example").asString)
        otp.click(R.id.btn_verify)
        activity.waitFor(R.id.profile)
        // The token saved in preferences must belong to u1 in the ON_DEMAND store.
        assertEquals("u1", server.store.userOf(preferences.getString("com.acg.acgjobs_staff_up_app_rapid_deployment_token"), Store.ON_DEMAND))
        assertEquals("Ana", app.dbAccess.user.firstName)
    }

    @Test
    fun aNewEmailRegistersThroughPersonalInfoAndCanApply() {
        val hub = startApp()
        // The hub's profile row starts the activity, and that started intent is opened here.
        val activity = open(shadowOf(tapHubRow(R.string.profile, hub)).nextStartedActivity)
        val email = activity.waitFor(R.id.email_verification)
        email.click(R.id.btn_continue)
        // A blank email and a malformed one each get their own error and stay on the screen.
        assertEquals(app.getString(R.string.cannot_be_blank), email.requireView().findViewById<android.widget.EditText>(R.id.et_email)!!.error)
        email.type(R.id.et_email, "not-an-email")
        email.click(R.id.btn_continue)
        assertEquals(app.getString(R.string.invalid_email), email.requireView().findViewById<android.widget.EditText>(R.id.et_email)!!.error)

        email.type(R.id.et_email, "carla@mail.example")
        email.click(R.id.btn_continue)
        val info = activity.waitFor(R.id.personal_info)
        // The email typed on the previous screen is carried into personal info.
        assertEquals("carla@mail.example", info.text(R.id.et_email))
        info.type(R.id.et_first_name, "Carla")
        info.type(R.id.et_last_name, "Diaz")
        info.type(R.id.et_phone, "5550199")
        info.type(R.id.et_home_address, "12 Rue Peel")
        info.type(R.id.et_city, "Montreal")
        info.type(R.id.et_zip_code, "H3A 1T1")
        info.type(R.id.et_other_mobile, "5550198")
        // The default country must show before it is changed, so the later value is the one the
        // picker returned.
        waitUntil { info.text(R.id.tv_country) == "United States" }
        info.click(R.id.tv_country)
        // Canada is first in the country list, and Quebec is second in its states.
        activity.pick(R.id.rv_country, 0) // Canada
        waitUntil { info.text(R.id.tv_country) == "Canada" }
        info.click(R.id.tv_state)
        activity.pick(R.id.rv_state, 1) // Quebec
        // Save is clicked only after a layout pass has given the button a height.
        waitUntil { info.requireView().findViewById<View>(R.id.btn_save)!!.height > 0 }
        info.click(R.id.btn_save)
        activity.waitFor(R.id.profile)
        val saved = server.profiles.data.getAsJsonObject("profiles").getAsJsonObject("carla@mail.example")
        assertEquals(listOf("Carla", "Canada", "Quebec", "12 Rue Peel", "Montreal", "H3A 1T1", "5550198"),
            listOf(saved.get("first_name"), saved.getAsJsonObject("address").get("country"), saved.get("state"), saved.getAsJsonObject("address").get("address"),
                saved.get("city"), saved.get("zip_postal_code"), saved.get("other_phone")).map { it.asString })
        val userId = saved.get("user_id").asString
        // The user id the server assigned is also the one stored locally.
        assertEquals(userId, app.dbAccess.user.userID)

        // The apply sheet's profile check, with the admin token the app got at its start.
        assertTrue(runBlocking(Dispatchers.IO) { ApplyNowRepository().checkProfileCompletion(userId) } is ApplyNowState.Success)

        // Back on the hub, the Job board lists the company's jobs.
        tapHubRow(R.string.job_board, hub)
        // The job board is shown in the hub's navigation host.
        val host = hub.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // runCatching turns a fragment that is not yet JobList2Fragment, or an adapter not yet
        // ready, into null, so the wait goes on until the sorted ids are exactly j1 to j5.
        waitUntil { runCatching { (host.childFragmentManager.primaryNavigationFragment as JobList2Fragment).jobListAdapter.snapshot().items.map { it.id }.sorted() }.getOrNull() == listOf("j1", "j2", "j3", "j4", "j5") }
    }

    @Test
    fun aFieldTheSettingsTurnOffIsHidden() {
        appSettings.addProperty("city", false)
        startApp()
        val activity = open()
        val email = activity.waitFor(R.id.email_verification)
        email.type(R.id.et_email, "dana@mail.example")
        email.click(R.id.btn_continue)
        val info = activity.waitFor(R.id.personal_info).requireView()
        // Only the city field is hidden; zip code, left on, stays visible.
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(R.id.til_city, R.id.til_zip_code).map { info.findViewById<View>(it).visibility })
    }

    /** Answers the picker that the screen opened with its row at this position. */
    private fun ProfileBaseActivity.pick(list: Int, position: Int) {
        // Takes the intent the screen most recently started for a result and builds the activity
        // class named in its component.
        val request = shadowOf(this).nextStartedActivityForResult
        val picker = Robolectric.buildActivity(Class.forName(request.intent.component!!.className).asSubclass(Activity::class.java), request.intent).setup().get()
        val rows = picker.requireViewById<RecyclerView>(list)
        waitUntil { rows.adapter!!.itemCount > position }
        // Laid out first so the holder at position exists.
        rows.measure(0, 0); rows.layout(0, 0, 1000, 5000)
        rows.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        // The picker's result code and intent are handed back to this activity as the answer to
        // that request.
        shadowOf(this).receiveResult(request.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
    }
}
