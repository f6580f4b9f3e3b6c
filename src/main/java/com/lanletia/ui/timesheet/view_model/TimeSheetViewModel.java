/*
 * Holds the timesheet screen's state. It passes local-database work to TimeSheetRepository, syncs
 * clock entries, working hours and shift ratings with the server through presenters, and reads the
 * device location. Results reach the UI only through the MutableLiveData fields. Callbacks fill
 * these with postValue, so they may run off the main thread, and the Void fields carry bare events
 * as null. Clock-entry sync is guarded by the static AppController.isTimeKeepingRequesting flag
 * and sends deletions before inserts and updates. Lists are fetched in two steps, first location
 * and then paged data, with one page counter per status.
 */
package com.lanletia.ui.timesheet.view_model;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.lanletia.AppController;
import com.lanletia.R;
import com.lanletia.helpers.BasicUtils;
import com.lanletia.helpers.LiveDataUtil;
import com.lanletia.helpers.PreferenceHelper;
import com.lanletia.models.CustomLogs;
import com.lanletia.models.SuccessResponse;
import com.lanletia.models.TimeCard;
import com.lanletia.models.TimeSheet;
import com.lanletia.models.TimeSheetBulkTimePickerValue;
import com.lanletia.models.TimeSheetCounters;
import com.lanletia.models.TimeSheetData;
import com.lanletia.models.TimeSheetShiftRating;
import com.lanletia.models.TimeSheetShiftRatingRequestBody;
import com.lanletia.ui.timesheet.TimeKeepingService;
import com.lanletia.ui.timesheet.callbacks.SubmitTimeSheetShiftRatingCallback;
import com.lanletia.ui.timesheet.dao.BulkTimeKeepingNote;
import com.lanletia.ui.timesheet.dao.DeletedTimeCard;
import com.lanletia.ui.timesheet.dao.TimeSheetEntry;
import com.lanletia.ui.timesheet.dao.TimeSheetWorkingHour;
import com.lanletia.ui.timesheet.listeners.CustomLogsListener;
import com.lanletia.ui.timesheet.presenter.TimeSheetPresenter;
import com.lanletia.ui.timesheet.presenter.request_bodies.BodyCoordinate;
import com.lanletia.ui.timesheet.presenter.request_bodies.BodyUpdateTimeCard;
import com.lanletia.ui.timesheet.presenter.request_bodies.SyncDeletedTimeCardsBody;
import com.lanletia.ui.timesheet.presenter.request_bodies.SyncTimeCardsBody;
import com.lanletia.ui.timesheet.working_hour.presenter.WorkingHoursPresenter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

/**
 * Lives as long as its AndroidViewModel scope, so the repository, the location clients and the
 * diagnostic log map survive configuration changes. Observers read the LiveData fields through the
 * getters below, and most getters return them as read-only LiveData.
 */
public class TimeSheetViewModel extends AndroidViewModel {
    private final static String TAG = "TimeSheetViewModel";
    /**
     * The next page to request for "pending" lists. It is read at request time and decremented
     * when that request fails.
     */
    public int pendingTimeSheetPageNo = 1;
    /**
     * The same counter for every status other than "pending", because callTimeSheetDataRemote
     * picks this one for any other status string.
     */
    public int approvedTimeSheetPageNo = 1;
    /**
     * Public, so callers can reach the repository directly as well as through the wrappers below.
     */
    public TimeSheetRepository timeSheetRepository;
    public boolean isRequestingTimesheets = false;
    MutableLiveData<Boolean> showLoadingViewLiveData = new MutableLiveData<>(); //Used for radio selection, loading at the bottom, and for timesheet location loading
    MutableLiveData<Boolean> showNoTimeSheetLiveData = new MutableLiveData<>();
    MutableLiveData<String> timeSheetDataErrorLiveData = new MutableLiveData<>();
    /**
     * An event with no payload: posting null tells the list to drop its bottom loading row after a
     * later page arrives.
     */
    MutableLiveData<Void> removeRecyclerViewLoadingView = new MutableLiveData<>();
    MutableLiveData<String> successSyncWorkHourLiveData = new MutableLiveData<>();
    MutableLiveData<String> failedSyncWorkHourLiveData = new MutableLiveData<>();
    MutableLiveData<String> genericErrorMessageLiveData = new MutableLiveData<>();
    MutableLiveData<Void> initializeLocationPermissionLiveData = new MutableLiveData<>();
    /**
     * Each posted map has a single entry. The key true means the sync succeeded, false means it
     * failed or was refused, and the value is the message to show.
     */
    MutableLiveData<HashMap<Boolean, String>> syncingTimeResponse = new MutableLiveData<>();
    MutableLiveData<Void> openLocationSettingsLiveData = new MutableLiveData<>();
    MutableLiveData<Location> deviceLocationLiveData = new MutableLiveData<>();
    MutableLiveData<TimeSheetBulkTimePickerValue> deviceLocationWithTimePickerValueLiveData = new MutableLiveData<>();
    MutableLiveData<SuccessResponse> submitTimeSheetShiftRatingLiveData = new MutableLiveData<>();
    MutableLiveData<String> timeSheetLocationErrorLiveData = new MutableLiveData<>();

