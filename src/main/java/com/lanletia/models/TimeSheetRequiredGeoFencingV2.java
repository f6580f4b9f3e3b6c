package com.lanletia.models;

import java.io.Serializable;

/**
 * Gson model of a timesheet location's "require_geofencing_v2" object. Serializable because
 * TimeSheetCompanyLocation holds one. No code reads its keys, so it maps none.
 */
public class TimeSheetRequiredGeoFencingV2 implements Serializable {
}
