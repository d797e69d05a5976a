package com.caltara.adorepartner.database

/**
 * One lead assigned to the delivery partner. lattitute and longtitue are strings, spelled as the
 * extras MapsActivity reads; status is the lead's current step.
 */
data class UserLeadsResponseByUserIdItem1(
    val id: Int,
    val userId: Int,
    val customerName: String,
    val mobileNo: String,
    val address: String,
    val serviceType: String,
    val serviceDuration: String,
    val startDate: String,
    val status: Int,
    val lattitute: String,
    val longtitue: String
)
