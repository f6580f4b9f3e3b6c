/*
 * Holds one state or province parsed by Gson from name, isoCode and countryCode, and is
 * Serializable so the selection screen can return it in an Intent. Equality and the hash use only
 * name and isoCode, and countryCode takes no part in comparison.
 */
package com.lanletia.ui.profile.personal_info.state;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class State implements Serializable {
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("isoCode")
    private String isoCode;
    @Expose
    @SerializedName("countryCode")
    private String countryCode;

    public String getName() {
        return name;
    }

    public String getIsoCode() {
        return isoCode;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        State state = (State) o;
        return Objects.equals(name, state.name) && Objects.equals(isoCode, state.isoCode);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, isoCode);
    }
}
