/*
 * Gson model for a timesheet company response: a success flag plus a mutable list of
 * TimeSheetCompany entries, starting false and empty.
 */
package com.lanletia.ui.timekeeping_v2.timesheet.models.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.lanletia.ui.timekeeping_v2.timesheet.models.TimeSheetCompany

data class TimesheetCompanyResponse(
    @SerializedName("success")
    @Expose var success: Boolean = false,
    @SerializedName("data")
    @Expose var data: MutableList<TimeSheetCompany> = mutableListOf()
)
