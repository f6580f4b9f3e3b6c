/*
 * Draws the paging footer row from the load state it is given. LoadStateAdapter decides when that
 * row exists, which by default is while a load runs or after one fails. Each bind derives the
 * visibility of the spinner, the error text and the retry button from the state alone, so
 * NotLoading hides all three. The retry button calls the lambda passed to the constructor.
 */
package com.lanletia.ui.job.job_list.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lanletia.R

/**
 * Footer of a paged list: a spinner while a page loads, the error and a retry button when it fails.
 */
class LoadingStateAdapter(private val retry: () -> Unit) : LoadStateAdapter<LoadingStateAdapter.LoadingStateViewHolder>() {

    /**
     * Each footer row is inflated from item_loading and attached later by RecyclerView, hence
     * attachToRoot false.
     */
    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): LoadingStateViewHolder =
        LoadingStateViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_loading, parent, false))

    override fun onBindViewHolder(holder: LoadingStateViewHolder, loadState: LoadState) {
        holder.bind(loadState)
    }

    inner class LoadingStateViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val progressBar: ProgressBar = view.findViewById(R.id.progress_bar)
        private val tvErrorMsg: TextView = view.findViewById(R.id.tv_error_msg)
        private val btnRetry: Button = view.findViewById(R.id.btn_retry)

        /**
         * Rebinding with a new state overwrites every view, so a reused holder never keeps an old
         * error.
         */
        fun bind(loadState: LoadState) {
            progressBar.isVisible = loadState is LoadState.Loading
            tvErrorMsg.isVisible = loadState is LoadState.Error
            btnRetry.isVisible = loadState is LoadState.Error
            // Non-error states set null text; an error whose exception has no message also shows
            // none.
            tvErrorMsg.text = (loadState as? LoadState.Error)?.error?.message
            // The listener is set again on each bind and just forwards to the constructor lambda.
            btnRetry.setOnClickListener { retry() }
        }
    }
}
