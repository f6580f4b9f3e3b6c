/*
 * Lists which profile fields must be filled in, read from JSON where each key maps to a Boolean
 * flag.
 */
package com.lanletia.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProfileRequiredFieldSetting {
    /**
     * All flags are Boolean wrappers: a key missing from the JSON leaves null rather than false,
     * and using a null flag directly in an if condition throws NullPointerException, while a test
     * such as Boolean.TRUE.equals(flag) treats null as not required.
     */
    @SerializedName("home")
    @Expose
    private Boolean isHomeRequired;
    @SerializedName("city")
    @Expose
    private Boolean isCityRequired;
    @SerializedName("state")
    @Expose
    private Boolean isStateRequired;
    @SerializedName("zip_code")
    @Expose
    private Boolean isZipCodeRequired;
    @SerializedName("other_mobile")
    @Expose
    private Boolean isOtherMobileRequired;
    @SerializedName("country")
    @Expose
    private Boolean isCountryRequired;

    public Boolean getHomeRequired() {
        return isHomeRequired;
    }

    public void setHomeRequired(Boolean homeRequired) {
        isHomeRequired = homeRequired;
    }

    public Boolean getCityRequired() {
        return isCityRequired;
    }

    public void setCityRequired(Boolean cityRequired) {
        isCityRequired = cityRequired;
    }

    public Boolean getStateRequired() {
        return isStateRequired;
    }

    public void setStateRequired(Boolean stateRequired) {
        isStateRequired = stateRequired;
    }

    public Boolean getZipCodeRequired() {
        return isZipCodeRequired;
    }

    public void setZipCodeRequired(Boolean zipCodeRequired) {
        isZipCodeRequired = zipCodeRequired;
    }

    public Boolean getOtherMobileRequired() {
        return isOtherMobileRequired;
    }

    public void setOtherMobileRequired(Boolean otherMobileRequired) {
        isOtherMobileRequired = otherMobileRequired;
    }

    /**
     * The country flag has a getter only; deserialization can set it, but this class cannot.
     */
    public Boolean getCountryRequired() {
        return isCountryRequired;
    }
}
