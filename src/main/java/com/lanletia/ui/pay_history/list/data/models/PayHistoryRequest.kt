package com.lanletia.ui.pay_history.list.data.models

/**
 * Whose pay history to load: the employee id, which is the user's id.
 */
data class PayHistoryRequest(val userId: String)
