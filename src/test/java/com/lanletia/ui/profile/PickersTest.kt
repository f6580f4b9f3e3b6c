/*
 * Runs the country, state and custom-list pickers as standalone activities built from intents. The
 * tests tap rows and read the result intent each picker sets through its Robolectric shadow. The
 * state picker loads a country's states from the stub server and filters them as text is typed.
 * The last two tests call PersonalInfoViewModel directly: one covers the country list and the
 * preselected country, and the other covers the email lookup, for which LiveData's thread check is
 * swapped out during the test.
 */
package com.lanletia.ui.profile

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.lanletia.R
import com.lanletia.ServerTest
import com.lanletia.ui.fragments.rapid_deployment.model.Profile
import com.lanletia.ui.profile.data.view_models.PersonalInfoViewModel
import com.lanletia.ui.profile.personal_info.country.Country
import com.lanletia.ui.profile.personal_info.country.CountrySelectionActivity
import com.lanletia.ui.profile.personal_info.custom_list.CustomListActivity
import com.lanletia.ui.profile.personal_info.state.State
import com.lanletia.ui.profile.personal_info.state.StateSelectionActivity
import com.google.android.material.appbar.MaterialToolbar
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PickersTest : ServerTest() {

    private fun RecyclerView.tapRow(position: Int) {
        // View holders exist only after a layout pass, so the list is measured and laid out in a
        // 1000 by 5000 box before the holder at position is fetched.
        measure(0, 0); layout(0, 0, 1000, 5000)
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /**
     * Two countries in this order, so row 1 is the United States.
     */
    private fun countries(): List<Country> = Gson().fromJson(
        """[{"name":"Canada","isoCode":"CA"},{"name":"United States","isoCode":"US"}]""", Array<Country>::class.java).toList()

    @Test
    fun countryPickerReturnsTheTappedCountry() {
        // The list travels as a Serializable ArrayList extra.
        val intent = Intent(app, CountrySelectionActivity::class.java).putExtra("country_list", ArrayList(countries()))
        val activity = Robolectric.buildActivity(CountrySelectionActivity::class.java, intent).setup().get()
        activity.requireViewById<RecyclerView>(R.id.rv_country).tapRow(1)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The chosen country comes back as a Serializable under selected_country.
        assertEquals("US", (shadowOf(activity).resultIntent.getSerializableExtra("selected_country") as Country).isoCode)
    }

    @Test
    fun statePickerSearchesTheCountrysStatesAndReturnsOneWithItsCountry() {
        val intent = Intent(app, StateSelectionActivity::class.java).putExtra("country_code", "CA")
        val activity = Robolectric.buildActivity(StateSelectionActivity::class.java, intent).setup().get()
        val list = activity.requireViewById<RecyclerView>(R.id.rv_state)
        // CA has two states on the stub server, and they load after the activity starts.
        waitUntil { list.adapter!!.itemCount == 2 }
        activity.requireViewById<android.widget.EditText>(R.id.et_search).setText("QUE")
        // Advances the main looper's clock by 300 ms so that work the search posted with a delay
        // runs before the count is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        // Only one of the two states matches QUE, so upper-case input still finds Quebec.
        waitUntil { list.adapter!!.itemCount == 1 }
        list.tapRow(0)
        val result = shadowOf(activity).resultIntent
        assertEquals("Quebec", (result.getSerializableExtra("selected_state") as State).name)
        // The result carries the country code alongside the state.
        assertEquals("CA", result.getStringExtra("selected_country"))
    }

    @Test
    fun statePickerFindsTheCountryByNameAndSearchesSafelyWhenNoneMatches() {
        // The country is given by name, and no country on the server has that name.
        val intent = Intent(app, StateSelectionActivity::class.java).putExtra("country", "Atlantis")
        val activity = Robolectric.buildActivity(StateSelectionActivity::class.java, intent).setup().get()
        val search = activity.requireViewById<android.widget.EditText>(R.id.et_search)
        // The search field must be visible before anything is typed.
        waitUntil { search.visibility == View.VISIBLE }
        search.setText("a")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        // With no states to search, typing shows the no-results view.
        waitUntil { activity.requireViewById<View>(R.id.tv_no_results).visibility == View.VISIBLE }
    }

    @Test
    fun customListInListModeKeepsOneChoice() {
        val intent = Intent(app, CustomListActivity::class.java).putExtra("title_custom_items", "Shift")
            .putStringArrayListExtra("unselected_custom_items", arrayListOf("Day", "Night", "Weekend"))
            .putExtra("position", 3).putExtra("slug", "shift").putExtra("type", "list")
        val activity = Robolectric.buildActivity(CustomListActivity::class.java, intent).setup().get()
        val list = activity.requireViewById<RecyclerView>(R.id.rv_custom_list)
        // Two taps in list mode: the second replaces the first, so only Weekend is returned.
        list.tapRow(0)
        list.tapRow(2)
        // The toolbar's action_filter item ends the picker with its result.
        activity.requireViewById<MaterialToolbar>(R.id.top_app_bar).menu.performIdentifierAction(R.id.action_filter, 0)
        val result = shadowOf(activity).resultIntent
        assertEquals(listOf("Weekend"), result.getStringArrayListExtra("selected_custom_items"))
        // position, slug and type come back exactly as they were sent.
        assertEquals(listOf(3, "shift", "list"), listOf(result.getIntExtra("position", 0), result.getStringExtra("slug"), result.getStringExtra("type")))
    }

    @Test
    fun personalInfoPreselectsTheProfilesCountryOrTheDefaultOne() {
        // home is false only while startApp reads the settings; turning it back on afterwards does
        // not change the GONE home address visibility checked below.
        appSettings.addProperty("home", false)
        startApp()
        appSettings.addProperty("home", true)
        val viewModel = PersonalInfoViewModel(app)
        // An empty Profile has no country, so United States is selected by default, and the list
        // holds 3 countries.
        viewModel.getCountryList(Profile())
        waitUntil { viewModel.selectedCountryLiveData.value != null }
        assertEquals("United States", viewModel.selectedCountryLiveData.value)
        assertEquals(3, viewModel.countryListLiveData.value!!.size)

        val withCountry = PersonalInfoViewModel(app)
        // A profile whose address names Canada gets Canada preselected.
        withCountry.getCountryList(Gson().fromJson("""{"address":{"country":"Canada"}}""", Profile::class.java))
        waitUntil { withCountry.selectedCountryLiveData.value != null }
        assertEquals("Canada", withCountry.selectedCountryLiveData.value)
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(withCountry.countryVisibility(), withCountry.homeAddressVisibility()))
    }

    @Test
    fun personalInfoTellsAKnownEmailFromAnUnknownOne() {
        // Retrofit answers on OkHttp's thread here and on the main thread on a device, where the
        // view model's setValue belongs: LiveData takes this thread as the main one.
        ArchTaskExecutor.getInstance().setDelegate(object : TaskExecutor() {
            // Disk and main-thread tasks run inline on the calling thread, and every thread counts
            // as main, so setValue from OkHttp's thread passes LiveData's check.
            override fun executeOnDiskIO(runnable: Runnable) = runnable.run()
            override fun postToMainThread(runnable: Runnable) = runnable.run()
            override fun isMainThread() = true
        })
        try {
            val known = PersonalInfoViewModel(app).apply { checkEmail("worker@mail.example") }
            val unknown = PersonalInfoViewModel(app).apply { checkEmail("nobody@mail.example") }
            waitUntil { known.isProfileExist.value != null && unknown.isProfileExist.value != null }
            // The known email gives true, the unknown one gives false, and loading is off again
            // once the answer has come.
            assertEquals(listOf(true, false, false), listOf(known.isProfileExist.value, unknown.isProfileExist.value, known.isShowLoadingLiveData.value))
        } finally {
            // Setting null puts back the default executor for later tests.
            ArchTaskExecutor.getInstance().setDelegate(null)
        }
    }
}
