package com.lanletia.models;

import java.io.Serializable;

/**
 * Gson model of the "landing_page" object of a user journey setting. Serializable because
 * UserJourneySetting holds one. No code reads its keys, so it maps none.
 */
public class UserJourneyLandingPageSetting implements Serializable {
}
