package com.lanletia.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The body of a job search (POST jobs/search): the company, the page and its size, the user, the
 * keywords (several joined by commas), the sort order and the fields to search in.
 */
public class JobSearchBody {
    @SerializedName("company_id")
    @Expose
    private String companyId;
    @SerializedName("page")
    @Expose
    private int page;
    @SerializedName("per_page")
    @Expose
    private int perPage;
    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("location_state")
    @Expose
    private String locationState;
    @SerializedName("keywords")
    @Expose
    private String keywords;
    @SerializedName("sort_by")
    @Expose
    private String sort;
    @SerializedName("job_search_in")
    @Expose
    private JobSearchIn jobSearchIn;

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPerPage(int perPage) {
        this.perPage = perPage;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setLocationState(String locationState) {
        this.locationState = locationState;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setJobSearchIn(JobSearchIn jobSearchIn) {
        this.jobSearchIn = jobSearchIn;
    }
}
