package com.lanletia.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanletia.ui.fragments.rapid_deployment.profile.job_title.JobTitle;

import java.io.Serializable;
import java.util.List;

/**
 * The worker's job preference, built from the profile's industry, job types, titles, specialties
 * and keywords.
 */
public class JobPreference implements Serializable {
    @Expose
    @SerializedName("industry_id")
    private String industryId;
    @Expose
    @SerializedName("job_types")
    private List<String> jobTypes;
    @Expose
    @SerializedName("job_types_v2")
    private List<PlacementJobType> placementJobTypes;
    @Expose
    @SerializedName("job_positions")
    private List<JobTitle> jobTitles;
    @Expose
    @SerializedName("specialties")
    private List<String> specialtiesIds;
    @Expose
    @SerializedName("keywords")
    private List<String> keywords;

    public void setIndustryId(String industryId) {
        this.industryId = industryId;
    }

    public void setJobTypes(List<String> jobTypes) {
        this.jobTypes = jobTypes;
    }

    public void setPlacementJobTypes(List<PlacementJobType> placementJobTypes) {
        this.placementJobTypes = placementJobTypes;
    }

    public void setJobTitles(List<JobTitle> jobTitles) {
        this.jobTitles = jobTitles;
    }

    public void setSpecialtiesIds(List<String> specialtiesIds) {
        this.specialtiesIds = specialtiesIds;
    }

    public void setKeywords(List<String> keywords) {
        this.keywords = keywords;
    }
}
