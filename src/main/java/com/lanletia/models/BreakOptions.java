package com.lanletia.models;

import java.io.Serializable;

/**
 * Gson model of a timesheet location's "breakOptions" object. Serializable because
 * TimeSheetCompanyLocation holds one. No code reads its keys, so it maps none.
 */
public class BreakOptions implements Serializable {
}
