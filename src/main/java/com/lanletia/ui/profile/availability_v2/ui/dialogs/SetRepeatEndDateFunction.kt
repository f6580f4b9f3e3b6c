/*
 * Adapts setRepeatEndDate into a (String) -> Unit callback that passes each date string unchanged.
 */
package com.lanletia.ui.profile.availability_v2.ui.dialogs

import com.lanletia.ui.profile.availability_v2.view_models.UnavailabilityViewModel

internal class SetRepeatEndDateFunction(private val viewModel: UnavailabilityViewModel) : (String) -> Unit {
    override fun invoke(date: String) {
        viewModel.setRepeatEndDate(date)
    }
}
