/*
 * Exercises the delivery partner's home screen (role 1) under Robolectric: the service slider and
 * its tab indicators, the tiles and bottom navigation tabs, the geocoder lookup of the last known
 * location, the instructions and contact tabs, and the profile menu's profile, password and logout
 * flows. Every test starts from home(), which signs in through AppRun and discards the pending
 * permission request, so later nextStartedActivity checks see only what the test itself triggers.
 * The profile and password tests change data on the server the app talks to. They put it back in a
 * finally block, so later tests still find the seeded values.
 */
package com.caltara.adorepartner

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.caltara.adorepartner.AdoreDeleyer1Fragment.AssignedLeadsActivity
import com.caltara.adorepartner.AdoreDeleyer1Fragment.ChangePasswordRoleIdActivity
import com.caltara.adorepartner.AdoreDeleyer1Fragment.ContactFragment1Fragment
import com.caltara.adorepartner.AdoreDeleyer1Fragment.HomeFragment1Fragment
import com.caltara.adorepartner.AdoreDeleyer1Fragment.InstructionsFragment
import com.caltara.adorepartner.AdoreDeleyer1Fragment.Main1Activity
import com.caltara.adorepartner.AdoreDeleyer1Fragment.ProductAllocationActivity
import com.caltara.adorepartner.AdoreDeleyer1Fragment.Profile1Activity
import com.caltara.adorepartner.AdoreDeleyer1Fragment.Profile1Fragment
import com.caltara.adorepartner.AdoreDeleyer1Fragment.ShowLeaveActivity
import com.caltara.adorepartner.AdoreDeleyer1Fragment.ViewListOfProductActivity
import com.caltara.adorepartner.localstorage.SharePrefranceClass
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import java.util.Locale

// The delivery partner's home, instructions, contact, profile menu, profile and password.
@RunWith(RobolectricTestRunner::class)
class RiderHomeTest {
    /** The delivery partner's home; the location permission request it may start is set aside. */
    private fun home(): Main1Activity =
        (AppRun.home(1) as Main1Activity).also { shadowOf(it).clearNextStartedActivities() }

    /**
     * Selects a bottom navigation item and returns the fragment then shown. Idling the main looper
     * lets the fragment transaction commit first; without it, findFragmentById could still return
     * the previous tab's fragment.
     */
    private fun Main1Activity.tab(itemId: Int): Fragment {
        findViewById<BottomNavigationView>(R.id.bottomNavigationView1).selectedItemId = itemId
        shadowOf(Looper.getMainLooper()).idle()
        return supportFragmentManager.findFragmentById(R.id.fragmentContainer111)!!
    }

    /**
     * Reads which drawable resource the tab's indicator ImageView was set from, so selected and
     * unselected can be told apart without comparing bitmaps. Each tab needs a custom view holding
     * tab_indicator, otherwise the !! calls throw.
     */
    private fun indicator(tabs: TabLayout, i: Int) =
        shadowOf(tabs.getTabAt(i)!!.customView!!.findViewById<ImageView>(R.id.tab_indicator).drawable).createdFromResId

