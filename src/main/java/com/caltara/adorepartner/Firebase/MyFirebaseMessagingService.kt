/*
 * Takes each incoming FCM message and routes it by the role id stored in local settings. For role
 * 1, a foreground app gets a sound, an in-process broadcast carrying lead and user ids, and a
 * saved record, while a background app gets only a system notification that opens Main1Activity.
 * Role 2 always saves, broadcasts and posts a stacking notification that opens
 * Notifcation2Activity. Both roles append to the same JSON array under "notifications" in
 * "NotificationPrefs": role 1 writes Gson-serialised NotificationModel objects, and role 2 writes
 * objects with title, message and timestamp.
 */
package com.caltara.adorepartner.Firebase

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.net.Uri
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.caltara.adorepartner.AdoreDeleyer1Fragment.Main1Activity
import com.caltara.adorepartner.NavSettingAllUI.Notifcation2Activity
import com.caltara.adorepartner.R
import com.caltara.adorepartner.database.NotificationItem
import com.caltara.adorepartner.database.NotificationModel
import com.caltara.adorepartner.localstorage.SharePrefranceClass

import org.json.JSONArray
import org.json.JSONObject

class MyFirebaseMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        // Notification payload fields win over data fields, and the fixed texts are used only when
        // both are absent; a data-only message with "title"="Hi" yields "Hi".
        val title = remoteMessage.notification?.title ?: remoteMessage.data["title"] ?: "New Notification"
        val message = remoteMessage.notification?.body ?: remoteMessage.data["body"] ?: "You have a new message"
        // Missing ids become empty strings, not null, so later null fallbacks such as "0" in
        // sendNotification never apply to them.
        val leadId = remoteMessage.data["LeadId"] ?: ""
        val userId = remoteMessage.data["UserId"] ?: ""

        Log.d("FCM", "Message received:, Data=$remoteMessage")


        val roleId = SharePrefranceClass(this).getRoleId()
        // Any role other than 1 or 2 leaves the message unhandled: nothing is saved, broadcast or
        // shown.
        when (roleId) {
            1 -> handleRole1Notification(title, message, leadId, userId)
            2 -> handleRole2Notification(title, message)
        }
    }

    /**
     * Only the foreground branch saves the notification; the background branch posts a system
     * notification and stores nothing.
     */
    private fun handleRole1Notification(title: String, message: String, leadId: String, userId: String) {
        if (isAppInForeground()) {
            // Failures in playNotificationSound are caught inside it, so the broadcast and save
            // below still run.
            playNotificationSound()

            val intent = Intent("FCM_MESSAGE_RECEIVED")
            intent.putExtra("title", title)
            intent.putExtra("message", message)
            intent.putExtra("leadId", leadId)
            intent.putExtra("userId", userId)
            // LocalBroadcastManager delivers only to receivers registered in this process for
            // "FCM_MESSAGE_RECEIVED".
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent)

            // Stored with isActionTaken false.
            saveNotificationToSharedPreferences(title, message, leadId, userId, false)
        } else {
            sendNotification(title, message, leadId, userId)
        }
    }

    /**
     * Read-modify-write of the whole list: with no stored value the default "[]" parses to an
     * empty list, so the first save stores a one-element array.
     */
    private fun saveNotificationToSharedPreferences(title: String, message: String, leadId: String, userId: String, isActionTaken: Boolean) {
        val sharedPreferences = getSharedPreferences("NotificationPrefs", Context.MODE_PRIVATE)
        val gson = Gson()
        val editor = sharedPreferences.edit()

        val jsonNotifications = sharedPreferences.getString("notifications", "[]")
        val notificationList: MutableList<NotificationModel> = gson.fromJson(jsonNotifications, object : TypeToken<MutableList<NotificationModel>>() {}.type)

        val newNotification = NotificationModel(title, message, leadId, userId, isActionTaken)
        notificationList.add(newNotification)

        editor.putString("notifications", gson.toJson(notificationList))
        // apply updates the in-memory preferences at once and writes to disk later, so a second
        // message right after still reads the list that already holds this entry.
        editor.apply()
    }

    /**
     * Null arguments fall back to defaults, but an empty leadId or userId stays empty because the
     * elvis operator only replaces null.
     */
    private fun sendNotification(title: String?, messageBody: String?, leadId: String?, userId: String?) {
        val timestamp = System.currentTimeMillis() // Unique timestamp for each notification
        Log.d("sendNotification", "📢 Sending Notification: Title=$title, Message=$messageBody, LeadId=$leadId, UserId=$userId, Timestamp=$timestamp")

        // Intent to open Main1Activity when notification is clicked
        val intent = Intent(this, Main1Activity::class.java).apply {
            putExtra("title", title ?: "No Title")
            putExtra("message", messageBody ?: "No Message")
            putExtra("leadId", leadId ?: "0")
            putExtra("userId", userId ?: "0")
            putExtra("timestamp", timestamp.toString()) // Store timestamp
            // CLEAR_TOP with SINGLE_TOP reuses a Main1Activity already on top and delivers these
            // extras to it. The PendingIntent uses request code 0 and FLAG_UPDATE_CURRENT, so
            // every role 1 notification shares one PendingIntent whose extras are overwritten by
            // the latest message.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        }

        // PendingIntent to handle notification click and updating extras
        val pendingIntent = PendingIntent.getActivity(
            this, 0, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val notificationManager = getSystemService(NotificationManager::class.java)
        // On Android 8.0 and later this channel's settings control how the notification sounds and
        // alerts.
        val channelId = "Adore_Delivery_Partner_Vendor_APP"

        // Custom sound for the notification
        val soundUri = Uri.parse("android.resource://$packageName/raw/ringtone")

        // AudioAttributes for setting the notification sound
        val audioAttributes = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .build()

        // Creating NotificationChannel with sound for Android 8.0+
        val channel = NotificationChannel(
            channelId,
            "Adore Delivery Notifications",
            NotificationManager.IMPORTANCE_HIGH
        ).apply {
            description = "Adore Delivery Messaging Notifications"
            // On channel-based Android versions the channel's sound is what plays; the builder's
            // setSound below takes effect only on older versions.
            setSound(soundUri, audioAttributes)
            enableLights(true)
            lightColor = Color.BLUE
            enableVibration(true)
        }

        // Creating a channel whose id already exists does not change its sound or importance, so
        // edits to those settings above do not reach devices that already created it.
        notificationManager.createNotificationChannel(channel)

        // Build the notification
        val notificationBuilder = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable.logomysalons)
            .setContentTitle(title ?: "No Title")
            .setContentText(messageBody ?: "No Message")
            .setAutoCancel(true)
            .setSound(soundUri)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentIntent(pendingIntent)

        // Show notification with a fixed ID, replacing any previous one
        val notificationId = 0
        notificationManager.notify(notificationId, notificationBuilder.build())
    }

    /**
     * Unlike role 1, this runs whether or not the app is in the foreground.
     */
    private fun handleRole2Notification(title: String, message: String) {
        // Save notification to SharedPreferences
        saveNotificationToSharedPreferencesForRole2(NotificationItem(title, message, System.currentTimeMillis()))

        // Send Broadcast to notify Activities
        val intent = Intent("FCM_MESSAGE_RECEIVED")
        // The broadcast carries no extras, so receivers must reread the saved list to see the new
        // entry.
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)

        // Show notification
        showNotificationForRole2(title, message)
    }

    private fun saveNotificationToSharedPreferencesForRole2(notification: NotificationItem) {
        val sharedPreferences = getSharedPreferences("NotificationPrefs", Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()

        // Retrieve existing notifications
        val jsonNotifications = sharedPreferences.getString("notifications", "[]") ?: "[]"
        // JSONArray throws if the stored string is not a valid JSON array; entries written by the
        // role 1 Gson path parse as ordinary objects.
        val jsonArray = JSONArray(jsonNotifications)

        // Add new notification to the array
        val newNotification = JSONObject().apply {
            put("title", notification.title)
            put("message", notification.message)
            // Milliseconds since the epoch, taken when handleRole2Notification built the item.
            put("timestamp", notification.timestamp)
        }

        jsonArray.put(newNotification)

        // Save back to SharedPreferences
        editor.putString("notifications", jsonArray.toString())
        editor.apply()

        Log.d("NotificationDebug", "✅ Notification Saved: $newNotification")
    }

    @SuppressLint("ObsoleteSdkInt")
    private fun showNotificationForRole2(title: String, message: String) {
        val intent = Intent(this, Notifcation2Activity::class.java).apply {
            putExtra("title", title)  // Ensure title is passed
            putExtra("message", message) // Pass message also
            // NEW_TASK is needed because the activity is started from a service context rather
            // than an activity.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        }

        // Truncating millis to Int gives a near-unique id, so role 2 notifications stack; two in
        // the same millisecond would replace each other. The id is also the request code, so each
        // stacked notification keeps its own intent and extras.
        val notificationId = System.currentTimeMillis().toInt()
        val pendingIntent = PendingIntent.getActivity(
            this, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        )

        Log.d("NotificationDebug", "📩 Sending Notification with Title: $title, Message: $message")

        // Same channel id and settings as MyFirebaseMessagingService2, so notifications from both
        // services share one user-facing channel.
        val notificationBuilder = NotificationCompat.Builder(this, "FCM_CHANNEL_ID")
            .setSmallIcon(R.drawable.logomysalons)
            .setContentTitle(title) // Use dynamic title
            .setContentText(message)
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentIntent(pendingIntent)

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val channel = NotificationChannel("FCM_CHANNEL_ID", "FCM Notifications", NotificationManager.IMPORTANCE_HIGH).apply {
            description = "Firebase Cloud Messaging Notifications"
        }

        // The channel is created before notify, so the builder can name it even though it did not
        // exist when the builder was made.
        notificationManager.createNotificationChannel(channel)
        notificationManager.notify(notificationId, notificationBuilder.build())
    }

    /**
     * Counts as foreground only if this package's process reports IMPORTANCE_FOREGROUND; a null
     * process list or any lower importance returns false.
     */
    private fun isAppInForeground(): Boolean {
        val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val appProcesses = activityManager.runningAppProcesses
        return appProcesses?.any {
            it.processName == packageName && it.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
        } ?: false
    }

    private fun playNotificationSound() {
        try {
            // The same raw resource the role 1 channel uses, so in-app and system alerts sound
            // alike.
            val soundUri = Uri.parse("android.resource://$packageName/raw/ringtone")
            // MediaPlayer.create returns null on failure; the player is released once the sound
            // has played.
            val mediaPlayer = MediaPlayer.create(applicationContext, soundUri)
            mediaPlayer?.setOnCompletionListener { it.release() }
            mediaPlayer?.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
