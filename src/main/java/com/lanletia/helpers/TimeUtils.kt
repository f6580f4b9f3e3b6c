/*
 * Formats epoch milliseconds as clock text and parses clock strings back to milliseconds. A new
 * SimpleDateFormat is built per call, so no formatter is shared between threads, and both
 * directions use the default time zone so a parsed time round-trips.
 */
package com.lanletia.helpers

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object TimeUtils {

    private const val TWELVE_HOUR_FORMAT = "hh:mm"
    private const val TWENTY_FOUR_HOUR_FORMAT = "HH:mm"
    private const val TWELVE_HOUR_FORMAT_AM_PM = "hh:mm a"
    private const val AM_PM_FORMAT = "a"
    private const val DEFAULT_LOCALE = "US"
    /**
     * Formats are tried in order, and DateFormat.parse(String) may stop before the end of the
     * text, so "13:05:30" fails "hh:mm a" but matches "HH:mm" as 13:05, dropping the seconds.
     */
    private val TIME_FORMATS = listOf("hh:mm a", "HH:mm", "hh:mm:ss a", "HH:mm:ss")


    private fun formatMillis(millis: Long, pattern: String): String {
        val sdf = SimpleDateFormat(pattern, Locale(DEFAULT_LOCALE))
        return sdf.format(Date(millis))
    }

    @JvmStatic
    fun formatTo12HourTime(millis: Long): String = formatMillis(millis, TWELVE_HOUR_FORMAT)

    @JvmStatic
    fun formatTimeAMPM(millis: Long): String = formatMillis(millis, TWELVE_HOUR_FORMAT_AM_PM)

    @JvmStatic
    fun formatToAmPm(millis: Long): String = formatMillis(millis, AM_PM_FORMAT)

    /**
     * Converts a time string from 24-hour format (HH:mm) to 12-hour format (hh:mm a).
     */
    fun formatTime24Hrsto12Hrs(time: String): String {
        val millis = convertTimeToMillis(time)
        // When no format matches, 0 millis is formatted, giving the epoch's clock time in the
        // default zone.
        return formatMillis(millis ?: 0L, TWELVE_HOUR_FORMAT_AM_PM)
    }

    /**
     * Converts a time string to milliseconds using various common time formats.
     */
    fun convertTimeToMillis(timeStr: String): Long? {
        return TIME_FORMATS.firstNotNullOfOrNull { format ->
            val sdf = SimpleDateFormat(format, Locale.getDefault())
            try {
                sdf.parse(timeStr)?.time
            } catch (e: Exception) {
                null
            }
        }
    }
}
