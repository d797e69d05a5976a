/*
 * Handles every incoming FCM message the same way, with no role or foreground check. It picks a
 * title and body, appends them with a timestamp to the "notifications" JSON array in
 * "NotificationPrefs", then posts a high-priority notification on "FCM_CHANNEL_ID" that opens
 * Notifcation2Activity. The storage format and channel match the role 2 path of
 * MyFirebaseMessagingService.
 */
package com.caltara.adorepartner.Firebase

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.util.Log

import androidx.core.app.NotificationCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.caltara.adorepartner.NavSettingAllUI.Notifcation2Activity
import com.caltara.adorepartner.R

import org.json.JSONArray
import org.json.JSONObject

class MyFirebaseMessagingService2 : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        // Log received data for debugging
        Log.d("FCM", "Message received: ${remoteMessage.data}")

        // Extract title and message with null-safe handling
        val title = remoteMessage.notification?.title ?: remoteMessage.data["title"] ?: "New Notification"
        // Payload body first, then data "body", then the fixed default.
        val message = remoteMessage.notification?.body ?: remoteMessage.data["body"] ?: "You have a new message"

        // Save notification to SharedPreferences
        saveNotificationToSharedPreferences(title, message)

        // Show notification
        showNotification(title, message)
    }

    // Save notification to SharedPreferences
    private fun saveNotificationToSharedPreferences(title: String, message: String) {
        val sharedPreferences = getSharedPreferences("NotificationPrefs", Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()

        // Retrieve existing notifications
        val jsonNotifications = sharedPreferences.getString("notifications", "[]") ?: "[]"
        // With nothing stored, the default "[]" gives an empty array; a stored string that is not
        // a JSON array makes the constructor throw.
        val jsonArray = JSONArray(jsonNotifications)

        // Add new notification to the array
        val newNotification = JSONObject().apply {
            put("title", title)
            put("message", message)
            put("timestamp", System.currentTimeMillis()) // Optional: Store the timestamp
        }

        jsonArray.put(newNotification)

        // Save back to SharedPreferences
        editor.putString("notifications", jsonArray.toString())
        // apply writes asynchronously, but later reads in this process see the appended array at
        // once.
        editor.apply()
    }

    @SuppressLint("ObsoleteSdkInt")
    private fun showNotification(title: String, message: String) {
        // Intent to open Notifcation2Activity when notification is clicked
        val intent = Intent(this, Notifcation2Activity::class.java).apply {
            // No extras are attached, so the opened activity must read its data from the saved
            // list.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        }

        // Request code 0 with FLAG_UPDATE_CURRENT makes all notifications from this service share
        // one PendingIntent; since it carries no extras, nothing differs between them.
        val pendingIntent = PendingIntent.getActivity(
            this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)

        // Build notification
        val notificationBuilder = NotificationCompat.Builder(this, "FCM_CHANNEL_ID")
            .setSmallIcon(R.drawable.logomysalons)
            .setContentTitle(title)
            .setContentText(message)
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentIntent(pendingIntent)

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Create notification channel for Android 8.0+
        val channel = NotificationChannel(
            "FCM_CHANNEL_ID", "FCM Notifications", NotificationManager.IMPORTANCE_HIGH).apply {
            description = "Firebase Cloud Messaging Notifications"
        }

        notificationManager.createNotificationChannel(channel)
        // Truncated milliseconds give each notification its own id so they stack; two posted in
        // the same millisecond replace each other.
        notificationManager.notify(System.currentTimeMillis().toInt(), notificationBuilder.build())
    }
}
