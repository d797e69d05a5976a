/*
 * Binds each NotificationModel to a row with its title, message and two buttons. Accept and Reject
 * taps are forwarded, with the row's model, to the NotificationClickListener given at
 * construction. The adapter never changes the model or the list itself; the buttons disappear only
 * when a later bind finds isActionTaken set.
 */
package com.caltara.adorepartner.Adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.caltara.adorepartner.R
import com.caltara.adorepartner.database.NotificationModel

/**
 * Lead notifications of role 1; a row offers Accept and Reject until an action was taken on it.
 */
class NotificationAdapter(
    private val notifications: List<NotificationModel>,
    private val listener: NotificationClickListener
) : RecyclerView.Adapter<NotificationAdapter.NotificationViewHolder>() {

    /**
     * Views are looked up once per row and reused across binds.
     */
    inner class NotificationViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val titleTextView: TextView = view.findViewById(R.id.titleTextView)
        val messageTextView: TextView = view.findViewById(R.id.messageTextView)
        val btnAccept: Button = view.findViewById(R.id.btnAccept)
        val btnReject: Button = view.findViewById(R.id.btnReject)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_notification1, parent, false)
        return NotificationViewHolder(view)
    }

    override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) {
        val notification = notifications[position]
        holder.titleTextView.text = notification.title
        holder.messageTextView.text = notification.message

        // Both buttons are set on every bind because rows are recycled.
        val buttonsVisibility = if (notification.isActionTaken) View.GONE else View.VISIBLE
        holder.btnAccept.visibility = buttonsVisibility
        holder.btnReject.visibility = buttonsVisibility

        // Listeners are set anew on each bind, so a recycled row always reports the notification
        // it now shows, not the one it showed before.
        holder.btnAccept.setOnClickListener {
            listener.onAccept(notification)
        }
        holder.btnReject.setOnClickListener {
            listener.onReject(notification)
        }
    }

    override fun getItemCount(): Int = notifications.size
}
