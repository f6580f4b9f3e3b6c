/*
 * Gson-mapped company for the timesheet, keyed by "_id", with a nullable logo, non-null name and
 * timezone, and a mutable list of CompanyLocation entries that defaults to empty.
 */
package com.lanletia.ui.timekeeping_v2.timesheet.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TimeSheetCompany(

    @SerializedName("_id")
    @Expose
    val id: String,

    @SerializedName("logo")
    @Expose
    val logo: String?,

    @SerializedName("name")
    @Expose
    val name: String,

    @SerializedName("timezone")
    @Expose
    val timezone: String,

    @SerializedName("locations")
    @Expose
    var locations: ArrayList<CompanyLocation> = arrayListOf(),


) : Serializable
