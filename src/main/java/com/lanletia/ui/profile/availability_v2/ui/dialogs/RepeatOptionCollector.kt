/*
 * Shows each emitted repeat option's display text in the dialog, then hands the same option to the
 * dialog's applyRepeatOption.
 */
package com.lanletia.ui.profile.availability_v2.ui.dialogs

import com.lanletia.ui.profile.availability_v2.view_models.UnavailabilityViewModel

import kotlinx.coroutines.flow.FlowCollector

class RepeatOptionCollector(private val dialog: UnavailabilityDialog) : FlowCollector<UnavailabilityViewModel.RepeatOption> {

    override suspend fun emit(value: UnavailabilityViewModel.RepeatOption) {
        dialog.binding.tvRepeatValue.setText(value.display)
        // Runs only after the repeat text has been set for this option.
        dialog.applyRepeatOption(value)
    }

}
