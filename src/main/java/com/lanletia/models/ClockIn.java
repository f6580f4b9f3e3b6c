package com.lanletia.models;

import java.io.Serializable;

/**
 * Gson model of the "clockIn" object of the timesheet settings. Serializable because
 * TimesheetSettings holds one. No code reads its keys, so it maps none.
 */
public class ClockIn implements Serializable {
}
