package com.lanletia.ui.job.job_detail.apply_now.repository

/**
 * Tags each ApplyNowState with its request; resume upload and resume delete share UPDATE_RESUME.
 */
enum class RepositoryFunction {
    APPLY_JOB,
    UPDATE_RESUME,
    UPLOAD_IMAGE,
    PROFILE_COMPLETION,
    FILE_DOWNLOAD
}
