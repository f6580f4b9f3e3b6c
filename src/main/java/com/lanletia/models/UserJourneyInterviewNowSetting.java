package com.lanletia.models;

import java.io.Serializable;

/**
 * Gson model of the "interview_now" object of a user journey setting. Serializable because
 * UserJourneySetting holds one. No code reads its keys, so it maps none.
 */
public class UserJourneyInterviewNowSetting implements Serializable {
}
