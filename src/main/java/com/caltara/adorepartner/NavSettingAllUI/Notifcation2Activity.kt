package com.caltara.adorepartner.NavSettingAllUI

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.caltara.adorepartner.Adapter.NotificationAdapter2
import com.caltara.adorepartner.MainActivity
import com.caltara.adorepartner.R
import com.caltara.adorepartner.database.NotificationItem

import org.json.JSONArray
import org.json.JSONObject

/**
 * Shows notifications kept as one JSON array string in SharedPreferences, plus any title and
 * message passed in the launching intent.
 */
class Notifcation2Activity : AppCompatActivity() {
    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: NotificationAdapter2
    private var notificationList = mutableListOf<NotificationItem>()

    // SharedPreferences keys
    private val prefsName = "NotificationPrefs"
    private val notificationKey = "notifications"

    @SuppressLint("MissingInflatedId")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notifcation2)

        recyclerView = findViewById(R.id.recyclerViewnoti)
        recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = NotificationAdapter2(notificationList)
        recyclerView.adapter = adapter

        // Loading must happen before the intent item is inserted, because loading clears the list;
        // the reverse order would drop the new item from view.
        loadNotifications()

        // Get notification data from the intent (if passed)
        val title = intent.getStringExtra("title")
        val message = intent.getStringExtra("message")

        // Only on the first creation: a screen recreated with the same intent (after a rotation)
        // finds the notification stored already.
        if (savedInstanceState == null && title != null && message != null) {
            val newNotification = NotificationItem(title, message, System.currentTimeMillis())
            // Newest entries go to index 0 so the list shows newest first; they are appended to
            // the end of the stored array, which a reload reads back from the end.
            notificationList.add(0, newNotification)
            saveNotificationToSharedPreferences(newNotification)
            adapter.notifyDataSetChanged()
        }
    }

    // Save notification to SharedPreferences
    private fun saveNotificationToSharedPreferences(notification: NotificationItem) {
        val sharedPreferences: SharedPreferences = getSharedPreferences(prefsName, Context.MODE_PRIVATE)
        val editor: SharedPreferences.Editor = sharedPreferences.edit()

        // Get the current list from SharedPreferences
        val existingNotifications = sharedPreferences.getString(notificationKey, "[]") ?: "[]"
        // Throws JSONException if the stored value is not a valid JSON array, so a bad stored
        // value stops the save.
        val jsonArray = JSONArray(existingNotifications)

        // Create a new JSONObject for the new notification
        val newNotification = JSONObject()
        newNotification.put("title", notification.title)
        newNotification.put("message", notification.message)
        newNotification.put("timestamp", notification.timestamp)

        // Add the new notification to the JSONArray
        jsonArray.put(newNotification)

        // Save the updated JSONArray back into SharedPreferences
        editor.putString(notificationKey, jsonArray.toString())
        editor.apply()
    }

    // Load notifications from SharedPreferences
    private fun loadNotifications() {
        val sharedPreferences = getSharedPreferences(prefsName, Context.MODE_PRIVATE)
        val savedNotifications = sharedPreferences.getString(notificationKey, "[]") ?: "[]"
        val jsonArray = JSONArray(savedNotifications)

        // Clearing first keeps repeated loads from onCreate and onResume from duplicating entries.
        // The stored array is oldest first, so each entry goes to the top: the list shows newest
        // first.
        notificationList.clear()
        for (i in 0 until jsonArray.length()) {
            // Each entry needs title, message and a numeric timestamp; a missing key throws and
            // stops the whole load.
            val jsonObject = jsonArray.getJSONObject(i)
            val notification = NotificationItem(
                jsonObject.getString("title"),
                jsonObject.getString("message"),
                jsonObject.getLong("timestamp")
            )
            notificationList.add(0, notification)
        }

        adapter.notifyDataSetChanged()
    }


    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        val intent = Intent(this, MainActivity::class.java)
        intent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }
    override fun onResume() {
        super.onResume()
        // Reload notifications each time the activity is resumed
        loadNotifications()
    }
}
