package com.lanletia.ui.fragments.job.custom_filter

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A job field the job board can be filtered by, with the values to choose from.
 */
class CustomFilter : Serializable {
    @SerializedName("field_name")
    var fieldName: String = ""
    @SerializedName("field_label")
    var fieldLabel: String = ""
    @SerializedName("choices")
    var choices: List<String> = emptyList()
}
