/*
 * Display settings for job rows; a null dateFormat lets each job decide.
 */
package com.lanletia.ui.job.job_list.ui.adapter

data class JobDisplayConfig(
    val dateFormat: String?,
    val showJobDescription: Boolean
)
