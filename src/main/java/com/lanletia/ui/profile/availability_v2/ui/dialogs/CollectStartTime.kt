/*
 * Suspends while the view model's start-time flow is collected into the dialog.
 */
package com.lanletia.ui.profile.availability_v2.ui.dialogs

suspend fun UnavailabilityDialog.collectStartTime() {
    viewModel.startTime.collect(StartTimeCollector(this))
}
