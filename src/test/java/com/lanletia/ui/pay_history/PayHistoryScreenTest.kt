/*
 * Drives the pay history screens inside the hub's navigation host: the list, whose summary card
 * shows the newest check, and the detail screen reached from that card or from a row.
 * openPayHistory seeds the local user and preferences before tapping the hub row. The screen
 * helper waits until a destination is current and has a view before its fragment is used.
 */
package com.lanletia.ui.pay_history

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.lanletia.R
import com.lanletia.database.room_db.RoomDb
import com.lanletia.ServerTest
import com.lanletia.models.User
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PayHistoryScreenTest : ServerTest() {

    /** Opens pay history from its row of the hub. */
    private fun openPayHistory(userId: String): NavHostFragment {
        // The Room database lives for the process: no profile saved by another test class.
        kotlin.concurrent.thread { RoomDb.getDatabase(app).clearAllTables() }.join()
        // The local user is replaced by one that carries only the given id, and the id also goes
        // under the same preference key that PayHistoryTest's source fills with the employee id.
        app.dbAccess.clearUser()
        app.dbAccess.storeUser(User().apply { setUserID(userId) })
        preferences.save("user_already_created", "true")
        preferences.save("com.acg.acgjobs_staff_up_app_rapid_deployment_user_id", userId)
        val hub = tapHubRow(R.string.pay_history)
        return hub.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    }

    private fun NavHostFragment.screen(destination: Int): Fragment {
        // All three must hold: the host is attached, the destination is current, and its fragment
        // has a view, so requireView in view and text finds one.
        waitUntil { isAdded && navController.currentDestination?.id == destination && childFragmentManager.primaryNavigationFragment?.view != null }
        return childFragmentManager.primaryNavigationFragment!!
    }

    private fun Fragment.view(id: Int) = requireView().findViewById<View>(id)!!
    private fun Fragment.text(id: Int) = (view(id) as TextView).text.toString()

    @Test
    fun theSummaryIsTheNewestCheckAndDetailsOpenFromCardAndRow() {
        val host = openPayHistory("u1")
        val list = host.screen(R.id.pay_history_list)
        waitUntil { list.text(R.id.tv_check_number) == "Check #1003" }
        assertEquals("\$741.25", list.text(R.id.tv_take_home_value))
        val rows = list.view(R.id.rv_pay_history_list) as RecyclerView
        // u1 has three checks (1003, 1002, 1001), so three rows are awaited before anything is
        // clicked.
        waitUntil { rows.adapter!!.itemCount >= 3 }

        list.view(R.id.btn_view_details).performClick()
        assertEquals("\$912.50", host.screen(R.id.pay_history_detail).text(R.id.tv_gross_value))
        // Popping returns to the list, and its views are looked up again below rather than reusing
        // list and rows, since the earlier view may not be the one shown after the detail screen.
        host.navController.popBackStack()

        val again = host.screen(R.id.pay_history_list)
        val rowList = again.view(R.id.rv_pay_history_list) as RecyclerView
        waitUntil { rowList.adapter!!.itemCount >= 3 }
        // A RecyclerView creates view holders only in a layout pass, so it is first measured and
        // laid out in a 1000 by 5000 box; without that, findViewHolderForAdapterPosition returns
        // null.
        rowList.measure(0, 0); rowList.layout(0, 0, 1000, 5000)
        // Position 2 is the third and oldest row, check 1001, in the newest-first order.
        rowList.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.cl_detail)!!.performClick()
        waitUntil { host.screen(R.id.pay_history_detail).text(R.id.tv_check_number) == "Check #1001" }
    }

    @Test
    fun anEmployeeWithoutRecordsSeesTheEmptyState() {
        // A user with no pay records; addUser returns the id that openPayHistory stores.
        val newcomer = server.store.addUser(JsonObject().apply { addProperty("company_id", "acg") })
        val list = openPayHistory(newcomer).screen(R.id.pay_history_list)
        waitUntil { list.view(R.id.tv_no_pay_history).visibility == View.VISIBLE }
        assertEquals(View.GONE, list.view(R.id.ll_pay_history).visibility)
    }
}
