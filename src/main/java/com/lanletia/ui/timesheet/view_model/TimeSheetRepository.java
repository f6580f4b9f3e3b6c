/*
 * Every write method queues its Room work on one single-thread executor, so writes run in the
 * order they are called and off the caller's thread, while reads hand back the DAO's LiveData
 * directly. Several writes check whether a row exists and then update or insert it; the single
 * worker keeps two such tasks from interleaving. The remote methods build a fresh
 * TimeSheetPresenter per call, queue the returned data for storage and then tell the caller's
 * listener at once, so the listener can run before the rows are in Room.
 */
package com.lanletia.ui.timesheet.view_model;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.lanletia.database.room_db.RoomDb;
import com.lanletia.models.CustomLogs;
import com.lanletia.models.TimeCard;
import com.lanletia.models.TimeSheet;
import com.lanletia.models.TimeSheetCounters;
import com.lanletia.models.TimeSheetData;
import com.lanletia.models.TimeSheetShiftRatingRequestBody;
import com.lanletia.ui.timesheet.callbacks.SubmitTimeSheetShiftRatingCallback;
import com.lanletia.ui.timesheet.dao.BulkTimeKeepingNote;
import com.lanletia.ui.timesheet.dao.DeletedTimeCard;
import com.lanletia.ui.timesheet.dao.TimeSheetEntriesDao;
import com.lanletia.ui.timesheet.dao.TimeSheetEntry;
import com.lanletia.ui.timesheet.dao.TimeSheetWorkingHour;
import com.lanletia.ui.timesheet.listeners.CustomLogsListener;
import com.lanletia.ui.timesheet.presenter.TimeSheetPresenter;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The offline timesheet store (Room) and its remote calls. Writes run one after another on a
 * background thread; reads are LiveData.
 */
public class TimeSheetRepository {
    /**
     * Preference key under which the user id is read for the locations request.
     */
    private static final String USER_ID_KEY = "com.acg.acgjobs_staff_up_app_rapid_deployment_user_id";

    private final Application application;
    private final TimeSheetEntriesDao dao;
    /**
     * One worker thread runs tasks one at a time in submission order, which keeps the
     * exists-then-write checks below from racing each other.
     */
    final ExecutorService executor = Executors.newSingleThreadExecutor();

    public TimeSheetRepository(Application application) {
        this.application = application;
        dao = RoomDb.getDatabase(application).timeSheetEntriesDao();
    }

    /** A note with no time card is the timesheet's general note. */
    public void insertUpdateBulkTimeKeepingNote(String timeSheetId, String timeCardId, String note) {
        executor.execute(() -> {
            // A null timeCardId means the timesheet's general note, looked up by timesheet id;
            // otherwise the note is looked up by card id. A count above zero updates the row, else
            // one is inserted, so calling with ("T1", null, "a") and then ("T1", null, "b") leaves
            // one general note "b" for T1.
            if (timeCardId == null ? dao.hasBulkTimeKeepingGeneralNote(timeSheetId) > 0 : dao.isBulkTimeKeepingNoteExist(timeCardId) > 0) {
                if (timeCardId == null) {
                    dao.updateBulkTimeKeepingGeneralNote(timeSheetId, note);
                } else {
                    dao.updateBulkTimeKeepingNote(timeCardId, note);
                }
            } else {
                dao.addBulkTimeKeepingNote(new BulkTimeKeepingNote(timeSheetId, timeCardId, note));
            }
        });
    }

    public void insertUpdateWorkHours(TimeCard timeCard, String status) {
        // The card's values are copied into the row now, on the caller's thread, not when the
        // queued task runs.
        TimeSheetWorkingHour workingHour = new TimeSheetWorkingHour(timeCard.getTimesheetId(), timeCard.getId(),
                timeCard.getHoursWorkedComment(), timeCard.getDate(), timeCard.getWorkHours(), status);
        executor.execute(() -> {
            // Existence is keyed by card id alone, so a card has at most one working-hour row from
            // this method.
            if (dao.isWorkHourExist(timeCard.getId()) > 0) {
                dao.updateWorkingHour(workingHour);
            } else {
                dao.addWorkHour(workingHour);
            }
        });
    }

    public LiveData<List<TimeSheetWorkingHour>> getAllWorkHours() {
        return dao.getAllWorkingHours();
    }

    public LiveData<List<TimeSheetWorkingHour>> getWorkHours(String timeSheetId, boolean isNotSyncOnly) {
        // When isNotSyncOnly is true only the timesheet's rows not yet synced are returned.
        return isNotSyncOnly ? dao.getNotSyncedWorkingHours(timeSheetId) : dao.getWorkingHours(timeSheetId);
    }

    public void updateWorkingHourStatus(String timeSheetId, String status) {
        // Changes the status of every working-hour row of the timesheet in one queued statement.
        executor.execute(() -> dao.updateWorkingHourStatusByTimeSheet(timeSheetId, status));
    }

    public LiveData<List<TimeSheetWorkingHour>> getAllNotSyncWorkingHour() {
        return dao.getAllNotSyncWorkingHour();
    }

