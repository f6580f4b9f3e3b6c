/*
 * Suspends while the view model's yearly-repeat flow is collected into the dialog.
 */
package com.lanletia.ui.profile.availability_v2.ui.dialogs

suspend fun UnavailabilityDialog.collectYearlyRepeat() {
    viewModel.isYearlyRepeat.collect(YearlyRepeatCollector(this))
}
