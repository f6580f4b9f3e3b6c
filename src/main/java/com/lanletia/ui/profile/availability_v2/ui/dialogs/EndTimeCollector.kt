/*
 * Writes each emitted end-time string into the dialog's end-time text view, replacing what was
 * shown.
 */
package com.lanletia.ui.profile.availability_v2.ui.dialogs

import kotlinx.coroutines.flow.FlowCollector

class EndTimeCollector(private val dialog: UnavailabilityDialog) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        dialog.binding.tvEndTimeValue.setText(value)
    }

}