    public void deleteWorkingHourByDate(String timeCardId) {
        executor.execute(() -> dao.deleteWorkingHourByDate(timeCardId));
    }

    public void deleteWorkingHourTimeSheet(String timeSheetId) {
        executor.execute(() -> dao.deleteWorkingHourTimeSheet(timeSheetId));
    }

    public LiveData<List<BulkTimeKeepingNote>> getBulkTimeKeepingNote(String timeSheetId) {
        return dao.getBulkTimeKeepingNote(timeSheetId);
    }

    public LiveData<List<BulkTimeKeepingNote>> getAllBulkTimeKeepingNote() {
        return dao.getAllBulkTimeKeepingNote();
    }

    public void deleteBulkTimeKeepingNote(String timeSheetId) {
        executor.execute(() -> dao.deleteBulkTimeKeepingNote(timeSheetId));
    }

    public void deleteAllBulkTimeKeepingNote() {
        // The method reference is run on the worker, not on the caller's thread.
        executor.execute(dao::deleteAllBulkTimeKeepingNote);
    }

    public LiveData<List<TimeSheetEntry>> getAllTimeSheetEntries() {
        return dao.getAllTimeSheetEntries();
    }

    /** The timesheet's entries that are not marked deleted. */
    public LiveData<List<TimeSheetEntry>> getTimeSheetEntryList(String timeSheetId) {
        return dao.timeSheetEntries(timeSheetId);
    }

    public void insertTimeSheetEntry(TimeSheetEntry timeSheetEntry) {
        executor.execute(() -> dao.insertEntry(timeSheetEntry));
    }

    public void deleteTimeSheetEntry(String timeSheetId) {
        executor.execute(() -> dao.deleteTimeSheetEntry(timeSheetId));
    }

    /** Drops the card's local entries and records the card as deleted. */
    public void deleteTimeCard(String timeCardId) {
        executor.execute(() -> {
            // Order matters: the card's local entries go first, then a DeletedTimeCard row keeps
            // its id so getDeletedTimeCardAndTimeSheets can report it until syncTimeSheets empties
            // that table.
            dao.deleteTimeCard(timeCardId);
            DeletedTimeCard deletedTimeCard = new DeletedTimeCard();
            deletedTimeCard.setTimeCardId(timeCardId);
            dao.insertDeletedTimeCard(deletedTimeCard);
        });
    }

    public void deleteAllTimeSheetEntry() {
        executor.execute(dao::deleteAll);
    }

    /** Marks the entry deleted (entry_action 2); the next sync sends it as a delete. */
    public void deleteTimeCardEntry(TimeSheetEntry timeSheetEntry) {
        // Matched by card id, type and break index, so only that single time of the card is
        // marked.
        executor.execute(() -> dao.deleteTimeSheetEntry(timeSheetEntry.getTimeCardId(), timeSheetEntry.getType(),
                timeSheetEntry.getBreakIndex()));
    }

    /** Updates the entry of the same card, type and break (entry_action 1), or inserts it. */
    public void saveTimeSheetEntry(TimeSheetEntry timeSheetEntry) {
        executor.execute(() -> {
            // Match is by card id, type and break index; on a match only the time is overwritten,
            // other fields of the passed entry are not written. Saving break 0 of card C twice
            // leaves one row with the second time.
            if (dao.isTimeCardEntryExist(timeSheetEntry.getTimeCardId(), timeSheetEntry.getType(), timeSheetEntry.getBreakIndex()) > 0) {
                dao.updateTimeSheetEntry(timeSheetEntry.getTimeCardId(), timeSheetEntry.getType(), timeSheetEntry.getTime(),
                        timeSheetEntry.getBreakIndex(), 1);
            } else {
                dao.insertEntry(timeSheetEntry);
            }
        });
    }

    /** After a sync of one timesheet: its entries are on the server and leave the pending store. */
    public void syncTimeRecords(String timeSheetId) {
        // Only the given timesheet's records are affected; other timesheets stay pending.
        executor.execute(() -> dao.syncTimeRecords(timeSheetId));
    }

    /** After a sync of everything: the pending entries and deleted cards are on the server. */
    public void syncTimeSheets() {
        executor.execute(() -> {
            // Both steps share one task, so no other queued write runs between them; deleted cards
            // are cleared only after the pending entries are handled.
            dao.syncTimeSheet();
            dao.deleteAllDeletedTimeCardTable();
        });
    }

    public void deleteTimeRecords(String timeSheetId) {
        executor.execute(() -> dao.deleteTimeRecords(timeSheetId));
    }

    public LiveData<List<DeletedTimeCard>> getDeletedTimeCardAndTimeSheets() {
        return dao.getDeletedTimeCardAndTimeSheets();
    }

