/*
 * Exercises the Room database, and a view model on top of it, with a plain Application instead of
 * the app's own. Writes and blocking reads go through off(), which runs each one on a new single
 * thread and waits for it. LiveData queries go through await(), which observes and idles the main
 * looper until enough values have come. The tests cover time sheet entries that are inserted,
 * updated and deleted, working hours matched by time card, and a profile read through the view
 * model.
 */
package com.lanletia.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.lanletia.database.room_db.RoomDb;
import com.lanletia.models.UserProfile;
import com.lanletia.ui.fragments.rapid_deployment.profile.dao.ProfileViewModel;
import com.lanletia.ui.timesheet.dao.TimeSheetEntriesDao;
import com.lanletia.ui.timesheet.dao.TimeSheetEntry;
import com.lanletia.ui.timesheet.dao.TimeSheetWorkingHour;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class RoomDbTest {

    private final Application app = RuntimeEnvironment.getApplication();

    // Room refuses blocking queries on the main thread, as the app's repositories do, so run off it.
    private static <T> T off(Callable<T> work) throws Exception {
        // get() blocks the test thread until the work ends, and rethrows any failure wrapped in an
        // ExecutionException.
        return Executors.newSingleThreadExecutor().submit(work).get();
    }

    /**
     * The last value and the count sit in one-element arrays because the lambda can only capture
     * effectively final locals. The loop polls at most 200 times with 10 ms sleeps, about 2 s, and
     * returns the last value seen even if fewer than the asked number of changes came, which can
     * be null.
     */
    private static <T> T await(LiveData<T> data, int changes) throws InterruptedException {
        final Object[] last = new Object[1];
        final int[] seen = {0};
        data.observeForever(value -> { last[0] = value; seen[0]++; });
        for (int i = 0; i < 200 && seen[0] < changes; i++) {
            Thread.sleep(10);
            // Idling the main looper delivers the values Room posts to the observer.
            shadowOf(Looper.getMainLooper()).idle();
        }
        //noinspection unchecked
        return (T) last[0];
    }

    @Test
    public void punchesAreStoredUpdatedAndSoftDeleted() throws Exception {
        TimeSheetEntriesDao dao = RoomDb.getDatabase(app).timeSheetEntriesDao();
        off(() -> dao.insertEntry(new TimeSheetEntry("ts1", "tc1", "time_in", 0, 1L, 100L, 1.5, 2.5, 0)));
        // The update finds the tc1 time_in row and changes it in place: one row remains, with time
        // 200 and action 1.
        off(() -> { dao.updateTimeSheetEntry("tc1", "time_in", 200L, 0, 1); return null; });

        List<TimeSheetEntry> entries = off(dao::timeSheets);
        assertEquals(1, entries.size());
        assertEquals(Long.valueOf(200L), entries.get(0).getTime());
        assertEquals(1, entries.get(0).getAction());
        assertEquals(1L, (long) off(() -> dao.isTimeCardEntryExist("tc1", "time_in", 0)));

        off(() -> { dao.deleteTimeSheetEntry("tc1", "time_in", 0); return null; });
        // After the delete, neither this exists check nor the ts1 entry list sees the entry, but
        // isTimeCardExist still counts tc1, so the row is still there for that query.
        assertEquals(0L, (long) off(() -> dao.isTimeCardEntryExist("tc1", "time_in", 0)));
        assertEquals(0, await(dao.timeSheetEntries("ts1"), 1).size());
        assertEquals(1L, (long) off(() -> dao.isTimeCardExist("tc1")));
    }

    @Test
    public void workingHoursAreKeyedByTimeCard() throws Exception {
        TimeSheetEntriesDao dao = RoomDb.getDatabase(app).timeSheetEntriesDao();
        off(() -> dao.addWorkHour(new TimeSheetWorkingHour("ts1", "tc9", "", 5L, 8, "not_sync")));
        // The update has the same time card tc9 and changes the status from not_sync to new and
        // the hours from 8 to 6. The empty not-synced list and the stored 6 show that the row was
        // matched by time card.
        off(() -> { dao.updateWorkingHour(new TimeSheetWorkingHour("ts1", "tc9", "late", 5L, 6, "new")); return null; });
        List<TimeSheetWorkingHour> notSynced = await(dao.getNotSyncedWorkingHours("ts1"), 1);
        assertEquals(0, notSynced.size());
        TimeSheetWorkingHour stored = await(dao.getWorkingHours("ts1"), 1).get(0);
        assertEquals(6, stored.getHoursWorked());
        // The delete is given the time card id, and the exists check then finds no working hour
        // for tc9.
        off(() -> { dao.deleteWorkingHourByDate("tc9"); return null; });
        assertEquals(0L, (long) off(() -> dao.isWorkHourExist("tc9")));
    }

    @Test
    public void storedProfileReachesTheViewModel() throws Exception {
        ProfileViewModel viewModel = new ProfileViewModel(app);
        // The first value comes before any insert: with an empty table the profile is null.
        assertNull(await(viewModel.getUserProfile(), 1));

        UserProfile profile = new UserProfile();
        profile.setUserId("u1");
        profile.setFirstName("Ana");
        profile.setLastName("Cruz");
        viewModel.insertUserProfile(profile);

        // Waiting for two values lets the value that follows the insert be the one returned.
        UserProfile seen = await(viewModel.getUserProfile(), 2);
        assertEquals("u1", seen.getUserId());
        // The full name joins the first and last names with a space: "Ana" and "Cruz" give "Ana
        // Cruz".
        assertEquals("Ana Cruz", seen.getFullName());
    }
}
