/*
 * Shows filter names as checkable chips. The chosen names live in a set kept by the adapter rather
 * than in the views, so a selection survives scrolling and list updates. Every chip toggle goes
 * through handleChipSelection, which updates the set, recolors the chip and sends the whole
 * current selection to onSelectionChanged. Because selection is keyed by string, equal names share
 * one checked state.
 */
package com.lanletia.ui.job.job_list.ui.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.lanletia.R
import com.lanletia.databinding.ItemJobFilterBinding

class JobFilterAdapter(
    private var filters: List<String>,
    preselectedFilters: Set<String>?,
    private val onSelectionChanged: (Array<String>) -> Unit
) : RecyclerView.Adapter<JobFilterAdapter.JobFilterViewHolder>() {

    /**
     * Copies the preselected names into the adapter's own set. A null set means nothing starts
     * selected.
     */
    private val selectedFilters = mutableSetOf<String>().apply {
        preselectedFilters?.let { addAll(it) }
    }

    companion object {
        private const val TAG = "JobFilterAdapter"
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JobFilterViewHolder {
        val binding = ItemJobFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return JobFilterViewHolder(binding)
    }

    override fun getItemCount(): Int = filters.size

    override fun onBindViewHolder(holder: JobFilterViewHolder, position: Int) {
        filters[position]?.let { filter ->
            holder.bind(filter)
        }
    }

    /**
     * Selections are kept even for names missing from the new list, so they still go out with the
     * next onSelectionChanged call.
     */
    fun updateFilters(newFilters: List<String>) {
        filters = newFilters
        notifyDataSetChanged()
    }

    fun clearAllSelections(recyclerView: RecyclerView) {
        // Iterates over a copy because unchecking a bound chip fires its listener, which removes
        // the name from selectedFilters while the loop runs. Each visible chip therefore reports
        // the shrinking selection to onSelectionChanged. Names whose rows are off screen or no
        // longer listed are dropped only by the final clear.
        selectedFilters.toList().forEach { filter ->
            val index = filters.indexOf(filter)
            if (index != -1) {
                val viewHolder = recyclerView.findViewHolderForAdapterPosition(index) as? JobFilterViewHolder
                viewHolder?.clearSelection()
            }
        }
        selectedFilters.clear()
    }

    private fun notifySelectionChanged() {
        onSelectionChanged(selectedFilters.toTypedArray())
    }

    inner class JobFilterViewHolder(private val binding: ItemJobFilterBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(filter: String) {
            // Detach the listener of a recycled holder so it does not react to the new checked state
            binding.chipFilterOption.setOnCheckedChangeListener(null)
            binding.chipFilterOption.text = filter
            binding.chipFilterOption.isChecked = selectedFilters.contains(filter)
            updateChipAppearance(binding.chipFilterOption, selectedFilters.contains(filter))

            // The listener is attached only after the checked state is restored, so binding alone
            // never changes the selection or calls onSelectionChanged.
            binding.chipFilterOption.setOnCheckedChangeListener { _, isChecked ->
                handleChipSelection(filter, isChecked)
            }
        }

        fun clearSelection() {
            binding.chipFilterOption.isChecked = false
            updateChipAppearance(binding.chipFilterOption, false)
        }

        private fun handleChipSelection(filter: String, isSelected: Boolean) {
            Log.d(TAG, "Filter: $filter, Selected: $isSelected")
            if (isSelected) {
                selectedFilters.add(filter)
            } else {
                selectedFilters.remove(filter)
            }
            updateChipAppearance(binding.chipFilterOption, isSelected)
            notifySelectionChanged()
        }

        private fun updateChipAppearance(chip: Chip, isSelected: Boolean) {
            val context = chip.context
            if (isSelected) {
                chip.setChipBackgroundColorResource(R.color.colorAccent)
                chip.setTextColor(context.getColor(R.color.general_white))
            } else {
                chip.setChipBackgroundColorResource(R.color.unselected_chip_color)
                chip.setTextColor(context.getColor(R.color.colorAccent))
            }
        }
    }
}
