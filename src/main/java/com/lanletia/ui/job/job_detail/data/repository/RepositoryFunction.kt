/*
 * Names the repository calls of the job detail screen; GET_JOB_DETAIL is its only value.
 */
package com.lanletia.ui.job.job_detail.data.repository

enum class RepositoryFunction {
    GET_JOB_DETAIL
}
