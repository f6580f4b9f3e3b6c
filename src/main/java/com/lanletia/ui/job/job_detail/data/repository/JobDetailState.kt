/*
 * Models each stage of loading a job detail; Success, and optionally Error, record which
 * RepositoryFunction produced them.
 */
package com.lanletia.ui.job.job_detail.data.repository

import com.lanletia.models.Job

sealed class JobDetailState {
    data object Idle : JobDetailState()
    data object Loading : JobDetailState()
    data class Success(
        val job : Job? = null,
        val repositoryFunction: RepositoryFunction): JobDetailState()
    data class Error(
        val message: String,
        val repositoryFunction: RepositoryFunction? = null
    ) : JobDetailState()
}
