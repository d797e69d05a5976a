package com.caltara.adorepartner.Adapter

import com.caltara.adorepartner.database.NotificationModel

/**
 * Receives the Accept and Reject taps of a lead notification row.
 */
interface NotificationClickListener {
    /**
     * Called on an Accept tap with that row's notification.
     */
    fun onAccept(notification: NotificationModel)
    /**
     * Called on a Reject tap with that row's notification.
     */
    fun onReject(notification: NotificationModel)
}