    /**
     * Supplies the last known device location in getCurrentLocation.
     */
    private FusedLocationProviderClient mFusedLocationClient;
    private Application application;
    /**
     * Used only to check whether the GPS or network provider is switched on before a location is
     * requested.
     */
    private LocationManager locationManager;
    /**
     * A diagnostic record that initCustomLogForGPS creates and submitCustomLogs fills and sends.
     * It stays null until initCustomLogForGPS runs.
     */
    public CustomLogs customLogGpsNotWorking;
    /**
     * Key/value diagnostics gathered during location lookups and attached to
     * customLogGpsNotWorking when submitted. The location code checks it for null, except
     * getDeviceLongLat.
     */
    public HashMap<String, Object> customLogGPSNotWorkingOtherLogs;


    public TimeSheetViewModel(@NonNull Application application) {
        super(application);
        this.application = application;
        // Both location handles come from the application context, not an Activity, so they can
        // outlive any one screen.
        locationManager = (LocationManager) application.getSystemService(Context.LOCATION_SERVICE);
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(application);
        timeSheetRepository = new TimeSheetRepository(application);
    }

    public void insertUpdateBulkTimeKeepingNote(String timeSheetId, String timeCardId, String note) {
        timeSheetRepository.insertUpdateBulkTimeKeepingNote(timeSheetId, timeCardId, note);
    }

    public void insertWorkHours(TimeCard timeCard, String status) {
        timeSheetRepository.insertUpdateWorkHours(timeCard, status);
    }

    /**
     * Copies the hours and comment of the template card onto every card in the list, mutating the
     * passed objects. Each one is saved with status "not_sync" so a later sync picks it up. An
     * empty list saves nothing.
     */
    public void insertWorkHoursToAllDates(List<TimeCard> timeCards, TimeCard timeCard) {
        for (TimeCard timeCard1 : timeCards) {
            timeCard1.setWorkHours(timeCard.getWorkHours());
            timeCard1.setHoursWorkedComment(timeCard.getHoursWorkedComment());
            timeSheetRepository.insertUpdateWorkHours(timeCard1, "not_sync");
        }
    }

    public LiveData<List<TimeSheetWorkingHour>> getAllWorkHours() {
        return timeSheetRepository.getAllWorkHours();
    }

    /**
     * Reads the stored working hours of one timesheet once and turns each row into a TimeCard
     * holding id, timesheet id, hours, comment and date. isNotSyncOnly is passed to the repository
     * query unchanged. The callback runs once, with an empty list when the query yields null or no
     * rows.
     */
    public void getWorkHours(String timeSheetId, boolean isNotSyncOnly, OnGetWorkHours getWorkHours) {
        // observeOnce delivers a single emission, so later database changes do not invoke the
        // callback again.
        LiveDataUtil.observeOnce(timeSheetRepository.getWorkHours(timeSheetId, isNotSyncOnly), timeSheetWorkingHours -> {
            List<TimeCard> timeCards = new ArrayList<>();
            if (timeSheetWorkingHours != null && timeSheetWorkingHours.size() > 0) {
                for (TimeSheetWorkingHour workingHour : timeSheetWorkingHours) {
                    TimeCard timeCard = new TimeCard();
                    timeCard.setId(workingHour.getTimeCardId());
                    timeCard.setTimesheetId(workingHour.getTimeSheetId());
                    timeCard.setWorkHours(workingHour.getHoursWorked());
                    timeCard.setHoursWorkedComment(workingHour.getComment());
                    timeCard.setDate(workingHour.getDate());
                    timeCards.add(timeCard);
                }
            }
            getWorkHours.workHoursTimeCard(timeCards);
        });
    }

    /**
     * For each timesheet whose location shows working hours, it looks up locally stored unsynced
     * hours. If there are none, it seeds the local table from the server cards. Otherwise it
     * pushes the local hours to the server. Each timesheet gets its own asynchronous query, so the
     * callbacks may finish in any order after this method returns.
     */
    public void setWorkingHoursData(List<TimeSheetData> tempTimeSheetData) {
        for (TimeSheetData timeSheetData : tempTimeSheetData) {

            if (timeSheetData.getLocation().isWorkingHourDisplay()) {

                getWorkHours(timeSheetData.getId(), true, timeCards -> {
                    //if no workingHours saved locally
                    if (timeCards.size() == 0) {
                        //save the time cards with work hours to local db
                        for (TimeCard timeCard : timeSheetData.getTimecards()) {
                            // Only cards with positive hours are stored. A card with 0 hours
                            // creates no local row, so that timesheet's query stays empty next
                            // time as well.
                            if (timeCard.getWorkHours() > 0) {
                                // The timesheet's own status is stored with each card rather than
                                // "not_sync", so this seeded data does not count as a pending
                                // local edit.
                                insertWorkHours(timeCard, timeSheetData.getStatus());
                            }
                        }
                    } else {
                        // This branch runs only when the query returned at least one card, so
                        // syncWorkingHours gets a non-empty list from here.
                        syncWorkingHours(timeCards);
                    }
                });
            }
        }
    }

