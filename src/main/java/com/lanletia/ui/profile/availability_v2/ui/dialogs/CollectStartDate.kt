/*
 * Suspends while the view model's start-date flow is collected into the dialog.
 */
package com.lanletia.ui.profile.availability_v2.ui.dialogs

suspend fun UnavailabilityDialog.collectStartDate() {
    viewModel.startDate.collect(StartDateCollector(this))
}
