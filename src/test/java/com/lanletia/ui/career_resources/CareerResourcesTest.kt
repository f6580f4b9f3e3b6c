/*
 * Opens the career resources screen while signed in and waits for the paged list to show the
 * twelve seed rows. It then adds a thirteenth resource to the server's data, starts a refresh and
 * waits for thirteen rows. Last, it taps the first row and checks the intent for the viewer. The
 * private await steps the main looper in 10 ms slices for up to 20 s.
 */
package com.lanletia.ui.career_resources

import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.gson.JsonObject
import com.lanletia.R
import com.lanletia.ServerTest
import com.lanletia.ui.career_resources.ui.view.CareerResourcesActivity
import com.lanletia.ui.fragments.CareerResourceViewerActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class CareerResourcesTest : ServerTest() {

    @Test
    fun pagedListRefreshesAndOpensARow() {
        signIn()
        val activity = Robolectric.buildActivity(CareerResourcesActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_career_resources)
        // The resources' rows, without the footer: Paging can leave its spinner on after the last page.
        val rows = { (list.adapter as ConcatAdapter).adapters[0].itemCount }
        await { rows() == 12 }

        // The server's data is changed directly, so the next load the app makes returns the new
        // entry.
        server.jobs.data.getAsJsonObject("companies").getAsJsonObject("acg").getAsJsonArray("career_resources")
            .add(JsonObject().apply { addProperty("id", 13); addProperty("type", "pdf"); addProperty("title", "New"); addProperty("file_url", "https://files.example/new.pdf") })
        val swipe = activity.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        await { rows() == 13 }

        // The first row is the seed "Resume guide", a pdf, which the viewer intent's extras must
        // carry.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val viewer = shadowOf(activity).nextStartedActivity
        assertEquals(CareerResourceViewerActivity::class.java.name, viewer.component!!.className)
        assertEquals("Resume guide", viewer.getStringExtra(CareerResourceViewerActivity.KEY_DOCUMENT_NAME))
        assertEquals("pdf", viewer.getStringExtra(CareerResourceViewerActivity.KEY_TYPE))
    }

    /**
     * Each turn runs the looper's tasks due within 10 ms and also sleeps 10 ms of real time, so
     * paging work on other threads can finish between checks.
     */
    private fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.MILLISECONDS)
            Thread.sleep(10)
        }
    }
}
