/*
 * Suspends while the view model's all-day flow is collected into the dialog.
 */
package com.lanletia.ui.profile.availability_v2.ui.dialogs

suspend fun UnavailabilityDialog.collectAllDay() {
    viewModel.allDay.collect(AllDayCollector(this))
}
