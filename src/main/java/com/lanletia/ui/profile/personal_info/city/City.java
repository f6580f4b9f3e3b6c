/*
 * Holds one city as read by Gson from the JSON keys name, countryCode and stateCode, and is
 * Serializable so it can be passed in an Intent extra. Two cities are equal only when all three
 * fields match, so cities with the same name in different states stay distinct.
 */
package com.lanletia.ui.profile.personal_info.city;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class City implements Serializable {
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("countryCode")
    private String countryCode;
    @Expose
    @SerializedName("stateCode")
    private String stateCode;

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        City city = (City) o;
        return Objects.equals(name, city.name) && Objects.equals(countryCode, city.countryCode) && Objects.equals(stateCode, city.stateCode);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, countryCode, stateCode);
    }
}
