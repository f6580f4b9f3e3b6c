/*
 * Lists time cards in a RecyclerView. Each row shows the clock-in and clock-out times, or a dimmed
 * "N/A" where a time is missing. A tap on a row passes its TimeCard to the caller's callback. The
 * list is fixed at construction, and the adapter has no method that changes it.
 */
package com.lanletia.ui.timekeeping_v2.timesheet.timesheet_detail.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanletia.databinding.ItemTimecardBinding
import com.lanletia.helpers.TimeUtils
import com.lanletia.models.TimeCard

class TimeCardAdapter(private val timeCardList: List<TimeCard>, private val itemClick: (TimeCard) -> Unit) :
    RecyclerView.Adapter<TimeCardAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemTimecardBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        return ViewHolder(binding, itemClick)
    }

    override fun getItemCount(): Int = timeCardList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val current = timeCardList[position]
        holder.bind(current)
    }

    /**
     * A holder is recycled across positions, so bind sets every field it touches each time it
     * runs. Otherwise a row could keep text, alpha or a listener left from an earlier card.
     */
    class ViewHolder(val b: ItemTimecardBinding, val itemClick: (TimeCard) -> Unit) :
        RecyclerView.ViewHolder(b.root) {

        fun bind(timeCard: TimeCard) {
            // Hands the card to the layout's data-binding variable. Clock-in and clock-out are
            // then set in code below.
            b.timecard = timeCard
            // A null time shows "N/A" at 30% opacity, while a set time is formatted and fully
            // opaque. Alpha is reset in both branches, so a reused row never stays dimmed.
            if (timeCard.timeIn != null) {
                b.tvClockIn.text = TimeUtils.formatTimeAMPM(timeCard.timeIn.time)
                b.tvClockIn.alpha = 1f
            } else {
                b.tvClockIn.text = "N/A"
                b.tvClockIn.alpha = 0.3f
            }

            if (timeCard.timeOut != null) {
                b.tvClockOut.text = TimeUtils.formatTimeAMPM(timeCard.timeOut.time)
                b.tvClockOut.alpha = 1f
            } else {
                b.tvClockOut.text = "N/A"
                b.tvClockOut.alpha = 0.3f
            }

            // The listener is replaced on every bind, so a tap reports the card now bound to this
            // holder, not one from an earlier position.
            b.parentCard.setOnClickListener {
                itemClick(timeCard)
            }
        }
    }
}
