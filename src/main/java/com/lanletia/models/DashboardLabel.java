package com.lanletia.models;

/**
 * Gson model of the "dashboard_labels" object of AppSettingsResponse. No code reads its keys, so it
 * maps none.
 */
public class DashboardLabel {
}
