/*
 * Tests the chat screens against the instance FirebaseFirestore.getInstance() returns. seed()
 * signs in as u1 with a mail address, clears persistence and writes three conversations. c1 is for
 * group-30 and that mail and is marked new, c2 is one-way for all, and c3 is for another group and
 * another address. A snapshot listener copies each changed document into documents, so field()
 * reads what Firestore last reported. One test walks the inbox, from the automatic open through
 * deleting and finishing; the other opens a message detail directly.
 */
package com.lanletia.ui.chat

import android.content.Intent
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.QueryDocumentSnapshot
import com.lanletia.R
import com.lanletia.ServerTest
import com.lanletia.models.Inbox
import com.lanletia.models.User
import com.lanletia.ui.chat.message.MessageDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ChatTest : ServerTest() {
    private val mail = "worker@mail.example"

    @Before
    fun seed() {
        signIn()
        // The user is stored again with the mail and a name. The conversations list that mail as a
        // participant, and seenBy and deletedBy record it.
        app.dbAccess.storeUser(User().apply { setUserID("u1"); setEmail(mail); setFirstName("Ana"); setLastName("Reyes") })
        FirebaseFirestore.getInstance().clearPersistence()
        // The dates give c3 > c1 > c2. c3 is the newest, but neither its group nor its address is
        // the user's.
        conversation("c1", listOf("group-30", mail), oneWay = false, date = 2000, extra = mapOf("isNew" to true))
        conversation("c2", listOf("all"), oneWay = true, date = 1000)
        conversation("c3", listOf("group-99", "other@mail.example"), oneWay = false, date = 3000)
        // Every snapshot's document changes are copied by id, so a document's entry is replaced
        // each time Firestore reports it changed.
        FirebaseFirestore.getInstance().collection(ChatActivity.COLLECTION_PATH).addSnapshotListener { value, _ ->
            value!!.documentChanges.forEach { documents[it.document.id] = it.document }
        }
    }

    private fun conversation(id: String, participants: List<String>, oneWay: Boolean, date: Long, extra: Map<String, Any> = emptyMap()) {
        // lastMessage holds the text, title, status, date and one-way flag that the inbox rows
        // read.
        val lastMessage = mapOf("message" to "message $id", "title" to "title $id", "status" to "sent", "date" to date, "isOneWay" to oneWay)
        FirebaseFirestore.getInstance().collection(ChatActivity.COLLECTION_PATH).document(id)
            .set(mapOf("participants" to participants, "isOneWay" to oneWay, "lastMessage" to lastMessage) + extra)
    }

    /** The conversations as Firestore last reported them. */
    private val documents = HashMap<String, QueryDocumentSnapshot>()

    /**
     * This is null until the listener has reported that document.
     */
    private fun field(id: String, name: String): Any? = documents[id]?.get(name)

    @Test
    fun inboxListsTheGroupsConversationsOpensAndDeletesThemAndReturnsTheUnreadCount() {
        val chat = Robolectric.buildActivity(ChatActivity::class.java, Intent()).setup().get()
        val nav = (chat.supportFragmentManager.findFragmentById(R.id.nav_host_chat) as NavHostFragment).navController
        // the newest conversation of the user's groups opens by itself, once
        waitUntil { nav.currentDestination?.id == R.id.nav_message }
        // This leaves the conversation that opened by itself and goes back to the inbox.
        nav.popBackStack()
        // the inbox's views are made again each time it shows
        val list = { chat.findViewById<RecyclerView>(R.id.rv_inbox)!! }
        // Two rows, c1 and then c2, newest first. c3 is not listed.
        waitUntil { chat.findViewById<RecyclerView>(R.id.rv_inbox)?.childCount == 2 }
        assertEquals(R.id.nav_inbox, nav.currentDestination?.id)

        // c2 (one-way, unread) opens the message detail; c1 is still new
        list().getChildAt(1)!!.performClick()
        // A one-way row starts MessageDetailActivity instead of navigating inside the chat's host.
        val detail = shadowOf(chat).nextStartedActivity
        assertEquals(MessageDetailActivity::class.java.name, detail.component?.className)
        assertEquals("c2", (detail.getSerializableExtra("inbox") as Inbox).documentId)
        assertEquals(1, chat.totalUnreadCounts)

        // opening c1 marks that conversation read
        list().getChildAt(0)!!.performClick()
        // Opening c1 sets its isNew field to false in Firestore.
        waitUntil { field("c1", "isNew") == false }
        nav.popBackStack()

        waitUntil { chat.findViewById<RecyclerView>(R.id.rv_inbox)?.childCount == 2 }
        // The delete icon on c1's row adds the mail to deletedBy and sets seenBy to just that
        // mail. The inbox then shows only c2.
        list().getChildAt(0)!!.findViewById<View>(R.id.iv_delete)!!.performClick()
        waitUntil { (field("c1", "deletedBy") as? List<*>)?.contains(mail) == true }
        assertEquals(listOf(mail), field("c1", "seenBy"))
        waitUntil { list().childCount == 1 }
        assertEquals("message c2", list().getChildAt(0)!!.findViewById<android.widget.TextView>(R.id.tv_message)!!.text.toString())

        chat.onFinishChatActivity()
        // The result carries total_unread_counts 0. The default of -1 would show that the extra
        // was missing.
        assertEquals(0, shadowOf(chat).resultIntent.getIntExtra("total_unread_counts", -1))
        assertTrue(chat.isFinishing)
    }

    @Test
    fun messageDetailShowsTheMessageAndMarksItSeen() {
        // The Inbox is built by hand and passed under the "inbox" key, as the inbox passes it.
        val inbox = Inbox().apply { documentId = "c2"; title = "title c2"; message = "message c2" }
        val detail = Robolectric.buildActivity(MessageDetailActivity::class.java,
            Intent(app, MessageDetailActivity::class.java).putExtra("inbox", inbox)).setup().get()
        // Opening the detail adds the user's mail to c2's seenBy in Firestore.
        waitUntil { (field("c2", "seenBy") as? List<*>)?.contains(mail) == true }
        assertEquals("message c2", detail.findViewById<android.widget.TextView>(R.id.tv_message)!!.text.toString())
    }
}
