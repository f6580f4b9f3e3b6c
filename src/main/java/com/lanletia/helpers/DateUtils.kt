/*
 * Formats, parses and shifts dates with java.time, converting between LocalDate or LocalDateTime
 * values, epoch milliseconds and pattern text. Helpers that go through the private formatter use
 * Locale.US, while those calling DateTimeFormatter.ofPattern directly use the JVM default locale,
 * so their month and day names follow the device language. Millisecond conversions read the
 * instant in the system default zone unless a zone ID is passed, and an unknown zone ID makes
 * ZoneId.of throw. The public const patterns can be passed as the pattern arguments.
 */
package com.lanletia.helpers

import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Locale

object DateUtils {

    private val DEFAULT_LOCALE = Locale.US
    private const val DEFAULT_DATE_PATTERN = "yyyy-MM-dd"
    private const val DEFAULT_TIME_24H_PATTERN = "HH:mm"
    private const val DEFAULT_TIME_12H_PATTERN = "hh:mm a"
    private const val DEFAULT_DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss"

    /**
     * Today's date in the system default zone.
     */
    fun currentDate(pattern: String = DEFAULT_DATE_PATTERN): String {
        return LocalDate.now().format(formatter(pattern))
    }

    /**
     * The default pattern gives text like "02:30 PM"; pass "HH:mm" for 24-hour text.
     */
    fun currentTime(pattern: String = DEFAULT_TIME_12H_PATTERN): String {
        return LocalDateTime.now().format(formatter(pattern))
    }

    fun parseDate(
        dateString: String,
        pattern: String = DEFAULT_DATE_PATTERN
    ): LocalDate? {
        // Any failure, whether text that doesn't match or a bad pattern, yields null instead of
        // throwing.
        return runCatching {
            LocalDate.parse(dateString, formatter(pattern))
        }.getOrNull()
    }

    fun formatDate(
        date: LocalDate,
        pattern: String = DEFAULT_DATE_PATTERN
    ): String {
        return date.format(formatter(pattern))
    }

    /**
     * Month and year boundaries roll over, e.g. 2025-01-31 plus 1 is 2025-02-01; a negative count
     * moves back.
     */
    fun addDays(date: LocalDate, daysToAdd: Long): LocalDate {
        return date.plusDays(daysToAdd)
    }

    /**
     * Only strictly earlier dates count; today returns false.
     */
    fun isPast(date: LocalDate): Boolean {
        return date.isBefore(LocalDate.now())
    }
    private fun formatter(pattern: String, locale: Locale = DEFAULT_LOCALE): DateTimeFormatter {
        return DateTimeFormatter.ofPattern(pattern, locale)
    }

    /**
     * Kotlin picks this overload for one-argument calls, because it needs no default argument.
     */
    private fun formatter(pattern: String): DateTimeFormatter {
        return DateTimeFormatter.ofPattern(pattern, DEFAULT_LOCALE)
    }
    const val ddMMyyyy = "dd-MM-yyyy"

    /**
     * hh is a 12-hour clock and needs the a marker; formatDateTimeToMillis parses this same
     * pattern.
     */
    const val ddMMyyyyHHmm = "dd-MM-yyyy hh:mm a"
    const val MMMDD = "MMM dd"
    const val MMMMDDYYYY = "MMMM dd, yyyy"
    const val yyyyMMdd = "yyyyMMdd"

    fun getCurrentDateWithOptionalFormat(
        format: String = DEFAULT_DATE_PATTERN
    ): String {
        // Uses the default locale; a date-only pattern still works on a LocalDateTime.
        val formatter = DateTimeFormatter.ofPattern(format)
        return LocalDateTime.now().format(formatter)
    }

    fun formatMillisToDate(millis: Long, format: String): String {
        val formatter = DateTimeFormatter.ofPattern(format)
        // Truncation to whole seconds means fraction fields such as SSS always print 000.
        val dateTime = LocalDateTime.ofInstant(
            java.time.Instant.ofEpochMilli(millis).truncatedTo(ChronoUnit.SECONDS),
            ZoneId.systemDefault()
        )
        return formatter.format(dateTime)
    }

