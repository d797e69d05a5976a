/*
 * Runs the delivery partner's main screen. A bottom navigation bar swaps fragments into one
 * container, and notification extras that arrive at launch or through a new intent can open a
 * timed lead dialog. handleNotificationData reads the title, message, lead id and user id, and
 * calls showNotificationDialog only when both ids are present. That dialog is paired with the one
 * shared countdownTimer. Accepting goes through the view model, and a new countdown, either button
 * or onDestroy cancels the running timer first.
 */
package com.caltara.adorepartner.AdoreDeleyer1Fragment

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.caltara.Fragment.HelpFragment
import com.caltara.adorepartner.Firebase.BaseNotificationActivity
import com.caltara.adorepartner.R
import com.caltara.adorepartner.ReceiveNotificationViewModel
import com.caltara.adorepartner.localstorage.SharePrefranceClass
import com.caltara.driverridercab.networkResponse.RetrofitBuilder
import com.caltara.driverridercab.repository.RepositoryClass
import com.caltara.driverridercab.viewModelFactory.ViewModelFactory

class Main1Activity : BaseNotificationActivity() {

    private lateinit var bottomNavigationView: BottomNavigationView
    private lateinit var fragmentContainerView: FragmentContainerView
    private lateinit var sharePrefranceClass: SharePrefranceClass

    /**
     * Holds the timer of the most recent lead dialog; startCountdown cancels and replaces it, so
     * at most one countdown runs at a time.
     */
    private var countdownTimer: CountDownTimer? = null

    /**
     * viewModels hands out the instance BaseNotificationActivity's onCreate already made, so this
     * factory runs only if none exists yet; sharePrefranceClass must be assigned by then, or reading
     * its token throws.
     */
    private val notificationReceiveViewModel: ReceiveNotificationViewModel by viewModels {
        val apiService = RetrofitBuilder.getApiService(sharePrefranceClass.getRoleId(), sharePrefranceClass.getLoginData1().token)
        val repository = RepositoryClass(apiService, sharePrefranceClass)
        ViewModelFactory(repository)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main1)

        // Hide Default ActionBar
        supportActionBar?.hide()

        // Initialize SharedPreferences
        sharePrefranceClass = SharePrefranceClass(this)



        // Runs on every create, including recreation, so the dialog opens again if the launching
        // intent still carries lead extras.
        handleNotificationData(intent)

        // Dark status bar icons
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

        // Initialize Views
        bottomNavigationView = findViewById(R.id.bottomNavigationView1)
        fragmentContainerView = findViewById(R.id.fragmentContainer111)

