/*
 * Lets the user pick a search radius from a fixed list and toggle miles or kilometres, then
 * reports both through the listener. The button group rebuilds the spinner labels for the chosen
 * unit. The spinner maps the selected position back to a number. Both values stay in fields until
 * Show Jobs sends them.
 */
package com.lanletia.ui.job.job_list.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lanletia.R
import com.lanletia.databinding.DialogEnterRadiusBinding
import com.lanletia.ui.job.job_list.listener.EnterRadiusDialogListener

class EnterRadiusDialog(private val listener: EnterRadiusDialogListener? = null) : DialogFragment() {
    /**
     * Assigned in onCreateDialog before updateRadiusUnit first runs; setupSpinnerAdapter depends
     * on it.
     */
    private lateinit var b: DialogEnterRadiusBinding
    /**
     * Defaults match the first spinner entry and the initial "mi" labels.
     */
    private var radius = 5
    private var unit = "mi"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The system recreates the dialog (after a rotation) without its listener, so it closes;
        // the screen opens it again.
        if (savedInstanceState != null) dismiss()
    }

    override fun getTheme(): Int {
        return R.style.RoundedCornersDialog
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return activity?.let {
            val builder = MaterialAlertDialogBuilder(it).setCancelable(false)

            b = DialogEnterRadiusBinding.inflate(layoutInflater)

            b.btnGroup.addOnButtonCheckedListener { group, checkedId, isChecked ->
                if (isChecked) {
                    // Only check events act, so the uncheck of the other button in the group is
                    // ignored.
                    when (checkedId) {
                        R.id.btn_miles -> {
                            unit = "mi"
                            updateRadiusUnit(unit)
                        }

                        R.id.btn_km -> {
                            unit = "km"
                            updateRadiusUnit(unit)
                        }

                        else -> {

                        }
                    }
                }
            }

            // Default/initial update
            updateRadiusUnit("mi")

            b.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
                    // Positions mirror the list in updateRadiusUnit and must keep the same order;
                    // for example, position 5 gives 50. Any other position returns early and keeps
                    // the previous radius.
                    radius = when(p2) {
                        0 -> 5
                        1 -> 10
                        2 -> 15
                        3 -> 20
                        4 -> 25
                        5 -> 50
                        6 -> 100
                        else -> {return}
                    }
                }

                override fun onNothingSelected(p0: AdapterView<*>?) {

                }
            }

            b.btnShowJobs.setOnClickListener {
                // The number and the unit are sent separately, for example (25, "km").
                listener?.onSelectRadius(radius, unit)
                dismiss()
            }

            builder.setView(b.root)

            builder.create()
        } ?: throw IllegalStateException("Activity cannot be null")
    }

    private fun updateRadiusUnit(unit: String) {
        // A unit switch changes only the label suffix; the numbers, and radius itself, are not
        // converted.
        val values = listOf(5, 10, 15, 20, 25, 50, 100)
        val items = formatRadiusValues(values, unit)
        setupSpinnerAdapter(items)
    }

    private fun formatRadiusValues(values: List<Int>, unit: String): Array<String> {
        // For example, values 5 and 10 with "km" become "5 km" and "10 km".
        return values.map { "$it $unit" }.toTypedArray()
    }

    private fun setupSpinnerAdapter(items: Array<String>) {
        val adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, items)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        // A fresh adapter replaces the old one on every unit change.
        b.spinner.adapter = adapter
    }
}
