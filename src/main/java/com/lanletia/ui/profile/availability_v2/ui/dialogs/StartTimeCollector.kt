/*
 * Writes each emitted start-time string into the dialog's start-time text view, replacing what was
 * shown.
 */
package com.lanletia.ui.profile.availability_v2.ui.dialogs

import kotlinx.coroutines.flow.FlowCollector

class StartTimeCollector(private val dialog: UnavailabilityDialog) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        dialog.binding.tvStartTimeValue.setText(value)
    }

}
