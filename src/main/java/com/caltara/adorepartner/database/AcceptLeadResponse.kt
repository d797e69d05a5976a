/*
 * Holds the reply to accepting a lead, with the acceptance flag and status code kept as strings.
 */
package com.caltara.adorepartner.database

data class AcceptLeadResponse(
    val message: String,
    val isAccepted: String,
    val statusCode: String
)
