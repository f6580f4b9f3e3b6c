/*
 * Tests the admin and on-demand token repositories that DefaultRepositoryFactory builds, against
 * the stub server. runBlocking runs their suspend calls in order on the test thread. The
 * repositories save tokens and expiry to preferences, and the store is asked which user and role
 * each token belongs to.
 */
package com.lanletia.repositories

import com.lanletia.R
import com.lanletia.ServerTest
import com.lanletia.models.TokenStatus
import com.lanletia.repositories.factory.DefaultRepositoryFactory
import com.lanletia.stubserver.Store
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TokenRepositoriesTest : ServerTest() {

    /**
     * The getter builds a new factory on each access, from the current app and preferences.
     */
    private val factory get() = DefaultRepositoryFactory(app, preferences)

    @Test
    fun adminTokenIsSavedWithItsExpiryAndRefreshedOnceExpired() = runBlocking {
        val repository = factory.createAdminRepository()
        assertEquals(TokenStatus.Success, repository.getToken("u1", false))
        val token = preferences.getString("user_auth_token")
        assertEquals("u1", server.store.userOf(token, Store.ADMIN))
        // The expiry is saved about an hour ahead: now plus 3,600,000 ms, within one minute.
        assertTrue(Math.abs(System.currentTimeMillis() + 3_600_000 - preferences.getLong("token_expire_at")) < 60_000)

        // The token has not expired, so the check keeps the saved token.
        assertEquals(TokenStatus.Success, repository.checkAndRefreshTokenIfExpired())
        assertEquals(token, preferences.getString("user_auth_token"))

        // An expiry 1 ms in the past forces a refresh. The new token belongs to u1, and the store
        // no longer knows the old one.
        preferences.save("token_expire_at", System.currentTimeMillis() - 1)
        assertEquals(TokenStatus.Success, repository.checkAndRefreshTokenIfExpired())
        assertEquals("u1", server.store.userOf(preferences.getString("user_auth_token"), Store.ADMIN))
        assertNull(server.store.userOf(token, Store.ADMIN))
    }

    @Test
    fun adminTokenIsRefusedAfterThreeFailures() = runBlocking {
        val repository = factory.createAdminRepository()
        // ServerTest resets the failure counter before each test, so three refusals for an unknown
        // user, each with the server's message, come first. After them even u1 gets the failed
        // string, and no token is saved.
        repeat(3) { assertEquals(TokenStatus.Error("Unknown user"), repository.getToken("nobody", false)) }
        assertEquals(TokenStatus.Error(app.getString(R.string.failed)), repository.getToken("u1", false))
        assertNull(preferences.getString("user_auth_token"))
    }

    @Test
    fun onDemandTokenIsRenewedForTheSavedUser() = runBlocking {
        // A stale token and user u1 are saved under the on-demand keys. The refresh must issue a
        // new ON_DEMAND token for that saved user.
        preferences.save("com.acg.acgjobs_staff_up_app_rapid_deployment_token", "ondemand-stale")
        preferences.save("com.acg.acgjobs_staff_up_app_rapid_deployment_user_id", "u1")
        assertEquals(TokenStatus.Success, factory.createOnDemandRepository().refreshAuthToken())
        val token = preferences.getString("com.acg.acgjobs_staff_up_app_rapid_deployment_token")
        assertEquals("u1", server.store.userOf(token, Store.ON_DEMAND))
    }
}
