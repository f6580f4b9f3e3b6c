/*
 * Drives the shift view models and their repositories straight against the stub server, with no
 * screen, and checks both what they post to LiveData and what the server's shift data holds
 * afterwards. Each test first puts a token for user u1 into preferences, either by signing in or
 * by having the store issue one, then calls one view model and polls its LiveData with waitUntil.
 * The json helper reads the server's live shift objects, so assertions see the changes each call
 * made. The shift helper turns the same object into a Shift model to pass into the view model.
 */
package com.lanletia.ui.shift

import com.google.gson.Gson
import com.lanletia.ServerTest
import com.lanletia.models.InterestRequest
import com.lanletia.stubserver.Store
import com.lanletia.ui.fragments.rapid_deployment.model.Profile
import com.lanletia.ui.fragments.rapid_deployment.model.Shift
import com.lanletia.ui.shift.shift_base.view_pagers.available_shifts.AvailableShiftViewModel
import com.lanletia.ui.shift.shift_detail.repository.ProfileRepository
import com.lanletia.ui.shift.shift_detail.repository.ProfileState
import com.lanletia.ui.shift.shift_detail.repository.ShiftDetailRepository
import com.lanletia.ui.shift.shift_detail.repository.ShiftDetailState
import com.lanletia.ui.shift.shift_detail.view_models.ProfileViewModel
import com.lanletia.ui.shift.shift_detail.view_models.ShiftDetailViewModel
import com.lanletia.ui.shift.view_models.ShiftSchedulingViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ShiftDataTest : ServerTest() {
    /**
     * Preference key the repositories read the token from. Most tests fill it with a token the
     * store issues for u1, which skips the sign-in screen.
     */
    private val tokenKey = "com.acg.acgjobs_staff_up_app_rapid_deployment_token"

    @Test
    fun profileIsLoadedAfterARelogin() {
        signIn()
        // The profile is fetched for this saved user id, which must match the user the store knows
        // as u1.
        preferences.save("com.acg.acgjobs_staff_up_app_rapid_deployment_user_id", "u1")
        val viewModel = ProfileViewModel(ProfileRepository())
        viewModel.loadUserProfile()
        // The first state posted may be a loading one, so the test waits for Success before
        // reading the data.
        waitUntil { viewModel.profileLiveData.value is ProfileState.Success }
        assertEquals("ind-1", (viewModel.profileLiveData.value as ProfileState.Success).data.industry)
        // The token saved after sign-in must resolve back to u1 among the store's ON_DEMAND
        // tokens.
        assertEquals("u1", server.store.userOf(preferences.getString(tokenKey), Store.ON_DEMAND))
    }

    @Test
    fun availableShiftsOfTheIndustryForADay() {
        preferences.save(tokenKey, server.store.issueToken("u1", Store.ON_DEMAND))
        val viewModel = AvailableShiftViewModel()
        // A Profile built from JSON with only industryID set is enough to pick the industry. The
        // other arguments are page 1, the sort key and the day asked for.
        viewModel.getAvailableShifts(Gson().fromJson("{\"industryID\":\"ind-1\"}", Profile::class.java), 1, "startDate", "2027-03-01")
        waitUntil { viewModel.availableShiftLiveData.value != null }
        assertEquals(listOf("s1", "s3"), viewModel.availableShiftLiveData.value!!.map { it.id })
        // The total is posted separately from the list, and here it matches the list's size: two
        // shifts.
        assertEquals(2, viewModel.totalShiftLiveData.value)
    }

    @Test
    fun offerAcceptedInterestWithConditionsAndCancelled() {
        preferences.save(tokenKey, server.store.issueToken("u1", Store.ON_DEMAND))
        val viewModel = ShiftDetailViewModel(ShiftDetailRepository())
        // One view model serves all three actions in turn. Before each assertion, result() polls
        // until the state leaves Loading.
        viewModel.handleShiftAction(true, null, null, shift("s5"), null, listOf("2027-03-03"))
        assertEquals(ShiftDetailState.Success("You accepted the offer", 1), result(viewModel))
        // Accepting writes u1 into the shift's assigned_to array on the server.
        assertEquals("[\"u1\"]", json("s5").getAsJsonArray("assigned_to").toString())

        // With an InterestRequest and no action string, this sends an interest whose start time
        // lands under interests.u1.conditions on the server.
        viewModel.handleShiftAction(false, InterestRequest(21.5, "09:00", null, null), null, shift("s1"), "byDates", listOf("2027-03-01"))
        assertEquals(ShiftDetailState.Success("Your interest was sent", -1), result(viewModel))
        assertEquals("09:00", json("s1").getAsJsonObject("interests").getAsJsonObject("u1").getAsJsonObject("conditions").get("start_time").asString)

        // The "cancel_interest" action removes u1's entry from the shift's interests object.
        viewModel.handleShiftAction(false, null, "cancel_interest", shift("s1"), "byDates", listOf("2027-03-01"))
        assertEquals(ShiftDetailState.Success("Your interest was cancelled", -1), result(viewModel))
        assertEquals(false, json("s1").getAsJsonObject("interests").has("u1"))
    }

    @Test
    fun aFullShiftTakesNoMoreInterest() {
        preferences.save(tokenKey, server.store.issueToken("u1", Store.ON_DEMAND))
        val viewModel = ShiftDetailViewModel(ShiftDetailRepository())
        // This shift turns the request down with an Error carrying both a message and the code
        // all_slots_filled.
        viewModel.handleShiftAction(false, null, null, shift("s6"), "byDates", listOf("2027-03-04"))
        assertEquals(ShiftDetailState.Error("All slots of this shift are filled", "all_slots_filled"), result(viewModel))
    }

    @Test
    fun timeCardOfACurrentShiftAndAnUnknownOne() {
        preferences.save(tokenKey, server.store.issueToken("u1", Store.ON_DEMAND))
        val viewModel = ShiftSchedulingViewModel()
        viewModel.callGetTimeCard("ts-1")
        waitUntil { viewModel.timeCardLiveData.value != null }
        assertEquals("office-2", viewModel.timeCardLiveData.value!!.locationId)
        // An unknown timesheet id posts to the error LiveData instead of the time card one.
        viewModel.callGetTimeCard("ts-9")
        waitUntil { viewModel.errorMessageLiveData.value != null }
        assertEquals("No such timesheet", viewModel.errorMessageLiveData.value)
    }

    /**
     * Returns whatever non-Loading state the view model holds once polling ends. The !! fails if
     * that state is null.
     */
    private fun result(viewModel: ShiftDetailViewModel): ShiftDetailState {
        waitUntil { viewModel.shiftDetailState.value !is ShiftDetailState.Loading }
        return viewModel.shiftDetailState.value!!
    }

    /**
     * Returns the server's own JsonObject for the shift, not a copy, so later reads show updates.
     * first throws if no shift has this _id.
     */
    private fun json(id: String) =
        server.shifts.data.getAsJsonArray("shifts").map { it.asJsonObject }.first { it.get("_id").asString == id }

    /**
     * Gson builds a separate Shift model from the JSON as it is at this moment.
     */
    private fun shift(id: String): Shift = Gson().fromJson(json(id), Shift::class.java)
}
