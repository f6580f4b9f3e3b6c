package com.lanletia.ui.job.job_detail.apply_now.repository

import java.io.InputStream

sealed class ApplyNowState {
    /**
     * byteStream and fileName carry a downloaded file (FILE_DOWNLOAD) and are null otherwise.
     */
    data class Success(
        val repositoryFunction: RepositoryFunction,
        val byteStream: InputStream? = null,
        val fileName: String? = null
    ) : ApplyNowState()
    data class Error(val message: String?, val repositoryFunction: RepositoryFunction? = null) : ApplyNowState()
    data object Loading : ApplyNowState()
}
