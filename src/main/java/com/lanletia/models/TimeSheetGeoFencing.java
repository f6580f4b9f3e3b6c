package com.lanletia.models;

import java.io.Serializable;

/**
 * Gson model of the "geofencing" object of a timesheet location and of the timesheet settings.
 * Serializable because TimeSheetCompanyLocation and TimesheetSettings hold one. No code reads its keys, so it maps none.
 */
public class TimeSheetGeoFencing implements Serializable {
}