    //for local db sync
    public void syncWorkingHours(List<TimeCard> timeCards) {
        Log.d(TAG, "syncWorkingHours");
        // A new presenter is created for each sync, and the listener below holds on to timeCards
        // until the request finishes.
        WorkingHoursPresenter workingHoursPresenter = new WorkingHoursPresenter(application.getApplicationContext());
        workingHoursPresenter.syncWorkHours(timeCards, new WorkingHoursPresenter.SyncWorkingHourListener() {
            @Override
            public void onSuccessSyncing(String message) {
                for (TimeCard timeCard : timeCards) {
                    // After the server accepts the hours, each card is written back with status
                    // "new", which moves it out of the not-synced state.
                    insertWorkHours(timeCard, "new");
                }
                successSyncWorkHourLiveData.postValue(message);
            }

            @Override
            public void onFailedSyncing(String message) {
                // Only the first card's timesheet id is logged, which identifies the batch when
                // all cards share one timesheet.
                Log.d(TAG, "onFailedSyncing timeSheetId " + timeCards.get(0).getTimesheetId());
                failedSyncWorkHourLiveData.postValue(message);
            }
        });
    }

    public LiveData<String> getSuccessSyncWorkHourLiveData() {
        return successSyncWorkHourLiveData;
    }

    public LiveData<String> getFailedSyncWorkHourLiveData() {
        return failedSyncWorkHourLiveData;
    }

    public void setWorkingHourStatus(String timeSheetId, String status) {
        timeSheetRepository.updateWorkingHourStatus(timeSheetId, status);
    }

    public LiveData<List<TimeSheetWorkingHour>> getAllNotSyncWorkingHour() {
        return timeSheetRepository.getAllNotSyncWorkingHour();
    }

    public void deleteWorkingHourByDate(String timeCardId) {
        timeSheetRepository.deleteWorkingHourByDate(timeCardId);
    }

    public void deleteWorkingHourTimeSheet(String timeSheetId) {
        timeSheetRepository.deleteWorkingHourTimeSheet(timeSheetId);
    }

    public LiveData<List<BulkTimeKeepingNote>> getBulkTimeKeepingNote(String id) {
        return timeSheetRepository.getBulkTimeKeepingNote(id);
    }

    public LiveData<List<BulkTimeKeepingNote>> getAllBulkTimeKeepingNote() {
        return timeSheetRepository.getAllBulkTimeKeepingNote();
    }

    public void deleteBulkTimeKeepingNote(String id) {
        timeSheetRepository.deleteBulkTimeKeepingNote(id);
    }

    public void deleteAllBulBulkTimeKeepingNote() {
        timeSheetRepository.deleteAllBulkTimeKeepingNote();
    }

    public LiveData<List<TimeSheetEntry>> getAllTimeSheetEntries() {
        return timeSheetRepository.getAllTimeSheetEntries();
    }

    public LiveData<List<TimeSheetEntry>> getTimeSheetEntryList(String id) {
        return timeSheetRepository.getTimeSheetEntryList(id);
    }

    public void insertTimeSheetEntry(@NonNull TimeSheetEntry timeSheetEntry) {
        timeSheetRepository.insertTimeSheetEntry(timeSheetEntry);
    }

    public void deleteTimeSheetEntry(String id) {
        timeSheetRepository.deleteTimeSheetEntry(id);
    }

    public void deleteTimeCard(String id) {
        timeSheetRepository.deleteTimeCard(id);
    }

    public void deleteAllTimeSheetEntry() {
        timeSheetRepository.deleteAllTimeSheetEntry();
    }

    public void deleteTimeCardEntry(TimeSheetEntry timeSheetEntry) {
        timeSheetRepository.deleteTimeCardEntry(timeSheetEntry);
    }

    public void updateTimeSheetEntry(TimeSheetEntry timeSheetEntry) {
        timeSheetRepository.saveTimeSheetEntry(timeSheetEntry);
    }


    /**
     * Entries that are also in the deleted list are removed from the insert/update list first,
     * using TimeSheetEntry.equals. A card both edited and deleted is therefore sent only as a
     * deletion. This mutates the caller's list. Nothing is sent when both lists end up empty.
     */
    public void syncTimeSheet(List<TimeSheetEntry> insertedUpdatedEntries, List<TimeSheetEntry> syncedDeletedEntries) {
        insertedUpdatedEntries.removeAll(syncedDeletedEntries);

        Log.d(TAG, "syncTimeSheet: insertedUpdatedEntries = " + insertedUpdatedEntries.size() + "\n" +
                "syncedDeletedEntries: " + syncedDeletedEntries.size());

        if (insertedUpdatedEntries.size() > 0 || syncedDeletedEntries.size() > 0) {
            callSyncingTimePresenter(insertedUpdatedEntries, syncedDeletedEntries);
        }
    }

