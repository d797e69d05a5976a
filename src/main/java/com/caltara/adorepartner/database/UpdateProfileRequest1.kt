package com.caltara.adorepartner.database

/**
 * Body for User/UpdateUserProfile; photo carries the image as a Base64 string.
 */
data class UpdateProfileRequest1(
    var id: Int,
    var firstName: String,
    var lastName: String,
    var email: String,
    var mobileNo: String,
    var dob: String,
    var photo: String
)
