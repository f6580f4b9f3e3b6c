/*
 * Gson reply for one job's details: a success flag and the job read as a JobAlert.
 */
package com.lanletia.ui.jobdetails.presenter

import com.google.gson.annotations.SerializedName
import com.lanletia.models.JobAlert

class JobDetailsResponse(
    @SerializedName("success") val isSuccess: Boolean,
    @SerializedName("job") val jobAlert: JobAlert
)