    /**
     * Builds both request bodies. Insert/update entries become BodyUpdateTimeCard objects, and
     * each deleted entry becomes a string map with keys timecard_id, type and break_index. The
     * break index is converted to a string, so break 2 is sent as "2".
     */
    public void callSyncingTimePresenter(List<TimeSheetEntry> timeSheetEntries, List<TimeSheetEntry> syncedDeletedEntries) {
        SyncTimeCardsBody insertUpdateBody = new SyncTimeCardsBody();
        insertUpdateBody.setBody(syncedTimeCardBodyComposer(timeSheetEntries));

        List<HashMap<String, String>> deletedBody = new ArrayList<>();

        for (TimeSheetEntry timeSheetEntry : syncedDeletedEntries) {
            HashMap<String, String> tempHashMap = new HashMap<>();
            tempHashMap.put("timecard_id", timeSheetEntry.getTimeCardId());
            tempHashMap.put("type", timeSheetEntry.getType());
            tempHashMap.put("break_index", String.valueOf(timeSheetEntry.getBreakIndex()));
            deletedBody.add(tempHashMap);
        }

        syncTimeSheets(insertUpdateBody, deletedBody);
    }

    /**
     * One body per entry, carrying the time card id, entry type, break index, time and a
     * coordinate made from the entry's stored latitude and longitude.
     */
    private List<BodyUpdateTimeCard> syncedTimeCardBodyComposer(List<TimeSheetEntry> timeSheetEntries) {
        List<BodyUpdateTimeCard> bodyUpdateTimeCardList = new ArrayList<>();

        for (TimeSheetEntry timeSheetEntry : timeSheetEntries) {
            BodyCoordinate bodyCoordinate = new BodyCoordinate(timeSheetEntry.getLatitude(), timeSheetEntry.getLongitude());
            BodyUpdateTimeCard bodyUpdateTimeCard = new BodyUpdateTimeCard(timeSheetEntry.getTimeCardId(), timeSheetEntry.getType(),
                    timeSheetEntry.getBreakIndex(), timeSheetEntry.getTime(), bodyCoordinate);

            //action 1 means update
            boolean isUpdate = timeSheetEntry.getAction() == 1;
            Log.d("quick_punch", "ENTRY ACTION: " + timeSheetEntry.getAction() + " // is update: " + isUpdate);
            // Any action other than 1 is sent as a non-update, so the server receives it as a new
            // time record.
            bodyUpdateTimeCard.setUpdate(timeSheetEntry.getAction() == 1);
            bodyUpdateTimeCardList.add(bodyUpdateTimeCard);
        }

        return bodyUpdateTimeCardList;
    }

    /**
     * Refuses to start while the static isTimeKeepingRequesting flag is set and posts a failure
     * entry with the please-wait text instead. Otherwise deletions go first when there are any,
     * and the insert/update call follows from the delete success callback. Both calls pass a null
     * timesheet id, so on success the repository's whole-table syncTimeSheets runs, not
     * syncTimeRecords.
     */
    public void syncTimeSheets(SyncTimeCardsBody insertUpdateBody, List<HashMap<String, String>> deletedBody) {
        Log.d(TAG, "isTimeKeepingRequesting: " + AppController.isTimeKeepingRequesting);
        if (!AppController.isTimeKeepingRequesting) {
            if (deletedBody.size() > 0) {
                SyncDeletedTimeCardsBody deletedBodyObject = new SyncDeletedTimeCardsBody();
                deletedBodyObject.setBody(deletedBody);

                // The insert/update body travels along so it can be sent after the deletions
                // succeed. A failed deletion means the inserts and updates are not sent in that
                // pass.
                callDeleteSyncTimeCardPresenter(null, insertUpdateBody, deletedBodyObject);

            } else {
                callInsertUpdateSyncPresenter(null, insertUpdateBody);
            }
        } else {

            //time_keeping
            Log.d(TAG, "syncTimeSheets ALREADY REQUESTING");

            HashMap<Boolean, String> updateTimeCardResponse = new HashMap<>();
            updateTimeCardResponse.put(false, getApplication().getString(R.string.please_wait));
            syncingTimeResponse.postValue(updateTimeCardResponse);
        }
    }


