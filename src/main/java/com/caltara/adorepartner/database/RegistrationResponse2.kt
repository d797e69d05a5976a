package com.caltara.adorepartner.database

/**
 * Property names match the response keys as spelled, including "massege".
 */
data class RegistrationResponse2(
    var massege: String?,
    var status: String?
)
