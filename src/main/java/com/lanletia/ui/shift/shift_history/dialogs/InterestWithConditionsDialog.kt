package com.lanletia.ui.shift.shift_history.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.lanletia.R
import com.lanletia.databinding.DialogInterestWithConditionsBinding
import com.lanletia.models.InterestRequest
import com.lanletia.ui.fragments.rapid_deployment.model.Shift

/**
 * Asks for the worker's conditions on a shift: a rate when the shift allows rate negotiation,
 * hours ("HH:mm") when it allows time negotiation, and a note. Submit hands them to the callback
 * and closes; at least one rate or time is needed.
 */
class InterestWithConditionsDialog : DialogFragment() {

    private var shift: Shift? = null
    private var onSubmit: ((InterestRequest) -> Unit)? = null

    fun setData(shift: Shift, onSubmit: (InterestRequest) -> Unit) {
        this.shift = shift
        this.onSubmit = onSubmit
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The system recreates the dialog (after a rotation) without its shift and callback, so it
        // closes; the button opens it again.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogInterestWithConditionsBinding.inflate(inflater, container, false)
        val rateAllowed = shift?.isRateNegotiationAllowed == true
        val timeAllowed = shift?.isTimeNegotiationAllowed == true
        binding.etProposedRate.visibility = if (rateAllowed) View.VISIBLE else View.GONE
        binding.etStartTime.visibility = if (timeAllowed) View.VISIBLE else View.GONE
        binding.etEndTime.visibility = if (timeAllowed) View.VISIBLE else View.GONE
        binding.btnCancel.setOnClickListener { dismiss() }
        binding.btnSubmit.setOnClickListener {
            val time = Regex("([01]\\d|2[0-3]):[0-5]\\d")
            val rate = binding.etProposedRate.text.toString().toDoubleOrNull()
            val start = binding.etStartTime.text.toString().takeIf { it.isNotBlank() }
            val end = binding.etEndTime.text.toString().takeIf { it.isNotBlank() }
            when {
                start != null && !time.matches(start) -> binding.etStartTime.error = getString(R.string.invalid_time)
                end != null && !time.matches(end) -> binding.etEndTime.error = getString(R.string.invalid_time)
                rate == null && start == null && end == null ->
                    (if (rateAllowed) binding.etProposedRate else binding.etStartTime).error =
                        getString(R.string.enter_your_conditions)
                else -> {
                    val note = binding.etNote.text.toString().takeIf { it.isNotBlank() }
                    onSubmit?.invoke(InterestRequest(rate, start, end, note))
                    dismiss()
                }
            }
        }
        return binding.root
    }
}
