/*
 * Gson-mapped location in which only id, read from "_id", is required, while name and timezone
 * default to null when absent.
 */
package com.lanletia.ui.timekeeping_v2.timesheet.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

 data class CompanyLocation(

     @SerializedName("_id")
     @Expose
     var id: String,

     @SerializedName("name")
     @Expose
     var name: String? = null,

     @SerializedName("timezone")
     @Expose
     var timezone: String? = null,

) : Serializable
