/*
 * Shows a portrait splash screen and then sends the user to a screen chosen by the role id stored
 * in SharePrefranceClass. If the launch intent carries any extras, it logs every key and value and
 * forwards the whole bundle at once to a role-based target. Without extras, it fades in the logo
 * and calls navigateToNextScreen after a 3000 ms delay. Both paths finish the splash so it leaves
 * the back stack.
 */
package com.caltara.adorepartner.SplashActivity

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils

import androidx.appcompat.app.AppCompatActivity

import com.caltara.adorepartner.AdoreDeleyer1Fragment.Main1Activity
import com.caltara.adorepartner.LoginActivity
import com.caltara.adorepartner.MainActivity
import com.caltara.adorepartner.NavSettingAllUI.Notifcation2Activity
import com.caltara.adorepartner.R
import com.caltara.adorepartner.databinding.ActivitySplashBinding
import com.caltara.adorepartner.localstorage.SharePrefranceClass

class SplashActivity : AppCompatActivity() {
    private lateinit var binding: ActivitySplashBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT


        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)

        supportActionBar?.hide()

        // Dark status bar icons
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

        val prefs = SharePrefranceClass(this)
        // This value only drives the extras branch below; the delayed path reads the role id again
        // when it runs.
        val roleId = prefs.getRoleId()

        // Check if activity opened from notification
        val notificationData: Bundle? = intent?.extras
        // The test is only for a non-null bundle, so any launch with extras takes this branch and
        // skips the animation and delay.
        if (notificationData != null) {
            Log.d("SplashActivity", "\u2705 Notification clicked, roleId: $roleId")

            // Log all the extras
            for (key in notificationData.keySet()) {
                val value = notificationData.get(key)
                Log.d("SplashActivity", "\uD83D\uDD39 Extra Key: $key, Value: $value")
            }

            // Role-based redirect
            val targetClass = when (roleId) {
                1 -> Main1Activity::class.java

                2 -> {
                    Notifcation2Activity::class.java

                }

                else -> LoginActivity::class.java
            }

            val intent = Intent(this, targetClass)
            // Copies every extra so the target receives the same keys and values.
            intent.putExtras(notificationData)
            startActivity(intent)
            finish()
            // Returning stops onCreate here, so no animation starts and no second delayed
            // navigation is scheduled.
            return
        }

        // Logo animation
        val animation = AnimationUtils.loadAnimation(this, R.anim.fade_in)
        binding.imageViewSplash.startAnimation(animation)

        // Wait 3 seconds
        Handler(Looper.getMainLooper()).postDelayed({
            // The main looper runs this on the UI thread, which startActivity needs.
            navigateToNextScreen()
        }, 3000)
    }

    private fun navigateToNextScreen() {
        val prefs = SharePrefranceClass(this)
        val roleId = prefs.getRoleId()

        // For example, role 1 opens Main1Activity, role 2 opens MainActivity, and anything else
        // opens LoginActivity.
        val nextIntent = when (roleId) {
            1 -> Intent(this, Main1Activity::class.java)
            2 -> Intent(this, MainActivity::class.java)
            else -> Intent(this, LoginActivity::class.java)
        }

        startActivity(nextIntent)
        finish()
    }

}
