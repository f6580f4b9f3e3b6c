/*
 * Builds and rebuilds the app's SQLite schema through SQLiteOpenHelper. On a fresh database,
 * onCreate creates ten tables: contacts, whose DDL comes from SQLUtilityHelper, plus users,
 * keywords, jobs, matches, states, cities, alert analytics, applied jobs and apply-now message
 * config. When the stored version is lower than DATABASE_VERSION, onUpgrade drops those ten tables
 * and creates the same set again. getHelper hands out one lazily created instance so callers in
 * this package share a single open helper.
 */
package com.lanletia.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The Class DBHelper.
 */
public class DBHelper extends SQLiteOpenHelper {

    /**
     * Name of the database file on the device; changing it makes the app open a new, empty
     * database.
     */
    private static final String DATABASE_NAME = "DB_LANLETIA_ACGJOBS";
    // Database Version
    private static final int DATABASE_VERSION = 9;

    /**
     * Holds the shared helper; stays null until the first getHelper call.
     */
    private static DBHelper instance;

    /**
     * Synchronized so two threads calling it for the first time cannot build two helpers. The
     * context from the first call is the one kept, and later contexts are ignored.
     */
    static synchronized DBHelper getHelper(Context context) {
        if (instance == null)
            instance = new DBHelper(context);
        return instance;
    }

    /**
     * Instantiates a new DB helper.
     *
     * @param context the context
     */
    public DBHelper(Context context) {
        // A null factory means default cursors. onCreate and onUpgrade run only when the database
        // is first opened for reading or writing, not here.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

        // The contacts table is defined in SQLUtilityHelper; every other table is defined inline
        // below.
        db.execSQL(SQLUtilityHelper.CREATE_TBL_CONTACTS);

        String CREATE_TBL_USER = "CREATE TABLE TBL_USER (id INTEGER PRIMARY KEY AUTOINCREMENT, member_item_id TEXT, first_name TEXT, last_name TEXT, email TEXT, profile_img TEXT, resume TEXT, company_id TEXT, created_at TEXT, updated_at TEXT, user_id TEXT, app_token TEXT, user_phone TEXT)";

        db.execSQL(CREATE_TBL_USER);

        String CREATE_TBL_KEYWORDS = "CREATE TABLE TBL_KEYWORDS (id INTEGER PRIMARY KEY AUTOINCREMENT, user_id TEXT, keywords TEXT)";
        db.execSQL(CREATE_TBL_KEYWORDS);

        // Every job column, including pay and dates, is TEXT, so sorting or comparing them in SQL
        // follows string order.
        String CREATE_TBL_JOBS = "CREATE TABLE TBL_JOBS (id INTEGER PRIMARY KEY AUTOINCREMENT, job_id TEXT, job_id_2 TEXT, reference_no TEXT, job_title TEXT, job_category TEXT, job_counselor TEXT,full_name TEXT, email TEXT, req_number TEXT, date_enter TEXT, date_enter_str TEXT, job_desc TEXT, job_city TEXT, job_state TEXT, jobs_geo TEXT, enter_by TEXT, last_modified TEXT, jcodes_id TEXT, jobs_zip TEXT, employment_term TEXT, jobs_area_code TEXT, pay_low TEXT, pay_high TEXT, pay_rate TEXT, pay_type TEXT, job_locale TEXT, job_employment_type_id TEXT, expire_date TEXT, url_desc TEXT, url_basket TEXT, company_id TEXT, viewed TEXT, applied TEXT, date_applied TEXT, unique_id TEXT, apply_link TEXT, contact_number TEXT)";

        db.execSQL(CREATE_TBL_JOBS);

        // NUMERIC affinity stores values such as 0 and 1 as numbers.
        String CREATE_TBL_MATCHES = "CREATE TABLE TBL_MATCHES (id INTEGER PRIMARY KEY AUTOINCREMENT, read NUMERIC, job_id TEXT, created_at TEXT)";
        db.execSQL(CREATE_TBL_MATCHES);

        String CREATE_TBL_STATE = "CREATE TABLE TBL_STATE (id INTEGER PRIMARY KEY AUTOINCREMENT, state_name TEXT)";
        db.execSQL(CREATE_TBL_STATE);

        String CREATE_TBL_CITY = "CREATE TABLE TBL_CITY (id INTEGER PRIMARY KEY AUTOINCREMENT, city_name TEXT)";
        db.execSQL(CREATE_TBL_CITY);

        // SQLite gives VARCHAR(255) TEXT affinity and does not enforce the length.
        String CREATE_TBL_JOB_ALERTS_ANALYTICS = "CREATE TABLE TBL_JOB_ALERTS_MATCHES_ANALYTICS (id INTEGER PRIMARY KEY AUTOINCREMENT, time_stamp VARCHAR(255), action TEXT)";

        db.execSQL(CREATE_TBL_JOB_ALERTS_ANALYTICS);


        String CREATE_TBL_APPLIED_JOBS = "CREATE TABLE TBL_APPLIED_JOBS (id INTEGER PRIMARY KEY AUTOINCREMENT, job_id TEXT, applied_date TEXT)";

        db.execSQL(CREATE_TBL_APPLIED_JOBS);

        String CREATE_TBL_APPLY_NOW_CONFIG = "CREATE TABLE tbl_apply_now_message_config (id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, message_1 TEXT, message_2 TEXT, type TEXT)";

        db.execSQL(CREATE_TBL_APPLY_NOW_CONFIG);
    }


