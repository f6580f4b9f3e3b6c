/*
 * Suspends while the view model's end-time flow is collected into the dialog.
 */
package com.lanletia.ui.profile.availability_v2.ui.dialogs

suspend fun UnavailabilityDialog.collectEndTime() {
    viewModel.endTime.collect(EndTimeCollector(this))
}
