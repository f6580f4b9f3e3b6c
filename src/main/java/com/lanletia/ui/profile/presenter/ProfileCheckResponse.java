/*
 * Holder for a server answer, filled from JSON by Gson using the SerializedName names. It has
 * getters only, so its values come only from parsing.
 */
package com.lanletia.ui.profile.presenter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanletia.ui.fragments.rapid_deployment.model.Profile;

/**
 * Answer of the profile check for an email: whether a profile exists, whether it is complete and
 * needs email verification, and the profile itself.
 */
public class ProfileCheckResponse {

    /**
     * ProfilePresenter passes an answer on only when this is true; a missing field parses as
     * false.
     */
    @SerializedName("success")
    @Expose
    private boolean success;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("is_exist")
    @Expose
    private boolean isExist;
    @SerializedName("is_email_verification_required")
    @Expose
    private boolean isEmailVerificationRequired;
    @SerializedName("is_profile_complete")
    @Expose
    private boolean isProfileComplete;
    /**
     * Null when the answer carries no profile.
     */
    @SerializedName("profile")
    @Expose
    private Profile profile;

    public boolean getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public boolean isExist() {
        return isExist;
    }

    public boolean isEmailVerificationRequired() {
        return isEmailVerificationRequired;
    }

    public boolean isProfileComplete() {
        return isProfileComplete;
    }

    public Profile getProfile() {
        return profile;
    }
}
