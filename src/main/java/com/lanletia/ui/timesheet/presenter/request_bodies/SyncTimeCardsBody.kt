package com.lanletia.ui.timesheet.presenter.request_bodies

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Time-card times to insert or update, with the card's comment and shift type when the time-card
 * screen sends them.
 */
class SyncTimeCardsBody {
    @SerializedName("comment")
    @Expose
    var comment: String? = null

    @SerializedName("shift_type")
    @Expose
    var shiftType: String? = null

    @SerializedName("body")
    @Expose
    var body: List<BodyUpdateTimeCard> = mutableListOf()
}
