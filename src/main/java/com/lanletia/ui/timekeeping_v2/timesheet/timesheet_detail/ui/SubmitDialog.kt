/*
 * Shows a bottom sheet with a comment field and two buttons, and hands each button press to a
 * caller-supplied callback. Callers assign onSubmit and onCancel after construction.
 */
package com.lanletia.ui.timekeeping_v2.timesheet.timesheet_detail.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lanletia.databinding.FragmentTkTimesheetSubmitDialogBinding

class SubmitDialog : BottomSheetDialogFragment() {

    private lateinit var b: FragmentTkTimesheetSubmitDialogBinding

    /**
     * Both callbacks default to no-ops, so a press does nothing until the caller assigns them.
     * Neither click handler dismisses the sheet itself.
     */
    var onSubmit: (comment:String) -> Unit = {}
    var onCancel: () -> Unit = {}

    companion object {
        const val TAG = "SubmitDialog"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View ? {
        b = FragmentTkTimesheetSubmitDialogBinding.inflate(inflater, container, false)
        val root: View = b.root

        val dialog = this

        b.btnCancel.setOnClickListener {
            dialog.onCancel()
        }
        b.btnSubmit.setOnClickListener {
            // The comment is read at the moment of the press, so whatever is typed then, including
            // an empty string, is what onSubmit receives.
            dialog.onSubmit(b.etComment.text.toString())
        }
        return root
    }
}