    /**
     * This is the last step of a sync. On success it posts true, marks local records as synced,
     * stops the foreground timekeeping service and clears the busy flag. Marking is per timesheet
     * when an id is given and for all timesheets otherwise. On failure it only clears the flag and
     * posts the server message, so local records stay unsynced for the next attempt.
     */
    private void callInsertUpdateSyncPresenter(String timeSheetId, SyncTimeCardsBody insertUpdateBody) {
        // Set on this path too (it may run without the delete call), cleared in both outcomes.
        AppController.isTimeKeepingRequesting = true;
        TimeSheetPresenter timeSheetPresenter = new TimeSheetPresenter(application);
        timeSheetPresenter.syncInsertUpdateTimeCardPresenter(insertUpdateBody, new TimeSheetPresenter.OnUpdateTimeCardListener() {
            @Override
            public void onSuccessUpdateTimeCard(String response) {
                HashMap<Boolean, String> updateTimeCardResponse = new HashMap<>();
                updateTimeCardResponse.put(true, "success");
                syncingTimeResponse.postValue(updateTimeCardResponse);

                if (timeSheetId != null) {
                    timeSheetRepository.syncTimeRecords(timeSheetId);
                } else {
                    timeSheetRepository.syncTimeSheets();
                }

                stopTimeKeepingService();
                AppController.isTimeKeepingRequesting = false;
            }

            @Override
            public void onFailedUpdateTimeCard(String response) {
                // The flag is cleared before posting, so an observer that retries at once is not
                // refused as still busy.
                AppController.isTimeKeepingRequesting = false;
                Log.d(TAG, "onFailedUpdateTimeCard: " + response);
                HashMap<Boolean, String> updateTimeCardResponse = new HashMap<>();
                updateTimeCardResponse.put(false, response);
                syncingTimeResponse.postValue(updateTimeCardResponse);
            }
        });
    }

    /**
     * Sends the deletions and sets the busy flag for the whole chain. On success it either
     * continues to the insert/update call or, if that body is empty, finishes the sync itself with
     * the same steps as a successful insert/update. On failure it clears the flag and posts the
     * message.
     */
    private void callDeleteSyncTimeCardPresenter(String timeSheetId, SyncTimeCardsBody insertUpdateBody, SyncDeletedTimeCardsBody deletedBody) {
        Log.d(TAG, "callDeleteSyncTimeCardPresenter");
        AppController.isTimeKeepingRequesting = true;
        TimeSheetPresenter timeSheetPresenter = new TimeSheetPresenter(application);
        timeSheetPresenter.syncDeletedTimeCardPresenter(deletedBody, new TimeSheetPresenter.OnDeleteTimeCardListener() {
            @Override
            public void onSuccessDeletingTimeCard() {
                Log.d(TAG, "onSuccessDeletingTimeCard: ");
                // With an empty insert/update body, calling the second endpoint is skipped, and
                // the success reporting is done here instead.
                if (insertUpdateBody.getBody().size() > 0) {
                    callInsertUpdateSyncPresenter(timeSheetId, insertUpdateBody);
                } else {
                    HashMap<Boolean, String> updateTimeCardResponse = new HashMap<>();
                    updateTimeCardResponse.put(true, "success");
                    syncingTimeResponse.postValue(updateTimeCardResponse);

                    if (timeSheetId != null) {
                        timeSheetRepository.syncTimeRecords(timeSheetId);
                    } else {
                        timeSheetRepository.syncTimeSheets();
                    }

                    stopTimeKeepingService();
                    AppController.isTimeKeepingRequesting = false;
                }
            }

            @Override
            public void onFailedDeletingTimeCard(String response) {
                AppController.isTimeKeepingRequesting = false;
                Log.d(TAG, "onFailedUpdateTimeCard: " + response);
                HashMap<Boolean, String> updateTimeCardResponse = new HashMap<>();
                updateTimeCardResponse.put(false, response);
                syncingTimeResponse.postValue(updateTimeCardResponse);
            }
        });
    }

    /**
     * Checks the static running flag first and clears it before stopping. Repeated calls after a
     * sync therefore issue stopService only once, and do nothing if the service was never marked
     * running.
     */
    private void stopTimeKeepingService() {
        if (AppController.isTimeKeepingServiceRunning) {
            AppController.isTimeKeepingServiceRunning = false;
            AppController.getInstance().stopService(new Intent(AppController.getInstance(), TimeKeepingService.class));
        }
    }


    public void deleteTimeRecords(String timeSheetId) {
        timeSheetRepository.deleteTimeRecords(timeSheetId);
    }

    public LiveData<List<DeletedTimeCard>> getDeletedTimeCardAndTimeSheet() {
        return timeSheetRepository.getDeletedTimeCardAndTimeSheets();
    }

