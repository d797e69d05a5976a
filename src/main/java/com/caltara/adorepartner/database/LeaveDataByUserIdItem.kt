/*
 * Leave record model that implements Serializable, so instances can be written through Java object
 * serialization.
 */
package com.caltara.adorepartner.database

import java.io.Serializable

data class LeaveDataByUserIdItem(
    val subject: String,
    val fromDate: String,
    val id: Int,
    val isActive: Boolean,
    val reason: String,
    val todate: String,
    val userId: Int,
    val status: Int

): Serializable
