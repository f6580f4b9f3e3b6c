/*
 * Lists unavailability entries, one card each, showing the selected weekdays as checked chips, a
 * start date, either "All Day" or a start–end time, an optional repeat line and optional notes.
 * The adapter keeps its own list; updateData diffs the current list against the new one with
 * UnavailabilityDiffCallback before replacing it, so only changed rows are animated. Deletion is
 * left to the owner: each card's delete button reports its adapter position through onDelete, and
 * the owner is expected to call updateData with the resulting list.
 */
package com.lanletia.ui.profile.availability_v2.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.lanletia.databinding.ItemUnavailabilityBinding
import com.lanletia.ui.profile.availability_v2.data.models.Unavailability

class UnavailabilityAdapter(
    private var items: List<Unavailability>,
    private val onDelete: (position: Int) -> Unit
) : RecyclerView.Adapter<UnavailabilityAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemUnavailabilityBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, onDelete)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    /**
     * The order matters: the diff must be calculated while items still holds the old list, and
     * items must be replaced before dispatchUpdatesTo so that getItemCount and onBindViewHolder
     * see the new list while the notifications are applied.
     */
    fun updateData(newItems: List<Unavailability>) {
        val diffResult = DiffUtil.calculateDiff(UnavailabilityDiffCallback(items, newItems))
        items = newItems
        diffResult.dispatchUpdatesTo(this)
    }

    class ViewHolder(
        private val binding: ItemUnavailabilityBinding,
        private val onDelete: (position: Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * All seven chips are cleared before the item's days are marked, because a recycled holder
         * would otherwise keep checks left over from an earlier entry.
         */
        fun bind(unavailability: Unavailability) {
            resetDayChips()
            markSelectedDays(unavailability.days)

            binding.tvStartDate.text = unavailability.startDate
            binding.tvShiftTime.text = formatShiftTime(unavailability)
            binding.tvRepeat.text = getRepeatText(unavailability)
            binding.tvRepeat.visibility = if (unavailability.isRepeat) View.VISIBLE else View.GONE
            binding.tvNotes.text = unavailability.notes
            binding.tvNotes.visibility = if (!unavailability.notes.isNullOrEmpty()) View.VISIBLE else View.GONE

            // bindingAdapterPosition is read at click time, not at bind time, so it stays correct
            // after items move; it can be RecyclerView.NO_POSITION while the row is being removed.
            binding.btnDelete.setOnClickListener { onDelete(bindingAdapterPosition) }
        }

        private fun resetDayChips() {
            binding.chipMonday.isChecked = false
            binding.chipTuesday.isChecked = false
            binding.chipWednesday.isChecked = false
            binding.chipThursday.isChecked = false
            binding.chipFriday.isChecked = false
            binding.chipSaturday.isChecked = false
            binding.chipSunday.isChecked = false
        }

        /**
         * Only the lowercase three-letter codes "mon" to "sun" are matched; any other string is
         * ignored, and repeated codes simply check the same chip again.
         */
        private fun markSelectedDays(days: List<String>) {
            days.forEach { day ->
                when (day) {
                    "mon" -> binding.chipMonday.isChecked = true
                    "tue" -> binding.chipTuesday.isChecked = true
                    "wed" -> binding.chipWednesday.isChecked = true
                    "thu" -> binding.chipThursday.isChecked = true
                    "fri" -> binding.chipFriday.isChecked = true
                    "sat" -> binding.chipSaturday.isChecked = true
                    "sun" -> binding.chipSunday.isChecked = true
                }
            }
        }

        /**
         * All-day entries ignore their times; otherwise the result is startTime and endTime joined
         * by " - ".
         */
        private fun formatShiftTime(item: Unavailability): String {
            return if (item.isAllDay) "All Day" else "${item.startTime} - ${item.endTime}"
        }

        private fun getRepeatText(item: Unavailability): String {
            if (!item.isRepeat) return ""
            val repeatType = when (item.repeatEvery) {
                "Day" -> "Every Day"
                "Week" -> "Every Week"
                "Year" -> "Every Year"
                else -> ""
            }
            // An empty repeatEnd or "Never" means open-ended, so only the type is shown; any other
            // value appends the end date, for example "Week" with repeatEndDate "2025-06-30" gives
            // "Every Week Until 2025-06-30".
            return if (item.repeatEnd.isNotEmpty() && item.repeatEnd != "Never") {
                "$repeatType Until ${item.repeatEndDate}"
            } else repeatType
        }
    }

    /**
     * Both checks compare whole objects, so an entry with any edited field is animated as a
     * removal plus an insertion, not as a change.
     */
    private class UnavailabilityDiffCallback(
        private val oldList: List<Unavailability>,
        private val newList: List<Unavailability>
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int = oldList.size
        override fun getNewListSize(): Int = newList.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition] == newList[newItemPosition]
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition] == newList[newItemPosition]
        }
    }
}
