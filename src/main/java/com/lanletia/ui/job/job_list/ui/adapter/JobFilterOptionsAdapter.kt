/*
 * Lists custom filters by their field label and hands the tapped filter to onFilterClick. The
 * adapter has no method to replace its list, so its item count follows whatever the supplied list
 * holds.
 */
package com.lanletia.ui.job.job_list.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanletia.databinding.ItemJobFilterOptionBinding
import com.lanletia.ui.fragments.job.custom_filter.CustomFilter

class JobFilterOptionsAdapter(
    private val customFilters: List<CustomFilter>,
    private val onFilterClick: (CustomFilter) -> Unit
) : RecyclerView.Adapter<JobFilterOptionsAdapter.JobFilterViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JobFilterViewHolder {
        val binding = ItemJobFilterOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return JobFilterViewHolder(binding)
    }

    override fun getItemCount(): Int = customFilters.size

    override fun onBindViewHolder(holder: JobFilterViewHolder, position: Int) {
        holder.bind(customFilters[position])
    }

    // Inner class for the ViewHolder
    inner class JobFilterViewHolder(private val binding: ItemJobFilterOptionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Each bind replaces the row's click listener. A recycled holder therefore reports the
         * filter it currently shows, not one from an earlier position.
         */
        fun bind(filter: CustomFilter) {
            // Set the filter field label
            binding.tvJobFilterTitle.text = filter.fieldLabel

            // Set click listener to handle the filter option click
            binding.llJobFilterOption.setOnClickListener {
                onFilterClick(filter)
            }
        }
    }
}
