package com.lanletia.ui.timesheet.manager_selection.models;

/**
 * A worker's pending time entry that a notification points a manager to. No code reads its
 * fields, so it holds none.
 */
public class WorkerPendingTime {
}
