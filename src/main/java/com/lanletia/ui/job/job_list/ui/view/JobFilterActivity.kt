/*
 * Lets the user pick values for one custom filter and returns them to the caller. The filter comes
 * from the "custom_filter" extra and the preselection from "previous_selected_filters". The
 * adapter reports every change through its callback, which replaces the selected array, so Apply
 * always sends the latest choice. Leaving through the navigation button finishes without setting a
 * result, so the caller gets RESULT_CANCELED.
 */
package com.lanletia.ui.job.job_list.ui.view

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanletia.databinding.ActivityJobFilterBinding
import com.lanletia.helpers.AndroidUtils.getSerializableCompat
import com.lanletia.ui.fragments.job.custom_filter.CustomFilter
import com.lanletia.ui.job.job_list.ui.adapter.JobFilterAdapter

/**
 * The choices of one custom filter. Apply returns the field name and the chosen values under
 * "selected_filters" ({first, second}); clear unchecks every choice.
 */
class JobFilterActivity : AppCompatActivity() {
    private lateinit var binding: ActivityJobFilterBinding
    /**
     * Holds the values that Apply returns; the adapter callback and Clear replace it.
     */
    private var selected: Array<String> = emptyArray()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityJobFilterBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Without a filter the activity finishes and onCreate returns before any view is set up.
        val filter = intent.extras?.getSerializableCompat<CustomFilter>("custom_filter") ?: return finish()
        selected = intent.getStringArrayExtra("previous_selected_filters") ?: emptyArray()
        binding.topAppBar.title = filter.fieldLabel
        binding.topAppBar.setNavigationOnClickListener { finish() }

        // The adapter starts from the previous values as a set, and its callback keeps selected up
        // to date.
        val adapter = JobFilterAdapter(filter.choices, selected.toSet()) { selected = it }
        binding.rvFilters.layoutManager = LinearLayoutManager(this)
        binding.rvFilters.adapter = adapter
        binding.btnClear.setOnClickListener {
            adapter.clearAllSelections(binding.rvFilters)
            // Emptied here as well, so Apply right after Clear returns an empty array.
            selected = emptyArray()
        }
        binding.btnApply.setOnClickListener {
            val result = Bundle().apply {
                putString("first", filter.fieldName)
                putStringArray("second", selected)
            }
            // The Bundle pairs the field name ("first") with the chosen values ("second") under
            // one extra.
            setResult(RESULT_OK, Intent().putExtra("selected_filters", result))
            finish()
        }
    }
}
