/*
 * Opens the job alerts screen from MainActivity after seeding user u1's keywords on the test
 * server. The helpers read the keyword rows, append "*" to each selected one, and sort them so the
 * comparison ignores order. One test adds a keyword through the IME action; the other removes one
 * in edit mode. Both tests check the server's stored list, the shown rows and the count on the
 * alerts button.
 */
package com.lanletia.ui.fragments.alerts_matches

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import com.lanletia.MainActivity
import com.lanletia.R
import com.lanletia.ServerTest
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class JobAlertFragmentTest : ServerTest() {
    private lateinit var activity: MainActivity

    @Before
    fun open() {
        signIn()
        // Three keywords are seeded; in the first test forklift and nurse show as matches and
        // welder does not.
        server.store.user("u1").add("keywords", JsonArray().apply { add("forklift"); add("welder"); add("nurse") })
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.btn_alerts).performClick()
        // The loading view is awaited first because loading() dereferences it without a null
        // check.
        waitUntil { activity.findViewById<View>(R.id.view_loading) != null }
        // Waiting for non-empty rows as well as loading end keeps the assertions from reading a
        // list that is not yet filled.
        waitUntil { !loading() && chips().isNotEmpty() }
    }

    private fun loading() = activity.findViewById<View>(R.id.view_loading).visibility == View.VISIBLE

    /** the test's keywords, as the list shows them ("*" marks a match) */
    private fun chips(): List<String> = keywordViews().map { it.text.toString() + if (it.isSelected) "*" else "" }.sorted()

    private fun keywordViews(): List<TextView> {
        val list = activity.findViewById<RecyclerView>(R.id.rv_alert_list)
        // A RecyclerView only has children after measure and layout, and childCount counts only
        // attached children.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        return (0 until list.childCount).map { list.getChildAt(it) as TextView }
            .filter { it.id == R.id.tv_alert_keyword }
            .filter { it.text.toString() in setOf("forklift", "nurse", "welder", "trainer") }
    }

    private fun serverKeywords() = server.store.user("u1").getAsJsonArray("keywords").map { it.asString }.sorted()

    private fun alertsButton() = activity.findViewById<TextView>(R.id.btn_alerts).text.toString()

    @Test
    fun showsServerKeywordsWithMatchFlagsAndAddsAnAlert() {
        assertEquals(listOf("forklift*", "nurse*", "welder"), chips())
        assertEquals("Job Alerts (3)", alertsButton())

        val field = activity.findViewById<EditText>(R.id.et_add_alert)
        field.setText("trainer")
        field.onEditorAction(EditorInfo.IME_ACTION_DONE)
        // A cleared field together with loading finished marks the end of the add round trip.
        waitUntil { !loading() && field.text.isEmpty() }

        assertEquals(listOf("forklift", "nurse", "trainer", "welder"), serverKeywords())
        // The new keyword shows as selected at once, beside the two earlier matches.
        assertEquals(listOf("forklift*", "nurse*", "trainer*", "welder"), chips())
        assertEquals("Job Alerts (4)", alertsButton())
    }

    @Test
    fun editModeDeletesAnAlert() {
        val before = chips()
        // The menu item is clicked twice: the tap on welder falls between the clicks, and the
        // deletion is awaited only after the second.
        shadowOf(activity).clickMenuItem(R.id.action_edit)
        keywordViews().first { it.text.toString() == "welder" }.performClick()
        shadowOf(activity).clickMenuItem(R.id.action_edit)
        waitUntil { !loading() && serverKeywords() == listOf("forklift", "nurse") }
        // Subtracting "welder" works because welder was never marked with "*".
        assertEquals(before - "welder", chips())
        assertEquals("Job Alerts (2)", alertsButton())
    }
}
