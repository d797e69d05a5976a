package com.caltara.adorepartner.database

/**
 * statusCode is a string, as in AcceptLeadResponse.
 */
data class UpdateProfileResponse1(
    val message: String,
    val statusCode: String
)
