/*
 * Carries a job search as JSON for Gson: the typed keyword plus nested advanced-search and
 * search-in settings, each mapped to its own key.
 */
package com.lanletia.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Java serialization of this object succeeds only if the AdvanceSearch and JobSearchIn objects it
 * holds are serializable too.
 */
public class KeywordFilter implements Serializable {
    @SerializedName("keyword")
    @Expose
    private String keyword;
    @SerializedName("advanced_search")
    @Expose
    private AdvanceSearch advanceSearch;
    @SerializedName("search_in")
    @Expose
    private JobSearchIn jobSearchIn;
    private String previousKeyword;

    public String getPreviousKeyword() {
        return previousKeyword;
    }

    public void setPreviousKeyword(String previousKeyword) {
        this.previousKeyword = previousKeyword;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public AdvanceSearch getAdvanceSearch() {
        return advanceSearch;
    }

    public void setAdvanceSearch(AdvanceSearch advanceSearch) {
        this.advanceSearch = advanceSearch;
    }

    public JobSearchIn getJobSearchIn() {
        return jobSearchIn;
    }

    public void setJobSearchIn(JobSearchIn jobSearchIn) {
        this.jobSearchIn = jobSearchIn;
    }
}
