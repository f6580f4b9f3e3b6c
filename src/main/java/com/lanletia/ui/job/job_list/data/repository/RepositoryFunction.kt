/*
 * Names the job list repository calls: custom filters, app settings and the filter preference
 * update.
 */
package com.lanletia.ui.job.job_list.data.repository

enum class RepositoryFunction {
    GET_CUSTOM_FILTERS,
    GET_APP_SETTINGS,
    UPDATE_JOB_FILTER_PREFERENCE
}