    @JvmStatic
    fun formatMillisToDateMMMMDD(millis: Long): String {
        val formatter = DateTimeFormatter.ofPattern("MMMM dd")
        val dateTime = LocalDateTime.ofInstant(
            java.time.Instant.ofEpochMilli(millis),
            ZoneId.systemDefault()
        )
        return formatter.format(dateTime)
    }

    /**
     * Shows the local date in timeZone, e.g. 0 millis with "America/New_York" gives "Dec 31,
     * 1969".
     */
    fun formatMillisToDateMMMDDYYYY(millis: Long, timeZone: String): String {
        val formatter = DateTimeFormatter.ofPattern("MMM dd, yyyy")
        val dateTime = LocalDateTime.ofInstant(
            Instant.ofEpochMilli(millis),
            ZoneId.of(timeZone)
        )
        return formatter.format(dateTime)
    }

    fun formatMillisToDateMMMdd(millis: Long, timeZone: String): String {
        val formatter = DateTimeFormatter.ofPattern("MMM dd")
        val dateTime = LocalDateTime.ofInstant(
            Instant.ofEpochMilli(millis),
            ZoneId.of(timeZone)
        )
        return formatter.format(dateTime)
    }

    @JvmStatic
    fun formatMillisToFullDay(millis: Long): String {
        // E.g. 0 millis in a UTC zone gives "Thursday" with an English default locale.
        val formatter = DateTimeFormatter.ofPattern("EEEE")
        val dateTime = LocalDateTime.ofInstant(
            java.time.Instant.ofEpochMilli(millis),
            ZoneId.systemDefault()
        )
        return formatter.format(dateTime)
    }

    @JvmStatic
    fun formatMillisToDateEEEMMMMDDYYYYWithTimeZone(millis: Long, timeZone: String): String {
        val formatter = DateTimeFormatter.ofPattern("EEEE, MMMM dd, yyyy")
        // The date and the suffix both use timeZone, with the suffix being its abbreviation at
        // millis.
        val dateTime = ZonedDateTime.ofInstant(
            java.time.Instant.ofEpochMilli(millis),
            ZoneId.of(timeZone)
        )
        // E.g. 0 millis in "America/New_York" gives "Wednesday, December 31, 1969 (EST)".
        return formatter.format(dateTime) + " (" + dateTime.format(DateTimeFormatter.ofPattern("z")) + ")"
    }

    fun formatDateTimeToMillis(dateTime: String): Long {
        val formatter = DateTimeFormatter.ofPattern("dd-MM-yyyy hh:mm a")
        // Throws DateTimeParseException on text that doesn't match, e.g. "05-03-2025 2:30 PM"
        // fails because hh needs two digits.
        val dt = LocalDateTime.parse(dateTime, formatter)
        return dt.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
    }

    fun timeZoneName(timeZone: String): String {
        // The abbreviation is taken for the current instant, so it follows daylight saving, e.g.
        // EST in winter and EDT in summer.
        return ZonedDateTime.now(ZoneId.of(timeZone)).format(DateTimeFormatter.ofPattern("z"))
    }

    /**
     * The day is added on local wall-clock time, so across a daylight-saving change the result is
     * 23 or 25 hours later rather than 24.
     */
    fun addOneDay(dateTime: Long): Long =
        LocalDateTime.ofInstant(java.time.Instant.ofEpochMilli(dateTime), ZoneId.systemDefault())
            .plusDays(1)
            .atZone(ZoneId.systemDefault())
            .toInstant().toEpochMilli()

    /**
     * Drops the milliseconds rather than rounding, e.g. 1999 becomes 1000.
     */
    fun roundOffToTheNearestSeconds(dateTime: Long) =
        java.time.Instant.ofEpochMilli(dateTime).truncatedTo(java.time.temporal.ChronoUnit.SECONDS)
            .toEpochMilli()

    /** The date text of the date pickers and the server, e.g. "03/05/2025". */
    const val PatternFormatServerV2 = "MM/dd/yyyy"

    /** A date with the month's full name, e.g. "March 05, 2025". */
    const val PatternFormatLongMonth = MMMMDDYYYY

    /** The date text re-written from one pattern to another; "Invalid date" when it can't be read. */
    fun convertDate(dateString: String, inputPattern: String, outputPattern: String): String =
        TextUtils.convertDate(dateString, inputPattern, outputPattern, DEFAULT_LOCALE)
}
