/*
 * Outcome of a repository call. Success carries the operation that ran, Error carries a message
 * and an optional operation, and Loading carries nothing.
 */
package com.lanletia.ui.shift.shift_base.view_pagers.available_shifts.data

sealed class AvailableShiftsState {
  data class Success(
      val isUpdateSuccessful: Boolean? = null,
      val repositoryFunction: RepositoryFunction,
  ) : AvailableShiftsState()

  data object Loading : AvailableShiftsState()

  data class Error(
      val message: String,
      val repositoryFunction: RepositoryFunction? = null,
  ) : AvailableShiftsState()
}
