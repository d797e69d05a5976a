/*
 * Handles "ACCEPT_ACTION" and "REJECT_ACTION" broadcasts by logging and toasting the leadId extra,
 * plus userId in the log. Other actions and null context or intent are ignored, and no state is
 * changed.
 */
package com.caltara.adorepartner.Firebase

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import android.widget.Toast

class NotificationActionReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent == null || context == null) return

        val action = intent.action
        // A missing extra is null and appears as "null" in the log and toast text.
        val leadId = intent.getStringExtra("leadId")
        val userId = intent.getStringExtra("userId")

        when (action) {
            "ACCEPT_ACTION" -> {
                // Handle Accept action
                Log.d("NotificationReceiver", "Accepted LeadId: $leadId, UserId: $userId")
                Toast.makeText(context, "Accepted LeadId: $leadId", Toast.LENGTH_SHORT).show()
            }
            "REJECT_ACTION" -> {
                // Handle Reject action
                Log.d("NotificationReceiver", "Rejected LeadId: $leadId, UserId: $userId")
                Toast.makeText(context, "Rejected LeadId: $leadId", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
