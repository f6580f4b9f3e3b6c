/*
 * Lists location names as rows and reports taps by index rather than by value. Each row's click
 * calls selectAction with the position that row was bound at, and the caller maps that index back
 * into its own list.
 */
package com.lanletia.ui.timekeeping_v2.timesheet.create_timesheet.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanletia.databinding.ItemTkLocationBinding

class LocationAdapter(
    val list: List<String>,
    val selectAction: (Int) -> Unit,
) :
    RecyclerView.Adapter<LocationAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemTkLocationBinding
                .inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
        )
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(location = list[position], position = position)
    }

    inner class ViewHolder(
        val b: ItemTkLocationBinding
    ) : RecyclerView.ViewHolder(b.root) {
        /**
         * The listener captures the position at bind time, and the name reaches the layout through
         * the binding's location variable.
         */
        fun bind(location: String, position: Int) {
            b.location = location
            b.llParent.setOnClickListener {
                selectAction.invoke(position)
            }
        }
    }
}
