/*
 * Shows at most five text suggestions in a dropdown, inflating each row from a suggestion layout
 * and reusing recycled rows. addSuggestion changes the caller's list first and then rebuilds the
 * adapter's own list from it, so the two lists stay in step only through that method.
 */
package com.lanletia.ui.job.job_list.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.lanletia.R

/**
 * The dropdown shows a copy of suggestions, refreshed after each change; the newest suggestion
 * sits at index 0.
 */
class AutoCompleteAdapter(
    context: Context,
    val suggestions: MutableList<String>
) : ArrayAdapter<String>(context, 0, suggestions.toMutableList()) {

    companion object {
        private const val MAX_SUGGESTIONS = 5
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: inflateView(parent)
        bindSuggestionToView(view, getItem(position)!!)
        return view
    }

    /**
     * Empty or already present strings are ignored. With five entries, a sixth goes in at index 0
     * and trimming then drops the entry at index 5, which is the oldest.
     */
    fun addSuggestion(newSuggestion: String) {
        if (newSuggestion.isNotEmpty() && !suggestions.contains(newSuggestion)) {
            suggestions.add(0, newSuggestion)
            trimSuggestions()
            refreshAdapterData()
        }
    }

    private fun inflateView(parent: ViewGroup): View {
        return LayoutInflater.from(context).inflate(R.layout.item_autocomplete_suggestion, parent, false)
    }

    private fun bindSuggestionToView(view: View, suggestion: String) {
        view.findViewById<TextView>(R.id.tv_autocomplete_suggestion).text = suggestion
    }

    private fun trimSuggestions() {
        if (suggestions.size > MAX_SUGGESTIONS) {
            suggestions.subList(MAX_SUGGESTIONS, suggestions.size).clear()
        }
    }

    private fun refreshAdapterData() {
        clear()
        addAll(suggestions)
        notifyDataSetChanged()
    }
}
