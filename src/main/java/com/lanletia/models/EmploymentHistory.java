package com.lanletia.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One employer of a profile's employment history; an entry without a company name is empty.
 */
public class EmploymentHistory implements Serializable {
    @Expose
    @SerializedName("company_name")
    private String companyName;

    public String getCompanyName() {
        return companyName;
    }
}
