/*
 * Binds one paged timesheet per row: the company location name, the span of its time card dates in
 * UTC, its status and the hours TimekeepingHelper totals from its cards. Tapping a row hands that
 * timesheet to the constructor's callback, and DIFF lets paging rebind only the rows whose
 * timesheet changed.
 */
package com.lanletia.ui.timekeeping_v2.timesheet.timesheets

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.lanletia.databinding.ItemTkTimesheetBinding
import com.lanletia.helpers.DateUtils
import com.lanletia.models.TimeSheetData
import com.lanletia.ui.timekeeping_v2.timesheet.helpers.TimekeepingHelper

/**
 * Timesheet rows: company, date range, status and worked hours.
 */
class TimesheetAdapter(private val itemClick: (TimeSheetData) -> Unit) :
    PagingDataAdapter<TimeSheetData, TimesheetAdapter.ViewHolder>(DIFF) {

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<TimeSheetData>() {
            override fun areItemsTheSame(oldItem: TimeSheetData, newItem: TimeSheetData) = oldItem.id == newItem.id
            // Contents count as unchanged when status and updatedAt match, so a change to any
            // other field under the same updatedAt keeps the old row on screen.
            override fun areContentsTheSame(oldItem: TimeSheetData, newItem: TimeSheetData) =
                oldItem.status == newItem.status && oldItem.updatedAt == newItem.updatedAt
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemTkTimesheetBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem returns null for a placeholder that is not loaded yet, and such a row is left
        // unbound.
        getItem(position)?.let { holder.bind(it) }
    }

    inner class ViewHolder(private val b: ItemTkTimesheetBinding) : RecyclerView.ViewHolder(b.root) {
        fun bind(timeSheet: TimeSheetData) {
            val cards = timeSheet.timecards.orEmpty()
            b.tvCompanyName.text = timeSheet.timeSheetCompanyLocationV2?.name
            // Cards without a date are dropped. Dates 5, 2 and 9 show as the dates of 2 and 9
            // joined by a dash, and no dated card gives an empty text.
            b.tvDates.text = cards.mapNotNull { it.date }.let { dates ->
                if (dates.isEmpty()) "" else
                    "${DateUtils.formatMillisToDateMMMDDYYYY(dates.min(), "UTC")} - ${DateUtils.formatMillisToDateMMMDDYYYY(dates.max(), "UTC")}"
            }
            b.tvStatus.text = timeSheet.status
            b.tvHours.text = TimekeepingHelper.processAllTimeCardToWorkHours(cards)
            b.root.setOnClickListener { itemClick(timeSheet) }
        }
    }
}
