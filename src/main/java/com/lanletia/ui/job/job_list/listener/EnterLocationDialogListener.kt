/*
 * Callback that receives the job filter preference a location dialog confirms.
 */
package com.lanletia.ui.job.job_list.listener

import com.lanletia.models.JobFilterPreference

interface EnterLocationDialogListener {
    fun onConfirm(jobFilterPreference: JobFilterPreference)
}