    /**
     * Fetches one page of 10 timesheets for the status. The page number is read when the request
     * starts, so both callbacks work with that value even if the counter changes meanwhile. The
     * returned list is not kept here, and success only updates the loading, empty-state and
     * bottom-loader signals.
     */
    public void callTimeSheetDataRemote(TimeSheet timeSheet, String status) {
        int pageNo = status.equals("pending") ? pendingTimeSheetPageNo : approvedTimeSheetPageNo;
        Log.d("PendingTimesheet", "Timesheet viewmodel callTimeSheetDataRemote pageNo: " + pageNo + " status: " + status);
        timeSheetRepository.callTimeSheetDataRemote(timeSheet, pageNo, 10, status, new TimeSheetPresenter.OnGetTimeSheetsListener() {
            @Override
            public void onSuccessGetTimeSheets(List<TimeSheetData> timeSheetDataList, TimeSheetCounters timeSheetCounters) {
                Log.d(TAG, "Success getting page number: " + pageNo + " with item size: " + timeSheetDataList.size());

                if (pageNo > 1) {
                    //remove loadingview
                    removeRecyclerViewLoadingView.postValue(null);
                }

                // The empty state shows only when the first page comes back empty. An empty later
                // page just means the list has ended. For example, page 1 with 0 items posts true,
                // while page 3 with 0 items posts false.
                boolean isShowTimeSheetNo = pageNo == 1 && timeSheetDataList.isEmpty();
                showNoTimeSheetLiveData.postValue(isShowTimeSheetNo);
                showLoadingViewLiveData.postValue(false);
            }

            @Override
            public void onFailedGetTimeSheets(String response) {
                //Revert back to previous page number
                if (status.equals("pending")) {
                    // Stepping back means the next request retries the page that just failed.
                    pendingTimeSheetPageNo--;
                } else {
                    approvedTimeSheetPageNo--;
                }

                showLoadingViewLiveData.postValue(false);
                timeSheetDataErrorLiveData.postValue(response);
            }
        });
    }

    /**
     * Works out the page count from the total item count at 10 per page and reports whether pageNo
     * has reached it. For example, 25 items give ceil(2.5) = 3 pages: pageNo 2 returns false and
     * pageNo 3 returns true. With 0 items the page count is 0, so any pageNo of 0 or more returns
     * true.
     */
    public boolean isReachedLastPage(int pageNo, int itemCount) {
        double totalPage = Math.ceil(itemCount / 10.0F);
        boolean isReachedLastPage = totalPage <= pageNo;

        Log.d(TAG, "Total Page: " + totalPage + ", pageNo: " + pageNo + " and isReachedLastPage: " + isReachedLastPage);
        return isReachedLastPage;
    }

    public LiveData<TimeSheet> getTimeSheetLocationLocal() {
        return timeSheetRepository.callTimeSheetLocationLocal();
    }

    public LiveData<TimeSheetCounters> getTimeSheetCounters() {
        return timeSheetRepository.getTimeSheetCounters();
    }

    public LiveData<List<TimeSheetData>> getTimeSheetDataLocal(String status) {
        return timeSheetRepository.callTimeSheetDataLocal(status);
    }

    public LiveData<Void> getRemoveRecyclerViewLoadingView() {
        return removeRecyclerViewLoadingView;
    }

    public LiveData<String> getTimeSheetDataError() {
        return timeSheetDataErrorLiveData;
    }

    //region Get Time Sheet Locations
    public void callTimeSheetLocationsRemote(String status) {
        // The spinner turns on before the first request and is turned off by whichever callback
        // ends the chain. That is either this method's failure handler or a callback of
        // callTimeSheetDataRemote.
        showLoadingViewLiveData.postValue(true);
        timeSheetRepository.callTimeSheetLocationRemote(new TimeSheetPresenter.OnGetTimeRecordListener() {
            @Override
            public void onSuccessGetTimeRecord(TimeSheet timeSheet) {
                // Data is requested only after the location call succeeds, because the page
                // request needs the returned TimeSheet.
                callTimeSheetDataRemote(timeSheet, status);
            }

            @Override
            public void onFailedGetTimeRecord(String errorMessage) {
                showLoadingViewLiveData.postValue(false);
                // When the location fetch fails, the empty state is shown as well as the error, so
                // the screen does not keep a spinner with no rows.
                showNoTimeSheetLiveData.postValue(true);
                timeSheetLocationErrorLiveData.postValue(errorMessage);
            }
        });
    }

    public void updateTimeSheetData(TimeSheetData timeSheetData) {
        timeSheetRepository.insertTimeSheet(timeSheetData);
    }

    public LiveData<String> getTimeSheetLocationsError() {
        return timeSheetLocationErrorLiveData;
    }
    //endregion

    //region Delete timesheets
    public void deleteTimeSheets(String status) {
        timeSheetRepository.deleteTimeSheets(status);
    }

    public void deleteTimeSheetWithId(String timeSheetId) {
        timeSheetRepository.deleteTimeSheetWithId(timeSheetId);
    }
    //endregion

    public LiveData<HashMap<Boolean, String>> getSyncTimeResponse() {
        return syncingTimeResponse;
    }

    public void clearSyncTimeResponse() {
        // Posting null clears the last result, so an observer that attaches later does not replay
        // an old success or failure.
        syncingTimeResponse.postValue(null);
    }

