/*
 * Forwards every broadcast received, whatever its action or extras, as a bare
 * "UPDATE_NOTIFICATION_LIST" broadcast; null context sends nothing.
 */
package com.caltara.adorepartner.Firebase

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class NotificationUpdateReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        context?.sendBroadcast(Intent("UPDATE_NOTIFICATION_LIST"))
    }
}
