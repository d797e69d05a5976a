/*
 * Pairs a status string with login data, which may be null.
 */
package com.caltara.driverridercab.entity

data class LoginResponseApi(val status: String, val data: LoginResponse?)
