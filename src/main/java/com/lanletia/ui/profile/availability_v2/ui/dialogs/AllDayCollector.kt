/*
 * Passes each all-day flag to the dialog's shift-time visibility toggle, inverted, so true passes
 * false.
 */
package com.lanletia.ui.profile.availability_v2.ui.dialogs

import kotlinx.coroutines.flow.FlowCollector

class AllDayCollector(private val dialog: UnavailabilityDialog) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        dialog.toggleShiftTimeVisibility(!value)
    }

}
