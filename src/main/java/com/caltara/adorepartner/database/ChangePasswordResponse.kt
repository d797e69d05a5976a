/*
 * Holds the status and message returned after a password change.
 */
package com.caltara.adorepartner.database

data class ChangePasswordResponse(
    var massege: String,
    var status: String
)
