/*
 * Declares the Room queries over the offline timekeeping tables: entries, deleted cards, bulk
 * notes, working hours, shift ratings, cached timesheets, locations and counters. Reads that
 * return LiveData run off the calling thread and emit again whenever their table changes. Every
 * other method runs on the caller's thread, and Room refuses the main thread for these unless the
 * database allows main-thread queries. Removing a punch marks it with entry_action 2 instead of
 * deleting it, and the per-timesheet and existence queries skip such rows.
 */
package com.lanletia.ui.timesheet.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;
import androidx.room.Upsert;

import com.lanletia.models.TimeSheet;
import com.lanletia.models.TimeSheetCounters;
import com.lanletia.models.TimeSheetData;
import com.lanletia.models.TimeSheetShiftRatingRequestBody;

import java.util.List;

/**
 * The offline timekeeping tables (TimeSheetEntriesDao_Impl is the generated implementation).
 * entry_action 2 marks a removed entry; a bulk note without time_card_id is the timesheet's
 * general note.
 */
@Dao
public interface TimeSheetEntriesDao {
  /**
   * Returns the id of the new row.
   */
  @Insert
  long insertEntry(TimeSheetEntry timeSheetEntry);

  @Insert
  long insertDeletedTimeCard(DeletedTimeCard deletedTimeCard);

  @Insert
  long addBulkTimeKeepingNote(BulkTimeKeepingNote bulkTimeKeepingNote);

  @Insert
  long addWorkHour(TimeSheetWorkingHour timeSheetWorkingHour);

  @Update
  void updateWorkingHour(TimeSheetWorkingHour timeSheetWorkingHour);

  /**
   * Inserts the row, or updates the row that has the same primary key.
   */
  @Upsert
  long insertShiftRating(TimeSheetShiftRatingRequestBody shiftRating);

  @Upsert
  long insertTimeSheet(TimeSheetData timeSheetData);

  @Upsert
  long insertTimeSheetLocations(TimeSheet timeSheet);

  @Upsert
  long insertTimeSheetCounters(TimeSheetCounters timeSheetCounters);

  @Query("SELECT * FROM time_card_shift_rating")
  LiveData<List<TimeSheetShiftRatingRequestBody>> getShiftRatingList();

  @Query("SELECT * FROM timesheet_locations")
  LiveData<TimeSheet> getTimeSheetLocations();

  @Query("SELECT * FROM timesheet_counters")
  LiveData<TimeSheetCounters> getTimeSheetsCounters();

  /**
   * A NULL status fails both != and ==, so such rows appear in neither the pending list nor the
   * approved list.
   */
  @Query("SELECT * FROM time_sheets WHERE status != 'approved'")
  LiveData<List<TimeSheetData>> getPendingTimeSheets();

  @Query("SELECT * FROM time_sheets WHERE status == 'approved'")
  LiveData<List<TimeSheetData>> getApprovedTimeSheets();

  @Query("SELECT * FROM time_sheets WHERE id == :id")
  LiveData<TimeSheetData> getTimeSheetById(String id);

  /**
   * Returns a count, so a card with several notes gives more than 1 rather than a plain yes.
   */
  @Query("SELECT COUNT(*) FROM bulk_time_keeping_note WHERE time_card_id = :timeCardId")
  long isBulkTimeKeepingNoteExist(String timeCardId);

  @Query("SELECT COUNT(*) FROM working_hour_table WHERE time_card_id = :timeCardId")
  long isWorkHourExist(String timeCardId);

  @Query("SELECT * FROM working_hour_table")
  LiveData<List<TimeSheetWorkingHour>> getAllWorkingHours();

  /**
   * The general note is the row without a time card, and a count of 0 means the timesheet has none
   * yet.
   */
  @Query("SELECT COUNT(*) FROM bulk_time_keeping_note WHERE time_sheet_id = :timeSheetId AND time_card_id IS NULL")
  long hasBulkTimeKeepingGeneralNote(String timeSheetId);

  @Query("SELECT * FROM working_hour_table WHERE time_sheet_id = :timeSheetId")
  LiveData<List<TimeSheetWorkingHour>> getWorkingHours(String timeSheetId);

  @Query("SELECT * FROM working_hour_table WHERE time_sheet_id = :timeSheetId AND status = 'not_sync'")
  LiveData<List<TimeSheetWorkingHour>> getNotSyncedWorkingHours(String timeSheetId);

  @Query("SELECT * FROM working_hour_table WHERE status = 'not_sync'")
  LiveData<List<TimeSheetWorkingHour>> getAllNotSyncWorkingHour();

  @Query("SELECT * FROM bulk_time_keeping_note WHERE time_sheet_id = :timeSheetId")
  LiveData<List<BulkTimeKeepingNote>> getBulkTimeKeepingNote(String timeSheetId);

  @Query("SELECT * FROM bulk_time_keeping_note")
  LiveData<List<BulkTimeKeepingNote>> getAllBulkTimeKeepingNote();

  /**
   * Blocking and unfiltered, so it includes removed entries (entry_action 2); this is how
   * TimeKeepingService finds its deletes.
   */
  @Query("SELECT * FROM time_sheet_entries_table")
  List<TimeSheetEntry> timeSheets();

