/*
 * Starts the app from SplashActivity through AppRun and checks where each role lands. A fresh
 * start shows the login screen; role 2 reaches MainActivity and role 1 reaches Main1Activity, each
 * with its role id stored. It also checks the login request the app logs, a notification tap that
 * must open exactly one screen, and that empty or wrong credentials keep the login screen with a
 * toast.
 */
package com.caltara.adorepartner

import android.content.Context
import android.content.Intent
import android.os.Looper
import com.caltara.adorepartner.AdoreDeleyer1Fragment.Main1Activity
import com.caltara.adorepartner.NavSettingAllUI.Notifcation2Activity
import com.caltara.adorepartner.SplashActivity.SplashActivity
import com.caltara.adorepartner.localstorage.SharePrefranceClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.logging.Handler
import java.util.logging.LogRecord
import java.util.logging.Logger

// The start and the login of each role, from SplashActivity against the backend stand-in.
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun freshStartLandsOnLogin() {
        // The login screen is recognised by its visible "Forgot Password?" text.
        assertTrue(AppRun.visibleTexts(AppRun.start().window.decorView).contains("Forgot Password?"))
    }

    @Test
    fun partnerLogsInToMainActivity() {
        // The app's HTTP log (OkHttp logs through java.util.logging here)
        val requests = mutableListOf<String>()
        val http = Logger.getLogger("okhttp3.OkHttpClient")
        // The handler is removed in finally, so later tests don't keep adding lines to this list.
        // It keeps only the request-start lines of POSTs.
        val handler = object : Handler() {
            override fun publish(record: LogRecord) { if (record.message.startsWith("--> POST")) requests += record.message }
            override fun flush() {}
            override fun close() {}
        }
        http.addHandler(handler)
        val home = try { AppRun.home(2) } finally { http.removeHandler(handler) }
        assertTrue(home is MainActivity)
        assertEquals(2, SharePrefranceClass(home).getRoleId())
        // The password goes in the request's body, not its URL, and is not stored
        assertTrue(requests.toString(), requests.any { it.contains("api/users/Login") })
        assertTrue(requests.toString(), requests.none { it.contains("Password", ignoreCase = true) })
        // Only the values of the UserPrefs file are searched, and only for an exact match with the
        // password.
        assertFalse(home.getSharedPreferences("UserPrefs", Context.MODE_PRIVATE).all.values.contains("partner123"))
    }

    @Test
    fun notificationTapOpensOneScreen() {
        val home = AppRun.home(2)
        val tap = Intent(home, SplashActivity::class.java).putExtra("title", "Salon update")
        // A splash screen started with a "title" extra goes straight to the notification screen.
        val splash = Robolectric.buildActivity(SplashActivity::class.java, tap).setup().get()
        assertEquals(Notifcation2Activity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        // Once the splash delay has passed, no second screen may start, so the timed navigation
        // must not fire as well.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertNull(shadowOf(splash).nextStartedActivity)
    }

    @Test
    fun deliveryPartnerLogsInToMain1Activity() {
        val home = AppRun.home(1)
        assertTrue(home is Main1Activity)
        assertEquals(1, SharePrefranceClass(home).getRoleId())
    }

    @Test
    fun emptyFieldOrWrongPasswordKeepsTheLoginScreen() {
        // The empty password is refused on the screen itself: the toast is checked at once,
        // without waiting.
        val empty = AppRun.login(2, AppRun.PARTNER, "")
        assertEquals("Please enter email and password", AppRun.lastToast())
        assertEquals(null, shadowOf(empty).peekNextStartedActivity())
        for (role in listOf(2, 1)) {
            // Toasts are reset for each role, so the wait below matches only this attempt's
            // message.
            ShadowToast.reset()
            val login = AppRun.login(role, if (role == 2) AppRun.PARTNER else AppRun.RIDER, "wrong")
            AppRun.waitUntil { AppRun.lastToast() != null }
            assertEquals("Invalid Credentials", AppRun.lastToast())
            assertEquals(null, shadowOf(login).peekNextStartedActivity())
        }
    }
}
