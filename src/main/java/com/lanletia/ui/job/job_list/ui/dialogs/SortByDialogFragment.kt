package com.lanletia.ui.job.job_list.ui.dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lanletia.R

/**
 * The sort choices of the job list; the chosen label goes to the listener.
 */
class SortByDialogFragment(private val onSelect: (String) -> Unit = {}) : DialogFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The system recreates the dialog (after a rotation) without its listener, so it closes;
        // the screen opens it again.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val choices = resources.getStringArray(R.array.job_sort_by_choices)
        return MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.sort_by)
            .setItems(choices) { _, which -> onSelect(choices[which]) }
            .create()
    }
}