    @Test
    fun homeSliderTurnsTilesOpenTheirScreensAndTabsSwitchFragments() {
        val home = home()
        val fragment = home.supportFragmentManager.findFragmentById(R.id.fragmentContainer111)
        assertTrue(fragment is HomeFragment1Fragment)
        val view = fragment!!.requireView()
        val slider = view.findViewById<ViewPager2>(R.id.sliderForService)
        val tabs = view.findViewById<TabLayout>(R.id.tabLayout)
        // The slider and the tab row both hold five entries, one tab per page.
        assertEquals(5, slider.adapter!!.itemCount)
        assertEquals(5, tabs.tabCount)
        val page = slider.currentItem
        // The slider advances on a timer, so three seconds of main looper time must move it
        // exactly one page. The modulo allows for wrap-around: from page 4 the test expects page
        // 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals((page + 1) % 5, slider.currentItem)
        // The indicator moves with the page: the new page's tab shows the selected drawable and
        // the page it left shows the unselected one.
        assertEquals(R.drawable.tab_indicator_selected, indicator(tabs, slider.currentItem))
        assertEquals(R.drawable.tab_indicator_unselected, indicator(tabs, page))

        // Each tile is clicked and then handed to AppRun.next with the screen it should open, one
        // tile at a time, so every started screen is matched to its own tile.
        mapOf(
            R.id.ll_view_leads to AssignedLeadsActivity::class.java,
            R.id.ll_leave_manegement to ShowLeaveActivity::class.java,
            R.id.ll_view_product to ViewListOfProductActivity::class.java,
            R.id.ll_productallocation to ProductAllocationActivity::class.java
        ).forEach { (tile, screen) ->
            view.findViewById<View>(tile).performClick()
            AppRun.next(home, screen)
        }

        assertTrue(home.tab(R.id.nav_leads1) is InstructionsFragment)
        assertTrue(home.tab(R.id.nav_contact1) is ContactFragment1Fragment)
        assertTrue(home.tab(R.id.nav_setting1) is Profile1Fragment)
        // The help tab's card starts an activity whose data is a tel: URI, compared here as a
        // fixed string.
        home.tab(R.id.nav_help1).requireView().findViewById<View>(R.id.text11card).performClick()
        assertEquals("tel:1234567890", shadowOf(home).nextStartedActivity.dataString)
        // Returning to the home item must bring HomeFragment1Fragment back.
        assertTrue(home.tab(R.id.nav_home1) is HomeFragment1Fragment)
    }

    /** The device's geocoder (Robolectric's answers per instance): every point lies at "12 MG Road, Bengaluru". */
    @Implements(Geocoder::class)
    class MgRoadGeocoder {
        companion object {
            val asked = mutableListOf<Pair<Double, Double>>()

            @JvmStatic @Implementation
            fun isPresent() = true
        }

        /**
         * Answers any point with the same single address and records the coordinates it was asked
         * for. maxResults is ignored.
         */
        @Implementation
        fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> {
            asked += latitude to longitude
            return listOf(Address(Locale.US).apply { setAddressLine(0, "12 MG Road, Bengaluru") })
        }
    }

