/*
 * Test base for the profile flow. storeAna writes user u1 to the local database and saves the same
 * id in preferences. open then builds ProfileBaseActivity with Robolectric's full setup. waitFor
 * resolves the NavHostFragment's shown screen, and the click, text and type helpers act on views
 * inside it by id. Call storeAna before open when the flow should start with a stored user.
 */
package com.lanletia.ui.profile

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.lanletia.R
import com.lanletia.ServerTest
import com.lanletia.models.User
import org.robolectric.Robolectric

/** Opens the profile flow against the replacement server, as the stored user Ana (u1) or as nobody. */
abstract class ProfileScreens : ServerTest() {

    fun storeAna() {
        // clearUser runs first, so u1 replaces any user an earlier test stored.
        app.dbAccess.clearUser()
        app.dbAccess.storeUser(User().apply { setUserID("u1"); setFirstName("Ana"); setEmail("worker@mail.example") })
        preferences.save("com.acg.acgjobs_staff_up_app_rapid_deployment_user_id", "u1")
    }

    /**
     * setClass keeps the caller's extras but forces the target class, so a plain Intent() opens
     * ProfileBaseActivity.
     */
    fun open(intent: Intent = Intent()): ProfileBaseActivity =
        Robolectric.buildActivity(ProfileBaseActivity::class.java, intent.setClass(app, ProfileBaseActivity::class.java))
            .setup().get()

    private val ProfileBaseActivity.host: NavHostFragment
        get() = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_profile) as NavHostFragment

    /** The screen shown, once it is the given destination. */
    fun ProfileBaseActivity.waitFor(destination: Int): Fragment {
        // Both checks are needed, because the destination id can change before the new fragment
        // has a view, and the return below uses !! on it.
        waitUntil { host.navController.currentDestination?.id == destination && host.childFragmentManager.primaryNavigationFragment?.view != null }
        return host.childFragmentManager.primaryNavigationFragment!!
    }

    /**
     * These helpers throw through requireView or !! when the id is missing, so the test fails at
     * that call.
     */
    fun Fragment.click(id: Int) = requireView().findViewById<View>(id)!!.performClick()
    fun Fragment.text(id: Int) = requireView().findViewById<TextView>(id)!!.text.toString()
    fun Fragment.type(id: Int, text: String) = requireView().findViewById<TextView>(id)!!.setText(text)
}