    public LiveData<Void> getLocationSettingsLiveData() {
        return openLocationSettingsLiveData;
    }

    public LiveData<Void> getInitializeLocationPermissionLiveData() {
        return initializeLocationPermissionLiveData;
    }

    public MutableLiveData<TimeSheetBulkTimePickerValue> getDeviceLocationWithTimePickerValueLiveData() {
        return deviceLocationWithTimePickerValueLiveData;
    }

    public LiveData<Location> getDeviceLocationLiveData() {
        return deviceLocationLiveData;
    }

    public LiveData<Boolean> getNoTimeSheetDisplay() {
        return showNoTimeSheetLiveData;
    }

    public LiveData<Boolean> getDisplayLoadingView() {
        return showLoadingViewLiveData;
    }

    public LiveData<TimeSheetData> getTimeSheetById(String timeSheetId) {
        return timeSheetRepository.getTimeSheetById(timeSheetId);
    }


    //region Get device's location
    @SuppressLint("MissingPermission")
    public void getDeviceLongLat() {
        /*
         * if either the gps or the network provider is enabled, request the user's location,
         * otherwise ask to open the location settings
         */
        boolean isWifiEnabled = (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
        // Records in the diagnostics whether either provider is on. This line writes to the map
        // without a null check, so initCustomLogForGPS has to have run first.
        customLogGPSNotWorkingOtherLogs.put("isGpsEnable", isWifiEnabled);

        // Either provider is enough. A network-only fix still goes through the fused client, and
        // only when both are off is the user sent to location settings.
        if (isWifiEnabled) {
            getCurrentLocation(null);
        } else {
            openLocationSettingsLiveData.postValue(null);
        }
    }

    @SuppressLint("MissingPermission")
    public void getDeviceLongLatWithTimePickerValue(TimeSheetBulkTimePickerValue timeSheetBulkTimePickerValue) {
        boolean isWifiEnabled = (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));

        if (isWifiEnabled) {
            getCurrentLocation(timeSheetBulkTimePickerValue);
        } else {
            openLocationSettingsLiveData.postValue(null);
        }
    }

