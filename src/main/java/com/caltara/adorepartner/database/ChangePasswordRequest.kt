/*
 * Bundles identifiers with the current, new and repeated passwords for a password change.
 */
package com.caltara.adorepartner.database

data class ChangePasswordRequest(
    var MemberId: String,
    var Repeatpassword: String,
    var email: String,
    var newpassword: String,
    var password: String,
    var userid: String
)
