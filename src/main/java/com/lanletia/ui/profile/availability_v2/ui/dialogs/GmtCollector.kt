/*
 * Writes each emitted GMT string into the dialog's GMT text view, replacing what was shown.
 */
package com.lanletia.ui.profile.availability_v2.ui.dialogs

import kotlinx.coroutines.flow.FlowCollector

class GmtCollector(private val dialog: UnavailabilityDialog) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        dialog.binding.tvGmtValue.setText(value)
    }

}
