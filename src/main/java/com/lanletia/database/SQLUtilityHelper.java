package com.lanletia.database;

/**
 * Table definitions shared by DBHelper's onCreate and onUpgrade.
 */
class SQLUtilityHelper {

    // Branch offices: JobAlertFragment looks one up by the office saved as the nearest one.
    static final String CREATE_TBL_CONTACTS = "CREATE TABLE TBL_CONTACTS (id INTEGER PRIMARY KEY AUTOINCREMENT, office_name TEXT, address TEXT, phone TEXT, email TEXT, geo_lat TEXT, geo_long TEXT)";
}
