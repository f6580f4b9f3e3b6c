package com.lanletia.models;

import java.io.Serializable;

/**
 * The advanced search chosen on AdvancedSearchFragment: the sort order of the job search
 * ("newest" or "oldest"). Serializable, as it travels in the fragments' arguments.
 */
public class JobAdvanceSearch implements Serializable {
    private final String sortBy;

    public JobAdvanceSearch(String sortBy) {
        this.sortBy = sortBy;
    }

    public String getSortBy() {
        return sortBy;
    }
}