    /** A page of timesheets from the server, kept in Room with the counters before the listener hears of it. */
    public void callTimeSheetDataRemote(TimeSheet timeSheet, int pageNo, int limit, String status,
                                        TimeSheetPresenter.OnGetTimeSheetsListener listener) {
        // Only the user id is taken from timeSheet; the paging and status values go to the
        // presenter unchanged.
        new TimeSheetPresenter(application).getTimeSheets(timeSheet.getTimesheetUserId(), pageNo, limit, status,
                new TimeSheetPresenter.OnGetTimeSheetsListener() {
                    @Override
                    public void onSuccessGetTimeSheets(List<TimeSheetData> timeSheetDataList, TimeSheetCounters timeSheetCounters) {
                        // Storing is queued while the listener below is called straight away, so
                        // the listener can run before these rows reach Room.
                        executor.execute(() -> {
                            for (TimeSheetData timeSheetData : timeSheetDataList) {
                                dao.insertTimeSheet(timeSheetData);
                            }
                            // Without counters in the reply the stored counters are left as they
                            // were.
                            if (timeSheetCounters != null) {
                                dao.insertTimeSheetCounters(timeSheetCounters);
                            }
                        });
                        listener.onSuccessGetTimeSheets(timeSheetDataList, timeSheetCounters);
                    }

                    @Override
                    public void onFailedGetTimeSheets(String response) {
                        listener.onFailedGetTimeSheets(response);
                    }
                });
    }

    public LiveData<TimeSheet> callTimeSheetLocationLocal() {
        return dao.getTimeSheetLocations();
    }

    public LiveData<TimeSheetCounters> getTimeSheetCounters() {
        return dao.getTimeSheetsCounters();
    }

    public LiveData<List<TimeSheetData>> callTimeSheetDataLocal(String status) {
        // Any status other than "approved", null included, reads the pending timesheets.
        return "approved".equals(status) ? dao.getApprovedTimeSheets() : dao.getPendingTimeSheets();
    }

    /** The user's timesheet locations from the server, kept in Room before the listener hears of them. */
    public void callTimeSheetLocationRemote(TimeSheetPresenter.OnGetTimeRecordListener listener) {
        // The id read here is passed to the presenter as is.
        String userId = com.lanletia.helpers.PreferenceHelper.getInstance(application).getString(USER_ID_KEY);
        new TimeSheetPresenter(application).getTimeSheetLocations(userId, new TimeSheetPresenter.OnGetTimeRecordListener() {
            @Override
            public void onSuccessGetTimeRecord(TimeSheet timeSheet) {
                // As with timesheets, storing is queued and the listener is told without waiting
                // for it.
                executor.execute(() -> dao.insertTimeSheetLocations(timeSheet));
                listener.onSuccessGetTimeRecord(timeSheet);
            }

            @Override
            public void onFailedGetTimeRecord(String errorMessage) {
                listener.onFailedGetTimeRecord(errorMessage);
            }
        });
    }

    public void insertTimeSheet(TimeSheetData timeSheetData) {
        executor.execute(() -> dao.insertTimeSheet(timeSheetData));
    }

    public void deleteTimeSheets(String status) {
        // The status chooses the DAO method when this is called; any value but "approved" clears
        // the pending timesheets.
        executor.execute("approved".equals(status) ? dao::deleteApprovedTimeSheets : dao::deletePendingTimeSheets);
    }

    public void deleteTimeSheetWithId(String timeSheetId) {
        executor.execute(() -> dao.deleteTimesheetWithId(timeSheetId));
    }

    public LiveData<TimeSheetData> getTimeSheetById(String timeSheetId) {
        return dao.getTimeSheetById(timeSheetId);
    }

    public void submitTimeSheetRatingRemote(List<TimeSheetShiftRatingRequestBody> ratings, SubmitTimeSheetShiftRatingCallback callback) {
        // The ratings are sent without being stored here; each presenter outcome is passed to the
        // matching callback method.
        new TimeSheetPresenter(application).submitShiftRatings(ratings, new TimeSheetPresenter.OnSuccessListener() {
            @Override
            public void onSuccess() {
                callback.onSuccess();
            }

            @Override
            public void onFailed(String errorMessage) {
                callback.onFailed(errorMessage);
            }
        });
    }

    public void insertShiftRating(TimeSheetShiftRatingRequestBody rating) {
        // Stored locally only; getShiftRatingList reads them back and deleteShiftRating clears
        // them all.
        executor.execute(() -> dao.insertShiftRating(rating));
    }

    public LiveData<List<TimeSheetShiftRatingRequestBody>> getShiftRatingList() {
        return dao.getShiftRatingList();
    }

    public void deleteShiftRating() {
        executor.execute(dao::deleteShiftRatings);
    }

    public void writeCustomLog(CustomLogs customLogs, CustomLogsListener listener) {
        // The presenter's success and failure are renamed to the listener's onSuccessSubmit and
        // onFailedSubmit.
        new TimeSheetPresenter(application).writeCustomLog(customLogs, new TimeSheetPresenter.OnSuccessListener() {
            @Override
            public void onSuccess() {
                listener.onSuccessSubmit();
            }

            @Override
            public void onFailed(String errorMessage) {
                listener.onFailedSubmit(errorMessage);
            }
        });
    }
}