    @Test
    @Config(shadows = [MgRoadGeocoder::class])
    fun homeLooksUpTheCurrentPlaceFromTheLastKnownLocation() {
        val app = RuntimeEnvironment.getApplication()
        // Fine location is granted, and a GPS fix with its time set to now is placed as the last
        // known location before the home screen starts. That way the screen can read the fix while
        // it starts up.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val location = Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 12.9716; longitude = 77.5946; time = System.currentTimeMillis()
        }
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
            .setLastKnownLocation(LocationManager.GPS_PROVIDER, location)
        home()
        // The resolved address only shows up in the log under the "Location" tag, so the test
        // polls for that line instead of asserting at once.
        AppRun.waitUntil { ShadowLog.getLogsForTag("Location").any { it.msg == "Address: 12 MG Road, Bengaluru" } }
        // Exactly one lookup must have been made, with the fix's coordinates passed through
        // unchanged.
        assertEquals(listOf(12.9716 to 77.5946), MgRoadGeocoder.asked)
    }

    @Test
    fun instructionsOpenAndCloseAndContactCallsAndMails() {
        val home = home()
        val faq = home.tab(R.id.nav_leads1).requireView()
        val answer = faq.findViewById<TextView>(R.id.faqContent3)
        assertEquals(View.GONE, answer.visibility)
        // Tapping the third card opens only its own answer; another card's answer stays hidden,
        // and a second tap closes it again.
        faq.findViewById<View>(R.id.faqCard3).performClick()
        assertEquals(View.VISIBLE, answer.visibility)
        assertEquals(View.GONE, faq.findViewById<View>(R.id.faqContent1).visibility)
        faq.findViewById<View>(R.id.faqCard3).performClick()
        assertEquals(View.GONE, answer.visibility)

        val contact = home.tab(R.id.nav_contact1).requireView()
        contact.findViewById<View>(R.id.call).performClick()
        val call = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, call.action)
        // The call button starts ACTION_DIAL with the number shown on screen, so the expected URI
        // is built from calltext rather than a fixed number.
        assertEquals("tel:" + contact.findViewById<TextView>(R.id.calltext).text, call.dataString)
        contact.findViewById<View>(R.id.email).performClick()
        // The mail action is wrapped in a chooser: the started intent carries the SENDTO intent in
        // EXTRA_INTENT.
        val mail = shadowOf(home).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:" + contact.findViewById<TextView>(R.id.emitext).text, mail.dataString)
    }

    @Test
    fun profileMenuOpensScreensAndProfileUpdateIsKept() {
        val home = home()
        // The Dashboard entry starts Main1Activity again.
        AppRun.riderMenu(home, "Dashboard")
        AppRun.next(home, Main1Activity::class.java)
        AppRun.riderMenu(home, "Profile")
        val profile = AppRun.next(home, Profile1Activity::class.java)
        val lastName = profile.findViewById<EditText>(R.id.lastNameEditText)
        // The profile fields fill in from the server after the screen opens. The test waits for
        // the last name before it reads the other fields.
        AppRun.waitUntil { lastName.text.toString() == "Kumar" }
        assertEquals("Ravi", profile.findViewById<EditText>(R.id.firstNameEditText).text.toString())
        assertEquals(AppRun.RIDER, profile.findViewById<EditText>(R.id.email).text.toString())
        try {
            // The nanoTime suffix makes each run's value unique, so the reload check below can't
            // pass on a name left over from an earlier run.
            lastName.setText("Kumar-${System.nanoTime()}")
            val saved = lastName.text.toString()
            profile.findViewById<View>(R.id.submit).performClick()
            AppRun.waitUntil { AppRun.lastToast() == "Profile updated successfully" }
            AppRun.riderMenu(home, "Profile")
            val again = AppRun.next(home, Profile1Activity::class.java)
            // Reopening the profile must show the new name, which shows the update was stored and
            // not only announced by the toast.
            AppRun.waitUntil { again.findViewById<EditText>(R.id.lastNameEditText).text.toString() == saved }
        } finally {
            // Resetting the toasts first means the wait below can only match the restore's own
            // toast, not the one from the update above. This block puts the seeded last name back
            // even when an assertion failed.
            ShadowToast.reset()
            lastName.setText("Kumar")
            profile.findViewById<View>(R.id.submit).performClick()
            AppRun.waitUntil { AppRun.lastToast() == "Profile updated successfully" }
            // Each update reloads the profile: let those replies land before the test ends.
            val settled = System.currentTimeMillis() + 500
            AppRun.waitUntil { System.currentTimeMillis() > settled }
        }
    }

    @Test
    fun logoutClearsTheStoredDataAndReturnsToLogin() {
        val home = home()
        logout(home)
        // After logout, the stored role id and token read back as their cleared values.
        assertEquals(0, SharePrefranceClass(home).getRoleId())
        assertEquals("", SharePrefranceClass(home).getLoginData1().token)
    }

    @Test
    fun changedPasswordIsTheOnlyOneThatLogsIn() {
        val home = home()
        // The token is captured before anything changes, so restorePassword can still authenticate
        // after logout has cleared storage.
        val token = SharePrefranceClass(home).getLoginData1().token
        try {
            AppRun.riderMenu(home, "ChangePassword")
            val screen = AppRun.next(home, ChangePasswordRoleIdActivity::class.java)
            // The change screen shows the signed-in rider's email as the user id.
            assertEquals(AppRun.RIDER, screen.findViewById<TextView>(R.id.userid).text.toString())
            screen.findViewById<EditText>(R.id.newpassword).setText("rider456")
            screen.findViewById<EditText>(R.id.confirmpassword).setText("rider456")
            screen.findViewById<View>(R.id.cirLoginButton).performClick()
            AppRun.waitUntil { AppRun.lastToast() == "Password changed successfully!" }
            // A successful change returns to Main1Activity.
            assertEquals(Main1Activity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
            logout(home)

            // The old password must now be refused with a toast, and no screen may start.
            val old = AppRun.login(1, AppRun.RIDER, "rider123")
            AppRun.waitUntil { AppRun.lastToast() == "Invalid Credentials" }
            assertEquals(null, shadowOf(old).peekNextStartedActivity())
            val new = AppRun.login(1, AppRun.RIDER, "rider456")
            AppRun.waitUntil { shadowOf(new).peekNextStartedActivity() != null }
            AppRun.next(new, Main1Activity::class.java)
        } finally {
            restorePassword(token)
        }
    }

    @Test
    fun profileAndPasswordFormsRefuseBadInput() {
        val home = home()
        AppRun.riderMenu(home, "ChangePassword")
        val screen = AppRun.next(home, ChangePasswordRoleIdActivity::class.java)
        // These toasts are asserted right after the click, with no waiting, so the checks must run
        // on the screen itself before any request. An empty form fails first, then mismatched
        // passwords.
        screen.findViewById<View>(R.id.cirLoginButton).performClick()
        assertEquals("All fields are required.", AppRun.lastToast())
        screen.findViewById<EditText>(R.id.newpassword).setText("rider456")
        screen.findViewById<EditText>(R.id.confirmpassword).setText("rider457")
        screen.findViewById<View>(R.id.cirLoginButton).performClick()
        assertEquals("Passwords do not match.", AppRun.lastToast())

        AppRun.riderMenu(home, "Profile")
        val profile = AppRun.next(home, Profile1Activity::class.java)
        val email = profile.findViewById<EditText>(R.id.email)
        // The test waits for the loaded email before editing, otherwise the arriving data could
        // overwrite the edit.
        AppRun.waitUntil { email.text.toString() == AppRun.RIDER }
        email.setText("not-an-email")
        profile.findViewById<View>(R.id.submit).performClick()
        assertEquals("Invalid email address", AppRun.lastToast())
        // The email is still invalid here, yet the required-fields message appears, so the
        // empty-field check runs before the email format check.
        profile.findViewById<EditText>(R.id.firstNameEditText).setText("")
        profile.findViewById<View>(R.id.submit).performClick()
        assertEquals("Name, email and contact number are required.", AppRun.lastToast())
    }

    /** Logs out through the Profile tab's menu and its dialog, and opens the login screen it starts. */
    private fun logout(home: Main1Activity): LoginActivity {
        AppRun.riderMenu(home, "Logout")
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppRun.waitUntil { shadowOf(home).peekNextStartedActivity() != null }
        return AppRun.next(home, LoginActivity::class.java)
    }

    /** Sets the seeded rider's password back to rider123 on the stand-in, whatever the test left. */
    private fun restorePassword(token: String?) {
        // The base URL comes from a system property. The body names user id 7 and sets both
        // password fields to the seeded value.
        val url = URL(System.getProperty("adorepartner.baseUrlAdorePatener") + "User/ChangePassword")
        (url.openConnection() as HttpURLConnection).run {
            requestMethod = "POST"; doOutput = true
            // Authenticates with the token captured before the test, because logout cleared the
            // stored one.
            setRequestProperty("Authorization", "Bearer $token")
            setRequestProperty("Content-Type", "application/json")
            outputStream.use { it.write("""{"id":7,"newPassword":"rider123","confirmPassword":"rider123"}""".toByteArray()) }
            // Throws unless the server answers 200, so a failed restore fails the test instead of
            // passing silently.
            check(responseCode == 200) { "password not restored: $responseCode" }
        }
    }
}
