package com.lanletia.ui.referral

import android.content.Intent
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.lanletia.R
import com.lanletia.ServerTest
import com.lanletia.database.room_db.RoomDb
import com.lanletia.models.UserProfile
import com.lanletia.ui.referral.ui.view.activity.ReferAFriendActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class ReferAFriendActivityTest : ServerTest() {

    @Before
    fun setUp() {
        signIn()
        preferences.save("is_phone_number_msg_shown", true)
        server.store.data.remove("referrals")
    }

    private fun saveProfile() = thread {
        RoomDb.getDatabase(app).profileDao().insertUserProfile(UserProfile().apply {
            userId = "u1"; firstName = "Ana"; lastName = "Reyes"; email = "ana@mail.example"
        })
    }.join()

    private fun <T : android.view.View> ReferAFriendActivity.view(id: Int): T = findViewById<T>(id)!!

    @Test
    fun shareAsksTheServerForTheMessageAndOpensTheShareSheet() {
        preferences.save("enable_simple_referals", true)
        saveProfile()
        val screen = Robolectric.buildActivity(ReferAFriendActivity::class.java).setup().get()
        screen.view<android.view.View>(R.id.btn_share).performClick()
        waitUntil { shadowOf(screen).peekNextStartedActivity() != null }
        val chooser = shadowOf(screen).nextStartedActivity
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("Ana Reyes thinks you would be a great fit"))
    }

    @Test
    fun textTabValidatesThePhoneThenOpensTheSmsApp() {
        saveProfile()
        val screen = Robolectric.buildActivity(ReferAFriendActivity::class.java).setup().get()
        waitUntil { screen.findViewById<EditText>(R.id.et_friend_phone) != null }
        screen.view<EditText>(R.id.et_friend_first_name).setText("Ben")
        screen.view<EditText>(R.id.et_friend_last_name).setText("Cruz")
        screen.view<EditText>(R.id.et_friend_phone).setText("123")
        screen.view<android.view.View>(R.id.btn_send).performClick()
        assertEquals("Invalid Phone Number.", screen.view<EditText>(R.id.et_friend_phone).error)

        screen.view<EditText>(R.id.et_friend_phone).setText("5551234567")
        screen.view<android.view.View>(R.id.btn_send).performClick()
        waitUntil { shadowOf(screen).peekNextStartedActivity() != null }
        val sms = shadowOf(screen).nextStartedActivity
        assertEquals("smsto:5551234567", sms.dataString)
        assertTrue(sms.getStringExtra("sms_body")!!.startsWith("Hi Ben!"))
    }

    @Test
    fun emailTabValidatesTheEmailThenConfirmsTheReferral() {
        saveProfile()
        val screen = Robolectric.buildActivity(ReferAFriendActivity::class.java).setup().get()
        screen.view<androidx.viewpager2.widget.ViewPager2>(R.id.view_pager).setCurrentItem(1, false)
        val email = { screen.supportFragmentManager.fragments.first { it is com.lanletia.ui.referral.ui.view.fragment.EmailFragment }.requireView() }
        waitUntil { screen.supportFragmentManager.fragments.any { it is com.lanletia.ui.referral.ui.view.fragment.EmailFragment && it.view != null } }
        email().findViewById<EditText>(R.id.et_friend_first_name)!!.setText("Ben")
        email().findViewById<EditText>(R.id.et_friend_last_name)!!.setText("Cruz")
        email().findViewById<EditText>(R.id.et_friend_email)!!.setText("ben@")
        email().findViewById<android.view.View>(R.id.btn_send)!!.performClick()
        assertEquals("Invalid Email.", email().findViewById<EditText>(R.id.et_friend_email)!!.error)

        email().findViewById<EditText>(R.id.et_friend_email)!!.setText("ben@mail.example")
        email().findViewById<android.view.View>(R.id.btn_send)!!.performClick()
        waitUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        assertEquals("You just referred Ben Cruz. Thank you!",
            (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString())
        assertEquals(1, server.store.data.getAsJsonArray("referrals").size())
    }
}
