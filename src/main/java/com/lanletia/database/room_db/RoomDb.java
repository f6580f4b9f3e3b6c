/*
 * Room turns the annotations into the generated class. Entities become tables, the listed
 * converters turn the time-sheet fields into storable columns, and the abstract DAO getters are
 * implemented there. getDatabase builds one shared instance on first call, with double-checked
 * locking, and returns it on every call after that.
 */
package com.lanletia.database.room_db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.lanletia.helpers.type_converters.TimeSheetCommentConverter;
import com.lanletia.helpers.type_converters.TimeSheetCompanyLocationConverter;
import com.lanletia.helpers.type_converters.TimeSheetLocationsConverter;
import com.lanletia.helpers.type_converters.TimeSheetSettingsConverter;
import com.lanletia.helpers.type_converters.TimeSheetShiftRatingConverter;
import com.lanletia.helpers.type_converters.TimeSheetShiftRatingSettingConverter;
import com.lanletia.helpers.type_converters.TimeSheetTimeCardConverter;
import com.lanletia.models.ProfileSettingsField;
import com.lanletia.models.TimeSheet;
import com.lanletia.models.TimeSheetCounters;
import com.lanletia.models.TimeSheetData;
import com.lanletia.models.TimeSheetShiftRatingRequestBody;
import com.lanletia.models.UserProfile;
import com.lanletia.ui.fragments.rapid_deployment.model.JobIndustry;
import com.lanletia.ui.fragments.rapid_deployment.profile.dao.ProfileDao;
import com.lanletia.ui.fragments.rapid_deployment.profile.job_title.JobTitle;
import com.lanletia.ui.timesheet.dao.BulkTimeKeepingNote;
import com.lanletia.ui.timesheet.dao.DeletedTimeCard;
import com.lanletia.ui.timesheet.dao.TimeSheetEntriesDao;
import com.lanletia.ui.timesheet.dao.TimeSheetEntry;
import com.lanletia.ui.timesheet.dao.TimeSheetWorkingHour;

/**
 * The app's Room database. RoomDb_Impl (generated) holds the schema and opens it; Room finds it by
 * name when the database is built.
 */
@Database(entities = {UserProfile.class, ProfileSettingsField.class, JobIndustry.class, JobTitle.class,
        TimeSheetEntry.class, DeletedTimeCard.class, BulkTimeKeepingNote.class, TimeSheetWorkingHour.class,
        TimeSheetData.class, TimeSheetCounters.class, TimeSheet.class, TimeSheetShiftRatingRequestBody.class},
        version = 11)
@TypeConverters({TimeSheetCommentConverter.class, TimeSheetTimeCardConverter.class,
        TimeSheetCompanyLocationConverter.class, TimeSheetSettingsConverter.class,
        TimeSheetLocationsConverter.class, TimeSheetShiftRatingSettingConverter.class,
        TimeSheetShiftRatingConverter.class})
public abstract class RoomDb extends RoomDatabase {

    // The database file name in the app's storage.
    private static final String DATABASE_NAME = "room_db";

    // volatile, so a thread that skips the lock still sees a fully built instance.
    private static volatile RoomDb instance;

    // Implemented by the generated class, as is profileDao.
    public abstract TimeSheetEntriesDao timeSheetEntriesDao();

    public abstract ProfileDao profileDao();

    public static RoomDb getDatabase(Context context) {
        // The first check avoids the lock once the instance exists. The second, inside the lock,
        // stops two racing threads from both building one.
        if (instance == null) {
            synchronized (RoomDb.class) {
                if (instance == null) {
                    // The application context keeps the singleton from holding an activity. No
                    // migrations are added, so a file of another version needs one before it will
                    // open. No main-thread queries are allowed, so DAO calls belong off the main
                    // thread.
                    instance = Room.databaseBuilder(context.getApplicationContext(), RoomDb.class, DATABASE_NAME).build();
                }
            }
        }
        return instance;
    }
}
