package com.lanletia.ui.shift.shift_detail.repository

sealed class ShiftDetailState {
    data object Loading : ShiftDetailState()

    /**
     * status is the job offer status the server gives (1 accepted, 0 declined), or -1 when the
     * action was no offer.
     */
    data class Success(val message: String?, val status: Int) : ShiftDetailState()

    data class Error(val message: String, val errorCode: String? = null) : ShiftDetailState()
}
