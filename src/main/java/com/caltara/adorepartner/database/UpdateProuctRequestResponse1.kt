package com.caltara.adorepartner.database

/**
 * statusCode is a string, as in AcceptLeadResponse.
 */
data class UpdateProuctRequestResponse1(
    val message: String,
    val statusCode: String
)
