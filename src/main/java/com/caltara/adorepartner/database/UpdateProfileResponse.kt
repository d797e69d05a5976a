package com.caltara.adorepartner.database

/**
 * status is a Boolean: UpdateProfileActivity leaves the form only when it is true.
 */
data class UpdateProfileResponse(
    var message: String,
    var status: Boolean
)
