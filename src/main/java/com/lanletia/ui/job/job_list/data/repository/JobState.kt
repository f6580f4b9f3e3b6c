/*
 * Represents the job screen's load state as Loading, an Error with a message, or Success with
 * optional filters, settings and flag plus a required RepositoryFunction.
 */
package com.lanletia.ui.job.job_list.data.repository

import com.lanletia.ui.fragments.job.custom_filter.CustomFilter
import com.lanletia.ui.job.job_list.data.models.MobileAppSettings

sealed class JobState {
    data object Loading : JobState()
    data class Success(
        val customFilters: List<CustomFilter>? = null,
        val mobileAppSettings: MobileAppSettings? = null,
        val isSuccess: Boolean? = null,
        val repositoryFunction: RepositoryFunction
    ) : JobState()
    data class Error(val message: String) : JobState()
}
