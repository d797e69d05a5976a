/*
 * A notification's title and message with a Long timestamp; all three fields are required.
 */
package com.caltara.adorepartner.database

data class NotificationItem(
    val title: String,
    val message: String,
    val timestamp: Long
)
