/*
 * Checks the offline time entry path: entries go into Room through TimeSheetViewModel and are sent
 * by syncTimeSheet, then removed from Room when the server accepts them. Every Room read and clear
 * goes through off(), and the tests poll Room with waitUntil because the view model writes in the
 * background. sync() sends all stored entries plus those marked deleted, then reads the map posted
 * to syncTimeResponse, whose single key tells success or failure. serverCard reads the time card
 * JSON the server holds, to check what the sync wrote.
 */
package com.lanletia.ui.timesheet

import com.google.gson.JsonObject
import com.lanletia.AppController
import com.lanletia.ServerTest
import com.lanletia.database.room_db.RoomDb
import com.lanletia.ui.timesheet.dao.TimeSheetEntry
import com.lanletia.ui.timesheet.view_model.TimeSheetViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.Executors

/**
 * Time entries kept in Room while offline are synced to the replacement server by
 * TimeSheetViewModel and then leave the pending store (timekeeping.json, user u1).
 */
@RunWith(RobolectricTestRunner::class)
class TimeSheetViewModelTest : ServerTest() {

    private val dao get() = RoomDb.getDatabase(app).timeSheetEntriesDao()

    /**
     * Runs the work on a new single thread and blocks until its result is back, as Room rejects
     * main-thread queries by default.
     */
    private fun <T> off(work: () -> T): T = Executors.newSingleThreadExecutor().submit(work).get()

    /**
     * Looks through the time cards of every timesheet. first throws if no card has this id.
     */
    private fun serverCard(id: String): JsonObject = server.timekeeping.data.getAsJsonArray("timesheets")
        .flatMap { it.asJsonObject.getAsJsonArray("timecards") }.map { it.asJsonObject }.first { it["_id"].asString == id }

    /**
     * action defaults to 0. The other values are passed as they stand for every entry.
     */
    private fun entry(card: String, type: String, time: Long, action: Int = 0) =
        TimeSheetEntry("ts1", card, type, 0, 0L, time, 1.5, 2.5, action)

    /** Syncs what Room holds, as TimeKeepingService does, and returns the posted result. */
    private fun sync(viewModel: TimeSheetViewModel): HashMap<Boolean, String> {
        val entries = off { dao.timeSheets() }
        // The second list holds only entries with action 2, the mark the delete test expects
        // deleteTimeCardEntry to leave.
        viewModel.syncTimeSheet(entries, entries.filter { it.action == 2 })
        waitUntil { viewModel.syncTimeResponse.value != null }
        return viewModel.syncTimeResponse.value!!
    }

    @Before
    fun emptyStore() {
        signIn()
        // Starts each test with no pending entries left by an earlier one.
        off { dao.deleteAll() }
    }

    @Test
    fun offlineEntriesAreSyncedThenLeaveThePendingStore() {
        val viewModel = TimeSheetViewModel(app)
        viewModel.insertTimeSheetEntry(entry("tc3", "time_in", 1_797_411_600_000))
        viewModel.insertTimeSheetEntry(entry("tc3", "time_out", 1_797_436_800_000))
        waitUntil { off { dao.timeSheets() }.size == 2 }

        // A good sync posts a map of true to "success".
        assertEquals(hashMapOf(true to "success"), sync(viewModel))
        assertEquals(1_797_436_800_000, serverCard("tc3").getAsJsonObject("time_out")["time"].asLong)
        // Room is emptied after a successful sync, and the request flag is cleared.
        waitUntil { off { dao.timeSheets() }.isEmpty() }
        assertFalse(AppController.isTimeKeepingRequesting)
    }

    @Test
    fun deletedEntryIsRemovedOnTheServer() {
        val viewModel = TimeSheetViewModel(app)
        val breakIn = entry("tc1", "break_in", 1_797_337_800_000)
        viewModel.insertTimeSheetEntry(breakIn)
        // Deleting before sync keeps a row marked with action 2 rather than dropping it, and sync
        // then passes that row on as deleted.
        viewModel.deleteTimeCardEntry(breakIn)
        waitUntil { off { dao.timeSheets() }.singleOrNull()?.action == 2 }

        assertEquals(hashMapOf(true to "success"), sync(viewModel))
        // The first break of tc1 loses its break_in on the server.
        assertFalse(serverCard("tc1").getAsJsonArray("breaks")[0].asJsonObject.has("break_in"))
        waitUntil { off { dao.timeSheets() }.isEmpty() }
    }

    @Test
    fun failedSyncLeavesEntriesPending() {
        val viewModel = TimeSheetViewModel(app)
        // tc-unknown has no card on the server, so the sync fails.
        viewModel.insertTimeSheetEntry(entry("tc-unknown", "time_in", 1_797_411_600_000))
        waitUntil { off { dao.timeSheets() }.size == 1 }

        // A failed sync posts a single false key.
        assertEquals(false, sync(viewModel).keys.single())
        // The entry stays pending in Room after the failure.
        assertEquals(1, off { dao.timeSheets() }.size)
        // The request flag is cleared even when the sync fails.
        assertFalse(AppController.isTimeKeepingRequesting)
    }
}
