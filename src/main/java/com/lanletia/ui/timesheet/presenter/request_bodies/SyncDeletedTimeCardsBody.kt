package com.lanletia.ui.timesheet.presenter.request_bodies

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Time-card times to delete, each a map of timecard_id, type and break_index.
 */
class SyncDeletedTimeCardsBody {
    @SerializedName("body")
    @Expose
    var body: List<HashMap<String, String>> = mutableListOf()
}