  @Query("SELECT * FROM time_sheet_entries_table")
  LiveData<List<TimeSheetEntry>> getAllTimeSheetEntries();

  /**
   * Excludes removed entries, so the timesheet shows only live punches.
   */
  @Query("SELECT * FROM time_sheet_entries_table WHERE time_sheet_id = :timeSheetId AND entry_action <> 2")
  LiveData<List<TimeSheetEntry>> timeSheetEntries(String timeSheetId);

  /**
   * A removed punch does not count, so the same card, type and break can be entered again after
   * removal.
   */
  @Query("SELECT COUNT(*) FROM time_sheet_entries_table WHERE time_card_id = :timeCardId AND type = :type AND break_index = :breakIndex AND entry_action <> 2")
  long isTimeCardEntryExist(String timeCardId, String type, int breakIndex);

  /**
   * Counts every entry of the card, removed ones included.
   */
  @Query("SELECT COUNT(*) FROM time_sheet_entries_table WHERE time_card_id = :timeCardId")
  long isTimeCardExist(String timeCardId);

  @Query("SELECT * FROM deleted_time_card_table")
  LiveData<List<DeletedTimeCard>> getDeletedTimeCardAndTimeSheets();

  @Query("DELETE FROM time_card_shift_rating")
  void deleteShiftRatings();

  @Query("DELETE FROM time_sheets WHERE status == 'approved' ")
  void deleteApprovedTimeSheets();

  @Query("DELETE FROM time_sheets WHERE status != 'approved' ")
  void deletePendingTimeSheets();

  @Query("DELETE FROM timesheet_counters")
  void deleteTimeSheetsCounter();

  @Query("DELETE FROM timesheet_locations")
  void deleteTimeSheetLocations();

  @Query("DELETE FROM time_sheets WHERE id = :timeSheetId")
  void deleteTimesheetWithId(String timeSheetId);

  /**
   * Sets the status of every working-hour row of the timesheet at once. The not-synced queries
   * look for the status 'not_sync'.
   */
  @Query("UPDATE working_hour_table SET status = :status WHERE time_sheet_id = :timeSheetId")
  void updateWorkingHourStatusByTimeSheet(String timeSheetId, String status);

  @Query("UPDATE bulk_time_keeping_note SET note = :note WHERE time_card_id = :timeCardId")
  void updateBulkTimeKeepingNote(String timeCardId, String note);

  @Query("UPDATE bulk_time_keeping_note SET note = :note WHERE time_sheet_id = :timeSheetId AND time_card_id IS NULL")
  void updateBulkTimeKeepingGeneralNote(String timeSheetId, String note);

  @Query("DELETE FROM bulk_time_keeping_note WHERE time_sheet_id = :timeSheetId")
  void deleteBulkTimeKeepingNote(String timeSheetId);

  /**
   * Matches rows by time card, not by date.
   */
  @Query("DELETE FROM working_hour_table WHERE time_card_id = :timeCardId")
  void deleteWorkingHourByDate(String timeCardId);

  @Query("DELETE FROM working_hour_table WHERE time_sheet_id = :timeSheetId")
  void deleteWorkingHourTimeSheet(String timeSheetId);

  @Query("DELETE FROM bulk_time_keeping_note")
  void deleteAllBulkTimeKeepingNote();

  @Query("DELETE FROM time_sheet_entries_table")
  void deleteAll();

  @Query("DELETE FROM deleted_time_card_table")
  void deleteAllDeletedTimeCardTable();

  @Query("DELETE FROM time_sheet_entries_table WHERE time_card_id = :timeCardId")
  void deleteTimeCard(String timeCardId);

  @Query("DELETE FROM time_sheet_entries_table WHERE time_sheet_id = :timeSheetId")
  void deleteTimeSheetEntry(String timeSheetId);

  /**
   * Soft delete: the row stays with entry_action 2 so the removal can be synced. deleteTimeCard
   * and deleteTimeSheetEntry(timeSheetId) delete rows outright instead.
   */
  @Query("UPDATE time_sheet_entries_table SET entry_action = 2 WHERE time_card_id = :timeCardId AND type = :type AND break_index = :breakIndex")
  void deleteTimeSheetEntry(String timeCardId, String type, int breakIndex);

  @Query("DELETE FROM time_sheet_entries_table WHERE time_sheet_id =:timeSheetId")
  void deleteTimeRecords(String timeSheetId);

  /**
   * Changes only a live punch, so a removed punch is never updated. Nothing is inserted when no
   * row matches.
   */
  @Query("UPDATE time_sheet_entries_table SET entry_action = :action, time = :time WHERE time_card_id = :timeCardId AND type = :type AND break_index = :breakIndex AND entry_action <> 2")
  void updateTimeSheetEntry(String timeCardId, String type, long time, int breakIndex, int action);

  /**
   * Despite its name, it only deletes every entry, removed ones included, and sends nothing.
   */
  @Query("DELETE FROM time_sheet_entries_table")
  void syncTimeSheet();

  /**
   * Deletes the timesheet's entries, removed ones included. This is the same statement as
   * deleteTimeRecords and deleteTimeSheetEntry(String).
   */
  @Query("DELETE FROM time_sheet_entries_table WHERE time_sheet_id = :timeSheetId")
  void syncTimeRecords(String timeSheetId);
}
