/*
 * Binds paged career resource items to list rows. The paging adapter hands each position's item to
 * a view holder, which sets a file-type icon, the title, the description, a last-updated line and
 * a click callback. For diffing, row identity comes from the id field, while a rebind is decided
 * by full equality of the item.
 */
package com.lanletia.ui.career_resources.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.lanletia.R
import com.lanletia.databinding.ItemCareerResBinding
import com.lanletia.helpers.BasicUtils
import com.lanletia.ui.career_resources.data.models.CareerResources

class CareerResourcesAdapter(
    private val onCareerResourcesClick: (CareerResources) -> Unit
) : PagingDataAdapter<CareerResources, CareerResourcesAdapter.CareerResourcesViewHolder>(
    CareerResourcesDiffCallback()
) {

    override fun onBindViewHolder(holder: CareerResourcesViewHolder, position: Int) {
        // getItem can return null, for example for a placeholder that has not loaded yet, and bind
        // then leaves the row untouched.
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CareerResourcesViewHolder {
        val binding = ItemCareerResBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CareerResourcesViewHolder(binding)
    }

    /**
     * Matches the type string exactly and case-sensitively, so a value such as "PDF" or any
     * unknown type falls back to the default icon.
     */
    private fun getFileIconResource(fileType: String): Int {
        return when (fileType) {
            "pdf" -> R.drawable.ic_file_pdf
            "video" -> R.drawable.ic_file_play
            "image" -> R.drawable.ic_file_image
            else -> R.drawable.ic_file_default
        }
    }

    class CareerResourcesDiffCallback : DiffUtil.ItemCallback<CareerResources>() {

        override fun areItemsTheSame(oldItem: CareerResources, newItem: CareerResources): Boolean {
            // Items with matching ids count as the same row, so an item whose title changes but
            // keeps its id is updated in place rather than removed and reinserted.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: CareerResources,
            newItem: CareerResources
        ): Boolean {
            // Uses the model's equals, so a row is rebound only when that comparison reports a
            // difference.
            return oldItem == newItem
        }
    }

    inner class CareerResourcesViewHolder(
        private val binding: ItemCareerResBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(careerResources: CareerResources?) {
            if (careerResources == null) return

            configureHandbookDateVisibility()
            configureFileIcon(careerResources)
            configureCareerDetails(careerResources)
            configureClickListener(careerResources)
        }

        private fun configureHandbookDateVisibility() {
            binding.tvLastUpdated.visibility = View.VISIBLE
        }

        private fun configureFileIcon(careerResources: CareerResources) {
            val iconRes = getFileIconResource(careerResources.type)
            binding.ivFileIcon.setImageResource(iconRes)
        }

        private fun configureCareerDetails(careerResources: CareerResources) {
            binding.tvTitle.text = careerResources.title
            binding.tvDescription.text = careerResources.description

            // Update timestamp display
            val lastUpdateTimestamp = getLastUpdateTimestamp(careerResources)
            binding.tvLastUpdated.text = formatLastUpdated(binding.root.context, lastUpdateTimestamp)
        }

        /**
         * Prefers updatedAt, then createdAt, else an empty string. For example, a null updatedAt
         * with a set createdAt yields createdAt, and when both are null or empty the empty string
         * is passed on to the date formatter.
         */
        private fun getLastUpdateTimestamp(careerResources: CareerResources): String? {
            return when {
                careerResources.updatedAt.isNotEmpty() -> careerResources.updatedAt
                careerResources.createdAt.isNotEmpty() -> careerResources.createdAt
                else -> ""
            }
        }

        private fun formatLastUpdated(context: Context, timestamp: String?): String {
            return context.getString(R.string.last_updated, BasicUtils.carrerResDateFormatter(timestamp))
        }

        /**
         * With this helper the checks above treat null and empty alike, but a string of spaces
         * still counts as not empty.
         */
        private fun String?.isNotEmpty(): Boolean = !this.isNullOrEmpty()

        private fun configureClickListener(careerResources: CareerResources) {
            // The listener is replaced on every bind, so a recycled row reports the item it
            // currently shows rather than the one it first held.
            binding.root.setOnClickListener {
                onCareerResourcesClick(careerResources)
            }
        }
    }
}
