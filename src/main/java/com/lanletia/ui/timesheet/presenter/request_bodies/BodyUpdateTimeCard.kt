package com.lanletia.ui.timesheet.presenter.request_bodies

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One time entry to save on a time card: its type ("time_in", "time_out", "break_out" or
 * "break_in"), the index of the break it belongs to, the time in millis and where it was taken.
 * isUpdate tells the server to change an existing entry rather than add one.
 */
class BodyUpdateTimeCard(
    @SerializedName("timecard_id") @Expose val id: String?,
    @SerializedName("type") @Expose val type: String?,
    @SerializedName("break_index") @Expose val timeItemIndex: Int,
    @SerializedName("time") @Expose val newValue: Long,
    @SerializedName("coordinates") @Expose val coordinate: BodyCoordinate?,
) {
    @SerializedName("is_update")
    @Expose
    var isUpdate: Boolean = false
}
