package com.caltara.adorepartner.database

/**
 * Delivery-partner profile as returned by User/GetUserProfile.
 */
data class UserProfileRoleId(
    val id: Int,
    val firstName: String?,
    val lastName: String?,
    val email: String?,
    val mobileNo: String?,
    val dob: String?,
    val photo: String?
)
