/*
 * Shows an editable list of extra shifts, each row holding a start time, an end time and a remove
 * button. Tapping either time opens a 12-hour Material time picker; the chosen time is formatted
 * as text like "01:30 PM" and written both to the row's ShiftTime object and to its text view.
 * Removal is not handled here: the row's ShiftTime is passed to the onRemoveShift callback, and
 * the owner is expected to submit a new list. Row changes are computed by DiffUtil through
 * ShiftDiffCallback.
 */
package com.lanletia.ui.profile.availability_v2.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import com.lanletia.R
import com.lanletia.databinding.ItemAvailabilityMoreShiftsBinding
import com.lanletia.ui.profile.availability_v2.data.models.ShiftTime

class AvailabilityMoreShiftsAdapter(
    private val fragmentManager: FragmentManager,
    private val onRemoveShift: (ShiftTime) -> Unit
) : ListAdapter<ShiftTime, AvailabilityMoreShiftsAdapter.ShiftViewHolder>(ShiftDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShiftViewHolder {
        val binding = ItemAvailabilityMoreShiftsBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ShiftViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ShiftViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * Declared inner so each holder can call the adapter's showTimePickerDialog, which needs the
     * adapter's fragmentManager.
     */
    inner class ShiftViewHolder(private val binding: ItemAvailabilityMoreShiftsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Listeners are set again on every bind because holders are recycled, so each lambda
         * captures the shift now shown rather than a stale one.
         */
        fun bind(shift: ShiftTime) {
            // Set initial times
            binding.tvStartTime.text = shift.startTime
            binding.tvEndTime.text = shift.endTime

            // Start Time Picker
            binding.tvStartTime.setOnClickListener {
                // The callback changes the ShiftTime taken from the list itself and updates the
                // view directly, so the row shows the new time without a rebind or a new list
                // submission.
                showTimePickerDialog(R.string.please_select_start_time) { selectedTime ->
                    shift.startTime = selectedTime
                    binding.tvStartTime.text = selectedTime
                }
            }

            // End Time Picker
            binding.tvEndTime.setOnClickListener {
                showTimePickerDialog(R.string.please_select_end_time) { selectedTime ->
                    shift.endTime = selectedTime
                    binding.tvEndTime.text = selectedTime
                }
            }

            // Remove button action
            binding.btnMinus.setOnClickListener {
                onRemoveShift(shift)
            }
        }
    }

    /**
     * Each call builds a new picker that opens at 12:00 in keyboard input mode and shows it under
     * the tag "time_picker"; onTimeSelected runs only when the positive button is pressed, so
     * dismissing or cancelling leaves the shift unchanged.
     */
    private fun showTimePickerDialog(@StringRes title: Int, onTimeSelected: (String) -> Unit) {
        val picker = MaterialTimePicker.Builder()
            .setTimeFormat(TimeFormat.CLOCK_12H)
            .setHour(12)
            .setMinute(0)
            .setTitleText(title)
            .setInputMode(MaterialTimePicker.INPUT_MODE_KEYBOARD)
            .build()

        picker.show(fragmentManager, "time_picker")

        picker.addOnPositiveButtonClickListener {
            val formattedTime = formatTime(picker.hour, picker.minute)
            onTimeSelected(formattedTime)
        }
    }

    /**
     * Converts a 0–23 hour to a zero-padded 12-hour string, for example (0, 5) gives "12:05 AM",
     * (12, 0) gives "12:00 PM" and (13, 30) gives "01:30 PM".
     */
    private fun formatTime(hour24: Int, minute: Int): String {
        val amPm = if (hour24 < 12) "AM" else "PM"
        // Midnight and noon both map to 12; every other hour is taken modulo 12, so 11 stays 11
        // and 23 becomes 11.
        val hour12 = when (hour24) {
            0 -> 12
            12 -> 12
            else -> hour24 % 12
        }
        return "${hour12.toString().padStart(2, '0')}:${minute.toString().padStart(2, '0')} $amPm"
    }

    // DiffUtil Callback for optimized updates
    private class ShiftDiffCallback : DiffUtil.ItemCallback<ShiftTime>() {
        /**
         * Identity is whole-object equality, so an item whose fields differ from the old one is
         * treated as a removal plus an insertion rather than an in-place change.
         */
        override fun areItemsTheSame(oldItem: ShiftTime, newItem: ShiftTime): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: ShiftTime, newItem: ShiftTime): Boolean {
            return oldItem == newItem
        }
    }
}
