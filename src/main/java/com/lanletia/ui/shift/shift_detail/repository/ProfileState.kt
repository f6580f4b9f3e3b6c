/*
 * Outcome of a profile load: the profile, an error message, or a loading marker.
 */
package com.lanletia.ui.shift.shift_detail.repository

import com.lanletia.ui.fragments.rapid_deployment.model.Profile

sealed class ProfileState {
    data class Success(val data: Profile) : ProfileState()
    data class Error(val message: String) : ProfileState()
    object Loading : ProfileState()
}
