package com.caltara.adorepartner.database

/**
 * statusCode is a string, as in AcceptLeadResponse.
 */
data class ChangePassword1Response(
    val message: String,
    val statusCode: String
)
