/*
 * Login details; every field is nullable and has a default, so any can be omitted.
 */
package com.caltara.driverridercab.entity

data class LoginResponse(
    val token: String? = "",
    val driverId: Int? = 0,
    val fullName: String? = "",
    val password: String? = "",
    val isLogin: Boolean? = false
)
