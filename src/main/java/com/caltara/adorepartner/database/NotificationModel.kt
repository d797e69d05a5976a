/*
 * A notification with string lead and user ids, where isActionTaken is the only mutable field.
 */
package com.caltara.adorepartner.database

data class NotificationModel(
    val title: String,
    val message: String,
    val leadId: String,
    val userId: String,
    var isActionTaken: Boolean
)
