/*
 * A notification tied to a lead and a user, where imageUrl is the only optional field.
 */
package com.caltara.adorepartner.database

data class NotificationData(
    val leadId: Int,
    val userId: Int,
    val title: String,
    val message: String,
    val date: String,
    val imageUrl: String? = null
)
