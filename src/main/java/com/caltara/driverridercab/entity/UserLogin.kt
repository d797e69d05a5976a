/*
 * Mutable login credentials; deviceId and token take their defaults when omitted.
 */
package com.caltara.driverridercab.entity

data class UserLogin(
    var userName: String,
    var password: String,
    var deviceId: String = "-1",
    var token: String = ""
)
