/*
 * Holds an error reply's success flag and its message text.
 */
package com.lanletia.models

data class ErrorResponse(
    val success: Boolean,
    val message: String
)
