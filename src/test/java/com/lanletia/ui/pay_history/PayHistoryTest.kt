/*
 * Calls the pay history paging source directly against the stub server. It checks page order and
 * keys, the copy of the first check kept in preferences, and the error for an employee without
 * records.
 */
package com.lanletia.ui.pay_history

import androidx.paging.PagingSource
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.lanletia.ServerTest
import com.lanletia.repositories.factory.DefaultRepositoryFactory
import com.lanletia.ui.pay_history.list.data.models.PayHistoryData
import com.lanletia.ui.pay_history.list.data.models.PayHistoryRequest
import com.lanletia.ui.pay_history.list.data.repository.PayHistoryPagingSource
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PayHistoryTest : ServerTest() {

    private fun source(employeeId: String): PayHistoryPagingSource {
        // The employee id is saved in preferences before the factory is built, and it also goes
        // into the request.
        preferences.save("com.acg.acgjobs_staff_up_app_rapid_deployment_user_id", employeeId)
        val factory = DefaultRepositoryFactory(app, preferences)
        return PayHistoryPagingSource(factory.getOnDemandRetrofitRequest(), factory.createOnDemandRepository(), PayHistoryRequest(employeeId))
    }

    @Test
    fun payChecksComeNewestFirstAPageAtATimeAndTheFirstIsKeptForTheSummary() = runBlocking {
        val source = source("u1")
        // Refresh with no key and a load size of 2 over three checks: 1003 and 1002 come first,
        // and nextKey is set for the rest.
        val first = source.load(PagingSource.LoadParams.Refresh(null, 2, false)) as PagingSource.LoadResult.Page
        assertEquals(listOf("1003", "1002"), first.data.map { it.checkNumber })
        // The first check of the first page is also stored as JSON under first_pay_history, and it
        // is read back here with Gson.
        assertEquals("1003", Gson().fromJson(preferences.getString("first_pay_history"), PayHistoryData::class.java).checkNumber)
        val second = source.load(PagingSource.LoadParams.Append(first.nextKey!!, 2, false)) as PagingSource.LoadResult.Page
        assertEquals(listOf("1001"), second.data.map { it.checkNumber })
        // Only 1001 was left, so the second page is the last one, and its null nextKey tells
        // Paging to stop appending.
        assertNull(second.nextKey)
    }

    @Test
    fun anEmployeeWithoutRecordsGetsTheNotFoundError() = runBlocking {
        val newcomer = server.store.addUser(JsonObject().apply { addProperty("company_id", "acg") })
        // The server's message reaches the test as the throwable of LoadResult.Error rather than
        // as an empty page.
        val result = source(newcomer).load(PagingSource.LoadParams.Refresh(null, 10, false)) as PagingSource.LoadResult.Error
        assertEquals("Employee ID not found.", result.throwable.message)
    }
}
