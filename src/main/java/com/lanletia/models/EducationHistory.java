package com.lanletia.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One school of a profile's education history; an entry without a school name is empty.
 */
public class EducationHistory implements Serializable {
    @Expose
    @SerializedName("school_name")
    private String schoolName;

    public String getSchoolName() {
        return schoolName;
    }
}
