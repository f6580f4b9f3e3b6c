/*
 * Drives account presenters against the stub server that ServerTest starts. Each listener or view
 * puts what it gets into events, and nextEvent() runs the main looper until one arrives, so a test
 * starts a call and then reads its result. Most tests call signIn() first, so that requests carry
 * u1's admin token. Afterwards the server's store is read to check what the app sent.
 */
package com.lanletia.presenter

import com.google.firebase.FirebaseApp
import com.google.gson.JsonPrimitive
import com.lanletia.R
import com.lanletia.ServerTest
import com.lanletia.helpers.RetrofitRequest
import com.lanletia.interfaces.SocialMediaView
import com.lanletia.models.ClientDashboard
import com.lanletia.stubserver.Store
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AccountPresentersTest : ServerTest() {

    @Test
    fun createUserRegistersAnAnonymousUserAndStoresItsId() {
        // Creating the presenter is enough to start the registration: the test calls no method on
        // it.
        CreateUserPresenter(app, object : CreateUserPresenter.OnCreateUserListener {
            override fun onSuccessCreateUser() { events.add("created") }
            override fun onFailedCreateUser(message: String) { events.add(message) }
        })
        assertEquals("created", nextEvent())
        // The new id is read from a key ending in the company code acg. The anonymous topic is
        // that id followed by -android.
        val userId = preferences.getString("com.lanletia.helpers.USER_ID.acg")
        assertEquals(userId, app.dbAccess.user.userID)
        assertEquals("$userId-android", preferences.getString("anonymous_user_topic"))
        val stored = server.store.user(userId)
        assertEquals(JsonPrimitive("android"), stored.get("platform"))
        assertTrue(stored.has("email"))
    }

    @Test
    fun clientDashboardRefreshesAnExpiredTokenAndTellsFoundFromMissing() {
        // signIn marks the token expired on the server, so the dashboard only loads after a
        // refresh, and a different token is then saved.
        val expired = signIn(expiredToken = true)
        val listener = object : ClientDashboardPresenter.OnGetClientDashboardListener {
            override fun onNoInternetConnection() { events.add("offline") }
            override fun onSuccessGetClientDashboard(clientDashboard: ClientDashboard) { events.add(clientDashboard) }
            override fun onFailedGetClientDashboard(message: String) { events.add(message) }
        }
        ClientDashboardPresenter().getClientDashboard(app, "manager@client.example", listener)
        assertTrue(nextEvent() is ClientDashboard)
        assertNotEquals(expired, preferences.getString("user_auth_token"))

        // An email the server does not know gives the generic something_went_wrong string, not a
        // server message.
        ClientDashboardPresenter().getClientDashboard(app, "nobody@client.example", listener)
        assertEquals(app.getString(R.string.something_went_wrong), nextEvent())
    }

    @Test
    fun applyLinkSettingsReachTheListener() {
        signIn()
        ApplyLinkConfigSettingsPresenter(app).callApplyLinkConfig(object : ApplyLinkConfigSettingsPresenter.OnApplyLinkConfigSettingsListener {
            override fun onSuccessGetApplyLinkConfigSettings(isUseApplyLink: Boolean, isRequiredResume: Boolean, isDisplayResumeReminder: Boolean) {
                events.add(listOf(isUseApplyLink, isRequiredResume, isDisplayResumeReminder))
            }
            override fun onFailedGetApplyLinkConfigSettings(message: String) { events.add(message) }
        })
        // The three flags arrive in the listener's parameter order: use apply link, require
        // resume, show resume reminder.
        assertEquals(listOf(true, false, true), nextEvent())
    }

    @Test
    fun socialMediaLinksReachTheViewAndSoDoesAFailedTokenRefresh() {
        val view = object : SocialMediaView {
            override fun onShowSocialMediaLoading() {}
            override fun onHideSocialMediaLoading() {}
            override fun onGetSocialMedia(socialMedia: List<SocialMediaResponse.SocialMedia>) { events.add(socialMedia.map { it.name }) }
            override fun onSocialMediaError(message: String) { events.add(message) }
        }
        signIn()
        SocialMediaPresenter(view).getSocialMediaLinks()
        assertEquals(listOf("Facebook", "LinkedIn"), nextEvent())

        // The store never issued this token, so the refresh fails, and the server's "Invalid
        // token" text reaches the view.
        preferences.save("user_auth_token", "admin-unknown")
        SocialMediaPresenter(view).getSocialMediaLinks()
        assertEquals("Invalid token", nextEvent())
    }

    @Test
    fun requestsCarryTheTokenSavedLast() {
        // Both calls use one RetrofitRequest instance. The first gets 401 with no token saved, and
        // after signIn the second gets 200, so the token is read for each request, not when the
        // client is built.
        val request = RetrofitRequest.getInstance(app)
        assertEquals(401, request.api.getSocialMediaLink("acg").execute().code())
        signIn()
        assertEquals(200, request.api.getSocialMediaLink("acg").execute().code())
    }

    @Test
    fun officeGroupIsJoinedAndTopicsFollowTheAnswer() {
        signIn()
        // Firebase keeps the app (and context) of an earlier test: start it afresh for this one.
        FirebaseApp.clearInstancesForTest()
        // clearCaches is not public, so it is called by reflection. It runs before initializeApp
        // so that the new instance starts with nothing cached.
        Class.forName("com.google.firebase.messaging.TopicsStore").getDeclaredMethod("clearCaches").apply { isAccessible = true }.invoke(null)
        FirebaseApp.initializeApp(app)
        AddUserToOfficeNotifGroupPresenter().addUserToNotificationOfficeGroup(app)
        // Firebase Messaging queues each topic operation here before sending it.
        val topics = app.getSharedPreferences("com.google.android.gms.appid", 0)
        // All three topics end in -android. group-20 and group-30 are expected with the S! prefix
        // and group-10 with U!, matching what the server returns for u1.
        val expected = setOf("S!acg-group-20-android", "S!acg-group-30-android", "U!acg-group-10-android")
        // The queue is one comma-separated string. The wait ends once all three entries are in it,
        // whatever else it holds.
        waitUntil { topics.getString("topic_operation_queue", "")!!.split(",").containsAll(expected) }
        val user = server.store.user("u1")
        assertTrue(user.getAsJsonArray("groups").contains(JsonPrimitive("group-20")))
        // The saved last-updated value must equal the server's groups_updated_at for u1.
        assertEquals(user.get("groups_updated_at").asString, preferences.getString("office_notification_last_updated_at"))
    }
}
