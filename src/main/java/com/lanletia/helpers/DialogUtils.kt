package com.lanletia.helpers

import androidx.fragment.app.FragmentManager
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import com.lanletia.models.SameMonthDayNextYearValidator
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Locale

object DialogUtils {

    /**
     * Displays a MaterialDatePicker for selecting a date.
     *
     * @param fragmentManager Used by the fragment hosting the dialog.
     * @param title Title displayed in the dialog.
     * @param onDateSelected Callback invoked with the selected date formatted as "MM/dd/yyyy".
     */
    fun showDatePickerDialog(
        fragmentManager: FragmentManager,
        title: CharSequence,
        onDateSelected: (String) -> Unit,
        startDate: LocalDate? = null
    ) {
        // With a startDate, the custom validator limits the choices. Otherwise only today and
        // later dates can be picked.
        val constraintsBuilder = CalendarConstraints.Builder()
            .setValidator(
                startDate?.let {
                    SameMonthDayNextYearValidator(it)
                } ?: DateValidatorPointForward.now()
            )

        val datePicker = MaterialDatePicker.Builder.datePicker()
            .setTitleText(title)
            .setSelection(startDate?.plusYears(1)?.atStartOfDay(ZoneOffset.UTC)?.toInstant()?.toEpochMilli() ?: MaterialDatePicker.todayInUtcMilliseconds())
            .setCalendarConstraints(constraintsBuilder.build())
            .build()

        datePicker.show(fragmentManager, "date_picker")

        datePicker.addOnPositiveButtonClickListener { selection ->
            // The picker's selection is midnight UTC of the tapped day.
            val localDate = Instant.ofEpochMilli(selection)
                .atZone(ZoneOffset.UTC)
                .toLocalDate()

            // The result is always MM/dd/yyyy with a zero-padded month and day.
            val formattedDate = localDate.format(DateTimeFormatter.ofPattern("MM/dd/yyyy"))
            onDateSelected(formattedDate)
        }
    }


    /**
     * Opens a time picker dialog with either 12-hour or 24-hour format.
     *
     * @param fragmentManager Pass `supportFragmentManager` from your Activity or `childFragmentManager` from a Fragment.
     * @param title Title to display in the picker.
     * @param initialHour Default hour to preselect.
     * @param initialMinute Default minute to preselect.
     * @param is24HourFormat If true uses 24-hour format, otherwise 12-hour with AM/PM.
     * @param onTimeSelected Callback with formatted time string and selected hour and minute.
     */
    fun showTimePickerDialog(
        fragmentManager: FragmentManager,
        title: CharSequence,
        initialHour: Int = 12,
        initialMinute: Int = 0,
        is24HourFormat: Boolean = false,
        onTimeSelected: (formattedTime: String, hour: Int, minute: Int) -> Unit,
    ) {
        val picker = MaterialTimePicker.Builder()
            .setTimeFormat(if (is24HourFormat) TimeFormat.CLOCK_24H else TimeFormat.CLOCK_12H)
            .setHour(initialHour)
            .setMinute(initialMinute)
            .setTitleText(title)
            .setInputMode(MaterialTimePicker.INPUT_MODE_KEYBOARD)
            .build()

        picker.show(fragmentManager, "time_picker")

        picker.addOnPositiveButtonClickListener {
            // picker.hour is 0–23 in both formats, so the 12-hour text below is derived from the
            // 24-hour value.
            val hour = picker.hour
            val minute = picker.minute

            val formattedTime = if (is24HourFormat) {
                // Locale.US keeps the digits ASCII whatever the device locale is.
                String.format(Locale.US, "%02d:%02d", hour, minute)
            } else {
                val amPm = if (hour < 12) "AM" else "PM"
                // For example, hour 0 gives 12 AM, 12 gives 12 PM, and 13 gives 01 PM.
                val hour12 = if (hour == 0 || hour == 12) 12 else hour % 12
                "${hour12.toString().padStart(2, '0')}:${minute.toString().padStart(2, '0')} $amPm"
            }

            onTimeSelected(formattedTime, hour, minute)
        }
    }
}
