/*
 * Each method gets a readable or writable database from the helper and runs one query, insert or
 * delete. Cursors are closed by try-with-resources. Users are appended and read back newest first,
 * so the last storeUser wins. storeAlerts tags each keyword with that latest user's id. storeJobs
 * swaps a job's row inside a transaction.
 */
package com.lanletia.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.lanletia.models.Contact;
import com.lanletia.models.Job;
import com.lanletia.models.JobApplied;
import com.lanletia.models.User;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes the app's SQLite store (DBHelper). One instance lives in AppController.
 */
public class DBAccess {

    private final DBHelper dbHelper;

    public DBAccess(Context context) {
        dbHelper = DBHelper.getHelper(context);
    }

    /**
     * The stored user, or an empty User when none has been stored yet.
     */
    public User getUser() {
        User user = new User();
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        // The highest id is the most recent insert, so earlier users left in the table are
        // ignored. The getString indexes 0 to 6 follow the column order of this SELECT.
        try (Cursor c = db.rawQuery("SELECT user_id, first_name, last_name, email, user_phone, resume, profile_img FROM TBL_USER ORDER BY id DESC LIMIT 1", null)) {
            // With no row, the User keeps its default field values.
            if (c.moveToFirst()) {
                user.userID = c.getString(0);
                user.firstName = c.getString(1);
                user.lastName = c.getString(2);
                user.email = c.getString(3);
                user.phone = c.getString(4);
                user.resume = c.getString(5);
                user.profileImg = c.getString(6);
            }
        }
        return user;
    }

    public void storeUser(User user) {
        ContentValues values = new ContentValues();
        values.put("user_id", user.userID);
        values.put("first_name", user.firstName);
        values.put("last_name", user.lastName);
        values.put("email", user.email);
        values.put("user_phone", user.phone);
        values.put("resume", user.resume);
        values.put("profile_img", user.profileImg);
        // insert adds a row and never replaces one. Only clearUser removes users.
        dbHelper.getWritableDatabase().insert("TBL_USER", null, values);
    }

    public void clearUser() {
        // A null where clause deletes every row.
        dbHelper.getWritableDatabase().delete("TBL_USER", null, null);
    }

    /**
     * The job-alert keywords, oldest first.
     */
    public ArrayList<String> getAlerts() {
        ArrayList<String> keywords = new ArrayList<>();
        try (Cursor c = dbHelper.getReadableDatabase().rawQuery("SELECT keywords FROM TBL_KEYWORDS ORDER BY id", null)) {
            while (c.moveToNext()) {
                keywords.add(c.getString(0));
            }
        }
        return keywords;
    }

    public void storeAlerts(String keyword) {
        ContentValues values = new ContentValues();
        // The user id comes from getUser, so it is the latest stored user's id, or the empty
        // User's when none is stored.
        values.put("user_id", getUser().userID);
        values.put("keywords", keyword);
        // Nothing checks for duplicates: storing one keyword twice makes two rows, and both are
        // counted by getAlerts().size().
        dbHelper.getWritableDatabase().insert("TBL_KEYWORDS", null, values);
    }

    public void removeKeyWord(String keyword) {
        // Deletes every row whose text matches, duplicates included. The keyword is bound through
        // "?", not pasted into the SQL.
        dbHelper.getWritableDatabase().delete("TBL_KEYWORDS", "keywords = ?", new String[]{keyword});
    }

    /**
     * The branch office with this name; an empty Contact (no coordinates) when it is not stored.
     */
    public Contact getSelectedContact(String officeName) {
        Contact contact = new Contact();
        // If several rows share the office name, only the first returned is used. The coordinates
        // are stored and read as text.
        try (Cursor c = dbHelper.getReadableDatabase().rawQuery("SELECT geo_lat, geo_long FROM TBL_CONTACTS WHERE office_name = ?", new String[]{officeName})) {
            if (c.moveToFirst()) {
                contact.setGeoLat(c.getString(0));
                contact.setGeoLong(c.getString(1));
            }
        }
        return contact;
    }

    public List<JobApplied> getJobApplied() {
        List<JobApplied> list = new ArrayList<>();
        // With no ORDER BY, SQLite does not promise any row order.
        try (Cursor c = dbHelper.getReadableDatabase().rawQuery("SELECT job_id, applied_date FROM TBL_APPLIED_JOBS", null)) {
            while (c.moveToNext()) {
                JobApplied jobApplied = new JobApplied();
                jobApplied.setJobId(c.getString(0));
                jobApplied.setApplyDate(c.getString(1));
                list.add(jobApplied);
            }
        }
        return list;
    }

    /**
     * Keeps one row per job: a job stored again replaces its earlier row.
     */
    public void storeJobs(Job job) {
        ContentValues values = new ContentValues();
        values.put("job_id", job.getId());
        values.put("job_id_2", job.get_id());
        values.put("reference_no", job.getReference());
        values.put("job_title", job.getJobTitle());
        values.put("job_category", job.getJobCategory());
        values.put("full_name", job.getFullName());
        values.put("email", job.getEmail());
        values.put("date_enter", job.getDateEnter());
        values.put("date_enter_str", job.getDateEnterString());
        values.put("job_desc", job.getJobDesc());
        values.put("job_city", job.getJobCity());
        values.put("job_state", job.getJobState());
        values.put("last_modified", job.getLastModified());
        values.put("jobs_zip", job.getJobZip());
        values.put("employment_term", job.getJobEmploymentTerm());
        values.put("pay_low", job.getSalaryLow());
        values.put("pay_high", job.getSalaryHigh());
        values.put("company_id", job.getCompanyID());
        // Stored as the text "true" or "false".
        values.put("viewed", String.valueOf(job.isViewed()));
        values.put("applied", job.getJobApplied());
        values.put("date_applied", job.getDateApplied());
        values.put("unique_id", job.getUniqueKey());
        values.put("apply_link", job.getApplyLink());
        values.put("contact_number", job.getContactNumber());
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // The delete and the insert run in one transaction, so no reader sees the job missing
        // between them. endTransaction commits only when setTransactionSuccessful was reached, and
        // rolls back if an exception comes first.
        db.beginTransaction();
        try {
            // Rows match on job_id as text. Any earlier rows for this job go, and the insert below
            // leaves exactly one.
            db.delete("TBL_JOBS", "job_id = ?", new String[]{String.valueOf(job.getId())});
            db.insert("TBL_JOBS", null, values);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
