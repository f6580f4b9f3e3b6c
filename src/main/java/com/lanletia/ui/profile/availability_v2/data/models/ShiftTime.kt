/*
 * Mutable start and end strings, with no Gson annotations.
 */
package com.lanletia.ui.profile.availability_v2.data.models

data class ShiftTime(
    var startTime: String,
    var endTime: String
)
