package com.lanletia.ui.timesheet;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.lanletia.AppController;
import com.lanletia.database.room_db.RoomDb;
import com.lanletia.helpers.BasicUtils;
import com.lanletia.ui.timesheet.dao.TimeSheetEntry;
import com.lanletia.ui.timesheet.view_model.TimeSheetViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Sends the time entries kept in Room while offline. Each start, when the device is online, reads
 * the pending entries (those marked deleted go as deletes) and syncs them through
 * TimeSheetViewModel, which stops this service once the server has them.
 */
public class TimeKeepingService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        AppController.isTimeKeepingServiceRunning = true;
        if (BasicUtils.isNetworkAvailable(this)) {
            Handler main = new Handler(Looper.getMainLooper());
            ExecutorService executor = Executors.newSingleThreadExecutor();
            executor.execute(() -> {
                List<TimeSheetEntry> entries = RoomDb.getDatabase(this).timeSheetEntriesDao().timeSheets();
                List<TimeSheetEntry> deleted = new ArrayList<>();
                for (TimeSheetEntry entry : entries) {
                    if (entry.getAction() == 2) {
                        deleted.add(entry);
                    }
                }
                main.post(() -> new TimeSheetViewModel(getApplication()).syncTimeSheet(entries, deleted));
            });
            executor.shutdown();
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
