/*
 * Sealed result of repository calls: Loading, Success tagged with the function that ran, or Error
 * with a required message.
 */
package com.lanletia.ui.profile.availability_v2.data.repository

sealed class  AvailabilityState {
    data object Loading : AvailabilityState()
    data class Success(
        val message: String? = null,
        val repositoryFunction: RepositoryFunction,
    ) : AvailabilityState()

    data class Error(
        val message: String,
        val repositoryFunction: RepositoryFunction? = null,
    ) : AvailabilityState()
}
