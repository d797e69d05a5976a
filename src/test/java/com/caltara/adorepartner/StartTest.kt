package com.caltara.adorepartner

import com.caltara.adorepartner.AdoreDeleyer1Fragment.Main1Activity
import com.caltara.adorepartner.localstorage.SharePrefranceClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

// The start and the login of each role, from SplashActivity against the backend stand-in.
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun freshStartLandsOnLogin() {
        assertTrue(AppRun.visibleTexts(AppRun.start().window.decorView).contains("Forgot Password?"))
    }

    @Test
    fun partnerLogsInToMainActivity() {
        val home = AppRun.home(2)
        assertTrue(home is MainActivity)
        assertEquals(2, SharePrefranceClass(home).getRoleId())
    }

    @Test
    fun deliveryPartnerLogsInToMain1Activity() {
        val home = AppRun.home(1)
        assertTrue(home is Main1Activity)
        assertEquals(1, SharePrefranceClass(home).getRoleId())
    }

    @Test
    fun emptyFieldOrWrongPasswordKeepsTheLoginScreen() {
        val empty = AppRun.login(2, AppRun.PARTNER, "")
        assertEquals("Please enter email and password", AppRun.lastToast())
        assertEquals(null, shadowOf(empty).peekNextStartedActivity())
        for (role in listOf(2, 1)) {
            ShadowToast.reset()
            val login = AppRun.login(role, if (role == 2) AppRun.PARTNER else AppRun.RIDER, "wrong")
            AppRun.waitUntil { AppRun.lastToast() != null }
            assertEquals("Invalid Credentials", AppRun.lastToast())
            assertEquals(null, shadowOf(login).peekNextStartedActivity())
        }
    }
}
