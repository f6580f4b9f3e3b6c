/*
 * Describes the body of a job search call, with Gson mapping each property to its snake_case key.
 * create fills in page 1, 10 items per page, "newest" sorting, empty keywords and no filter. The
 * var properties let callers change the page, sort order, keywords and filter on the same instance
 * afterwards.
 */
package com.lanletia.ui.job.job_list.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class JobSearchRequest(@SerializedName("company_id") @Expose val companyId: String,
    @SerializedName("work_from_home") @Expose val isRemote: Boolean,
    @SerializedName("page") @Expose var currentPage: Int = DEFAULT_PAGE,
    @SerializedName("per_page") @Expose val itemsPerPage: Int = DEFAULT_ITEMS_PER_PAGE,
    @SerializedName("sort_by") @Expose var sortingOrder: String = DEFAULT_SORTING_ORDER,
    @SerializedName("keywords") @Expose var searchKeywords: String = EMPTY_KEYWORDS,
    @SerializedName("filter") @Expose var filterCriteria: Map<String, List<String>> = DEFAULT_FILTER,
    @SerializedName("email") @Expose val userEmail: String,
    @SerializedName("user_id") @Expose val userId: String) {

  companion object {
    private const val DEFAULT_PAGE = 1
    private const val DEFAULT_ITEMS_PER_PAGE = 10
    private val DEFAULT_FILTER = emptyMap<String, List<String>>()
    private const val EMPTY_KEYWORDS = ""
    private const val DEFAULT_SORTING_ORDER = "newest"

    @JvmStatic
    fun create(companyId: String, isRemote: Boolean, userEmail: String, userId: String) =
        JobSearchRequest(companyId = companyId, isRemote = isRemote, userEmail = userEmail, userId = userId)
  }
}
