/*
 * Binds paged jobs to cards. Each row shows a formatted date, a play icon when the job has a
 * video, an optional description, and a title background that marks titles containing any current
 * search string. Row settings come from a JobDisplayConfig fixed at construction, while the search
 * strings are read from a StateFlow on each bind. Tapping a card briefly draws an accent stroke
 * around it and calls onJobClick.
 */
package com.lanletia.ui.job.job_list.ui.adapter

import android.content.Context
import android.animation.ValueAnimator
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.animation.doOnEnd
import androidx.core.content.ContextCompat
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.lanletia.R
import com.lanletia.databinding.ItemJob2Binding
import com.lanletia.helpers.TextUtils
import com.lanletia.models.Job
import kotlinx.coroutines.flow.StateFlow

class JobList2Adapter(
    private val displayConfig: JobDisplayConfig,
    private val matchingStrings: StateFlow<List<String>>,
    private val onJobClick: (Job) -> Unit
) : PagingDataAdapter<Job, JobList2Adapter.JobViewHolder>(JobDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JobViewHolder {
        val binding = ItemJob2Binding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return JobViewHolder(binding)
    }

    override fun onBindViewHolder(holder: JobViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class JobViewHolder(
        private val binding: ItemJob2Binding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * getItem returns null for a paging placeholder, and the holder then keeps whatever it
         * last showed.
         */
        fun bind(job: Job?) {
            job?.let {
                binding.job = it
                configureDate(it)
                configureVideoIcon(it)
                configureDescriptionVisibility()
                configureClickListener(it)
                highlightMatchingStrings(it)
            }
        }

        private fun configureDate(job: Job) {
            val dateText = formatJobDate(job)
            binding.tvDate.apply {
                text = dateText
                // INVISIBLE rather than GONE keeps the row layout the same whether or not a date
                // is shown.
                visibility = if (dateText.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
            }
        }

        private fun formatJobDate(job: Job): String? {
            // A non-null dateFormat in the config overrides the job's own dateConfig. The value
            // modify_date with an empty lastModified, the value hide_date and any unrecognized
            // value all yield null, which configureDate hides.
            return when (displayConfig.dateFormat ?: job.dateConfig) {
                "created_date" -> TextUtils.convertDate(
                    job.dateEnter,
                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                    "dd MMMM yyyy"
                )
                "modify_date" -> {
                    if (job.lastModified.isNotEmpty()) {
                        TextUtils.convertDate(
                            job.lastModified,
                            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                            "dd MMMM yyyy"
                        )
                    } else null
                }
                "hide_date" -> null
                else -> null
            }
        }

        private fun configureVideoIcon(job: Job) {
            binding.ivPlay.visibility = if (job.videoUrl.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
        }

        private fun configureDescriptionVisibility() {
            binding.tvDescription.visibility = if (displayConfig.showJobDescription) View.VISIBLE else View.INVISIBLE
        }

        private fun configureClickListener(job: Job) {
            binding.cardViewDetail.setOnClickListener {
                val cardView = binding.cardViewDetail
                animateCardStroke(cardView)
                // The callback runs right away, not after the 300 ms animation, so the stroke may
                // still be growing when onJobClick acts.
                onJobClick(job)
            }
        }

        private fun animateCardStroke(cardView: MaterialCardView) {
            val context = cardView.context
            // The qualifier selects the adapter's seven-parameter method over this holder's
            // one-parameter method of the same name.
            this@JobList2Adapter.animateCardStroke(
                cardView = cardView,
                context = context,
                strokeColor = R.color.colorAccent,
                strokeWidthStart = 0f,
                strokeWidthEnd = 1.4f,
                duration = 300L,
                resetDelay = 1000L
            )
        }

        private fun highlightMatchingStrings(job: Job) {
            // The value is read only at bind time, so a new list in the flow shows on a row only
            // once that row is bound again. An empty list never highlights. Matching is a
            // case-insensitive substring test, so a search string of dev marks a title like Senior
            // Developer.
            val filters = matchingStrings.value
            val tvTitle = binding.tvTitle

            tvTitle.setBackgroundColor(
                if (filters.any { job.jobTitle.contains(it, ignoreCase = true) }) {
                    val highlightColor = ContextCompat.getColor(binding.root.context, R.color.filter_highlight_color)
                    highlightColor
                } else {
                    Color.TRANSPARENT
                }
            )
        }
    }

    private fun animateCardStroke(
        cardView: MaterialCardView,
        context: Context,
        strokeColor: Int,
        strokeWidthStart: Float,
        strokeWidthEnd: Float,
        duration: Long,
        resetDelay: Long? = null
    ) {
        // Widths are in dp and are converted to pixels on each frame. At density 3.0 the final 1.4
        // dp becomes 4.2 and truncates to 4 px.
        val animator = ValueAnimator.ofFloat(strokeWidthStart, strokeWidthEnd).apply {
            this.duration = duration
            addUpdateListener {
                val animatedValue = it.animatedValue as Float
                cardView.strokeWidth = (animatedValue * context.resources.displayMetrics.density).toInt()
            }
        }

        cardView.setStrokeColor(ContextCompat.getColor(context, strokeColor))
        animator.start()

        // With the values passed from the holder, the stroke clears about 1300 ms after the tap:
        // 300 ms of animation plus the 1000 ms delay. A null resetDelay leaves the stroke in
        // place.
        resetDelay?.let { delay ->
            // Remove the highlight stroke once the delay has passed
            animator.doOnEnd {
                cardView.postDelayed({
                    cardView.strokeWidth = 0
                    cardView.setStrokeColor(ContextCompat.getColor(context, android.R.color.transparent))
                }, delay)
            }
        }
    }

    class JobDiffCallback : DiffUtil.ItemCallback<Job>() {
        /**
         * Rows count as the same job when _id matches; equals then decides whether the bound row
         * must be redrawn.
         */
        override fun areItemsTheSame(oldItem: Job, newItem: Job): Boolean = oldItem._id == newItem._id
        override fun areContentsTheSame(oldItem: Job, newItem: Job): Boolean = oldItem == newItem
    }
}
