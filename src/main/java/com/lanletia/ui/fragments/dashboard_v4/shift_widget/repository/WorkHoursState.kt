/*
 * Outcome states for work hour edits; Success also records whether a break removal produced it.
 */
package com.lanletia.ui.fragments.dashboard_v4.shift_widget.repository

sealed class WorkHoursState
{
    data object Loading : WorkHoursState()
    data class Success(val message: String, val isRemoveBreakTime: Boolean) : WorkHoursState()
    data class Error(val message: String) : WorkHoursState()
}