    /**
     * Every upgrade, for example from 8 to 9, discards all stored rows regardless of oldVersion,
     * because there is no per-version migration. A downgrade goes to SQLiteOpenHelper's default
     * handling, which throws.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drop older table if existed
        db.execSQL("DROP TABLE IF EXISTS TBL_CONTACTS");
        // IF EXISTS lets the upgrade proceed even when an older schema never had a given table.
        db.execSQL("DROP TABLE IF EXISTS TBL_USER");
        db.execSQL("DROP TABLE IF EXISTS TBL_KEYWORDS");
        db.execSQL("DROP TABLE IF EXISTS TBL_JOBS");
        db.execSQL("DROP TABLE IF EXISTS TBL_MATCHES");
        db.execSQL("DROP TABLE IF EXISTS TBL_STATE");
        db.execSQL("DROP TABLE IF EXISTS TBL_CITY");
        db.execSQL("DROP TABLE IF EXISTS TBL_JOB_ALERTS_MATCHES_ANALYTICS");
        db.execSQL("DROP TABLE IF EXISTS TBL_APPLIED_JOBS");
        db.execSQL("DROP TABLE IF EXISTS tbl_apply_now_message_config");

        // These statements must stay identical to onCreate so upgraded and fresh installs end with
        // the same schema. To add a table, put it in onCreate, the drop list and this block, then
        // raise DATABASE_VERSION.
        db.execSQL(SQLUtilityHelper.CREATE_TBL_CONTACTS);

        String CREATE_TBL_USER = "CREATE TABLE TBL_USER (id INTEGER PRIMARY KEY AUTOINCREMENT, member_item_id TEXT, first_name TEXT, last_name TEXT, email TEXT, profile_img TEXT, resume TEXT, company_id TEXT, created_at TEXT, updated_at TEXT, user_id TEXT, app_token TEXT, user_phone TEXT)";

        db.execSQL(CREATE_TBL_USER);

        String CREATE_TBL_KEYWORDS = "CREATE TABLE TBL_KEYWORDS (id INTEGER PRIMARY KEY AUTOINCREMENT, user_id TEXT, keywords TEXT)";
        db.execSQL(CREATE_TBL_KEYWORDS);

        String CREATE_TBL_JOBS = "CREATE TABLE TBL_JOBS (id INTEGER PRIMARY KEY AUTOINCREMENT, job_id TEXT, job_id_2 TEXT, reference_no TEXT, job_title TEXT, job_category TEXT, job_counselor TEXT,full_name TEXT, email TEXT, req_number TEXT, date_enter TEXT, date_enter_str TEXT, job_desc TEXT, job_city TEXT, job_state TEXT, jobs_geo TEXT, enter_by TEXT, last_modified TEXT, jcodes_id TEXT, jobs_zip TEXT, employment_term TEXT, jobs_area_code TEXT, pay_low TEXT, pay_high TEXT, pay_rate TEXT, pay_type TEXT, job_locale TEXT, job_employment_type_id TEXT, expire_date TEXT, url_desc TEXT, url_basket TEXT, company_id TEXT, viewed TEXT, applied TEXT, date_applied TEXT, unique_id TEXT, apply_link TEXT, contact_number TEXT)";

        db.execSQL(CREATE_TBL_JOBS);

        String CREATE_TBL_MATCHES = "CREATE TABLE TBL_MATCHES (id INTEGER PRIMARY KEY AUTOINCREMENT, read NUMERIC, job_id TEXT, created_at TEXT)";
        db.execSQL(CREATE_TBL_MATCHES);

        String CREATE_TBL_STATE = "CREATE TABLE TBL_STATE (id INTEGER PRIMARY KEY AUTOINCREMENT, state_name TEXT)";
        db.execSQL(CREATE_TBL_STATE);

        String CREATE_TBL_CITY = "CREATE TABLE TBL_CITY (id INTEGER PRIMARY KEY AUTOINCREMENT, city_name TEXT)";
        db.execSQL(CREATE_TBL_CITY);

        String CREATE_TBL_JOB_ALERTS_ANALYTICS = "CREATE TABLE TBL_JOB_ALERTS_MATCHES_ANALYTICS (id INTEGER PRIMARY KEY AUTOINCREMENT, time_stamp VARCHAR(255), action TEXT)";

        db.execSQL(CREATE_TBL_JOB_ALERTS_ANALYTICS);

        String CREATE_TBL_APPLIED_JOBS = "CREATE TABLE TBL_APPLIED_JOBS (id INTEGER PRIMARY KEY AUTOINCREMENT, job_id TEXT, applied_date TEXT)";

        db.execSQL(CREATE_TBL_APPLIED_JOBS);

        String CREATE_TBL_APPLY_NOW_CONFIG = "CREATE TABLE tbl_apply_now_message_config (id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, message_1 TEXT, message_2 TEXT, type TEXT)";

        db.execSQL(CREATE_TBL_APPLY_NOW_CONFIG);
    }
}
