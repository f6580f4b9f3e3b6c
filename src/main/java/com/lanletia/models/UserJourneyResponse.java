package com.lanletia.models;

/**
 * Gson model of the "data" object of UserJourneyMobileAppSettingsResponse. No code reads its keys,
 * so it maps none.
 */
public class UserJourneyResponse {
}
