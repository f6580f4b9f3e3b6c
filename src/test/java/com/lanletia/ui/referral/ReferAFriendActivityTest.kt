/*
 * Robolectric tests of the refer-a-friend screen. Each test signs in, saves the phone-number
 * message preference as true and removes the server's referrals list, then writes a Room profile
 * for u1 before building ReferAFriendActivity. The tests cover four paths: simple share mode
 * enabled from the server's settings, phone validation on the text tab, email validation on the
 * email tab, and the contact picker for a contact with two numbers. They check the started
 * intents, field errors, dialogs and the server store. The nested Contacts provider supplies the
 * picker's rows.
 */
package com.lanletia.ui.referral

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.provider.ContactsContract.CommonDataKinds.StructuredName
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.lanletia.R
import com.lanletia.ServerTest
import com.lanletia.database.room_db.RoomDb
import com.lanletia.models.UserProfile
import com.lanletia.ui.referral.ui.view.activity.ReferAFriendActivity
import com.lanletia.ui.referral.ui.view.dialog.DialogContacts
import com.lanletia.ui.referral.ui.view.fragment.TextMessageFragment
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
        // Removing the array means the email test's expected size of 1 counts only its own
        // referral.
        server.store.data.remove("referrals")
    }

    /**
     * The insert runs on its own thread and join waits for it, so the profile row exists before
     * any screen is built.
     */
    private fun saveProfile() = thread {
        RoomDb.getDatabase(app).profileDao().insertUserProfile(UserProfile().apply {
            userId = "u1"; firstName = "Ana"; lastName = "Reyes"; email = "ana@mail.example"
        })
    }.join()

    /**
     * This lookup fails with a NullPointerException on a missing id instead of returning null.
     */
    private fun <T : android.view.View> ReferAFriendActivity.view(id: Int): T = findViewById<T>(id)!!

    @Test
    fun simpleModeFromTheServersSettingsSharesTheServersMessage() {
        // The setting is changed before the hub row is tapped. The wait below then requires the
        // enable_simple_referals preference to be true before the screen is built.
        appSettings.getAsJsonObject("refer_a_friend_setting").addProperty("enable_simple_referals", true)
        saveProfile()
        val hub = tapHubRow(R.string.refer_a_friend)
        waitUntil { preferences.getBoolean("enable_simple_referals") }
        // The screen is built from the intent the hub row started, so it gets the same extras a
        // tap passes.
        val screen = Robolectric.buildActivity(ReferAFriendActivity::class.java, shadowOf(hub).nextStartedActivity).setup().get()
        assertEquals(listOf("Refer a friend to ACG", "Scan to see our jobs"),
            listOf(R.id.tv_title, R.id.tv_qr_code_scan_prompt).map { screen.view<android.widget.TextView>(it).text.toString() })
        screen.view<android.view.View>(R.id.btn_share).performClick()
        waitUntil { shadowOf(screen).peekNextStartedActivity() != null }
        // The share goes through a chooser, so the share intent itself is read from the chooser's
        // EXTRA_INTENT.
        val chooser = shadowOf(screen).nextStartedActivity
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("Ana Reyes thinks you would be a great fit"))
    }

    @Test
    fun textTabValidatesThePhoneThenOpensTheSmsApp() {
        saveProfile()
        val screen = Robolectric.buildActivity(ReferAFriendActivity::class.java).setup().get()
        // The phone field belongs to a tab fragment, so it may not exist right after setup.
        waitUntil { screen.findViewById<EditText>(R.id.et_friend_phone) != null }
        screen.view<EditText>(R.id.et_friend_first_name).setText("Ben")
        screen.view<EditText>(R.id.et_friend_last_name).setText("Cruz")
        // A three-digit number is expected to be rejected with the field's error text before any
        // SMS intent is checked.
        screen.view<EditText>(R.id.et_friend_phone).setText("123")
        screen.view<android.view.View>(R.id.btn_send).performClick()
        assertEquals("Invalid Phone Number.", screen.view<EditText>(R.id.et_friend_phone).error)

        // Ten digits pass. The SMS intent carries them in an smsto URI, with a message in sms_body
        // that starts with the friend's first name.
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
        // Page 1 of the pager is the email tab, and false switches to it without animation.
        screen.view<androidx.viewpager2.widget.ViewPager2>(R.id.view_pager).setCurrentItem(1, false)
        // A lambda rather than a value, so each call finds the EmailFragment's view again after
        // the pager has created it.
        val email = { screen.supportFragmentManager.fragments.first { it is com.lanletia.ui.referral.ui.view.fragment.EmailFragment }.requireView() }
        waitUntil { screen.supportFragmentManager.fragments.any { it is com.lanletia.ui.referral.ui.view.fragment.EmailFragment && it.view != null } }
        email().findViewById<EditText>(R.id.et_friend_first_name)!!.setText("Ben")
        email().findViewById<EditText>(R.id.et_friend_last_name)!!.setText("Cruz")
        // An address with nothing after the at sign is expected to fail with the Invalid Email
        // error.
        email().findViewById<EditText>(R.id.et_friend_email)!!.setText("ben@")
        email().findViewById<android.view.View>(R.id.btn_send)!!.performClick()
        assertEquals("Invalid Email.", email().findViewById<EditText>(R.id.et_friend_email)!!.error)

        email().findViewById<EditText>(R.id.et_friend_email)!!.setText("ben@mail.example")
        email().findViewById<android.view.View>(R.id.btn_send)!!.performClick()
        // A valid email sends the referral. Success shows an AlertDialog naming the friend, and
        // the server then holds exactly one referral.
        waitUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        assertEquals("You just referred Ben Cruz. Thank you!",
            (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString())
        assertEquals(1, server.store.data.getAsJsonArray("referrals").size())
    }

    /** The phone's contacts: Ben Cruz with two numbers, answering any query of the contacts provider. */
    class Contacts : ContentProvider() {
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?) =
            MatrixCursor(arrayOf("lookup", "mimetype", "contact_id", "data1", "data2", "data3")).apply {
                listOf(arrayOf<Any>("ben", Phone.CONTENT_ITEM_TYPE, 7, "5551110000", "", ""),
                    arrayOf<Any>("ben", Phone.CONTENT_ITEM_TYPE, 7, "5552220000", "", ""),
                    arrayOf<Any>("ben", StructuredName.CONTENT_ITEM_TYPE, 7, "Ben Cruz", "Ben", "Cruz"))
                    .filter { args == null || it[1] in args }.forEach { addRow(it) }
            }
        /**
         * The provider only serves reads; insert returns null and delete and update report zero
         * rows.
         */
        override fun onCreate() = true
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    @Test
    fun textTabTakesTheChosenNumberOfAContactWithTwo() {
        saveProfile()
        // Registering Contacts under the contacts authority sends the screen's ContactsContract
        // queries to it. READ_CONTACTS is granted so the screen holds that permission when it
        // reads.
        Robolectric.setupContentProvider(Contacts::class.java, ContactsContract.AUTHORITY)
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)
        val controller = Robolectric.buildActivity(ReferAFriendActivity::class.java).setup()
        // pickBen reads the activity from the controller on each call, so it also works on the
        // recreated one. It taps select-contacts and checks that the pick targets
        // Phone.CONTENT_URI. It then delivers phone row id 1 between pause and resume, the order
        // an activity sees on returning from another one. It returns the contact dialog from
        // TextMessageFragment's child manager, or null.
        fun pickBen(): DialogContacts? {
            val screen = controller.get()
            waitUntil { screen.findViewById<EditText>(R.id.et_friend_phone) != null }
            screen.view<android.view.View>(R.id.btn_select_contacts).performClick()
            val pick = shadowOf(screen).nextStartedActivityForResult.intent
            assertEquals(Phone.CONTENT_URI, pick.data)
            controller.pause()
            shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, Intent().setData(ContentUris.withAppendedId(Phone.CONTENT_URI, 1)))
            controller.resume()
            val text = controller.get().supportFragmentManager.fragments.first { it is TextMessageFragment }
            return text.childFragmentManager.findFragmentByTag("dialog_contacts_phone") as DialogContacts?
        }
        assertTrue(pickBen() != null)
        // a rotation closes the choice, and the contact is picked again
        controller.recreate()
        // Idling the main looper lets the recreated activity's fragments finish attaching before
        // the dialog's absence is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(controller.get().supportFragmentManager.fragments.first { it is TextMessageFragment }
            .childFragmentManager.findFragmentByTag("dialog_contacts_phone") == null)
        val dialog = pickBen()!!.requireDialog()
        // The screen is read after the second pick, so it is the recreated activity.
        val screen = controller.get()
        val list = dialog.findViewById<ViewGroup>(androidx.appcompat.R.id.custom)!!.getChildAt(0) as RecyclerView
        // The dialog's RecyclerView is measured and laid out at 1000 by 1000 so that its view
        // holders are bound. Position 1 is the second phone row.
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        // Tapping row 1 picks 5552220000, the second number. The phone field is expected to hold
        // it, with the first and last names taken from the name row.
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<android.view.View>(R.id.tv_contact_name).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Ben", "Cruz", "5552220000"), listOf(R.id.et_friend_first_name, R.id.et_friend_last_name, R.id.et_friend_phone)
            .map { screen.view<EditText>(it).text.toString() })
        // Choosing a number also dismisses the dialog.
        assertTrue(!dialog.isShowing)
    }
}

