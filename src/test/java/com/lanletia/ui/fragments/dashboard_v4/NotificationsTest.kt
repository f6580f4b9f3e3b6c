/*
 * Covers in-app notifications built from Firestore conversations and local counters. Each test
 * signs in and clears Firestore's local persistence, and oneWay writes a broadcast conversation
 * addressed to "all". The tests follow the hub's notifications entry into NotificationsActivity
 * with live updates, and check that a screen destroyed early never gets a listener. They also
 * cover the controller's filtering, sorting and unread count, the profile reminder sheet, and the
 * page indicator dots.
 */
package com.lanletia.ui.fragments.dashboard_v4

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.firestore.FirebaseFirestore
import com.lanletia.R
import com.lanletia.ServerTest
import com.lanletia.models.Inbox
import com.lanletia.models.User
import com.lanletia.ui.chat.ChatActivity
import com.lanletia.ui.fragments.dashboard_v4.notifications.ConversationsController
import com.lanletia.ui.views.MainActivityV4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotificationsTest : ServerTest() {
    private val mail = "worker@mail.example"
    /**
     * A getter, so each use asks the current Firestore instance for the collection.
     */
    private val conversations get() = FirebaseFirestore.getInstance().collection(ChatActivity.COLLECTION_PATH)

    @Before
    fun seed() {
        signIn()
        // Clearing local persistence keeps documents written by earlier tests out of this one.
        FirebaseFirestore.getInstance().clearPersistence()
    }

    /**
     * The stored email is what the seenBy and deletedBy lists are matched against later.
     */
    private fun signInWithProfile() =
        app.dbAccess.storeUser(User().apply { setUserID("u1"); setEmail(mail); setFirstName("Ana") })

    private fun oneWay(id: String, message: String, priority: Long = 0, extra: Map<String, Any> = emptyMap()) {
        // The date is the current time, and priority defaults to 0 unless a caller raises it.
        val lastMessage = mapOf("message" to message, "status" to "sent", "date" to System.currentTimeMillis(), "isOneWay" to true, "priority" to priority)
        // The extra map is added last, so its keys override any of the same name.
        conversations.document(id).set(mapOf("participants" to listOf("all"), "isOneWay" to true, "lastMessage" to lastMessage) + extra)
    }

    @Test
    fun bellListsLocalNotificationsThenAddsNewOneWayMessagesLive() {
        signInWithProfile()
        ConversationsController(app).run {
            // Time-keeping is reported twice with counts 1 then 3, and the job list once with 2.
            initCreatingLocalNotification(ConversationsController.TIME_KEEPING_NOTIFICATION, 1)
            initCreatingLocalNotification(ConversationsController.TIME_KEEPING_NOTIFICATION, 3)
            initCreatingLocalNotification(ConversationsController.JOB_LIST_NOTIFICATION, 2)
        }
        oneWay("old", "already there")
        val hub = Robolectric.buildActivity(MainActivityV4::class.java).setup().get()
        val menu = hub.findViewById<RecyclerView>(R.id.rv_menu)!!
        // Selects the menu position whose label is the notifications string; first throws if no
        // row matches.
        hub.onSelectView((0 until menu.childCount).first {
            menu.getChildAt(it)!!.findViewById<android.widget.TextView>(R.id.tv_menu_name)!!.text == hub.getString(R.string.notifications)
        })
        val intent = shadowOf(hub).nextStartedActivity
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        val locals = intent.getSerializableExtra("inbox_list") as List<Inbox>
        // only the time-keeping count went up, so only it raised its flag
        assertEquals(listOf("timesheet"), locals.map { it.type })

        // The same intent is reused, so the screen receives that inbox list.
        val screen = Robolectric.buildActivity(NotificationsActivity::class.java, intent).setup().get()
        val rows = screen.findViewById<RecyclerView>(R.id.rv_notification)!!
        // the listener is on once the user's groups came, and its first snapshot (what exists) is skipped
        waitUntil { screen.messageListener != null && !screen.isInitial }
        // The row count before any new message is written.
        assertEquals(1, rows.adapter?.itemCount)
        // A first write to "new" adds a row.
        oneWay("new", "Office closed Friday", priority = 1)
        waitUntil { rows.adapter?.itemCount == 2 }
        // A second write to the same id is a change to the document rather than a new one, so the
        // count stays at 2.
        oneWay("new", "Office closed Friday and Monday", priority = 1)
        // the changed message replaces its row, first by priority
        waitUntil { rows.getChildAt(0)?.findViewById<android.widget.TextView>(R.id.tv_message)?.text.toString() == "Office closed Friday and Monday" }
        assertEquals(2, rows.adapter?.itemCount)
    }

    @Test
    fun aScreenClosedBeforeTheProfileCameListensToNothing() {
        signInWithProfile()
        val none = Intent().putExtra("inbox_list", ArrayList<Inbox>())
        // This screen is created and destroyed before the profile lookup can answer.
        val closed = Robolectric.buildActivity(NotificationsActivity::class.java, none).create().destroy()
        val open = Robolectric.buildActivity(NotificationsActivity::class.java, none).setup().get()
        waitUntil { open.messageListener != null }
        // the closed screen asked first, so its answer has come too
        val end = System.currentTimeMillis() + 500
        waitUntil { System.currentTimeMillis() > end }
        assertNull(closed.get().messageListener)
    }

    @Test
    fun controllerKeepsTheUsersOneWayMessagesSortsThemAndCountsUnread() {
        signInWithProfile()
        val hub = Robolectric.buildActivity(MainActivityV4::class.java).setup().get()
        // m1 was seen and m2 deleted by this user, m3 is untouched, and m4 is a two-way
        // conversation.
        oneWay("m1", "seen", extra = mapOf("seenBy" to listOf(mail)))
        oneWay("m2", "deleted", extra = mapOf("deletedBy" to listOf(mail)))
        oneWay("m3", "unread")
        conversations.document("m4").set(mapOf("participants" to listOf("all"), "isOneWay" to false,
            "lastMessage" to mapOf("message" to "two-way", "status" to "sent", "isOneWay" to true)))
        val controller = ConversationsController(app)
        val list = ArrayList<Inbox>()
        // Every document change goes to controller.init with the "all" group and the user's email
        // as recipients.
        conversations.addSnapshotListener { value, _ ->
            value!!.documentChanges.forEach { controller.init(app.dbAccess.user, list, listOf("all", mail), it) { } }
        }
        // Only two of the four documents are kept: m1 and m3.
        waitUntil { list.size == 2 }
        controller.initLocalNotificationCounter(list)
        val sorted = controller.initSorting(list)
        // The unread message sorts ahead of the seen one.
        assertEquals(listOf("unread", "seen"), sorted.map { it.message })
        // Only m3 counts as unread, because m1 lists the user in seenBy.
        assertEquals(1, controller.totalUnread(sorted))
        // The hub was created before the writes, and its map holds the same two ids.
        assertEquals(setOf("m1", "m3"), hub.fireStoreNotifications.keys)
    }

    @Test
    fun profileReminderOpensTheProfileOrWaitsForLater() {
        var hub = Robolectric.buildActivity(MainActivityV4::class.java).setup().get()
        var sheet = hub.supportFragmentManager.findFragmentByTag("profile_reminder") as ProfileReminderDialogFragment
        sheet.dialog!!.findViewById<android.view.View>(R.id.btn_later)!!.performClick()
        waitUntil { hub.supportFragmentManager.findFragmentByTag("profile_reminder") == null }
        // Choosing later closes the sheet without starting any screen.
        assertNull(shadowOf(hub).nextStartedActivity)

        // A new hub shows the reminder again after "later" was chosen.
        hub = Robolectric.buildActivity(MainActivityV4::class.java).setup().get()
        sheet = hub.supportFragmentManager.findFragmentByTag("profile_reminder") as ProfileReminderDialogFragment
        sheet.dialog!!.findViewById<android.view.View>(R.id.btn_lets_go)!!.performClick()
        val profile = shadowOf(hub).nextStartedActivity
        assertEquals("com.lanletia.ui.profile.ProfileBaseActivity", profile.component?.className)
        // The profile screen is opened with is_profile_page set to true.
        assertTrue(profile.getBooleanExtra("is_profile_page", false))
    }

    @Test
    fun indicatorDrawsTheSelectedDotOnly() {
        // Three dots, with position 1 selected.
        val adapter = NotificationIndicatorAdapter(3).apply { setSelected(1) }
        // The FrameLayout serves only as the parent for inflating the view holders.
        val parent = android.widget.FrameLayout(app)
        val dots = (0 until 3).map { position ->
            adapter.createViewHolder(parent, 0).also { adapter.bindViewHolder(it, position) }.itemView.findViewById<android.view.View>(R.id.view)!!
        }
        // Only the selected position gets the selected drawable.
        assertEquals(listOf(R.drawable.indicator_unselected, R.drawable.indicator_selected, R.drawable.indicator_unselected),
            dots.map { shadowOf(it.background).createdFromResId })
    }
}