    @SuppressLint("MissingPermission")
    public void getCurrentLocation(TimeSheetBulkTimePickerValue timeSheetBulkTimePickerValue) {

        // Either fine or coarse permission lets the lookup go ahead. If both are missing, a
        // permission request event is posted instead.
        if (ActivityCompat.checkSelfPermission(application, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(application, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // getLastLocation returns a cached fix and does not start a new one, so it can succeed
            // with a null location, which is handled below.
            mFusedLocationClient.getLastLocation().addOnSuccessListener(location -> {
                Log.d("tk_geolocation", "get last location: ");
                if (location != null) {
                    // The picker value decides which LiveData is posted. With it, the location is
                    // stored on the picker object and that object is posted. Without it, the bare
                    // Location is posted.
                    if (timeSheetBulkTimePickerValue != null) {
                        timeSheetBulkTimePickerValue.setLocation(location);
                        deviceLocationWithTimePickerValueLiveData.postValue(timeSheetBulkTimePickerValue);
                    } else {
                        deviceLocationLiveData.postValue(location);
                    }
                    if (customLogGPSNotWorkingOtherLogs != null)
                        customLogGPSNotWorkingOtherLogs.put("mFusedLocationClient_getLastLocation", "Success get location, lat: " + location.getLatitude() + " and long: " + location.getLongitude());
                } else {
                    if (customLogGPSNotWorkingOtherLogs != null)
                        customLogGPSNotWorkingOtherLogs.put("mFusedLocationClient_getLastLocation", "Error: Can't get device location.");
                    // A null location is reported through the generic error channel with a fixed
                    // message and does not trigger a permission or settings prompt.
                    genericErrorMessageLiveData.postValue("Can't get device location.");
                }

            }).addOnFailureListener(e -> {
                if (customLogGPSNotWorkingOtherLogs != null)
                    customLogGPSNotWorkingOtherLogs.put("mFusedLocationClient_getLastLocation", "Error: " + e.getLocalizedMessage());
                genericErrorMessageLiveData.postValue(e.getLocalizedMessage());
            });
        } else {
            //ask for location permission
            Log.d(TAG, "Denied permission ");
            if (customLogGPSNotWorkingOtherLogs != null)
                customLogGPSNotWorkingOtherLogs.put("ACCESS_FINE_LOCATION and ACCESS_COARSE_LOCATION", "Will request for permission");
            // A null event tells the screen to start the runtime permission request. It can call
            // getCurrentLocation again once permission is granted.
            initializeLocationPermissionLiveData.postValue(null);
        }
    }


    //endregion Get device's location

    public LiveData<SuccessResponse> getSubmitShiftRatingResponseLiveData() {
        return submitTimeSheetShiftRatingLiveData;
    }

    public void clearSubmitTimeSheetShiftRatingLiveData() {
        // Posting null resets the result, so the next submission's response is not confused with
        // the previous one.
        submitTimeSheetShiftRatingLiveData.postValue(null);
    }

    /**
     * Sends all the given ratings in one call and always posts a SuccessResponse. On success only
     * the success flag is set. On failure the flag is false and the server message is attached.
     */
    public void callSubmitSheetShiftRating(List<TimeSheetShiftRatingRequestBody> timeSheetShiftRatingRequestBodies) {
        timeSheetRepository.submitTimeSheetRatingRemote(timeSheetShiftRatingRequestBodies, new SubmitTimeSheetShiftRatingCallback() {
            @Override
            public void onSuccess() {
                SuccessResponse successResponse = new SuccessResponse();
                successResponse.setSuccess(true);
                submitTimeSheetShiftRatingLiveData.postValue(successResponse);
            }

            @Override
            public void onFailed(String errorMessage) {
                SuccessResponse successResponse = new SuccessResponse();
                successResponse.setSuccess(false);
                successResponse.setMessage(errorMessage);
                submitTimeSheetShiftRatingLiveData.postValue(successResponse);
            }
        });
    }

    /**
     * Wraps the rating and comment in a request body with the card id, timesheet id and a fixed
     * tag, and stores it locally. Stored ratings can later be read through
     * getShiftRatingListLiveData, sent with callSubmitSheetShiftRating and removed with
     * clearShiftRating.
     */
    public void insertShiftRating(int rating, String comment, String timeCard, String timesheetId) {
        TimeSheetShiftRating timeSheetShiftRating = new TimeSheetShiftRating(rating, comment);
        TimeSheetShiftRatingRequestBody timeSheetShiftRatingRequestBody = new TimeSheetShiftRatingRequestBody(timeSheetShiftRating, timeCard, timesheetId, "acg");
        timeSheetRepository.insertShiftRating(timeSheetShiftRatingRequestBody);
    }

    public LiveData<List<TimeSheetShiftRatingRequestBody>> getShiftRatingListLiveData() {
        return timeSheetRepository.getShiftRatingList();
    }

    public void clearShiftRating() {
        timeSheetRepository.deleteShiftRating();
    }

    /**
     * Attaches the gathered diagnostics map to the log record and writes it through the
     * repository. Both outcomes are only logged and not posted to the UI. It needs
     * initCustomLogForGPS to have created both objects.
     */
    public void submitCustomLogs() {
        customLogGpsNotWorking.setLogs(customLogGPSNotWorkingOtherLogs);

        timeSheetRepository.writeCustomLog(customLogGpsNotWorking, new CustomLogsListener() {
            @Override
            public void onSuccessSubmit() {
                Log.d("custom_log", "Success submit custom log");
            }

            @Override
            public void onFailedSubmit(String errorMessage) {
                Log.d("custom_log", "onFailedSubmit: " + errorMessage);
            }
        });
    }


    /**
     * Starts a new diagnostics record, replacing any earlier one and its map. It stores a fixed
     * app version string, the SDK level, the device model, the saved user id, the keyword
     * "timesheet" and the current time. getTimeInMillis gives epoch milliseconds, so the UTC zone
     * does not change the stored number.
     */
    public void initCustomLogForGPS() {
        customLogGpsNotWorking = new CustomLogs();
        customLogGPSNotWorkingOtherLogs = new HashMap<>();
        customLogGPSNotWorkingOtherLogs.put("app_version", "4.10.7");
        customLogGPSNotWorkingOtherLogs.put("os_version", Build.VERSION.SDK_INT);
        customLogGPSNotWorkingOtherLogs.put("device_model", Build.MODEL);
        customLogGpsNotWorking.setUserId(PreferenceHelper.getInstance(application).getString("com.acg.acgjobs_staff_up_app_rapid_deployment_user_id"));
        customLogGpsNotWorking.setKeyword("timesheet");
        customLogGpsNotWorking.setDate(String.valueOf(Calendar.getInstance(TimeZone.getTimeZone("UTC")).getTimeInMillis()));
    }

    /**
     * Runs only when the network is available. For each status it deletes the local timesheets and
     * then starts a remote reload, so the old rows disappear before new data arrives. The two
     * reloads run at the same time and share the loading and empty-state LiveData, so whichever
     * finishes last sets their final values.
     */
    public void syncAllTimeSheets() {
        if (BasicUtils.isNetworkAvailable()) {
            deleteTimeSheets("pending");
            callTimeSheetLocationsRemote("pending");

            deleteTimeSheets("approved");
            callTimeSheetLocationsRemote("approved");
        }
    }

    /**
     * The callback of getWorkHours, called once with the converted cards, which may be an empty
     * list.
     */
    public interface OnGetWorkHours {
        void workHoursTimeCard(List<TimeCard> timeCards);
    }
}
