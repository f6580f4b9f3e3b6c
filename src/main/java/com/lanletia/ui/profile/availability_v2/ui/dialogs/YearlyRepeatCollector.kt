/*
 * Stores each emitted yearly-repeat flag in the dialog's isYearlyRepeat field, without touching
 * any view.
 */
package com.lanletia.ui.profile.availability_v2.ui.dialogs

import kotlinx.coroutines.flow.FlowCollector

class YearlyRepeatCollector(private val dialog: UnavailabilityDialog) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        dialog.isYearlyRepeat = value
    }

}
