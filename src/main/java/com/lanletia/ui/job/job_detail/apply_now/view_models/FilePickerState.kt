/*
 * Immutable picked-file result: text metadata, an optional cached file and an optional error.
 */
package com.lanletia.ui.job.job_detail.apply_now.view_models

import java.io.File

data class FilePickerState(
    val displayName: String = "",
    val fileSize: String = "",
    val fileType: String = "",
    val cacheFile: File? = null,
    val errorMessage: String? = null
)
