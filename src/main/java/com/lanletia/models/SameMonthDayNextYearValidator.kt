/*
 * Limits a Material date picker to the same month and day as a start date, in any later year. The
 * picker asks isValid for each day. The start date is written to a Parcel as one epoch-day Long,
 * so the constraint can be saved and rebuilt.
 */
package com.lanletia.models

import android.os.Parcel
import android.os.Parcelable
import com.google.android.material.datepicker.CalendarConstraints
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset

/**
 * Accepts only dates that fall on the same month and day as [startDate] in a later year.
 */
class SameMonthDayNextYearValidator(private val startDate: LocalDate) : CalendarConstraints.DateValidator {

    override fun isValid(dateMillis: Long): Boolean {
        val date = toLocalDate(dateMillis)
        // For a start of 2024-03-15, 2025-03-15 passes, while 2024-03-15 and 2025-03-16 fail; a
        // February 29 start matches only in leap years.
        return hasSameMonthAndDay(date, startDate) && isAfterStartYear(date, startDate)
    }

    private fun toLocalDate(epochMillis: Long): LocalDate {
        // The picker's millis are midnight UTC of the day they stand for.
        return Instant.ofEpochMilli(epochMillis).atZone(ZoneOffset.UTC).toLocalDate()
    }

    private fun hasSameMonthAndDay(date1: LocalDate, date2: LocalDate): Boolean {
        return date1.month == date2.month && date1.dayOfMonth == date2.dayOfMonth
    }

    private fun isAfterStartYear(date: LocalDate, start: LocalDate): Boolean {
        // The comparison is strictly greater, so the start date itself is rejected.
        return date.year > start.year
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // createFromParcel reads back exactly this one Long, so the two methods must change
        // together.
        parcel.writeLong(startDate.toEpochDay())
    }

    companion object CREATOR : Parcelable.Creator<SameMonthDayNextYearValidator> {
        override fun createFromParcel(parcel: Parcel): SameMonthDayNextYearValidator {
            return SameMonthDayNextYearValidator(LocalDate.ofEpochDay(parcel.readLong()))
        }

        override fun newArray(size: Int): Array<SameMonthDayNextYearValidator?> {
            return arrayOfNulls(size)
        }
    }
}
