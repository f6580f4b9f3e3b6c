/*
 * Reads and writes the local SQLite tables behind TimeSheetEntriesDao through Room: time sheet
 * entries, deleted time cards, bulk notes, working hours, shift ratings, whole timesheets,
 * location settings and counters. Writes go through adapters built once in the constructor, or
 * through statements prepared on the spot, and DBUtil.performBlocking runs each one on the calling
 * thread inside a transaction. Reads either return a plain value computed right away or a LiveData
 * from the database's invalidation tracker, which runs the query again whenever one of its listed
 * tables changes. Nested objects are turned into text columns by static converters on write and
 * rebuilt by their partner converters on read. Rows in time_sheet_entries_table whose entry_action
 * is 2 are left out of the filtered entry queries, and the three-argument deleteTimeSheetEntry
 * writes that value instead of removing rows.
 */
package com.lanletia.ui.timesheet.dao;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.EntityUpsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.lanletia.helpers.type_converters.TimeSheetCommentConverter;
import com.lanletia.helpers.type_converters.TimeSheetCompanyLocationConverter;
import com.lanletia.helpers.type_converters.TimeSheetLocationsConverter;
import com.lanletia.helpers.type_converters.TimeSheetSettingsConverter;
import com.lanletia.helpers.type_converters.TimeSheetShiftRatingConverter;
import com.lanletia.helpers.type_converters.TimeSheetShiftRatingSettingConverter;
import com.lanletia.helpers.type_converters.TimeSheetTimeCardConverter;
import com.lanletia.models.TimeSheet;
import com.lanletia.models.TimeSheetCounters;
import com.lanletia.models.TimeSheetData;
import com.lanletia.models.TimeSheetShiftRating;
import com.lanletia.models.TimeSheetShiftRatingRequestBody;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements TimeSheetEntriesDao over one RoomDatabase. Its only state is the set of final
 * adapters and the database handle, so one instance can serve every caller; each call opens its
 * own connection through Room and releases it when done.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TimeSheetEntriesDao_Impl implements TimeSheetEntriesDao {
  // Shared by every method: blocking calls pass it to DBUtil.performBlocking to get a connection,
  // and LiveData queries register with its invalidation tracker, so a write made through any
  // method here wakes the observers of the table it touched.
  private final RoomDatabase __db;

  // Holds the INSERT text and the binder for time_sheet_entries_table; insertEntry reuses it, so
  // each call only binds the eleven parameters in column order.
  private final EntityInsertAdapter<TimeSheetEntry> __insertAdapterOfTimeSheetEntry;

  // Insert adapter for deleted_time_card_table, used only by insertDeletedTimeCard; rows are read
  // back by getDeletedTimeCardAndTimeSheets and cleared by deleteAllDeletedTimeCard.
  private final EntityInsertAdapter<DeletedTimeCard> __insertAdapterOfDeletedTimeCard;

  // Insert adapter for bulk_time_keeping_note, used by addBulkTimeKeepingNote; the same rows are
  // later changed by the hand-written UPDATE statements further down rather than by an adapter.
  private final EntityInsertAdapter<BulkTimeKeepingNote> __insertAdapterOfBulkTimeKeepingNote;

  // Insert adapter for working_hour_table, paired with the update adapter below, which matches
  // rows by time_card_id.
  private final EntityInsertAdapter<TimeSheetWorkingHour> __insertAdapterOfTimeSheetWorkingHour;

  // Rewrites a whole working_hour_table row found by its time_card_id; updateWorkingHour is its
  // only caller.
  private final EntityDeleteOrUpdateAdapter<TimeSheetWorkingHour> __updateAdapterOfTimeSheetWorkingHour;

  // Upsert pair for time_card_shift_rating: an insert is tried first, and on a unique-key conflict
  // the update half runs instead, matching by time_card_id.
  private final EntityUpsertAdapter<TimeSheetShiftRatingRequestBody> __upsertAdapterOfTimeSheetShiftRatingRequestBody;

  // Upsert pair for time_sheets; the update half matches by id, so saving a timesheet that is
  // already stored replaces all of its columns.
  private final EntityUpsertAdapter<TimeSheetData> __upsertAdapterOfTimeSheetData;

  // Upsert pair for timesheet_locations, whose update half matches by timesheet_user_id.
  private final EntityUpsertAdapter<TimeSheet> __upsertAdapterOfTimeSheet;

  // Upsert pair for timesheet_counters, whose update half also matches by timesheet_user_id.
  private final EntityUpsertAdapter<TimeSheetCounters> __upsertAdapterOfTimeSheetCounters;

  // Builds all adapters eagerly and touches no database; no statement is prepared until a method
  // runs, so an SQL text that does not fit the schema only fails at that first use.
  public TimeSheetEntriesDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfTimeSheetEntry = new EntityInsertAdapter<TimeSheetEntry>() {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an entry that has no id yet does not store a
        // literal 0 key, while any nonzero id is written as given. Example: id 0 is bound, nullif
        // yields NULL; id 7 is bound, 7 is stored. OR ABORT makes a constraint conflict throw and
        // undo this statement's change.
        return "INSERT OR ABORT INTO `time_sheet_entries_table` (`id`,`time_sheet_id`,`time_card_id`,`type`,`break_index`,`entry_date`,`time`,`latitude`,`longitude`,`entry_action`,`is_sync`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final TimeSheetEntry entity) {
        // The id is a primitive and is bound as is; the nullif in the SQL, not this line, handles
        // the 0 case.
        statement.bindLong(1, entity.getId());
        // Each reference-typed field is tested before binding: bindText takes a non-null string,
        // and passing a null Long or Double to bindLong or bindDouble would unbox it and throw a
        // NullPointerException, so null is written as SQL NULL instead.
        if (entity.getTimeSheetId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getTimeSheetId());
        }
        if (entity.getTimeCardId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getTimeCardId());
        }
        if (entity.getType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getType());
        }
        // break_index is a primitive int, so it is always bound as a number and can never be NULL
        // in rows written here.
        statement.bindLong(5, entity.getBreakIndex());
        if (entity.getDate() == null) {
          statement.bindNull(6);
        } else {
          // getDate fills the entry_date column; the Long is unboxed only after the null test
          // above.
          statement.bindLong(6, entity.getDate());
        }
        if (entity.getTime() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getTime());
        }
        // Latitude and longitude are boxed Doubles, so a missing location is stored as NULL and
        // reads back as null rather than 0.0.
        if (entity.getLatitude() == null) {
          statement.bindNull(8);
        } else {
          statement.bindDouble(8, entity.getLatitude());
        }
        if (entity.getLongitude() == null) {
          statement.bindNull(9);
        } else {
          statement.bindDouble(9, entity.getLongitude());
        }
        // entry_action receives getAction; this is the column the filtered queries compare with 2,
        // so an entry inserted with action 2 is hidden from timeSheetEntries and
        // isTimeCardEntryExist from the start.
        statement.bindLong(10, entity.getAction());
        // getIsSynced fills is_sync; it is read back and put on the entity through setIsSynced,
        // since the constructor used on read does not take it.
        statement.bindLong(11, entity.getIsSynced());
      }
    };
    this.__insertAdapterOfDeletedTimeCard = new EntityInsertAdapter<DeletedTimeCard>() {
      @Override
      protected String createQuery() {
        // Same nullif rule as the entries insert: an id of 0 becomes NULL, a nonzero id is kept.
        return "INSERT OR ABORT INTO `deleted_time_card_table` (`id`,`time_card_id`,`time_sheet_id`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DeletedTimeCard entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getTimeCardId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getTimeCardId());
        }
        if (entity.getTimeSheetId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getTimeSheetId());
        }
      }
    };
    this.__insertAdapterOfBulkTimeKeepingNote = new EntityInsertAdapter<BulkTimeKeepingNote>() {
      @Override
      protected String createQuery() {
        // Also uses nullif on id; time_card_id may be NULL, and a row with a NULL time_card_id is
        // the kind that hasBulkTimeKeepingGeneralNote counts and updateBulkTimeKeepingGeneralNote
        // changes.
        return "INSERT OR ABORT INTO `bulk_time_keeping_note` (`id`,`time_sheet_id`,`time_card_id`,`note`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final BulkTimeKeepingNote entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getTimeSheetId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getTimeSheetId());
        }
        // A null time card id is stored as SQL NULL; updateBulkTimeKeepingNote compares
        // time_card_id with =, so it can never reach such a row.
        if (entity.getTimeCardId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getTimeCardId());
        }
        if (entity.getNote() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getNote());
        }
      }
    };
    this.__insertAdapterOfTimeSheetWorkingHour = new EntityInsertAdapter<TimeSheetWorkingHour>() {
      @Override
      protected String createQuery() {
        // No nullif here: all six columns come straight from the entity. With OR ABORT, a row that
        // breaks a constraint throws instead of replacing what is stored, so callers can count
        // with isWorkHourExist and choose between addWorkHour and updateWorkingHour.
        return "INSERT OR ABORT INTO `working_hour_table` (`time_card_id`,`time_sheet_id`,`comment`,`date`,`hours_worked`,`status`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final TimeSheetWorkingHour entity) {
        if (entity.getTimeCardId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getTimeCardId());
        }
        if (entity.getTimeSheetId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getTimeSheetId());
        }
        if (entity.getComment() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getComment());
        }
        if (entity.getDate() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getDate());
        }
        // hours_worked is a primitive int; it is read back through a long-to-int cast, so values
        // written here round-trip unchanged.
        statement.bindLong(5, entity.getHoursWorked());
        if (entity.getStatus() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getStatus());
        }
      }
    };
    this.__updateAdapterOfTimeSheetWorkingHour = new EntityDeleteOrUpdateAdapter<TimeSheetWorkingHour>() {
      @Override
      protected String createQuery() {
        // SET rewrites every column, time_card_id included, but the WHERE clause uses the entity's
        // own time_card_id, so this statement can only change the row that already has that id and
        // can never move a row to a new id.
        return "UPDATE OR ABORT `working_hour_table` SET `time_card_id` = ?,`time_sheet_id` = ?,`comment` = ?,`date` = ?,`hours_worked` = ?,`status` = ? WHERE `time_card_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final TimeSheetWorkingHour entity) {
        if (entity.getTimeCardId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getTimeCardId());
        }
        if (entity.getTimeSheetId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getTimeSheetId());
        }
        if (entity.getComment() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getComment());
        }
        if (entity.getDate() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getDate());
        }
        statement.bindLong(5, entity.getHoursWorked());
        if (entity.getStatus() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getStatus());
        }
        // Parameter 7 repeats the time card id for the WHERE clause. When it is null, time_card_id
        // = NULL is never true in SQL, so no row changes and no error is raised.
        if (entity.getTimeCardId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getTimeCardId());
        }
      }
    };
    this.__upsertAdapterOfTimeSheetShiftRatingRequestBody = new EntityUpsertAdapter<TimeSheetShiftRatingRequestBody>(new EntityInsertAdapter<TimeSheetShiftRatingRequestBody>() {
      @Override
      protected String createQuery() {
        // A plain INSERT with no conflict clause: a unique-key clash throws, and the upsert
        // adapter catches that case to run the UPDATE below on the same entity.
        return "INSERT INTO `time_card_shift_rating` (`shift_rating`,`time_card_id`,`time_sheet_id`,`company_id`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final TimeSheetShiftRatingRequestBody entity) {
        // The rating object is flattened to text by TimeSheetShiftRatingConverter.toString;
        // getShiftRatingList rebuilds it with getRating, so both methods must stay matched.
        final String _tmp = TimeSheetShiftRatingConverter.toString(entity.getShiftRating());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, _tmp);
        }
        if (entity.getTimecardId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getTimecardId());
        }
        if (entity.getTimesheetId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getTimesheetId());
        }
        if (entity.getCompany_id() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getCompany_id());
        }
      }
    }, new EntityDeleteOrUpdateAdapter<TimeSheetShiftRatingRequestBody>() {
      @Override
      protected String createQuery() {
        // The fallback update matches by time_card_id, so at most the rows for that one card are
        // rewritten; a null time card id makes the WHERE clause match nothing.
        return "UPDATE `time_card_shift_rating` SET `shift_rating` = ?,`time_card_id` = ?,`time_sheet_id` = ?,`company_id` = ? WHERE `time_card_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final TimeSheetShiftRatingRequestBody entity) {
        final String _tmp = TimeSheetShiftRatingConverter.toString(entity.getShiftRating());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, _tmp);
        }
        if (entity.getTimecardId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getTimecardId());
        }
        if (entity.getTimesheetId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getTimesheetId());
        }
        if (entity.getCompany_id() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getCompany_id());
        }
        // Parameter 5 is the WHERE key and repeats getTimecardId from parameter 2.
        if (entity.getTimecardId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getTimecardId());
        }
      }
    });
    this.__upsertAdapterOfTimeSheetData = new EntityUpsertAdapter<TimeSheetData>(new EntityInsertAdapter<TimeSheetData>() {
      @Override
      protected String createQuery() {
        // Eleven columns, four of which hold converted text: comments, timecards, location and
        // timesheet_settings. Any column added here must also be read in all three time_sheets
        // queries, because each fetches its columns by name and throws when one is missing.
        return "INSERT INTO `time_sheets` (`id`,`location_id`,`user_id`,`status`,`created_at`,`updated_at`,`comments`,`timecards`,`source`,`location`,`timesheet_settings`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final TimeSheetData entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getLocationId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getLocationId());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getUserId());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getStatus());
        }
        if (entity.getCreatedAt() == null) {
          statement.bindNull(5);
        } else {
          // created_at and updated_at are boxed Longs: a missing time is stored as NULL and reads
          // back as null instead of 0.
          statement.bindLong(5, entity.getCreatedAt());
        }
        if (entity.getUpdatedAt() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getUpdatedAt());
        }
        // Comments use TimeSheetCommentConverter.toCommentString on write and getComments on read;
        // a null result from the converter is stored as NULL.
        final String _tmp = TimeSheetCommentConverter.toCommentString(entity.getComments());
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, _tmp);
        }
        // The time card list is flattened by TimeSheetTimeCardConverter.toString and rebuilt with
        // getTimeCards in every time_sheets read.
        final String _tmp_1 = TimeSheetTimeCardConverter.toString(entity.getTimecards());
        if (_tmp_1 == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, _tmp_1);
        }
        if (entity.getSource() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getSource());
        }
        // The company location goes through TimeSheetCompanyLocationConverter.toString here and
        // getTimeSheetLocation on read.
        final String _tmp_2 = TimeSheetCompanyLocationConverter.toString(entity.getLocation());
        if (_tmp_2 == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, _tmp_2);
        }
        // Settings use timeSheetSettingsToString here but fromString on read; the two names
        // differ, yet they must stay inverse to each other.
        final String _tmp_3 = TimeSheetSettingsConverter.timeSheetSettingsToString(entity.getTimesheetSettings());
        if (_tmp_3 == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, _tmp_3);
        }
      }
    }, new EntityDeleteOrUpdateAdapter<TimeSheetData>() {
      @Override
      protected String createQuery() {
        // The fallback update matches by id, so a timesheet saved again with the same id has all
        // eleven columns replaced, converted ones included.
        return "UPDATE `time_sheets` SET `id` = ?,`location_id` = ?,`user_id` = ?,`status` = ?,`created_at` = ?,`updated_at` = ?,`comments` = ?,`timecards` = ?,`source` = ?,`location` = ?,`timesheet_settings` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final TimeSheetData entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getLocationId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getLocationId());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getUserId());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getStatus());
        }
        if (entity.getCreatedAt() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getCreatedAt());
        }
        if (entity.getUpdatedAt() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getUpdatedAt());
        }
        final String _tmp = TimeSheetCommentConverter.toCommentString(entity.getComments());
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, _tmp);
        }
        final String _tmp_1 = TimeSheetTimeCardConverter.toString(entity.getTimecards());
        if (_tmp_1 == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, _tmp_1);
        }
        if (entity.getSource() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getSource());
        }
        final String _tmp_2 = TimeSheetCompanyLocationConverter.toString(entity.getLocation());
        if (_tmp_2 == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, _tmp_2);
        }
        final String _tmp_3 = TimeSheetSettingsConverter.timeSheetSettingsToString(entity.getTimesheetSettings());
        if (_tmp_3 == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, _tmp_3);
        }
        // Parameter 12 is the WHERE key, the same id bound as parameter 1.
        if (entity.getId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getId());
        }
      }
    });
    this.__upsertAdapterOfTimeSheet = new EntityUpsertAdapter<TimeSheet>(new EntityInsertAdapter<TimeSheet>() {
      @Override
      protected String createQuery() {
        // A row per timesheet_user_id holding the weekly slip text and two converted location
        // objects plus the shift rating setting; getTimeSheetLocations reads only the first row
        // returned.
        return "INSERT INTO `timesheet_locations` (`timesheet_user_id`,`weekly_timeslip_text`,`timesheet_user_at`,`timesheet_manager_at`,`shift_rating_setting`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final TimeSheet entity) {
        if (entity.getTimesheetUserId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getTimesheetUserId());
        }
        if (entity.getWeeklyTimeSlipText() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getWeeklyTimeSlipText());
        }
        // The user and manager locations share TimeSheetLocationsConverter.toString, and both are
        // read back with its getTimeSheetLocation.
        final String _tmp = TimeSheetLocationsConverter.toString(entity.getTimeSheetUserAt());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, _tmp);
        }
        final String _tmp_1 = TimeSheetLocationsConverter.toString(entity.getTimesheetManagerAt());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, _tmp_1);
        }
        // Paired on read with TimeSheetShiftRatingSettingConverter.getTimeCards, the name that
        // converter uses for the reverse step.
        final String _tmp_2 = TimeSheetShiftRatingSettingConverter.toString(entity.getShiftRatingSetting());
        if (_tmp_2 == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, _tmp_2);
        }
      }
    }, new EntityDeleteOrUpdateAdapter<TimeSheet>() {
      @Override
      protected String createQuery() {
        // Fallback update keyed by timesheet_user_id; a null user id matches no row.
        return "UPDATE `timesheet_locations` SET `timesheet_user_id` = ?,`weekly_timeslip_text` = ?,`timesheet_user_at` = ?,`timesheet_manager_at` = ?,`shift_rating_setting` = ? WHERE `timesheet_user_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final TimeSheet entity) {
        if (entity.getTimesheetUserId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getTimesheetUserId());
        }
        if (entity.getWeeklyTimeSlipText() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getWeeklyTimeSlipText());
        }
        final String _tmp = TimeSheetLocationsConverter.toString(entity.getTimeSheetUserAt());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, _tmp);
        }
        final String _tmp_1 = TimeSheetLocationsConverter.toString(entity.getTimesheetManagerAt());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, _tmp_1);
        }
        final String _tmp_2 = TimeSheetShiftRatingSettingConverter.toString(entity.getShiftRatingSetting());
        if (_tmp_2 == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, _tmp_2);
        }
        // Parameter 6 is the WHERE key, repeating parameter 1.
        if (entity.getTimesheetUserId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getTimesheetUserId());
        }
      }
    });
    this.__upsertAdapterOfTimeSheetCounters = new EntityUpsertAdapter<TimeSheetCounters>(new EntityInsertAdapter<TimeSheetCounters>() {
      @Override
      protected String createQuery() {
        // Six of the seven counter columns are primitive ints and are bound directly, so they are
        // never NULL in rows written here; only timesheet_user_id can be NULL.
        return "INSERT INTO `timesheet_counters` (`timesheet_user_id`,`pending_count`,`approved_count`,`rejected_count`,`submitted_count`,`total`,`page`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final TimeSheetCounters entity) {
        if (entity.getTimeSheetUserId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getTimeSheetUserId());
        }
        statement.bindLong(2, entity.getPendingCount());
        statement.bindLong(3, entity.getApprovedCount());
        statement.bindLong(4, entity.getRejectedCount());
        statement.bindLong(5, entity.getSubmittedCount());
        statement.bindLong(6, entity.getTotal());
        statement.bindLong(7, entity.getPage());
      }
    }, new EntityDeleteOrUpdateAdapter<TimeSheetCounters>() {
      @Override
      protected String createQuery() {
        // Fallback update for the counters, rewriting every count for the matching
        // timesheet_user_id.
        return "UPDATE `timesheet_counters` SET `timesheet_user_id` = ?,`pending_count` = ?,`approved_count` = ?,`rejected_count` = ?,`submitted_count` = ?,`total` = ?,`page` = ? WHERE `timesheet_user_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final TimeSheetCounters entity) {
        if (entity.getTimeSheetUserId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getTimeSheetUserId());
        }
        statement.bindLong(2, entity.getPendingCount());
        statement.bindLong(3, entity.getApprovedCount());
        statement.bindLong(4, entity.getRejectedCount());
        statement.bindLong(5, entity.getSubmittedCount());
        statement.bindLong(6, entity.getTotal());
        statement.bindLong(7, entity.getPage());
        // Parameter 8 is the WHERE key, the same user id as parameter 1.
        if (entity.getTimeSheetUserId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getTimeSheetUserId());
        }
      }
    });
  }

  @Override
  public long insertEntry(final TimeSheetEntry timeSheetEntry) {
    // The arguments false and true ask performBlocking for a writable connection inside a
    // transaction. It blocks the calling thread, and Room refuses to run it on the main thread
    // unless the database allows that. The result is the new row id; a conflict under OR ABORT
    // surfaces as an exception.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfTimeSheetEntry.insertAndReturnId(_connection, timeSheetEntry);
    });
  }

  @Override
  public long insertDeletedTimeCard(final DeletedTimeCard deletedTimeCard) {
    // Same blocking write pattern as insertEntry, returning the row id of the new
    // deleted_time_card_table row.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfDeletedTimeCard.insertAndReturnId(_connection, deletedTimeCard);
    });
  }

  @Override
  public long addBulkTimeKeepingNote(final BulkTimeKeepingNote bulkTimeKeepingNote) {
    // Returns the new note's row id; the id column's nullif lets a note built with id 0 receive a
    // fresh key.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfBulkTimeKeepingNote.insertAndReturnId(_connection, bulkTimeKeepingNote);
    });
  }

  @Override
  public long addWorkHour(final TimeSheetWorkingHour timeSheetWorkingHour) {
    // Adds a working hour row and returns its row id; a clash on any table constraint aborts and
    // throws rather than overwriting.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfTimeSheetWorkingHour.insertAndReturnId(_connection, timeSheetWorkingHour);
    });
  }

  @Override
  public void updateWorkingHour(final TimeSheetWorkingHour timeSheetWorkingHour) {
    // handle returns the number of rows changed, which this void method drops, so an update whose
    // time card id matches nothing passes silently.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __updateAdapterOfTimeSheetWorkingHour.handle(_connection, timeSheetWorkingHour);
      return null;
    });
  }

  @Override
  public long insertShiftRating(final TimeSheetShiftRatingRequestBody shiftRating) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Insert-or-update in one transaction; the returned value comes from upsertAndReturnId and
      // is a new row id only when the insert path ran.
      return __upsertAdapterOfTimeSheetShiftRatingRequestBody.upsertAndReturnId(_connection, shiftRating);
    });
  }

  @Override
  public long insertTimeSheet(final TimeSheetData timeSheetData) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Saves a whole timesheet by id through the upsert pair, so repeated saves of one timesheet
      // keep one row instead of failing.
      return __upsertAdapterOfTimeSheetData.upsertAndReturnId(_connection, timeSheetData);
    });
  }

  @Override
  public long insertTimeSheetLocations(final TimeSheet timeSheet) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Upserts the location settings row keyed by timesheet_user_id.
      return __upsertAdapterOfTimeSheet.upsertAndReturnId(_connection, timeSheet);
    });
  }

  @Override
  public long insertTimeSheetCounters(final TimeSheetCounters timeSheetCounters) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Upserts the counters keyed by timesheet_user_id.
      return __upsertAdapterOfTimeSheetCounters.upsertAndReturnId(_connection, timeSheetCounters);
    });
  }

  @Override
  public LiveData<List<TimeSheetShiftRatingRequestBody>> getShiftRatingList() {
    final String _sql = "SELECT * FROM time_card_shift_rating";
    // The LiveData runs this block off the main thread while it has active observers and runs it
    // again after any write to time_card_shift_rating; false means the read is not wrapped in a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"time_card_shift_rating"}, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Columns are looked up by name from SELECT *, so column order in the table does not
        // matter, but a missing column throws here before any row is read.
        final int _columnIndexOfShiftRating = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shift_rating");
        final int _columnIndexOfTimecardId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "time_card_id");
        final int _columnIndexOfTimesheetId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "time_sheet_id");
        final int _columnIndexOfCompanyId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "company_id");
        final List<TimeSheetShiftRatingRequestBody> _result = new ArrayList<TimeSheetShiftRatingRequestBody>();
        while (_stmt.step()) {
          final TimeSheetShiftRatingRequestBody _item;
          final TimeSheetShiftRating _tmpShiftRating;
          final String _tmp;
          // A NULL column is mapped to a null string before conversion; whatever getRating returns
          // for null becomes the item's rating.
          if (_stmt.isNull(_columnIndexOfShiftRating)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfShiftRating);
          }
          _tmpShiftRating = TimeSheetShiftRatingConverter.getRating(_tmp);
          final String _tmpTimecardId;
          if (_stmt.isNull(_columnIndexOfTimecardId)) {
            _tmpTimecardId = null;
          } else {
            _tmpTimecardId = _stmt.getText(_columnIndexOfTimecardId);
          }
          final String _tmpTimesheetId;
          if (_stmt.isNull(_columnIndexOfTimesheetId)) {
            _tmpTimesheetId = null;
          } else {
            _tmpTimesheetId = _stmt.getText(_columnIndexOfTimesheetId);
          }
          final String _tmpCompany_id;
          if (_stmt.isNull(_columnIndexOfCompanyId)) {
            _tmpCompany_id = null;
          } else {
            _tmpCompany_id = _stmt.getText(_columnIndexOfCompanyId);
          }
          // Constructor order is rating, time card id, timesheet id, company id, matching the
          // order of the insert columns.
          _item = new TimeSheetShiftRatingRequestBody(_tmpShiftRating,_tmpTimecardId,_tmpTimesheetId,_tmpCompany_id);
          _result.add(_item);
        }
        return _result;
      } finally {
        // The finally block closes the statement even when a converter or column lookup throws, so
        // a failed read does not keep the prepared statement open.
        _stmt.close();
      }
    });
  }

  @Override
  public LiveData<TimeSheet> getTimeSheetLocations() {
    final String _sql = "SELECT * FROM timesheet_locations";
    // Re-queried after changes to timesheet_locations; the block reads at most one row.
    return __db.getInvalidationTracker().createLiveData(new String[] {"timesheet_locations"}, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfTimesheetUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timesheet_user_id");
        final int _columnIndexOfWeeklyTimeslipText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "weekly_timeslip_text");
        final int _columnIndexOfTimeSheetUserAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timesheet_user_at");
        final int _columnIndexOfTimesheetManagerAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timesheet_manager_at");
        final int _columnIndexOfShiftRatingSetting = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shift_rating_setting");
        final TimeSheet _result;
        // Only one step is taken; the query has no ORDER BY or LIMIT, so with several stored rows
        // the one returned is whichever SQLite yields first.
        if (_stmt.step()) {
          _result = new TimeSheet();
          final String _tmpTimesheetUserId;
          if (_stmt.isNull(_columnIndexOfTimesheetUserId)) {
            _tmpTimesheetUserId = null;
          } else {
            _tmpTimesheetUserId = _stmt.getText(_columnIndexOfTimesheetUserId);
          }
          _result.setTimesheetUserId(_tmpTimesheetUserId);
          final String _tmpWeeklyTimeSlipText;
          if (_stmt.isNull(_columnIndexOfWeeklyTimeslipText)) {
            _tmpWeeklyTimeSlipText = null;
          } else {
            _tmpWeeklyTimeSlipText = _stmt.getText(_columnIndexOfWeeklyTimeslipText);
          }
          _result.setWeeklyTimeSlipText(_tmpWeeklyTimeSlipText);
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfTimeSheetUserAt)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfTimeSheetUserAt);
          }
          // The user and manager location texts are rebuilt through the same converter method,
          // each from its own column.
          _result.setTimeSheetUserAt(TimeSheetLocationsConverter.getTimeSheetLocation(_tmp));
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfTimesheetManagerAt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfTimesheetManagerAt);
          }
          _result.setTimesheetManagerAt(TimeSheetLocationsConverter.getTimeSheetLocation(_tmp_1));
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfShiftRatingSetting)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfShiftRatingSetting);
          }
          _result.setShiftRatingSetting(TimeSheetShiftRatingSettingConverter.getTimeCards(_tmp_2));
        } else {
          // An empty table makes the LiveData emit null, so observers need a null check before
          // using the settings.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public LiveData<TimeSheetCounters> getTimeSheetsCounters() {
    final String _sql = "SELECT * FROM timesheet_counters";
    // Emits the first counters row, or null when timesheet_counters is empty, each time that table
    // changes.
    return __db.getInvalidationTracker().createLiveData(new String[] {"timesheet_counters"}, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfTimeSheetUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timesheet_user_id");
        final int _columnIndexOfPendingCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pending_count");
        final int _columnIndexOfApprovedCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "approved_count");
        final int _columnIndexOfRejectedCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rejected_count");
        final int _columnIndexOfSubmittedCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "submitted_count");
        final int _columnIndexOfTotal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "total");
        final int _columnIndexOfPage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "page");
        final TimeSheetCounters _result;
        if (_stmt.step()) {
          _result = new TimeSheetCounters();
          final String _tmpTimeSheetUserId;
          if (_stmt.isNull(_columnIndexOfTimeSheetUserId)) {
            _tmpTimeSheetUserId = null;
          } else {
            _tmpTimeSheetUserId = _stmt.getText(_columnIndexOfTimeSheetUserId);
          }
          _result.setTimeSheetUserId(_tmpTimeSheetUserId);
          final int _tmpPendingCount;
          // The count is read as a long and narrowed to int; SQL NULL reads as 0, and values must
          // fit in 32 bits to survive the cast.
          _tmpPendingCount = (int) (_stmt.getLong(_columnIndexOfPendingCount));
          _result.setPendingCount(_tmpPendingCount);
          final int _tmpApprovedCount;
          _tmpApprovedCount = (int) (_stmt.getLong(_columnIndexOfApprovedCount));
          _result.setApprovedCount(_tmpApprovedCount);
          final int _tmpRejectedCount;
          _tmpRejectedCount = (int) (_stmt.getLong(_columnIndexOfRejectedCount));
          _result.setRejectedCount(_tmpRejectedCount);
          final int _tmpSubmittedCount;
          _tmpSubmittedCount = (int) (_stmt.getLong(_columnIndexOfSubmittedCount));
          _result.setSubmittedCount(_tmpSubmittedCount);
          final int _tmpTotal;
          _tmpTotal = (int) (_stmt.getLong(_columnIndexOfTotal));
          _result.setTotal(_tmpTotal);
          final int _tmpPage;
          _tmpPage = (int) (_stmt.getLong(_columnIndexOfPage));
          _result.setPage(_tmpPage);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public LiveData<List<TimeSheetData>> getPendingTimeSheets() {
    // NULL never compares true in SQL, so a row whose status is NULL is in neither this list nor
    // getApprovedTimeSheets. Example: statuses 'pending', 'approved' and NULL yield only the
    // 'pending' row here.
    final String _sql = "SELECT * FROM time_sheets WHERE status != 'approved'";
    return __db.getInvalidationTracker().createLiveData(new String[] {"time_sheets"}, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfLocationId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "location_id");
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_id");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "created_at");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updated_at");
        final int _columnIndexOfComments = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "comments");
        final int _columnIndexOfTimecards = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timecards");
        final int _columnIndexOfSource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "source");
        final int _columnIndexOfLocation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "location");
        final int _columnIndexOfTimesheetSettings = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timesheet_settings");
        final List<TimeSheetData> _result = new ArrayList<TimeSheetData>();
        while (_stmt.step()) {
          final TimeSheetData _item;
          _item = new TimeSheetData();
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          _item.setId(_tmpId);
          final String _tmpLocationId;
          if (_stmt.isNull(_columnIndexOfLocationId)) {
            _tmpLocationId = null;
          } else {
            _tmpLocationId = _stmt.getText(_columnIndexOfLocationId);
          }
          _item.setLocationId(_tmpLocationId);
          final String _tmpUserId;
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null;
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId);
          }
          _item.setUserId(_tmpUserId);
          final String _tmpStatus;
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = _stmt.getText(_columnIndexOfStatus);
          }
          _item.setStatus(_tmpStatus);
          // Timestamps stay boxed so a NULL column reaches the entity as null rather than 0.
          final Long _tmpCreatedAt;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmpCreatedAt = null;
          } else {
            _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt);
          }
          _item.setCreatedAt(_tmpCreatedAt);
          final Long _tmpUpdatedAt;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmpUpdatedAt = null;
          } else {
            _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt);
          }
          _item.setUpdatedAt(_tmpUpdatedAt);
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfComments)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfComments);
          }
          // The stored comment text is handed to getComments even when it is null, leaving the
          // null case to the converter.
          _item.setComments(TimeSheetCommentConverter.getComments(_tmp));
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfTimecards)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfTimecards);
          }
          // Rebuilds the time card list from its text column with the converter paired to the
          // write side.
          _item.setTimecards(TimeSheetTimeCardConverter.getTimeCards(_tmp_1));
          final String _tmpSource;
          if (_stmt.isNull(_columnIndexOfSource)) {
            _tmpSource = null;
          } else {
            _tmpSource = _stmt.getText(_columnIndexOfSource);
          }
          _item.setSource(_tmpSource);
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfLocation)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfLocation);
          }
          _item.setLocation(TimeSheetCompanyLocationConverter.getTimeSheetLocation(_tmp_2));
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfTimesheetSettings)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfTimesheetSettings);
          }
          // Settings come back through fromString, the inverse of timeSheetSettingsToString used
          // when writing.
          _item.setTimesheetSettings(TimeSheetSettingsConverter.fromString(_tmp_3));
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public LiveData<List<TimeSheetData>> getApprovedTimeSheets() {
    // Lists only rows whose status equals 'approved'; observers are notified on any write to
    // time_sheets, even one that leaves the approved rows unchanged.
    final String _sql = "SELECT * FROM time_sheets WHERE status == 'approved'";
    return __db.getInvalidationTracker().createLiveData(new String[] {"time_sheets"}, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfLocationId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "location_id");
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_id");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "created_at");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updated_at");
        final int _columnIndexOfComments = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "comments");
        final int _columnIndexOfTimecards = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timecards");
        final int _columnIndexOfSource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "source");
        final int _columnIndexOfLocation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "location");
        final int _columnIndexOfTimesheetSettings = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timesheet_settings");
        final List<TimeSheetData> _result = new ArrayList<TimeSheetData>();
        while (_stmt.step()) {
          final TimeSheetData _item;
          _item = new TimeSheetData();
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          _item.setId(_tmpId);
          final String _tmpLocationId;
          if (_stmt.isNull(_columnIndexOfLocationId)) {
            _tmpLocationId = null;
          } else {
            _tmpLocationId = _stmt.getText(_columnIndexOfLocationId);
          }
          _item.setLocationId(_tmpLocationId);
          final String _tmpUserId;
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null;
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId);
          }
          _item.setUserId(_tmpUserId);
          final String _tmpStatus;
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = _stmt.getText(_columnIndexOfStatus);
          }
          _item.setStatus(_tmpStatus);
          final Long _tmpCreatedAt;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmpCreatedAt = null;
          } else {
            _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt);
          }
          _item.setCreatedAt(_tmpCreatedAt);
          final Long _tmpUpdatedAt;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmpUpdatedAt = null;
          } else {
            _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt);
          }
          _item.setUpdatedAt(_tmpUpdatedAt);
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfComments)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfComments);
          }
          _item.setComments(TimeSheetCommentConverter.getComments(_tmp));
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfTimecards)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfTimecards);
          }
          _item.setTimecards(TimeSheetTimeCardConverter.getTimeCards(_tmp_1));
          final String _tmpSource;
          if (_stmt.isNull(_columnIndexOfSource)) {
            _tmpSource = null;
          } else {
            _tmpSource = _stmt.getText(_columnIndexOfSource);
          }
          _item.setSource(_tmpSource);
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfLocation)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfLocation);
          }
          _item.setLocation(TimeSheetCompanyLocationConverter.getTimeSheetLocation(_tmp_2));
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfTimesheetSettings)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfTimesheetSettings);
          }
          _item.setTimesheetSettings(TimeSheetSettingsConverter.fromString(_tmp_3));
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public LiveData<TimeSheetData> getTimeSheetById(final String id) {
    // The id is bound as a parameter, not pasted into the SQL, and the LiveData emits null when no
    // row matches.
    final String _sql = "SELECT * FROM time_sheets WHERE id == ?";
    return __db.getInvalidationTracker().createLiveData(new String[] {"time_sheets"}, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null id binds SQL NULL, and id == NULL matches no row, so the LiveData emits null.
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, id);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfLocationId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "location_id");
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_id");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "created_at");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updated_at");
        final int _columnIndexOfComments = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "comments");
        final int _columnIndexOfTimecards = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timecards");
        final int _columnIndexOfSource = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "source");
        final int _columnIndexOfLocation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "location");
        final int _columnIndexOfTimesheetSettings = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timesheet_settings");
        final TimeSheetData _result;
        // A single step is enough because at most the first match is used; the mapping below
        // mirrors the list queries.
        if (_stmt.step()) {
          _result = new TimeSheetData();
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          _result.setId(_tmpId);
          final String _tmpLocationId;
          if (_stmt.isNull(_columnIndexOfLocationId)) {
            _tmpLocationId = null;
          } else {
            _tmpLocationId = _stmt.getText(_columnIndexOfLocationId);
          }
          _result.setLocationId(_tmpLocationId);
          final String _tmpUserId;
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null;
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId);
          }
          _result.setUserId(_tmpUserId);
          final String _tmpStatus;
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = _stmt.getText(_columnIndexOfStatus);
          }
          _result.setStatus(_tmpStatus);
          final Long _tmpCreatedAt;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmpCreatedAt = null;
          } else {
            _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt);
          }
          _result.setCreatedAt(_tmpCreatedAt);
          final Long _tmpUpdatedAt;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmpUpdatedAt = null;
          } else {
            _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt);
          }
          _result.setUpdatedAt(_tmpUpdatedAt);
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfComments)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfComments);
          }
          _result.setComments(TimeSheetCommentConverter.getComments(_tmp));
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfTimecards)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfTimecards);
          }
          _result.setTimecards(TimeSheetTimeCardConverter.getTimeCards(_tmp_1));
          final String _tmpSource;
          if (_stmt.isNull(_columnIndexOfSource)) {
            _tmpSource = null;
          } else {
            _tmpSource = _stmt.getText(_columnIndexOfSource);
          }
          _result.setSource(_tmpSource);
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfLocation)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfLocation);
          }
          _result.setLocation(TimeSheetCompanyLocationConverter.getTimeSheetLocation(_tmp_2));
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfTimesheetSettings)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfTimesheetSettings);
          }
          _result.setTimesheetSettings(TimeSheetSettingsConverter.fromString(_tmp_3));
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public long isBulkTimeKeepingNoteExist(final String timeCardId) {
    // Returns a count rather than a boolean; any value above 0 means at least one note exists for
    // that time card.
    final String _sql = "SELECT COUNT(*) FROM bulk_time_keeping_note WHERE time_card_id = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (timeCardId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, timeCardId);
        }
        final long _result;
        // COUNT(*) always yields exactly one row, so the 0L fallback is reached only if step
        // returns false.
        if (_stmt.step()) {
          _result = _stmt.getLong(0);
        } else {
          _result = 0L;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public long isWorkHourExist(final String timeCardId) {
    // Counts working hour rows for one time card; a null card id counts 0 because = NULL matches
    // nothing.
    final String _sql = "SELECT COUNT(*) FROM working_hour_table WHERE time_card_id = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (timeCardId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, timeCardId);
        }
        final long _result;
        if (_stmt.step()) {
          _result = _stmt.getLong(0);
        } else {
          _result = 0L;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public LiveData<List<TimeSheetWorkingHour>> getAllWorkingHours() {
    final String _sql = "SELECT * FROM working_hour_table";
    // Emits every working hour row and refreshes after any write to working_hour_table, including
    // the status updates below.
    return __db.getInvalidationTracker().createLiveData(new String[] {"working_hour_table"}, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfTimeCardId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "time_card_id");
        final int _columnIndexOfTimeSheetId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "time_sheet_id");
        final int _columnIndexOfComment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "comment");
        final int _columnIndexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date");
        final int _columnIndexOfHoursWorked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hours_worked");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final List<TimeSheetWorkingHour> _result = new ArrayList<TimeSheetWorkingHour>();
        while (_stmt.step()) {
          final TimeSheetWorkingHour _item;
          final String _tmpTimeCardId;
          if (_stmt.isNull(_columnIndexOfTimeCardId)) {
            _tmpTimeCardId = null;
          } else {
            _tmpTimeCardId = _stmt.getText(_columnIndexOfTimeCardId);
          }
          final String _tmpTimeSheetId;
          if (_stmt.isNull(_columnIndexOfTimeSheetId)) {
            _tmpTimeSheetId = null;
          } else {
            _tmpTimeSheetId = _stmt.getText(_columnIndexOfTimeSheetId);
          }
          final String _tmpComment;
          if (_stmt.isNull(_columnIndexOfComment)) {
            _tmpComment = null;
          } else {
            _tmpComment = _stmt.getText(_columnIndexOfComment);
          }
          final Long _tmpDate;
          if (_stmt.isNull(_columnIndexOfDate)) {
            _tmpDate = null;
          } else {
            _tmpDate = _stmt.getLong(_columnIndexOfDate);
          }
          final int _tmpHoursWorked;
          // SQL NULL in hours_worked reads as 0 through getLong, since the field is a primitive.
          _tmpHoursWorked = (int) (_stmt.getLong(_columnIndexOfHoursWorked));
          final String _tmpStatus;
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = _stmt.getText(_columnIndexOfStatus);
          }
          // The constructor takes the timesheet id first and the time card id second, the reverse
          // of the column order, so a change to either order has to be made in all four working
          // hour reads.
          _item = new TimeSheetWorkingHour(_tmpTimeSheetId,_tmpTimeCardId,_tmpComment,_tmpDate,_tmpHoursWorked,_tmpStatus);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public long hasBulkTimeKeepingGeneralNote(final String timeSheetId) {
    // A general note is a note with no time card: it counts rows for the timesheet whose
    // time_card_id IS NULL, the same set updateBulkTimeKeepingGeneralNote changes.
    final String _sql = "SELECT COUNT(*) FROM bulk_time_keeping_note WHERE time_sheet_id = ? AND time_card_id IS NULL";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (timeSheetId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, timeSheetId);
        }
        final long _result;
        if (_stmt.step()) {
          _result = _stmt.getLong(0);
        } else {
          _result = 0L;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public LiveData<List<TimeSheetWorkingHour>> getWorkingHours(final String timeSheetId) {
    // Filters by timesheet id; a null id binds NULL and yields an empty list rather than all rows.
    final String _sql = "SELECT * FROM working_hour_table WHERE time_sheet_id = ?";
    return __db.getInvalidationTracker().createLiveData(new String[] {"working_hour_table"}, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (timeSheetId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, timeSheetId);
        }
        final int _columnIndexOfTimeCardId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "time_card_id");
        final int _columnIndexOfTimeSheetId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "time_sheet_id");
        final int _columnIndexOfComment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "comment");
        final int _columnIndexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date");
        final int _columnIndexOfHoursWorked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hours_worked");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final List<TimeSheetWorkingHour> _result = new ArrayList<TimeSheetWorkingHour>();
        while (_stmt.step()) {
          final TimeSheetWorkingHour _item;
          final String _tmpTimeCardId;
          if (_stmt.isNull(_columnIndexOfTimeCardId)) {
            _tmpTimeCardId = null;
          } else {
            _tmpTimeCardId = _stmt.getText(_columnIndexOfTimeCardId);
          }
          final String _tmpTimeSheetId;
          if (_stmt.isNull(_columnIndexOfTimeSheetId)) {
            _tmpTimeSheetId = null;
          } else {
            _tmpTimeSheetId = _stmt.getText(_columnIndexOfTimeSheetId);
          }
          final String _tmpComment;
          if (_stmt.isNull(_columnIndexOfComment)) {
            _tmpComment = null;
          } else {
            _tmpComment = _stmt.getText(_columnIndexOfComment);
          }
          final Long _tmpDate;
          if (_stmt.isNull(_columnIndexOfDate)) {
            _tmpDate = null;
          } else {
            _tmpDate = _stmt.getLong(_columnIndexOfDate);
          }
          final int _tmpHoursWorked;
          _tmpHoursWorked = (int) (_stmt.getLong(_columnIndexOfHoursWorked));
          final String _tmpStatus;
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = _stmt.getText(_columnIndexOfStatus);
          }
          _item = new TimeSheetWorkingHour(_tmpTimeSheetId,_tmpTimeCardId,_tmpComment,_tmpDate,_tmpHoursWorked,_tmpStatus);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public LiveData<List<TimeSheetWorkingHour>> getNotSyncedWorkingHours(final String timeSheetId) {
    // Only rows whose status is exactly 'not_sync' are returned;
    // updateWorkingHourStatusByTimeSheet can move rows into or out of this set for a whole
    // timesheet at once.
    final String _sql = "SELECT * FROM working_hour_table WHERE time_sheet_id = ? AND status = 'not_sync'";
    return __db.getInvalidationTracker().createLiveData(new String[] {"working_hour_table"}, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (timeSheetId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, timeSheetId);
        }
        final int _columnIndexOfTimeCardId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "time_card_id");
        final int _columnIndexOfTimeSheetId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "time_sheet_id");
        final int _columnIndexOfComment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "comment");
        final int _columnIndexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date");
        final int _columnIndexOfHoursWorked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hours_worked");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final List<TimeSheetWorkingHour> _result = new ArrayList<TimeSheetWorkingHour>();
        while (_stmt.step()) {
          final TimeSheetWorkingHour _item;
          final String _tmpTimeCardId;
          if (_stmt.isNull(_columnIndexOfTimeCardId)) {
            _tmpTimeCardId = null;
          } else {
            _tmpTimeCardId = _stmt.getText(_columnIndexOfTimeCardId);
          }
          final String _tmpTimeSheetId;
          if (_stmt.isNull(_columnIndexOfTimeSheetId)) {
            _tmpTimeSheetId = null;
          } else {
            _tmpTimeSheetId = _stmt.getText(_columnIndexOfTimeSheetId);
          }
          final String _tmpComment;
          if (_stmt.isNull(_columnIndexOfComment)) {
            _tmpComment = null;
          } else {
            _tmpComment = _stmt.getText(_columnIndexOfComment);
          }
          final Long _tmpDate;
          if (_stmt.isNull(_columnIndexOfDate)) {
            _tmpDate = null;
          } else {
            _tmpDate = _stmt.getLong(_columnIndexOfDate);
          }
          final int _tmpHoursWorked;
          _tmpHoursWorked = (int) (_stmt.getLong(_columnIndexOfHoursWorked));
          final String _tmpStatus;
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = _stmt.getText(_columnIndexOfStatus);
          }
          _item = new TimeSheetWorkingHour(_tmpTimeSheetId,_tmpTimeCardId,_tmpComment,_tmpDate,_tmpHoursWorked,_tmpStatus);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public LiveData<List<TimeSheetWorkingHour>> getAllNotSyncWorkingHour() {
    // Same 'not_sync' filter across every timesheet; rows with NULL status are left out.
    final String _sql = "SELECT * FROM working_hour_table WHERE status = 'not_sync'";
    return __db.getInvalidationTracker().createLiveData(new String[] {"working_hour_table"}, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfTimeCardId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "time_card_id");
        final int _columnIndexOfTimeSheetId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "time_sheet_id");
        final int _columnIndexOfComment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "comment");
        final int _columnIndexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date");
        final int _columnIndexOfHoursWorked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hours_worked");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final List<TimeSheetWorkingHour> _result = new ArrayList<TimeSheetWorkingHour>();
        while (_stmt.step()) {
          final TimeSheetWorkingHour _item;
          final String _tmpTimeCardId;
          if (_stmt.isNull(_columnIndexOfTimeCardId)) {
            _tmpTimeCardId = null;
          } else {
            _tmpTimeCardId = _stmt.getText(_columnIndexOfTimeCardId);
          }
          final String _tmpTimeSheetId;
          if (_stmt.isNull(_columnIndexOfTimeSheetId)) {
            _tmpTimeSheetId = null;
          } else {
            _tmpTimeSheetId = _stmt.getText(_columnIndexOfTimeSheetId);
          }
          final String _tmpComment;
          if (_stmt.isNull(_columnIndexOfComment)) {
            _tmpComment = null;
          } else {
            _tmpComment = _stmt.getText(_columnIndexOfComment);
          }
          final Long _tmpDate;
          if (_stmt.isNull(_columnIndexOfDate)) {
            _tmpDate = null;
          } else {
            _tmpDate = _stmt.getLong(_columnIndexOfDate);
          }
          final int _tmpHoursWorked;
          _tmpHoursWorked = (int) (_stmt.getLong(_columnIndexOfHoursWorked));
          final String _tmpStatus;
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = _stmt.getText(_columnIndexOfStatus);
          }
          _item = new TimeSheetWorkingHour(_tmpTimeSheetId,_tmpTimeCardId,_tmpComment,_tmpDate,_tmpHoursWorked,_tmpStatus);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public LiveData<List<BulkTimeKeepingNote>> getBulkTimeKeepingNote(final String timeSheetId) {
    // Returns both the general note (NULL time_card_id) and the per-card notes of one timesheet.
    final String _sql = "SELECT * FROM bulk_time_keeping_note WHERE time_sheet_id = ?";
    return __db.getInvalidationTracker().createLiveData(new String[] {"bulk_time_keeping_note"}, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (timeSheetId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, timeSheetId);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfTimeSheetId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "time_sheet_id");
        final int _columnIndexOfTimeCardId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "time_card_id");
        final int _columnIndexOfNote = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "note");
        final List<BulkTimeKeepingNote> _result = new ArrayList<BulkTimeKeepingNote>();
        while (_stmt.step()) {
          final BulkTimeKeepingNote _item;
          final String _tmpTimeSheetId;
          if (_stmt.isNull(_columnIndexOfTimeSheetId)) {
            _tmpTimeSheetId = null;
          } else {
            _tmpTimeSheetId = _stmt.getText(_columnIndexOfTimeSheetId);
          }
          final String _tmpTimeCardId;
          if (_stmt.isNull(_columnIndexOfTimeCardId)) {
            _tmpTimeCardId = null;
          } else {
            _tmpTimeCardId = _stmt.getText(_columnIndexOfTimeCardId);
          }
          final String _tmpNote;
          if (_stmt.isNull(_columnIndexOfNote)) {
            _tmpNote = null;
          } else {
            _tmpNote = _stmt.getText(_columnIndexOfNote);
          }
          // The constructor takes no id, so the row id is applied afterwards through setId; an id
          // beyond int range would wrap in the cast.
          _item = new BulkTimeKeepingNote(_tmpTimeSheetId,_tmpTimeCardId,_tmpNote);
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          _item.setId(_tmpId);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public LiveData<List<BulkTimeKeepingNote>> getAllBulkTimeKeepingNote() {
    // Emits every note in bulk_time_keeping_note, refreshed after any change to that table.
    final String _sql = "SELECT * FROM bulk_time_keeping_note";
    return __db.getInvalidationTracker().createLiveData(new String[] {"bulk_time_keeping_note"}, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfTimeSheetId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "time_sheet_id");
        final int _columnIndexOfTimeCardId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "time_card_id");
        final int _columnIndexOfNote = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "note");
        final List<BulkTimeKeepingNote> _result = new ArrayList<BulkTimeKeepingNote>();
        while (_stmt.step()) {
          final BulkTimeKeepingNote _item;
          final String _tmpTimeSheetId;
          if (_stmt.isNull(_columnIndexOfTimeSheetId)) {
            _tmpTimeSheetId = null;
          } else {
            _tmpTimeSheetId = _stmt.getText(_columnIndexOfTimeSheetId);
          }
          final String _tmpTimeCardId;
          if (_stmt.isNull(_columnIndexOfTimeCardId)) {
            _tmpTimeCardId = null;
          } else {
            _tmpTimeCardId = _stmt.getText(_columnIndexOfTimeCardId);
          }
          final String _tmpNote;
          if (_stmt.isNull(_columnIndexOfNote)) {
            _tmpNote = null;
          } else {
            _tmpNote = _stmt.getText(_columnIndexOfNote);
          }
          _item = new BulkTimeKeepingNote(_tmpTimeSheetId,_tmpTimeCardId,_tmpNote);
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          _item.setId(_tmpId);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<TimeSheetEntry> timeSheets() {
    final String _sql = "SELECT * FROM time_sheet_entries_table";
    // A blocking read: true and false ask for a read-only connection without a transaction. Unlike
    // timeSheetEntries it applies no filter, so rows with entry_action 2 are included.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfTimeSheetId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "time_sheet_id");
        final int _columnIndexOfTimeCardId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "time_card_id");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _columnIndexOfBreakIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "break_index");
        final int _columnIndexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "entry_date");
        final int _columnIndexOfTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "time");
        final int _columnIndexOfLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitude");
        final int _columnIndexOfLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longitude");
        final int _columnIndexOfAction = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "entry_action");
        final int _columnIndexOfIsSynced = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_sync");
        final List<TimeSheetEntry> _result = new ArrayList<TimeSheetEntry>();
        while (_stmt.step()) {
          final TimeSheetEntry _item;
          final String _tmpTimeSheetId;
          if (_stmt.isNull(_columnIndexOfTimeSheetId)) {
            _tmpTimeSheetId = null;
          } else {
            _tmpTimeSheetId = _stmt.getText(_columnIndexOfTimeSheetId);
          }
          final String _tmpTimeCardId;
          if (_stmt.isNull(_columnIndexOfTimeCardId)) {
            _tmpTimeCardId = null;
          } else {
            _tmpTimeCardId = _stmt.getText(_columnIndexOfTimeCardId);
          }
          final String _tmpType;
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _stmt.getText(_columnIndexOfType);
          }
          final int _tmpBreakIndex;
          _tmpBreakIndex = (int) (_stmt.getLong(_columnIndexOfBreakIndex));
          final Long _tmpDate;
          if (_stmt.isNull(_columnIndexOfDate)) {
            _tmpDate = null;
          } else {
            _tmpDate = _stmt.getLong(_columnIndexOfDate);
          }
          final Long _tmpTime;
          if (_stmt.isNull(_columnIndexOfTime)) {
            _tmpTime = null;
          } else {
            _tmpTime = _stmt.getLong(_columnIndexOfTime);
          }
          final Double _tmpLatitude;
          if (_stmt.isNull(_columnIndexOfLatitude)) {
            _tmpLatitude = null;
          } else {
            _tmpLatitude = _stmt.getDouble(_columnIndexOfLatitude);
          }
          final Double _tmpLongitude;
          if (_stmt.isNull(_columnIndexOfLongitude)) {
            _tmpLongitude = null;
          } else {
            _tmpLongitude = _stmt.getDouble(_columnIndexOfLongitude);
          }
          final int _tmpAction;
          _tmpAction = (int) (_stmt.getLong(_columnIndexOfAction));
          // The constructor takes neither id nor is_sync, so both are set on the entity afterwards
          // from their own columns.
          _item = new TimeSheetEntry(_tmpTimeSheetId,_tmpTimeCardId,_tmpType,_tmpBreakIndex,_tmpDate,_tmpTime,_tmpLatitude,_tmpLongitude,_tmpAction);
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          _item.setId(_tmpId);
          final int _tmpIsSynced;
          _tmpIsSynced = (int) (_stmt.getLong(_columnIndexOfIsSynced));
          _item.setIsSynced(_tmpIsSynced);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public LiveData<List<TimeSheetEntry>> getAllTimeSheetEntries() {
    final String _sql = "SELECT * FROM time_sheet_entries_table";
    // Emits every entry, those with entry_action 2 included, whenever time_sheet_entries_table
    // changes.
    return __db.getInvalidationTracker().createLiveData(new String[] {"time_sheet_entries_table"}, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfTimeSheetId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "time_sheet_id");
        final int _columnIndexOfTimeCardId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "time_card_id");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _columnIndexOfBreakIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "break_index");
        final int _columnIndexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "entry_date");
        final int _columnIndexOfTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "time");
        final int _columnIndexOfLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitude");
        final int _columnIndexOfLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longitude");
        final int _columnIndexOfAction = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "entry_action");
        final int _columnIndexOfIsSynced = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_sync");
        final List<TimeSheetEntry> _result = new ArrayList<TimeSheetEntry>();
        while (_stmt.step()) {
          final TimeSheetEntry _item;
          final String _tmpTimeSheetId;
          if (_stmt.isNull(_columnIndexOfTimeSheetId)) {
            _tmpTimeSheetId = null;
          } else {
            _tmpTimeSheetId = _stmt.getText(_columnIndexOfTimeSheetId);
          }
          final String _tmpTimeCardId;
          if (_stmt.isNull(_columnIndexOfTimeCardId)) {
            _tmpTimeCardId = null;
          } else {
            _tmpTimeCardId = _stmt.getText(_columnIndexOfTimeCardId);
          }
          final String _tmpType;
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _stmt.getText(_columnIndexOfType);
          }
          final int _tmpBreakIndex;
          _tmpBreakIndex = (int) (_stmt.getLong(_columnIndexOfBreakIndex));
          final Long _tmpDate;
          if (_stmt.isNull(_columnIndexOfDate)) {
            _tmpDate = null;
          } else {
            _tmpDate = _stmt.getLong(_columnIndexOfDate);
          }
          final Long _tmpTime;
          if (_stmt.isNull(_columnIndexOfTime)) {
            _tmpTime = null;
          } else {
            _tmpTime = _stmt.getLong(_columnIndexOfTime);
          }
          final Double _tmpLatitude;
          if (_stmt.isNull(_columnIndexOfLatitude)) {
            _tmpLatitude = null;
          } else {
            _tmpLatitude = _stmt.getDouble(_columnIndexOfLatitude);
          }
          final Double _tmpLongitude;
          if (_stmt.isNull(_columnIndexOfLongitude)) {
            _tmpLongitude = null;
          } else {
            _tmpLongitude = _stmt.getDouble(_columnIndexOfLongitude);
          }
          final int _tmpAction;
          _tmpAction = (int) (_stmt.getLong(_columnIndexOfAction));
          _item = new TimeSheetEntry(_tmpTimeSheetId,_tmpTimeCardId,_tmpType,_tmpBreakIndex,_tmpDate,_tmpTime,_tmpLatitude,_tmpLongitude,_tmpAction);
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          _item.setId(_tmpId);
          final int _tmpIsSynced;
          _tmpIsSynced = (int) (_stmt.getLong(_columnIndexOfIsSynced));
          _item.setIsSynced(_tmpIsSynced);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public LiveData<List<TimeSheetEntry>> timeSheetEntries(final String timeSheetId) {
    // Entries whose entry_action is 2, the value the three-argument deleteTimeSheetEntry writes,
    // are left out, as are all entries of other timesheets.
    final String _sql = "SELECT * FROM time_sheet_entries_table WHERE time_sheet_id = ? AND entry_action <> 2";
    return __db.getInvalidationTracker().createLiveData(new String[] {"time_sheet_entries_table"}, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (timeSheetId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, timeSheetId);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfTimeSheetId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "time_sheet_id");
        final int _columnIndexOfTimeCardId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "time_card_id");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _columnIndexOfBreakIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "break_index");
        final int _columnIndexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "entry_date");
        final int _columnIndexOfTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "time");
        final int _columnIndexOfLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitude");
        final int _columnIndexOfLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longitude");
        final int _columnIndexOfAction = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "entry_action");
        final int _columnIndexOfIsSynced = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_sync");
        final List<TimeSheetEntry> _result = new ArrayList<TimeSheetEntry>();
        while (_stmt.step()) {
          final TimeSheetEntry _item;
          final String _tmpTimeSheetId;
          if (_stmt.isNull(_columnIndexOfTimeSheetId)) {
            _tmpTimeSheetId = null;
          } else {
            _tmpTimeSheetId = _stmt.getText(_columnIndexOfTimeSheetId);
          }
          final String _tmpTimeCardId;
          if (_stmt.isNull(_columnIndexOfTimeCardId)) {
            _tmpTimeCardId = null;
          } else {
            _tmpTimeCardId = _stmt.getText(_columnIndexOfTimeCardId);
          }
          final String _tmpType;
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _stmt.getText(_columnIndexOfType);
          }
          final int _tmpBreakIndex;
          _tmpBreakIndex = (int) (_stmt.getLong(_columnIndexOfBreakIndex));
          final Long _tmpDate;
          if (_stmt.isNull(_columnIndexOfDate)) {
            _tmpDate = null;
          } else {
            _tmpDate = _stmt.getLong(_columnIndexOfDate);
          }
          final Long _tmpTime;
          if (_stmt.isNull(_columnIndexOfTime)) {
            _tmpTime = null;
          } else {
            _tmpTime = _stmt.getLong(_columnIndexOfTime);
          }
          final Double _tmpLatitude;
          if (_stmt.isNull(_columnIndexOfLatitude)) {
            _tmpLatitude = null;
          } else {
            _tmpLatitude = _stmt.getDouble(_columnIndexOfLatitude);
          }
          final Double _tmpLongitude;
          if (_stmt.isNull(_columnIndexOfLongitude)) {
            _tmpLongitude = null;
          } else {
            _tmpLongitude = _stmt.getDouble(_columnIndexOfLongitude);
          }
          final int _tmpAction;
          _tmpAction = (int) (_stmt.getLong(_columnIndexOfAction));
          _item = new TimeSheetEntry(_tmpTimeSheetId,_tmpTimeCardId,_tmpType,_tmpBreakIndex,_tmpDate,_tmpTime,_tmpLatitude,_tmpLongitude,_tmpAction);
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          _item.setId(_tmpId);
          final int _tmpIsSynced;
          _tmpIsSynced = (int) (_stmt.getLong(_columnIndexOfIsSynced));
          _item.setIsSynced(_tmpIsSynced);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public long isTimeCardEntryExist(final String timeCardId, final String type, final int breakIndex) {
    // Counts visible entries for one card, type and break index. Example: two rows match the
    // triple, one with entry_action 2, so the count is 1.
    final String _sql = "SELECT COUNT(*) FROM time_sheet_entries_table WHERE time_card_id = ? AND type = ? AND break_index = ? AND entry_action <> 2";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (timeCardId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, timeCardId);
        }
        _argIndex = 2;
        if (type == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, type);
        }
        _argIndex = 3;
        // breakIndex is a primitive and is always bound as a number, so it matches only rows with
        // that exact break_index.
        _stmt.bindLong(_argIndex, breakIndex);
        final long _result;
        if (_stmt.step()) {
          _result = _stmt.getLong(0);
        } else {
          _result = 0L;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public long isTimeCardExist(final String timeCardId) {
    // Unlike isTimeCardEntryExist this has no entry_action filter, so rows with action 2 still
    // count.
    final String _sql = "SELECT COUNT(*) FROM time_sheet_entries_table WHERE time_card_id = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (timeCardId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, timeCardId);
        }
        final long _result;
        if (_stmt.step()) {
          _result = _stmt.getLong(0);
        } else {
          _result = 0L;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public LiveData<List<DeletedTimeCard>> getDeletedTimeCardAndTimeSheets() {
    final String _sql = "SELECT * FROM deleted_time_card_table";
    // Lists all stored deleted time cards, refreshed whenever deleted_time_card_table changes.
    return __db.getInvalidationTracker().createLiveData(new String[] {"deleted_time_card_table"}, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfTimeCardId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "time_card_id");
        final int _columnIndexOfTimeSheetId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "time_sheet_id");
        final List<DeletedTimeCard> _result = new ArrayList<DeletedTimeCard>();
        while (_stmt.step()) {
          final DeletedTimeCard _item;
          _item = new DeletedTimeCard();
          final int _tmpId;
          // The id column is read as a primitive, so a NULL id would arrive as 0.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          _item.setId(_tmpId);
          final String _tmpTimeCardId;
          if (_stmt.isNull(_columnIndexOfTimeCardId)) {
            _tmpTimeCardId = null;
          } else {
            _tmpTimeCardId = _stmt.getText(_columnIndexOfTimeCardId);
          }
          _item.setTimeCardId(_tmpTimeCardId);
          final String _tmpTimeSheetId;
          if (_stmt.isNull(_columnIndexOfTimeSheetId)) {
            _tmpTimeSheetId = null;
          } else {
            _tmpTimeSheetId = _stmt.getText(_columnIndexOfTimeSheetId);
          }
          _item.setTimeSheetId(_tmpTimeSheetId);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteShiftRatings() {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Removes every shift rating row without a condition; statements with no parameters run once
      // and are closed in the finally block.
      final SQLiteStatement _stmt = _connection.prepare("DELETE FROM time_card_shift_rating");
      try {
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public void deleteApprovedTimeSheets() {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Removes only rows with status 'approved'; rows whose status is NULL survive both this and
      // deletePendingTimeSheets.
      final SQLiteStatement _stmt = _connection.prepare("DELETE FROM time_sheets WHERE status == 'approved' ");
      try {
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public void deletePendingTimeSheets() {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Removes rows whose status is any value other than 'approved'; NULL statuses do not match
      // != and are kept.
      final SQLiteStatement _stmt = _connection.prepare("DELETE FROM time_sheets WHERE status != 'approved' ");
      try {
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public void deleteTimeSheetsCounter() {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Clears every counters row, after which getTimeSheetsCounters emits null.
      final SQLiteStatement _stmt = _connection.prepare("DELETE FROM timesheet_counters");
      try {
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public void deleteTimeSheetLocations() {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Clears every location settings row, after which getTimeSheetLocations emits null.
      final SQLiteStatement _stmt = _connection.prepare("DELETE FROM timesheet_locations");
      try {
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public void deleteTimesheetWithId(final String timeSheetId) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Deletes the one timesheet with that id; a null id matches nothing and deletes nothing.
      final SQLiteStatement _stmt = _connection.prepare("DELETE FROM time_sheets WHERE id = ?");
      try {
        int _argIndex = 1;
        if (timeSheetId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, timeSheetId);
        }
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public void updateWorkingHourStatusByTimeSheet(final String timeSheetId, final String status) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Parameter 1 is the new status and parameter 2 the timesheet id, the reverse of the
      // method's argument order; every working hour row of the timesheet gets the same status.
      final SQLiteStatement _stmt = _connection.prepare("UPDATE working_hour_table SET status = ? WHERE time_sheet_id = ?");
      try {
        int _argIndex = 1;
        if (status == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, status);
        }
        _argIndex = 2;
        if (timeSheetId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, timeSheetId);
        }
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public void updateBulkTimeKeepingNote(final String timeCardId, final String note) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Changes the note text for every note with this time card id; the general note, whose
      // time_card_id is NULL, is never reached because = NULL matches nothing.
      final SQLiteStatement _stmt = _connection.prepare("UPDATE bulk_time_keeping_note SET note = ? WHERE time_card_id = ?");
      try {
        int _argIndex = 1;
        if (note == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, note);
        }
        _argIndex = 2;
        if (timeCardId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, timeCardId);
        }
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public void updateBulkTimeKeepingGeneralNote(final String timeSheetId, final String note) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Changes only the general note of a timesheet, picked out by time_card_id IS NULL; per-card
      // notes stay as they are.
      final SQLiteStatement _stmt = _connection.prepare("UPDATE bulk_time_keeping_note SET note = ? WHERE time_sheet_id = ? AND time_card_id IS NULL");
      try {
        int _argIndex = 1;
        if (note == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, note);
        }
        _argIndex = 2;
        if (timeSheetId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, timeSheetId);
        }
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public void deleteBulkTimeKeepingNote(final String timeSheetId) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Deletes all notes of the timesheet, the general one and the per-card ones alike.
      final SQLiteStatement _stmt = _connection.prepare("DELETE FROM bulk_time_keeping_note WHERE time_sheet_id = ?");
      try {
        int _argIndex = 1;
        if (timeSheetId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, timeSheetId);
        }
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public void deleteWorkingHourByDate(final String timeCardId) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Matches on time_card_id only; no date enters the statement, so every working hour row for
      // that card is removed.
      final SQLiteStatement _stmt = _connection.prepare("DELETE FROM working_hour_table WHERE time_card_id = ?");
      try {
        int _argIndex = 1;
        if (timeCardId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, timeCardId);
        }
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public void deleteWorkingHourTimeSheet(final String timeSheetId) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Removes every working hour row of one timesheet, whatever its status.
      final SQLiteStatement _stmt = _connection.prepare("DELETE FROM working_hour_table WHERE time_sheet_id = ?");
      try {
        int _argIndex = 1;
        if (timeSheetId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, timeSheetId);
        }
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public void deleteAllBulkTimeKeepingNote() {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Clears bulk_time_keeping_note entirely, across all timesheets.
      final SQLiteStatement _stmt = _connection.prepare("DELETE FROM bulk_time_keeping_note");
      try {
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public void deleteAll() {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Only time_sheet_entries_table is emptied here, removing rows with entry_action 2 as well;
      // the other tables keep their rows.
      final SQLiteStatement _stmt = _connection.prepare("DELETE FROM time_sheet_entries_table");
      try {
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public void deleteAllDeletedTimeCardTable() {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Empties deleted_time_card_table, so getDeletedTimeCardAndTimeSheets then emits an empty
      // list.
      final SQLiteStatement _stmt = _connection.prepare("DELETE FROM deleted_time_card_table");
      try {
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public void deleteTimeCard(final String timeCardId) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // A real delete, not the entry_action update: every entry of the card goes, including those
      // already at action 2.
      final SQLiteStatement _stmt = _connection.prepare("DELETE FROM time_sheet_entries_table WHERE time_card_id = ?");
      try {
        int _argIndex = 1;
        if (timeCardId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, timeCardId);
        }
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public void deleteTimeSheetEntry(final String timeSheetId) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Removes every entry of one timesheet outright, including those with entry_action 2.
      final SQLiteStatement _stmt = _connection.prepare("DELETE FROM time_sheet_entries_table WHERE time_sheet_id = ?");
      try {
        int _argIndex = 1;
        if (timeSheetId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, timeSheetId);
        }
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public void deleteTimeSheetEntry(final String timeCardId, final String type,
      final int breakIndex) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Does not delete: it sets entry_action to 2 on the matching entries, which hides them from
      // timeSheetEntries, isTimeCardEntryExist and updateTimeSheetEntry while
      // getAllTimeSheetEntries and timeSheets still return them.
      final SQLiteStatement _stmt = _connection.prepare("UPDATE time_sheet_entries_table SET entry_action = 2 WHERE time_card_id = ? AND type = ? AND break_index = ?");
      try {
        int _argIndex = 1;
        if (timeCardId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, timeCardId);
        }
        _argIndex = 2;
        if (type == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, type);
        }
        _argIndex = 3;
        // break_index is part of the match, so only the entry with this exact type and break index
        // is hidden.
        _stmt.bindLong(_argIndex, breakIndex);
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public void deleteTimeRecords(final String timeSheetId) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Runs the same delete as the one-argument deleteTimeSheetEntry, dropping all entries of the
      // timesheet.
      final SQLiteStatement _stmt = _connection.prepare("DELETE FROM time_sheet_entries_table WHERE time_sheet_id =?");
      try {
        int _argIndex = 1;
        if (timeSheetId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, timeSheetId);
        }
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public void updateTimeSheetEntry(final String timeCardId, final String type, final long time,
      final int breakIndex, final int action) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Only visible entries change: rows already at entry_action 2 are skipped, so this cannot
      // bring a hidden entry back. Passing action 2 hides the row it updates.
      final SQLiteStatement _stmt = _connection.prepare("UPDATE time_sheet_entries_table SET entry_action = ?, time = ? WHERE time_card_id = ? AND type = ? AND break_index = ? AND entry_action <> 2");
      try {
        int _argIndex = 1;
        // Bind order follows the placeholders, not the argument list: action, time, card id, type,
        // then break index.
        _stmt.bindLong(_argIndex, action);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, time);
        _argIndex = 3;
        if (timeCardId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, timeCardId);
        }
        _argIndex = 4;
        if (type == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, type);
        }
        _argIndex = 5;
        _stmt.bindLong(_argIndex, breakIndex);
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public void syncTimeSheet() {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Empties the whole entries table, the same statement deleteAll runs.
      final SQLiteStatement _stmt = _connection.prepare("DELETE FROM time_sheet_entries_table");
      try {
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public void syncTimeRecords(final String timeSheetId) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Deletes every entry of one timesheet, the same statement as deleteTimeRecords.
      final SQLiteStatement _stmt = _connection.prepare("DELETE FROM time_sheet_entries_table WHERE time_sheet_id = ?");
      try {
        int _argIndex = 1;
        if (timeSheetId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, timeSheetId);
        }
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  // The empty list means this DAO needs no converter instances supplied to the database; each
  // converter it uses is reached through a static method.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
