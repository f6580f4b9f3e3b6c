/*
 * Reports the result of a token operation as either plain success or an error with a message.
 */
package com.lanletia.models

sealed class TokenStatus {
    data object Success : TokenStatus()
    data class Error(val message: String) : TokenStatus()
}
