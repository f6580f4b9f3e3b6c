package com.lanletia.models;

import java.io.Serializable;

/**
 * Gson model of a timesheet location's "enforce_geolocation_v2" object. Serializable because
 * TimeSheetCompanyLocation holds one. No code reads its keys, so it maps none.
 */
public class TimeSheetEnforceGeoLocationV2 implements Serializable {
}
