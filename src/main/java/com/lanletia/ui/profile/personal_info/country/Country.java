/*
 * Holds one country parsed by Gson from the name and isoCode keys; being Serializable lets it
 * travel through Intent extras, as the country and state selection screens do.
 */
package com.lanletia.ui.profile.personal_info.country;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class Country implements Serializable {
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("isoCode")
    private String isoCode;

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
        Country country = (Country) o;
        // Equality and the hash both use name and isoCode, so two entries with the same pair count
        // as the same country.
        return Objects.equals(name, country.name) && Objects.equals(isoCode, country.isoCode);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, isoCode);
    }
}
