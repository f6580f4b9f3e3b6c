/*
 * Writes each emitted start-date string into the dialog's start-date text view, replacing what was
 * shown.
 */
package com.lanletia.ui.profile.availability_v2.ui.dialogs

import kotlinx.coroutines.flow.FlowCollector

class StartDateCollector(private val dialog: UnavailabilityDialog) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        dialog.binding.tvStartDateValue.setText(value)
    }

}
