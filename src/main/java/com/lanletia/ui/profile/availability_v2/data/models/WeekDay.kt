package com.lanletia.ui.profile.availability_v2.data.models

/**
 * The days of the weekly hours, Monday first; key is the day code sent to the server.
 */
enum class WeekDay(val key: String) {
    MONDAY("mon"),
    TUESDAY("tue"),
    WEDNESDAY("wed"),
    THURSDAY("thu"),
    FRIDAY("fri"),
    SATURDAY("sat"),
    SUNDAY("sun")
}
