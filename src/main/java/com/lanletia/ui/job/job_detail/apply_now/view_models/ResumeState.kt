/*
 * Mutable resume fields: changed flag, status and file name, written in place.
 */
package com.lanletia.ui.job.job_detail.apply_now.view_models

data class ResumeState(
    var isChanged: Boolean = false,
    var status: String? = null,
    var fileName: String? = null,
)
