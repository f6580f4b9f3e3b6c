/*
 * Groups four nested user-journey sections that Gson fills from one JSON object: "keywords",
 * "landing_page", "interview_now" and "custom_cta". Each section is parsed into its own model
 * type. The getters and setters only store and return references, so a section absent from the
 * JSON stays null and callers must handle that null.
 */
package com.lanletia.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * When an instance goes through Java serialization, its four nested objects are serialized with
 * it, so each of their types must be Serializable too, as UserJourneyScheduleSetting is.
 */
public class UserJourneySetting implements Serializable {
    @SerializedName("keywords")
    @Expose
    private UserJourneyKeywordObject userJourneyKeywordObject;
    @SerializedName("landing_page")
    @Expose
    private UserJourneyLandingPageSetting userJourneyLandingPageSetting;
    @SerializedName("interview_now")
    @Expose
    private UserJourneyInterviewNowSetting userJourneyInterviewNowSetting;
    /**
     * The JSON key is "custom_cta" even though the field and its type are named for a schedule.
     * The key, not the name, decides what fills this field.
     */
    @SerializedName("custom_cta")
    @Expose
    private UserJourneyScheduleSetting userJourneyScheduleSetting;

    public UserJourneyKeywordObject getUserJourneyKeywordObject() {
        return userJourneyKeywordObject;
    }

    public void setUserJourneyKeywordObject(UserJourneyKeywordObject userJourneyKeywordObject) {
        this.userJourneyKeywordObject = userJourneyKeywordObject;
    }

    public UserJourneyLandingPageSetting getUserJourneyLandingPageSetting() {
        return userJourneyLandingPageSetting;
    }

    public void setUserJourneyLandingPageSetting(UserJourneyLandingPageSetting userJourneyLandingPageSetting) {
        this.userJourneyLandingPageSetting = userJourneyLandingPageSetting;
    }

    public UserJourneyInterviewNowSetting getUserJourneyInterviewNowSetting() {
        return userJourneyInterviewNowSetting;
    }

    public void setUserJourneyInterviewNowSetting(UserJourneyInterviewNowSetting userJourneyInterviewNowSetting) {
        this.userJourneyInterviewNowSetting = userJourneyInterviewNowSetting;
    }

    public UserJourneyScheduleSetting getUserJourneyScheduleSetting() {
        return userJourneyScheduleSetting;
    }

    public void setUserJourneyScheduleSetting(UserJourneyScheduleSetting userJourneyScheduleSetting) {
        this.userJourneyScheduleSetting = userJourneyScheduleSetting;
    }
}
