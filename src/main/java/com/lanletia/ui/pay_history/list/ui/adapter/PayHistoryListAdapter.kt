/*
 * Shows pages of pay-history records in a RecyclerView, handing each tapped record to the
 * onItemClick callback. The PagingDataAdapter supplies items from the loaded pages.
 * onCreateViewHolder inflates one row binding per holder, and bind fills in the check number, the
 * reformatted check date, the hours and the take-home amount. PayHistoryDiffCallback treats rows
 * with the same payCheckId as the same item, and uses full equality to decide whether a row must
 * be rebound.
 */
package com.lanletia.ui.pay_history.list.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.lanletia.R
import com.lanletia.databinding.ItemPayHistoryListBinding
import com.lanletia.helpers.TextUtils
import com.lanletia.ui.pay_history.list.data.models.PayHistoryData

class PayHistoryListAdapter(
    private val onItemClick: (PayHistoryData) -> Unit,
) : PagingDataAdapter<PayHistoryData, PayHistoryListAdapter.PayHistoryViewHolder>(PayHistoryListAdapter.PayHistoryDiffCallback()) {

    override fun onBindViewHolder(holder: PayHistoryViewHolder, position: Int) {
        // With paging, getItem returns null for a placeholder whose page is not loaded yet, so
        // bind must accept a null item.
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PayHistoryViewHolder {
        val binding =
            ItemPayHistoryListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The adapter's single callback is passed to every holder, so all rows report taps the
        // same way.
        return PayHistoryViewHolder(binding, onItemClick)
    }

    inner class PayHistoryViewHolder(
        private val binding: ItemPayHistoryListBinding,
        private val onItemClick: (PayHistoryData) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * A null record writes nothing, so the holder keeps whatever text and click listener it
         * last had.
         */
        fun bind(payHistory: PayHistoryData?) {
            payHistory?.let {
                binding.apply {
                    tvCheckNumber.text = root.context.getString(
                        R.string.check_number_placeholder,
                        it.checkNumber.toString()
                    )
                    tvDate.text = formatCheckDate(it.checkDate)
                    tvHoursValue.text = it.totalHours
                    tvTakeHomeValue.text = root.context.getString(
                        R.string.dollar_sign_placeholder, it.takeHome
                    )
                    // The listener captures the record bound here, so rebinding a recycled holder
                    // replaces it with a listener for the new record.
                    clDetail.setOnClickListener { _ -> onItemClick(it) }
                }
            }
        }

        /**
         * Reads the date as the pattern yyyy-MM-dd'T'HH:mm:ss and writes it as MMM dd, yyyy;
         * TextUtils.convertDate decides what happens when the input does not match.
         */
        private fun formatCheckDate(date: String): String {
            return TextUtils.convertDate(
                date,
                "yyyy-MM-dd'T'HH:mm:ss",
                "MMM dd, yyyy"
            )
        }
    }

    /**
     * payCheckId decides whether an item moved or was replaced, and == decides whether its views
     * need to be rebound.
     */
    class PayHistoryDiffCallback : DiffUtil.ItemCallback<PayHistoryData>() {
        override fun areItemsTheSame(oldItem: PayHistoryData, newItem: PayHistoryData): Boolean {
            return oldItem.payCheckId == newItem.payCheckId
        }

        override fun areContentsTheSame(oldItem: PayHistoryData, newItem: PayHistoryData): Boolean {
            return oldItem == newItem
        }
    }
}
