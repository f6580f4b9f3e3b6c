/*
 * Defines the SQLite schema for the Room database: twelve tables for user profiles, job lookups
 * and timesheet data, plus Room's master table holding the schema identity hash. When Room opens
 * the file, the delegate from createOpenDelegate creates every table on a new file, drops FTS sync
 * triggers before migrations, and compares each live table with its expected shape, stopping at
 * the first mismatch. The invalidation tracker and clearAllTables each list the same twelve table
 * names, so a table added in one place has to be added in all three and in the validation code.
 * The two DAO getters each build their implementation lazily, once per database instance, and pass
 * this object in.
 */
package com.lanletia.database.room_db;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import com.lanletia.ui.fragments.rapid_deployment.profile.dao.ProfileDao;
import com.lanletia.ui.fragments.rapid_deployment.profile.dao.ProfileDao_Impl;
import com.lanletia.ui.timesheet.dao.TimeSheetEntriesDao;
import com.lanletia.ui.timesheet.dao.TimeSheetEntriesDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database used for RoomDb. It supplies Room with the open delegate, the invalidation
 * tracker and the converter map, and it holds one lazily built instance of each DAO.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RoomDb_Impl extends RoomDb {
  // Cached profile DAO, null until profileDao() first runs. It is volatile so that a thread
  // reading a non-null value outside the lock also sees the fully constructed object.
  private volatile ProfileDao _profileDao;

  // Cached timesheet-entries DAO. It is filled by the same locked lazy pattern as _profileDao.
  private volatile TimeSheetEntriesDao _timeSheetEntriesDao;

  // Room calls this to get the callbacks that create, drop, migrate and validate the schema on a
  // connection.
  @Override
  @NonNull
  protected RoomOpenDelegate createOpenDelegate() {
    // The first argument is the schema version. The two strings are identity hashes that Room
    // compares with the hash stored in room_master_table. The first hash must equal the literal
    // written in createAllTables, or a newly created file would not match its own stored hash.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(11, "6dc8893098568425af990a547e118cd4", "a3c4ba78425c1570886c37d7e179d6b2") {
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // IF NOT EXISTS lets this run against a file that already has the table without failing.
        // An existing table keeps its old columns, so onValidateSchema checks the shape
        // separately.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `user_profile` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` TEXT, `first_name` TEXT, `last_name` TEXT, `email` TEXT, `phone_number` TEXT, `available_days` TEXT, `available_time` TEXT, `profile_image_url` TEXT, `resume_url` TEXT, `is_complete` INTEGER NOT NULL)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `user_profile_custom_field` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `required` TEXT, `name` TEXT, `slug` TEXT, `type` TEXT, `answer` TEXT)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `job_industry` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `industry` TEXT, `industry_id` TEXT)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `job_position` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `job_position` TEXT, `job_position_id` TEXT)");
        // break_index, entry_action and is_sync are INTEGER NOT NULL, so an insert that binds null
        // to any of them fails the constraint. entry_date, time, latitude and longitude may be
        // null.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `time_sheet_entries_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `time_sheet_id` TEXT, `time_card_id` TEXT, `type` TEXT, `break_index` INTEGER NOT NULL, `entry_date` INTEGER, `time` INTEGER, `latitude` REAL, `longitude` REAL, `entry_action` INTEGER NOT NULL, `is_sync` INTEGER NOT NULL)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `deleted_time_card_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `time_card_id` TEXT, `time_sheet_id` TEXT)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `bulk_time_keeping_note` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `time_sheet_id` TEXT, `time_card_id` TEXT, `note` TEXT)");
        // From this table on, several tables use a caller-supplied TEXT key with no AUTOINCREMENT.
        // A second insert with the same key then fails or replaces, depending on the conflict
        // clause of that insert.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `working_hour_table` (`time_card_id` TEXT NOT NULL, `time_sheet_id` TEXT, `comment` TEXT, `date` INTEGER, `hours_worked` INTEGER NOT NULL, `status` TEXT, PRIMARY KEY(`time_card_id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `time_sheets` (`id` TEXT NOT NULL, `location_id` TEXT, `user_id` TEXT, `status` TEXT, `created_at` INTEGER, `updated_at` INTEGER, `comments` TEXT, `timecards` TEXT, `source` TEXT, `location` TEXT, `timesheet_settings` TEXT, PRIMARY KEY(`id`))");
        // Every column is NOT NULL, and timesheet_user_id is the only key, so each user id holds
        // at most one row of counts.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `timesheet_counters` (`timesheet_user_id` TEXT NOT NULL, `pending_count` INTEGER NOT NULL, `approved_count` INTEGER NOT NULL, `rejected_count` INTEGER NOT NULL, `submitted_count` INTEGER NOT NULL, `total` INTEGER NOT NULL, `page` INTEGER NOT NULL, PRIMARY KEY(`timesheet_user_id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `timesheet_locations` (`timesheet_user_id` TEXT NOT NULL, `weekly_timeslip_text` TEXT, `timesheet_user_at` TEXT, `timesheet_manager_at` TEXT, `shift_rating_setting` TEXT, PRIMARY KEY(`timesheet_user_id`))");
        // shift_rating comes before the key column here. Validation matches columns by name
        // through a map, so column order does not affect the check.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `time_card_shift_rating` (`shift_rating` TEXT, `time_card_id` TEXT NOT NULL, `time_sheet_id` TEXT, `company_id` TEXT, PRIMARY KEY(`time_card_id`))");
        // Room's own bookkeeping table. It is not named in dropAllTables, the tracker or
        // clearAllTables, so it survives a reset of the entity tables.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps one row under the fixed id and overwrites any older hash. The
        // string must stay equal to the first hash passed to the RoomOpenDelegate constructor.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6dc8893098568425af990a547e118cd4')");
      }

      // Drops all twelve entity tables but not room_master_table. Room uses this when it rebuilds
      // the schema destructively, and createAllTables then runs again.
      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        // IF EXISTS keeps the drop from failing on a file where one of these tables was never
        // created.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `user_profile`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `user_profile_custom_field`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `job_industry`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `job_position`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `time_sheet_entries_table`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `deleted_time_card_table`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `bulk_time_keeping_note`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `working_hour_table`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `time_sheets`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `timesheet_counters`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `timesheet_locations`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `time_card_shift_rating`");
      }

      // Empty hook: no rows are seeded when the file is first created.
      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      // Runs each time a connection is opened, after any creation or migration. It binds change
      // tracking to the live connection.
      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        internalInitInvalidationTracker(connection);
      }

      // Runs before migrations. Removing FTS sync triggers first keeps them from firing against
      // tables that a migration alters. No table in this schema is declared as FTS, as the empty
      // shadow-table map shows.
      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        DBUtil.dropFtsSyncTriggers(connection);
      }

      // Empty hook: nothing is adjusted after migrations, and onValidateSchema still checks the
      // result.
      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      // Compares each expected table with the live one, in the same order they are created. At the
      // first mismatch it returns a failed result naming the entity class and both descriptions,
      // and later tables are not checked. A passing result needs all twelve tables to match.
      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          @NonNull final SQLiteConnection connection) {
        // The initial capacity equals the column count and is only a sizing hint. Because the map
        // is keyed by column name, a repeated name would keep only the last put.
        final Map<String, TableInfo.Column> _columnsUserProfile = new HashMap<String, TableInfo.Column>(11);
        // After the name and type, the arguments are: NOT NULL, primary-key position (1 for the
        // single key column, 0 otherwise), default value (none) and origin. Example: id is
        // INTEGER, non-null, at key position 1, which matches INTEGER PRIMARY KEY AUTOINCREMENT
        // NOT NULL in createAllTables.
        _columnsUserProfile.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("first_name", new TableInfo.Column("first_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("last_name", new TableInfo.Column("last_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("phone_number", new TableInfo.Column("phone_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("available_days", new TableInfo.Column("available_days", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("available_time", new TableInfo.Column("available_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("profile_image_url", new TableInfo.Column("profile_image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("resume_url", new TableInfo.Column("resume_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // is_complete is the only non-key column marked non-null, which pairs with INTEGER NOT
        // NULL in the create statement. If the two ever disagree, validation fails even on a newly
        // created file.
        _columnsUserProfile.put("is_complete", new TableInfo.Column("is_complete", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty foreign-key and index sets mean the live table must also report none, or the
        // comparison below fails.
        final Set<TableInfo.ForeignKey> _foreignKeysUserProfile = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesUserProfile = new HashSet<TableInfo.Index>(0);
        // Bundles the expected table name, columns, foreign keys and indices into one value that
        // can be compared.
        final TableInfo _infoUserProfile = new TableInfo("user_profile", _columnsUserProfile, _foreignKeysUserProfile, _indicesUserProfile);
        // Reads the actual column and key layout of the table from the open connection. For a
        // table that does not exist, the result has no columns, which fails the comparison.
        final TableInfo _existingUserProfile = TableInfo.read(connection, "user_profile");
        // Any difference in a column's name, type, nullability or key position makes these
        // unequal.
        if (!_infoUserProfile.equals(_existingUserProfile)) {
          // The message gives the table, its entity class, and then the expected and found
          // descriptions, so a failure shows which column differs.
          return new RoomOpenDelegate.ValidationResult(false, "user_profile(com.lanletia.models.UserProfile).\n"
                  + " Expected:\n" + _infoUserProfile + "\n"
                  + " Found:\n" + _existingUserProfile);
        }
        // user_profile_custom_field: an autoincrement id and five nullable TEXT columns. required
        // is TEXT both here and in the create statement, and the two must stay in step.
        final Map<String, TableInfo.Column> _columnsUserProfileCustomField = new HashMap<String, TableInfo.Column>(6);
        _columnsUserProfileCustomField.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfileCustomField.put("required", new TableInfo.Column("required", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfileCustomField.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfileCustomField.put("slug", new TableInfo.Column("slug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfileCustomField.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfileCustomField.put("answer", new TableInfo.Column("answer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysUserProfileCustomField = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesUserProfileCustomField = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserProfileCustomField = new TableInfo("user_profile_custom_field", _columnsUserProfileCustomField, _foreignKeysUserProfileCustomField, _indicesUserProfileCustomField);
        final TableInfo _existingUserProfileCustomField = TableInfo.read(connection, "user_profile_custom_field");
        if (!_infoUserProfileCustomField.equals(_existingUserProfileCustomField)) {
          return new RoomOpenDelegate.ValidationResult(false, "user_profile_custom_field(com.lanletia.models.ProfileSettingsField).\n"
                  + " Expected:\n" + _infoUserProfileCustomField + "\n"
                  + " Found:\n" + _existingUserProfileCustomField);
        }
        // job_industry uses _id rather than id as its autoincrement key. Columns match by exact
        // name, so the underscore must agree with the create statement.
        final Map<String, TableInfo.Column> _columnsJobIndustry = new HashMap<String, TableInfo.Column>(3);
        _columnsJobIndustry.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobIndustry.put("industry", new TableInfo.Column("industry", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobIndustry.put("industry_id", new TableInfo.Column("industry_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysJobIndustry = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesJobIndustry = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoJobIndustry = new TableInfo("job_industry", _columnsJobIndustry, _foreignKeysJobIndustry, _indicesJobIndustry);
        final TableInfo _existingJobIndustry = TableInfo.read(connection, "job_industry");
        if (!_infoJobIndustry.equals(_existingJobIndustry)) {
          return new RoomOpenDelegate.ValidationResult(false, "job_industry(com.lanletia.ui.fragments.rapid_deployment.model.JobIndustry).\n"
                  + " Expected:\n" + _infoJobIndustry + "\n"
                  + " Found:\n" + _existingJobIndustry);
        }
        // job_position follows the same _id key pattern as job_industry, with two nullable TEXT
        // columns.
        final Map<String, TableInfo.Column> _columnsJobPosition = new HashMap<String, TableInfo.Column>(3);
        _columnsJobPosition.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobPosition.put("job_position", new TableInfo.Column("job_position", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobPosition.put("job_position_id", new TableInfo.Column("job_position_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysJobPosition = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesJobPosition = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoJobPosition = new TableInfo("job_position", _columnsJobPosition, _foreignKeysJobPosition, _indicesJobPosition);
        final TableInfo _existingJobPosition = TableInfo.read(connection, "job_position");
        if (!_infoJobPosition.equals(_existingJobPosition)) {
          return new RoomOpenDelegate.ValidationResult(false, "job_position(com.lanletia.ui.fragments.rapid_deployment.profile.job_title.JobTitle).\n"
                  + " Expected:\n" + _infoJobPosition + "\n"
                  + " Found:\n" + _existingJobPosition);
        }
        // The expected map has eleven entries, the same count as the column list in the create
        // statement for time_sheet_entries_table.
        final Map<String, TableInfo.Column> _columnsTimeSheetEntriesTable = new HashMap<String, TableInfo.Column>(11);
        _columnsTimeSheetEntriesTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimeSheetEntriesTable.put("time_sheet_id", new TableInfo.Column("time_sheet_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimeSheetEntriesTable.put("time_card_id", new TableInfo.Column("time_card_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimeSheetEntriesTable.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // break_index, entry_action and is_sync are the non-key columns marked true. Each true
        // pairs with a NOT NULL in the create statement.
        _columnsTimeSheetEntriesTable.put("break_index", new TableInfo.Column("break_index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimeSheetEntriesTable.put("entry_date", new TableInfo.Column("entry_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimeSheetEntriesTable.put("time", new TableInfo.Column("time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimeSheetEntriesTable.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimeSheetEntriesTable.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimeSheetEntriesTable.put("entry_action", new TableInfo.Column("entry_action", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimeSheetEntriesTable.put("is_sync", new TableInfo.Column("is_sync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysTimeSheetEntriesTable = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesTimeSheetEntriesTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTimeSheetEntriesTable = new TableInfo("time_sheet_entries_table", _columnsTimeSheetEntriesTable, _foreignKeysTimeSheetEntriesTable, _indicesTimeSheetEntriesTable);
        final TableInfo _existingTimeSheetEntriesTable = TableInfo.read(connection, "time_sheet_entries_table");
        if (!_infoTimeSheetEntriesTable.equals(_existingTimeSheetEntriesTable)) {
          return new RoomOpenDelegate.ValidationResult(false, "time_sheet_entries_table(com.lanletia.ui.timesheet.dao.TimeSheetEntry).\n"
                  + " Expected:\n" + _infoTimeSheetEntriesTable + "\n"
                  + " Found:\n" + _existingTimeSheetEntriesTable);
        }
        // deleted_time_card_table holds an autoincrement id plus nullable time_card_id and
        // time_sheet_id, so the same card id can appear in more than one row.
        final Map<String, TableInfo.Column> _columnsDeletedTimeCardTable = new HashMap<String, TableInfo.Column>(3);
        _columnsDeletedTimeCardTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeletedTimeCardTable.put("time_card_id", new TableInfo.Column("time_card_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeletedTimeCardTable.put("time_sheet_id", new TableInfo.Column("time_sheet_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysDeletedTimeCardTable = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesDeletedTimeCardTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDeletedTimeCardTable = new TableInfo("deleted_time_card_table", _columnsDeletedTimeCardTable, _foreignKeysDeletedTimeCardTable, _indicesDeletedTimeCardTable);
        final TableInfo _existingDeletedTimeCardTable = TableInfo.read(connection, "deleted_time_card_table");
        if (!_infoDeletedTimeCardTable.equals(_existingDeletedTimeCardTable)) {
          return new RoomOpenDelegate.ValidationResult(false, "deleted_time_card_table(com.lanletia.ui.timesheet.dao.DeletedTimeCard).\n"
                  + " Expected:\n" + _infoDeletedTimeCardTable + "\n"
                  + " Found:\n" + _existingDeletedTimeCardTable);
        }
        // bulk_time_keeping_note: autoincrement id and three nullable TEXT columns, with no
        // uniqueness on time_card_id.
        final Map<String, TableInfo.Column> _columnsBulkTimeKeepingNote = new HashMap<String, TableInfo.Column>(4);
        _columnsBulkTimeKeepingNote.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBulkTimeKeepingNote.put("time_sheet_id", new TableInfo.Column("time_sheet_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBulkTimeKeepingNote.put("time_card_id", new TableInfo.Column("time_card_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBulkTimeKeepingNote.put("note", new TableInfo.Column("note", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysBulkTimeKeepingNote = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesBulkTimeKeepingNote = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBulkTimeKeepingNote = new TableInfo("bulk_time_keeping_note", _columnsBulkTimeKeepingNote, _foreignKeysBulkTimeKeepingNote, _indicesBulkTimeKeepingNote);
        final TableInfo _existingBulkTimeKeepingNote = TableInfo.read(connection, "bulk_time_keeping_note");
        if (!_infoBulkTimeKeepingNote.equals(_existingBulkTimeKeepingNote)) {
          return new RoomOpenDelegate.ValidationResult(false, "bulk_time_keeping_note(com.lanletia.ui.timesheet.dao.BulkTimeKeepingNote).\n"
                  + " Expected:\n" + _infoBulkTimeKeepingNote + "\n"
                  + " Found:\n" + _existingBulkTimeKeepingNote);
        }
        // working_hour_table is keyed by text: hours_worked is the only other non-null column.
        final Map<String, TableInfo.Column> _columnsWorkingHourTable = new HashMap<String, TableInfo.Column>(6);
        // time_card_id is TEXT, non-null, at key position 1 and has no AUTOINCREMENT, so callers
        // must supply it.
        _columnsWorkingHourTable.put("time_card_id", new TableInfo.Column("time_card_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkingHourTable.put("time_sheet_id", new TableInfo.Column("time_sheet_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkingHourTable.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkingHourTable.put("date", new TableInfo.Column("date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkingHourTable.put("hours_worked", new TableInfo.Column("hours_worked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkingHourTable.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysWorkingHourTable = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesWorkingHourTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWorkingHourTable = new TableInfo("working_hour_table", _columnsWorkingHourTable, _foreignKeysWorkingHourTable, _indicesWorkingHourTable);
        final TableInfo _existingWorkingHourTable = TableInfo.read(connection, "working_hour_table");
        if (!_infoWorkingHourTable.equals(_existingWorkingHourTable)) {
          return new RoomOpenDelegate.ValidationResult(false, "working_hour_table(com.lanletia.ui.timesheet.dao.TimeSheetWorkingHour).\n"
                  + " Expected:\n" + _infoWorkingHourTable + "\n"
                  + " Found:\n" + _existingWorkingHourTable);
        }
        // time_sheets has eleven columns. created_at and updated_at are nullable INTEGER, and the
        // rest except the key are nullable TEXT.
        final Map<String, TableInfo.Column> _columnsTimeSheets = new HashMap<String, TableInfo.Column>(11);
        // The key is a non-null TEXT id, so rows are identified by a value the caller supplies
        // rather than one SQLite generates.
        _columnsTimeSheets.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimeSheets.put("location_id", new TableInfo.Column("location_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimeSheets.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimeSheets.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimeSheets.put("created_at", new TableInfo.Column("created_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimeSheets.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimeSheets.put("comments", new TableInfo.Column("comments", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimeSheets.put("timecards", new TableInfo.Column("timecards", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimeSheets.put("source", new TableInfo.Column("source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimeSheets.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimeSheets.put("timesheet_settings", new TableInfo.Column("timesheet_settings", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysTimeSheets = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesTimeSheets = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTimeSheets = new TableInfo("time_sheets", _columnsTimeSheets, _foreignKeysTimeSheets, _indicesTimeSheets);
        final TableInfo _existingTimeSheets = TableInfo.read(connection, "time_sheets");
        if (!_infoTimeSheets.equals(_existingTimeSheets)) {
          return new RoomOpenDelegate.ValidationResult(false, "time_sheets(com.lanletia.models.TimeSheetData).\n"
                  + " Expected:\n" + _infoTimeSheets + "\n"
                  + " Found:\n" + _existingTimeSheets);
        }
        // All seven columns are marked non-null, matching the NOT NULL on each column of
        // timesheet_counters in the create statement.
        final Map<String, TableInfo.Column> _columnsTimesheetCounters = new HashMap<String, TableInfo.Column>(7);
        _columnsTimesheetCounters.put("timesheet_user_id", new TableInfo.Column("timesheet_user_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimesheetCounters.put("pending_count", new TableInfo.Column("pending_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimesheetCounters.put("approved_count", new TableInfo.Column("approved_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimesheetCounters.put("rejected_count", new TableInfo.Column("rejected_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimesheetCounters.put("submitted_count", new TableInfo.Column("submitted_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimesheetCounters.put("total", new TableInfo.Column("total", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimesheetCounters.put("page", new TableInfo.Column("page", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysTimesheetCounters = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesTimesheetCounters = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTimesheetCounters = new TableInfo("timesheet_counters", _columnsTimesheetCounters, _foreignKeysTimesheetCounters, _indicesTimesheetCounters);
        final TableInfo _existingTimesheetCounters = TableInfo.read(connection, "timesheet_counters");
        if (!_infoTimesheetCounters.equals(_existingTimesheetCounters)) {
          return new RoomOpenDelegate.ValidationResult(false, "timesheet_counters(com.lanletia.models.TimeSheetCounters).\n"
                  + " Expected:\n" + _infoTimesheetCounters + "\n"
                  + " Found:\n" + _existingTimesheetCounters);
        }
        // timesheet_locations is also keyed by timesheet_user_id, so it holds at most one row per
        // id. Its four other columns are nullable TEXT.
        final Map<String, TableInfo.Column> _columnsTimesheetLocations = new HashMap<String, TableInfo.Column>(5);
        _columnsTimesheetLocations.put("timesheet_user_id", new TableInfo.Column("timesheet_user_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimesheetLocations.put("weekly_timeslip_text", new TableInfo.Column("weekly_timeslip_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimesheetLocations.put("timesheet_user_at", new TableInfo.Column("timesheet_user_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimesheetLocations.put("timesheet_manager_at", new TableInfo.Column("timesheet_manager_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimesheetLocations.put("shift_rating_setting", new TableInfo.Column("shift_rating_setting", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysTimesheetLocations = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesTimesheetLocations = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTimesheetLocations = new TableInfo("timesheet_locations", _columnsTimesheetLocations, _foreignKeysTimesheetLocations, _indicesTimesheetLocations);
        final TableInfo _existingTimesheetLocations = TableInfo.read(connection, "timesheet_locations");
        if (!_infoTimesheetLocations.equals(_existingTimesheetLocations)) {
          return new RoomOpenDelegate.ValidationResult(false, "timesheet_locations(com.lanletia.models.TimeSheet).\n"
                  + " Expected:\n" + _infoTimesheetLocations + "\n"
                  + " Found:\n" + _existingTimesheetLocations);
        }
        // time_card_shift_rating: four TEXT columns, only one of them non-null.
        final Map<String, TableInfo.Column> _columnsTimeCardShiftRating = new HashMap<String, TableInfo.Column>(4);
        _columnsTimeCardShiftRating.put("shift_rating", new TableInfo.Column("shift_rating", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The key is listed second in this map. Key position 1 marks it as the key, not its place
        // in the map.
        _columnsTimeCardShiftRating.put("time_card_id", new TableInfo.Column("time_card_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimeCardShiftRating.put("time_sheet_id", new TableInfo.Column("time_sheet_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimeCardShiftRating.put("company_id", new TableInfo.Column("company_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysTimeCardShiftRating = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesTimeCardShiftRating = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTimeCardShiftRating = new TableInfo("time_card_shift_rating", _columnsTimeCardShiftRating, _foreignKeysTimeCardShiftRating, _indicesTimeCardShiftRating);
        final TableInfo _existingTimeCardShiftRating = TableInfo.read(connection, "time_card_shift_rating");
        if (!_infoTimeCardShiftRating.equals(_existingTimeCardShiftRating)) {
          return new RoomOpenDelegate.ValidationResult(false, "time_card_shift_rating(com.lanletia.models.TimeSheetShiftRatingRequestBody).\n"
                  + " Expected:\n" + _infoTimeCardShiftRating + "\n"
                  + " Found:\n" + _existingTimeCardShiftRating);
        }
        // Reached only when all twelve tables matched their expected shape.
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  // Observers can only be registered for table names in this list. The shadow-table and view maps
  // are empty, since no FTS tables or views are created in this schema.
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The names must be the same twelve tables that createAllTables creates. A table left out
    // could not be observed for changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "user_profile",
        "user_profile_custom_field",
        "job_industry",
        "job_position",
        "time_sheet_entries_table",
        "deleted_time_card_table",
        "bulk_time_keeping_note",
        "working_hour_table",
        "time_sheets",
        "timesheet_counters",
        "timesheet_locations",
        "time_card_shift_rating");
  }

  // Deletes all rows from the entity tables while keeping the tables themselves.
  @Override
  public void clearAllTables() {
    // false tells performClear that no table has foreign keys, which matches the empty foreign-key
    // sets in validation. room_master_table is not listed, so the stored schema hash stays in
    // place.
    super.performClear(false, "user_profile",
        "user_profile_custom_field",
        "job_industry",
        "job_position",
        "time_sheet_entries_table",
        "deleted_time_card_table",
        "bulk_time_keeping_note",
        "working_hour_table",
        "time_sheets",
        "timesheet_counters",
        "timesheet_locations",
        "time_card_shift_rating");
  }

  // Maps each DAO interface to the converter classes its implementation reports needing. Room uses
  // this to check that those converters were supplied to the database.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Keyed by the interface class, with the list taken from the matching implementation class.
    _typeConvertersMap.put(TimeSheetEntriesDao.class, TimeSheetEntriesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProfileDao.class, ProfileDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Returns a new empty set on each call: no auto-migration specs are required.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // No auto-migrations are declared. The passed-in map of specs is not read, and a new empty list
  // is returned on each call.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Builds the DAO on the first call and returns the same instance afterwards. The unlocked null
  // check serves later calls without taking the lock. The second check inside synchronized stops
  // two threads that both saw null from each building an instance.
  @Override
  public TimeSheetEntriesDao timeSheetEntriesDao() {
    if (_timeSheetEntriesDao != null) {
      return _timeSheetEntriesDao;
    } else {
      // Locks on this database object, the same monitor profileDao() uses, so the two getters
      // never build at the same moment.
      synchronized(this) {
        if(_timeSheetEntriesDao == null) {
          // Passing this ties the DAO to this database instance.
          _timeSheetEntriesDao = new TimeSheetEntriesDao_Impl(this);
        }
        return _timeSheetEntriesDao;
      }
    }
  }

  // Same double-checked lazy pattern as timeSheetEntriesDao, relying on the volatile field for
  // visibility.
  @Override
  public ProfileDao profileDao() {
    if (_profileDao != null) {
      return _profileDao;
    } else {
      synchronized(this) {
        // Only the first thread to enter the lock while the field is null constructs the
        // implementation. Every other caller gets that same instance.
        if(_profileDao == null) {
          _profileDao = new ProfileDao_Impl(this);
        }
        return _profileDao;
      }
    }
  }
}
