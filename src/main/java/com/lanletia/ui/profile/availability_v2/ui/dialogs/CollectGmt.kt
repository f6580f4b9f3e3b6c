/*
 * Suspends while the view model's GMT flow is collected into the dialog.
 */
package com.lanletia.ui.profile.availability_v2.ui.dialogs

suspend fun UnavailabilityDialog.collectGmt() {
    viewModel.gmt.collect(GmtCollector(this))
}
