/*
 * Carries a profile's home address as two strings, country and address, which Gson fills from the
 * JSON keys of the same names; either stays null when its key is absent from the JSON.
 */
package com.lanletia.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The home address of a profile (JSON key "address").
 */
public class HomeAddress implements Serializable {
    @Expose
    @SerializedName("country")
    private String country;
    @Expose
    @SerializedName("address")
    private String address;

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
