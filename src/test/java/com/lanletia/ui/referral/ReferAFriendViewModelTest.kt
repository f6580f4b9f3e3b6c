/*
 * Tests ReferAFriendViewModel against the server through a real ReferAFriendRepository. setUp adds
 * every state except Loading to events, and nextEvent takes them in order. friend builds a
 * referral with either an email or a phone. referrals counts what the server stored, so each test
 * checks both the posted state and whether a referral was recorded.
 */
package com.lanletia.ui.referral

import com.lanletia.ServerTest
import com.lanletia.models.ReferAFriend
import com.lanletia.ui.referral.data.repository.ReferAFriendRepository
import com.lanletia.ui.referral.data.repository.ReferAFriendState
import com.lanletia.ui.referral.data.repository.RepositoryFunction
import com.lanletia.ui.referral.view_models.ReferAFriendViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ReferAFriendViewModelTest : ServerTest() {
    private lateinit var viewModel: ReferAFriendViewModel

    @Before
    fun setUp() {
        viewModel = ReferAFriendViewModel(ReferAFriendRepository())
        // Loading states are dropped so nextEvent yields only Success or Error. observeForever
        // needs no lifecycle owner.
        viewModel.referAFriendState.observeForever { if (it !is ReferAFriendState.Loading) events.add(it) }
        server.store.data.remove("referrals")
    }

    private fun friend(email: String = "", phone: String = "") = ReferAFriend().apply {
        firstName = "Ben"; lastName = "Cruz"; this.email = email; this.phone = phone
        referalFirstName = "Ana"; referalLastName = "Reyes"; jobId = ""; companyId = "acg"; userId = "u1"; userEmail = "ana@mail.example"
    }

    /**
     * Returns zero when the array is absent, as it is after setUp until a referral is stored.
     */
    private fun referrals() = server.store.data.getAsJsonArray("referrals")?.size() ?: 0

    @Test
    fun referByTextGivesThePhoneAndMessageForTheSmsApp() {
        // an expired admin token is refreshed once and the referral sent again
        signIn(expiredToken = true)
        // The phone "(555) 123-4567" is expected back as "5551234567", with the parentheses, space
        // and dash removed.
        viewModel.referAFriend(0, friend(phone = "(555) 123-4567"), true)
        val state = nextEvent() as ReferAFriendState.Success
        assertEquals(RepositoryFunction.REFER_A_FRIEND_BY_PHONE, state.repositoryFunction)
        assertEquals("5551234567", state.referAFriendData?.phone)
        assertTrue(state.referAFriendData!!.message.contains("Ana Reyes"))
        assertEquals(1, referrals())
    }

    @Test
    fun referByEmailRecordsItOrGivesTheServersReason() {
        signIn()
        viewModel.referAFriend(id = 0, referAFriend = friend(email = "ben@"), isByPhone = false)
        // The rejected address yields an Error carrying the reason text. The valid email that
        // follows is the only referral recorded.
        assertEquals("A valid email is required", (nextEvent() as ReferAFriendState.Error).message)
        viewModel.referAFriend(id = 0, referAFriend = friend(email = "ben@mail.example"), isByPhone = false)
        val state = nextEvent() as ReferAFriendState.Success
        assertEquals(RepositoryFunction.REFER_A_FRIEND_BY_EMAIL, state.repositoryFunction)
        // An email referral leaves phone null in the Success data.
        assertNull(state.referAFriendData?.phone)
        assertEquals(1, referrals())
    }

    @Test
    fun shareMessageNamesTheUserAndRecordsNothing() {
        signIn()
        // Building the share message records no referral, so referrals stays at zero.
        viewModel.getShareMessage(false, friend())
        val state = nextEvent() as ReferAFriendState.Success
        assertEquals(RepositoryFunction.GET_SHARE_MESSAGE, state.repositoryFunction)
        assertEquals("Hi! Ana Reyes thinks you would be a great fit. Apply here: https://jobs.example/acg", state.referAFriendData?.message)
        assertEquals(0, referrals())
    }
}
