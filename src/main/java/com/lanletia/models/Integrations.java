package com.lanletia.models;

/**
 * Gson model of the "integrations" object of AppSettingsResponse. No code reads its keys, so it maps
 * none.
 */
public class Integrations {
}
