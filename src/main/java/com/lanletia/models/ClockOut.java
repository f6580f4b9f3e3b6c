package com.lanletia.models;

import java.io.Serializable;

/**
 * Gson model of the "clockOut" object of the timesheet settings. Serializable because
 * TimesheetSettings holds one. No code reads its keys, so it maps none.
 */
public class ClockOut implements Serializable {
}
