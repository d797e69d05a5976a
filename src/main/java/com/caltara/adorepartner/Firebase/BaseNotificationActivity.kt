/*
 * Turns local "FCM_MESSAGE_RECEIVED" broadcasts into a non-cancelable Accept/Reject dialog with a
 * five-minute countdown. The receiver is registered only between onResume and onPause, so
 * broadcasts that arrive while the activity is paused show nothing. Accept calls acceptLeads on
 * the view model, and a non-null acceptLeadResponse then opens AssignedLeadsActivity. The dialog
 * buttons, startCountdown and onDestroy all share the one countdownTimer field. Subclasses may
 * override showNotificationDialog.
 */
package com.caltara.adorepartner.Firebase

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.CountDownTimer
import android.widget.TextView

import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.caltara.adorepartner.AdoreDeleyer1Fragment.AssignedLeadsActivity
import com.caltara.adorepartner.R
import com.caltara.adorepartner.ReceiveNotificationViewModel
import com.caltara.adorepartner.localstorage.SharePrefranceClass
import com.caltara.driverridercab.networkResponse.RetrofitBuilder
import com.caltara.driverridercab.repository.RepositoryClass
import com.caltara.driverridercab.viewModelFactory.ViewModelFactory

open class BaseNotificationActivity : AppCompatActivity() {
    private var countdownTimer: CountDownTimer? = null

    /**
     * The view model is created lazily on first access, and its factory reads sharePrefranceClass.
     * It must therefore not be touched before onCreate assigns that field. The role id and token
     * are read only once, at creation.
     */
    private val notificationReceiveViewModel: ReceiveNotificationViewModel by viewModels {
        ViewModelFactory(
            RepositoryClass(
                RetrofitBuilder.getApiService(
                    sharePrefranceClass.getRoleId(),
                    sharePrefranceClass.getLoginData1().token
                ), sharePrefranceClass
            )
        )
    }
    private lateinit var sharePrefranceClass: SharePrefranceClass

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sharePrefranceClass = SharePrefranceClass(this)

        // Null responses are ignored. Because the activity is the lifecycle owner, results are
        // delivered only while it is at least started.
        notificationReceiveViewModel.acceptLeadResponse.observe(this) { response ->
            if (response != null) {
                countdownTimer?.cancel()
                val intent = Intent(this, AssignedLeadsActivity::class.java)
                startActivity(intent)
            }
        }
    }

    private val notificationReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val title = intent?.getStringExtra("title") ?: "New Notification"
            val message = intent?.getStringExtra("message") ?: "You have a new message"
            // A missing leadId or userId becomes an empty string and is passed to acceptLeads
            // unchanged.
            val leadId = intent?.getStringExtra("leadId") ?: ""
            val userId = intent?.getStringExtra("userId") ?: ""

            showNotificationDialog(title, message, leadId, userId)
        }
    }

    override fun onResume() {
        super.onResume()
        // This is paired with the unregister in onPause, so the receiver is never registered
        // twice.
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(notificationReceiver, IntentFilter("FCM_MESSAGE_RECEIVED"))
    }

    override fun onPause() {
        super.onPause()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(notificationReceiver)
    }

    override fun onDestroy() {
        // A running countdown would keep this activity and its dialog alive and dismiss a dead window.
        countdownTimer?.cancel()
        super.onDestroy()
    }

    open fun showNotificationDialog(title: String, message: String, leadId: String, userId: String) {
        val dialogView = layoutInflater.inflate(R.layout.dialog_notification, null)
        val timerTextView = dialogView.findViewById<TextView>(R.id.timerTextView)

        // Initialize Dialog
        val dialog = AlertDialog.Builder(this)
            .setTitle(title)
            .setView(dialogView)
            .setMessage(message)
            .setPositiveButton("Accept") { dialog, _ ->
                countdownTimer?.cancel()
                // The timer is cancelled first, so its onFinish cannot dismiss the dialog a second
                // time after the button has already closed it.
                notificationReceiveViewModel.acceptLeads(leadId, userId)
            }
            .setNegativeButton("Reject") { dialog, _ ->
                // Rejecting sends no AcceptLead request, so the lead stays open for other partners.
                countdownTimer?.cancel()
            }
            .setCancelable(false)
            .create()

        // Start 5-minute Countdown
        startCountdown(300, timerTextView, dialog)
        dialog.show()
    }


    private fun startCountdown(seconds: Int, timerTextView: TextView, dialog: AlertDialog) {
        // A new dialog cancels the previous timer, so any older dialog stays open but stops
        // updating and is no longer auto-dismissed.
        countdownTimer?.cancel()
        // Using 1000L keeps the multiplication in Long. For example, 300 seconds becomes 300000
        // ms, with a tick every 1000 ms.
        countdownTimer = object : CountDownTimer(seconds * 1000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val minutes = millisUntilFinished / 60000
                val secs = (millisUntilFinished % 60000) / 1000
                // For example, 125000 ms left gives minutes 2 and secs 5, which displays as
                // "2:05".
                timerTextView.text = "$minutes:${String.format("%02d", secs)}"
            }

            override fun onFinish() {
                // A timeout closes the dialog without calling acceptLeads, so it has the same
                // effect as Reject.
                dialog.dismiss()
            }
        }.start()
    }
}
