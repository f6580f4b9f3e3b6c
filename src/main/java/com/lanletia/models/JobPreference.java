/*
 * Bundles a profile's job preferences into one Serializable object that is filled only through its
 * setters. Each setter stores the reference it is given, so a list is shared with the caller and a
 * later change made by the caller shows here. Any field that is never set stays null.
 */
package com.lanletia.models;

import com.lanletia.ui.fragments.rapid_deployment.profile.job_title.JobTitle;

import java.io.Serializable;
import java.util.List;

/**
 * A profile's job preferences, gathered by Profile.getJobPreference from its own fields.
 */
public class JobPreference implements Serializable {
    private String industryId;
    private List<String> jobTypes;
    /**
     * PlacementJobType is Serializable, which the contents of this list need when the whole object
     * is serialized.
     */
    private List<PlacementJobType> placementJobTypes;
    private List<JobTitle> jobTitles;
    private List<String> specialtiesIds;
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
