/*
 * Shows each NotificationItem as a row with its title, its message and the formatted time it
 * arrived. Rows are display-only and have no listeners.
 */
package com.caltara.adorepartner.Adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.caltara.adorepartner.R
import com.caltara.adorepartner.database.NotificationItem

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Notifications of role 2: title, message and the time each one arrived.
 */
class NotificationAdapter2(
    private val notifications: List<NotificationItem>
) : RecyclerView.Adapter<NotificationAdapter2.NotificationViewHolder>() {

    inner class NotificationViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val notificationTextView: TextView = view.findViewById(R.id.notificationTextView)
        val notificationMessage: TextView = view.findViewById(R.id.notificationMessage)
        val time: TextView = view.findViewById(R.id.time)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_notification, parent, false)
        return NotificationViewHolder(view)
    }

    override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) {
        val notification = notifications[position]
        holder.notificationTextView.text = notification.title
        holder.notificationMessage.text = notification.message
        // For example 1700000000000 becomes "14 Nov 2023, 10:13 PM" in UTC.
        val dateFormat = SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.getDefault())
        // timestamp is read as milliseconds since the epoch. The text follows the device's default
        // locale and time zone, with a 12-hour clock and an AM/PM marker. A new formatter is built
        // on each bind.
        holder.time.text = dateFormat.format(Date(notification.timestamp))
    }

    /**
     * The count follows the list given at construction; the adapter has no method to replace it.
     */
    override fun getItemCount(): Int = notifications.size
}
