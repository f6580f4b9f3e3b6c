/*
 * Mutable avatar fields: a download path and a changed flag.
 */
package com.lanletia.ui.job.job_detail.apply_now.view_models

data class AvatarState(
    var imageDownloadPath: String? = null,
    var isChanged: Boolean = false,
)