        // Load Default Fragment
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragmentContainer111, HomeFragment1Fragment())
                .commit()
        }

        // Handle BottomNavigationView Clicks
        bottomNavigationView.setOnNavigationItemSelectedListener { item ->
            val fragment: Fragment? = when (item.itemId) {
                R.id.nav_home1 -> HomeFragment1Fragment()
                R.id.nav_leads1 -> InstructionsFragment()
                R.id.nav_contact1 -> ContactFragment1Fragment()
                R.id.nav_setting1 -> Profile1Fragment()
                R.id.nav_help1 -> HelpFragment()
                else -> null
            }

            // Each selection, even of the tab already shown, creates a new fragment and pushes a
            // back-stack entry, so Back steps through earlier tabs.
            fragment?.let {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.fragmentContainer111, it)
                    .addToBackStack(null)
                    .commit()
            }
            // Returning true marks the item selected, even for an id that matched no fragment.
            true
        }

        // The assigned leads screen opens from BaseNotificationActivity's observer of this same
        // view model (viewModels gives both the one instance), once a lead response arrives.
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        Log.d("Main1Activity", "\uD83D\uDD04 New Intent Received: $intent")


        // Stored so later getIntent calls see the notification's intent rather than the one that
        // first launched the activity.
        setIntent(intent)

        handleNotificationData(intent)
    }

    private fun handleNotificationData(intent: Intent?) {
        val extras = intent?.extras

        if (extras != null) {
            Log.d("Main1Activity", "\uD83D\uDCE6 Received Intent Extras: $extras")

            for (key in extras.keySet()) {
                val value = extras.get(key)
                Log.d("Main1Activity", "\uD83D\uDD11 Key: $key => Value: $value")
            }

            // Each field tries the push-payload key first, then a plain data key; when both are
            // missing the value is null.
            val title = extras.getString("gcm.notification.title") ?: extras.getString("title")
            val message = extras.getString("gcm.notification.body") ?: extras.getString("message")
            val leadId = extras.getString("LeadId") ?: extras.getString("leadId")
            val userId = extras.getString("UserId") ?: extras.getString("userId") // Extract userId
            val timestamp = extras.getString("timestamp")

            Log.d(
                "Main1Activity",
                "\u2705 Notification Clicked: Title=$title, Message=$message, LeadId=$leadId, UserId=$userId, Timestamp=$timestamp"
            )

            // Only show dialog if leadId and userId are available
            if (leadId != null && userId != null) {
                // Title and message fall back to fixed text, but the ids have no fallback, so a
                // notification lacking either id shows nothing.
                showNotificationDialog(
                    title = title ?: "Adore Delivery Partner/Vendor APP",
                    message = message ?: "This message will only be shown for 5 minutes. Please take action.",
                    leadId = leadId,
                    userId = userId
                )
            }
        } else {
            Log.d("Main1Activity", "\u26A0\uFE0F No data received from notification!")
        }
    }

    override fun showNotificationDialog(title: String, message: String, leadId: String, userId: String) {
        val view = layoutInflater.inflate(R.layout.dialog_notification, null)
        val timerTextView: TextView = view.findViewById(R.id.timerTextView)

        // Back presses and outside taps can't close this dialog; it closes only through a button,
        // which dismisses it automatically, or when the countdown ends.
        val dialog = AlertDialog.Builder(this)
            .setTitle(title)
            .setView(view)
            .setMessage(message)
            .setPositiveButton("Accept") { dialog, _ ->
                countdownTimer?.cancel()
             // The timer is cancelled first so that onFinish can't dismiss the dialog later; the
             // lead response is handled elsewhere by the view model's observer.
             notificationReceiveViewModel.acceptLeads(leadId ,userId)

            }
            .setNegativeButton("Reject") { dialog, _ ->
                // Rejecting sends no AcceptLead request, so the lead stays open for other partners.
                countdownTimer?.cancel()
            }
            .setCancelable(false)
            .create()

        // 300 seconds gives the five-minute window the fallback message describes; the countdown
        // starts just before the dialog is shown.
        startCountdown(300, timerTextView, dialog)
        dialog.show()
    }

    private fun startCountdown(seconds: Int, timerTextView: TextView, dialog: AlertDialog) {
        countdownTimer?.cancel()
        // Ticks every second. For example, with 125000 ms left, minutes is 2, secs is 5000 / 1000
        // = 5, and the text reads "2:05"; the first tick shows about "5:00".
        countdownTimer = object : CountDownTimer(seconds * 1000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val minutes = millisUntilFinished / 60000
                val secs = (millisUntilFinished % 60000) / 1000
                timerTextView.text = "$minutes:${String.format("%02d", secs)}"
            }

            override fun onFinish() {
                // Expiry only closes the dialog and sends no request, the same outcome as Reject.
                dialog.dismiss()
            }
        }.start()
    }

    override fun onDestroy() {
        // A running countdown would keep this activity and its dialog alive and dismiss a dead window.
        countdownTimer?.cancel()
        super.onDestroy()
    }

    override fun onBackPressed() {
        // Entries pushed by tab switches are popped one by one; once none remain, finishAffinity
        // closes this activity and every activity beneath it in the task.
        if (supportFragmentManager.backStackEntryCount > 0) {
            super.onBackPressed()
        } else {
            finishAffinity()
        }
    }
}
