/*
 * Runs the role-2 partner's screens through their UI under Robolectric, against an HTTP backend
 * whose base URL comes from the adorepartner.baseUrl system property. Tests reach their screens
 * from the home activity through the settings tab, the bottom navigation or dashboard cards. They
 * compare what the app shows with answers read straight from the backend by standIn, so expected
 * values follow its data rather than being fixed here. The banner and password tests undo their
 * changes in finally blocks, because one backend serves every test of the JVM. Taps go to the view
 * that has a click listener, found by walking up from the text a user would see.
 */
package com.caltara.adorepartner

import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.text.InputType
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.caltara.Fragment.HelpFragment
import com.caltara.Fragment.HomeFragment
import com.caltara.adorepartner.Firebase.MyFirebaseMessagingService
import com.caltara.adorepartner.NavSettingAllUI.ChangePasswordActivity
import com.caltara.adorepartner.NavSettingAllUI.Lead_ReportsActivity
import com.caltara.adorepartner.NavSettingAllUI.List_Of_Category_TypeActivity
import com.caltara.adorepartner.NavSettingAllUI.List_Of_Sub_ServiceActivity
import com.caltara.adorepartner.NavSettingAllUI.Notifcation2Activity
import com.caltara.adorepartner.NavSettingAllUI.Social_Media_AccountActivity
import com.caltara.adorepartner.NavSettingAllUI.UpdateProfileActivity
import com.caltara.adorepartner.NavSettingAllUI.User_Responce_FeedbackActivity
import com.caltara.adorepartner.NavSettingAllUI.ViewProfileActivity
import com.caltara.adorepartner.localstorage.SharePrefranceClass
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.messaging.RemoteMessage
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

// Role 2's dashboard, settings menu, profile, password, social links, notifications and help, run from the
// app's start against the backend stand-in. A tall screen keeps the whole settings menu laid out.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class PartnerAccountTest {
    /**
     * Adds two banners, then checks the dashboard. The counts must equal the backend's dashboard
     * data, and the slider must hold every banner and move one page on after a little over two
     * seconds. Each of the four cards must start its list screen, and each of the three social
     * buttons must open its link in a view intent.
     */
    @Test
    fun dashboardShowsCountsTurnsBannersAndOpensScreens() {
        AppRun.backend()
        // Two extra banners mean the slider has at least two pages, so its move to the next page
        // can be seen. Their ids are kept for the cleanup.
        val added = List(2) { addCompanyBanner() }
        try {
            val home = AppRun.home(2) as MainActivity
            val view = (home.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as HomeFragment).requireView()
            // The counts are read from the backend rather than fixed, so the checks hold whatever
            // other tests have added.
            val counts = JSONObject(standIn("api/users/GetAllDashboardData?MemberId=$MEMBER"))
            // Waiting on the first count makes sure the dashboard answer has arrived before the
            // other counts are compared.
            AppRun.waitUntil { view.text(R.id.totalleadscount) == counts.getInt("TotalLead").toString() }
            assertEquals(counts.getInt("TotalCategory").toString(), view.text(R.id.totalcategorycount))
            assertEquals(counts.getInt("TotalService").toString(), view.text(R.id.totalServicecount))
            assertEquals(counts.getInt("TotalFeedback").toString(), view.text(R.id.totalfeedbackcount))

            val slider = view.findViewById<ViewPager2>(R.id.sliderForService)
            val banners = JSONArray(standIn("CompanyBannersList?MemberId=$MEMBER")).length()
            // The slider's adapter is awaited until it holds exactly the backend's number of
            // banners.
            AppRun.waitUntil { slider.adapter?.itemCount == banners }
            val first = slider.currentItem
            // Idling 2100 ms lets the slider move once. With 3 banners on page 2 it wraps to page
            // 0, since (2 + 1) % 3 = 0, hence the modulo.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100))
            assertEquals((first + 1) % banners, slider.currentItem)

            for ((card, screen) in listOf(R.id.card1 to List_Of_Category_TypeActivity::class.java,
                    R.id.card2 to List_Of_Sub_ServiceActivity::class.java, R.id.card3 to Lead_ReportsActivity::class.java,
                    R.id.card4 to User_Responce_FeedbackActivity::class.java)) {
                view.findViewById<View>(card).performClick()
                // nextStartedActivity removes each intent it returns, so each card's check sees
                // only the start that card made.
                assertEquals(screen.name, shadowOf(home).nextStartedActivity.component?.className)
            }
            for ((button, link) in listOf(R.id.facebookButton to "https://www.facebook.com/example.page/",
                    R.id.instagramButton to "https://www.instagram.com/example_account/",
                    R.id.youtubeicon to "https://www.youtube.com/@ExampleChannel")) {
                view.findViewById<View>(button).performClick()
                val intent = shadowOf(home).nextStartedActivity
                // Action and link are paired so that one assertion checks both.
                assertEquals(Intent.ACTION_VIEW to link, intent.action to intent.dataString)
            }
        } finally {
            // The banners are removed even when an assertion fails, so the banner list is put back
            // for other tests.
            added.forEach { standIn("DeleteCompanyBanners?Id=$it", "POST") }
        }
    }

    /**
     * Checks that the settings header shows the backend's name for the partner, that each plain
     * menu row starts its screen, and that each group row opens sub-rows that start screens from
     * the NavSettingAllUI package. Logout must ask for confirmation and then clear the stored role
     * and login key.
     */
    @Test
    fun settingsMenuShowsProfileOpensEveryScreenAndLogsOut() {
        val home = AppRun.home(2) as MainActivity
        val menu = settings(home)
        assertEquals(JSONObject(standIn("api/users/GetUserById?UserId=$MEMBER")).getString("Name"), menu.text(R.id.user_id))
        for ((item, screen) in listOf("Dashboard" to MainActivity::class.java, "Profile" to ViewProfileActivity::class.java,
                "Social Media Account" to Social_Media_AccountActivity::class.java,
                "User Response Feedback" to User_Responce_FeedbackActivity::class.java,
                "ChangePassword" to ChangePasswordActivity::class.java, "Notification" to Notifcation2Activity::class.java)) {
            tap(menu, item)
            // The row's title is the assertion message, so a failure names the row.
            assertEquals(item, screen.name, shadowOf(home).nextStartedActivity?.component?.className)
        }
        for ((item, subs) in listOf("Category Type" to listOf("Add Category Type", "List Of Category Type"),
                "Service" to listOf("Sub Service", "List Of Sub Service"),
                "Gallary Banner" to listOf("Add Gallary Banner", "List Of Gallary Banner"),
                "Company Banner" to listOf("Add Company Banner", "List Of Company Banner"),
                "Company Offers Banner" to listOf("Add Company Offers Banner", "List Of Company Offers Banner"),
                "Leads" to listOf("Lead Reports"))) {
            // A group row is tapped once to open it, then its sub-rows are tapped, and it is
            // tapped again to fold it before the next group.
            tap(menu, item)
            for (sub in subs) {
                tap(menu, sub)
                // Sub-rows are only checked to start a screen from the NavSettingAllUI package,
                // not a given class.
                assertTrue(sub, shadowOf(home).nextStartedActivity?.component?.className?.contains("NavSettingAllUI") == true)
            }
            tap(menu, item)
        }

        logout(home)
        assertEquals("Are you sure you want to logout?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
        val prefs = SharePrefranceClass(home)
        // After logout the stored role reads 0 and the stored login key is empty.
        assertEquals(0 to "", prefs.getRoleId() to prefs.getLoginData().key)
    }

    /**
     * Updates name, address, state, district, service and photo, and checks the success toast. No
     * UpdateProfile log line may hold the partner's personal values. The profile is then viewed
     * again, and the backend must show the new name and address and a jpg photo name.
     */
    @Test
    fun profileUpdateReachesTheStandInAndShowsWhenViewedAgain() {
        val view = viewProfile(AppRun.home(2) as MainActivity)
        assertEquals(JSONObject(standIn("api/users/GetUserById?UserId=$MEMBER")).getString("Email"), view.text(R.id.email))
        view.findViewById<View>(R.id.submit).performClick()
        val update = AppRun.next(view, UpdateProfileActivity::class.java)
        // The modulo keeps the name's suffix to at most five digits, from 0 to 99999.
        val name = "Asha Verma ${System.nanoTime() % 100000}"
        update.findViewById<EditText>(R.id.managenameedit).setText(name)
        update.findViewById<EditText>(R.id.editAddress).setText("7 Lake Road")
        pickAll(update)

        update.findViewById<View>(R.id.photoprofile).performClick()
        // Item 0 of the photo chooser starts an activity for a result, and the test answers that
        // request directly with receiveResult.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)
        // One of the app's PNGs: a file or content Uri would make ImageView.setImageURI close a file descriptor,
        // which this JVM does not let Robolectric do (java.io not opened).
        shadowOf(update).receiveResult(shadowOf(update).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().setData(Uri.parse("android.resource://${update.packageName}/drawable/profile")))

        update.findViewById<View>(R.id.submit).performClick()
        AppRun.waitUntil { update.isFinishing }
        assertEquals("Profile updated successfully", AppRun.lastToast())
        // The screen's log keeps the partner's ids, phone and email out.
        val personal = listOf("123412341234", "ABCDE1234F", "9876500001", "partner@example.com")
        // Only log lines whose tag starts with UpdateProfile are searched for any of the personal
        // values.
        assertTrue(ShadowLog.getLogs().filter { it.tag.startsWith("UpdateProfile") }.none { log -> personal.any { it in log.msg } })
        // The update screen returns to MainActivity, and the profile is opened afresh from there
        // so that its values come from the backend again.
        val again = viewProfile(AppRun.next(update, MainActivity::class.java))
        // The date of birth is not edited by this test, so it keeps its seeded value.
        assertEquals(listOf(name, "7 Lake Road", "1990-04-12"), listOf(R.id.managenameedit, R.id.editAddress, R.id.dob).map { again.text(it) })
        // The stored photo name ends in .jpg even though a PNG resource was picked.
        assertTrue(JSONObject(standIn("api/users/GetUserById?UserId=$MEMBER")).getString("Photo").endsWith(".jpg"))
    }

    /**
     * A five-digit mobile number is marked invalid on its field. A valid number with no state
     * chosen is refused by toast, and the screen stays open. The service selector is then tapped
     * twice, and each tap must open exactly one list dialog.
     */
    @Test
    fun profileUpdateRefusesBadFieldsAndMissingChoices() {
        val view = viewProfile(AppRun.home(2) as MainActivity)
        view.findViewById<View>(R.id.submit).performClick()
        val update = AppRun.next(view, UpdateProfileActivity::class.java)
        val submit = update.findViewById<View>(R.id.submit)
        val mobile = update.findViewById<EditText>(R.id.editmobile)
        mobile.setText("12345")
        submit.performClick()
        assertEquals("Invalid mobile number", mobile.error)
        mobile.setText("9876500001")
        submit.performClick()
        assertEquals("Please select a state", AppRun.lastToast())
        assertTrue(!update.isFinishing)

        // Each tap on the service selector opens one list: the answer to the tap before does not
        // open one at once, this tap's answer opens one.
        val lists = { ShadowDialog.getShownDialogs().count { it.findViewById<ListView>(R.id.listView) != null } }
        for (tap in 1..2) {
            update.findViewById<View>(R.id.multiSelectTrigger).performClick()
            // Straight after the tap the count is still the previous tap's, since the list shows
            // only once this tap's answer arrives.
            assertEquals(tap - 1, lists())
            AppRun.waitUntil { lists() == tap }
            // A further 200 ms idle checks that no second list follows for the same tap.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            assertEquals(tap, lists())
            // Done ends this selection before the next tap.
            ShadowDialog.getLatestDialog().findViewById<Button>(R.id.btnDone).performClick()
        }
    }

    /**
     * Changes the password to a fresh value and logs out, then checks that the seeded password is
     * refused and the new one logs in. The seeded password is restored in finally whatever
     * happens.
     */
    @Test
    fun changedPasswordAloneLogsIn() {
        val fresh = "pw-${System.nanoTime()}"
        try {
            val home = AppRun.home(2) as MainActivity
            val change = open(settings(home), home, "ChangePassword", ChangePasswordActivity::class.java)
            // The user id field shows the partner's login id.
            assertEquals(AppRun.PARTNER, change.text(R.id.userid))
            changePassword(change, fresh, fresh)
            AppRun.waitUntil { change.isFinishing }
            assertEquals("Password changed successfully", AppRun.lastToast())
            logout(AppRun.next(change, MainActivity::class.java))

            // Clearing toasts lets the wait below catch this login's answer rather than an older
            // toast.
            ShadowToast.reset()
            AppRun.login(2, AppRun.PARTNER, "partner123")
            AppRun.waitUntil { AppRun.lastToast() != null }
            assertEquals("Invalid Credentials", AppRun.lastToast())
            val login = AppRun.login(2, AppRun.PARTNER, fresh)
            // A successful login starts an activity instead of showing a toast, so the started
            // activity is awaited.
            AppRun.waitUntil { shadowOf(login).peekNextStartedActivity() != null }
            AppRun.next(login, MainActivity::class.java)
        } finally {
            restorePassword(fresh)
        }
    }

    /**
     * Checks the eye toggle on the new password field, the refusals for empty and mismatched
     * fields, and a refusal from the backend when the typed current password is no longer right.
     */
    @Test
    fun changePasswordNeedsMatchingFieldsAndTheCurrentPassword() {
        val home = AppRun.home(2) as MainActivity
        val change = open(settings(home), home, "ChangePassword", ChangePasswordActivity::class.java)
        // The eye at the field's end shows the password as plain text, and a second tap hides it again.
        val field = change.findViewById<EditText>(R.id.newpassword)
        for (variation in listOf(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
            // An ACTION_UP one pixel inside the field's right edge lands on its end icon. The
            // first pass expects the text shown and the second expects it hidden again.
            field.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, field.right - 1f, 1f, 0))
            assertEquals(InputType.TYPE_CLASS_TEXT or variation, field.inputType)
        }
        changePassword(change, "", "")
        assertEquals("All fields are required.", AppRun.lastToast())
        changePassword(change, "one-thing", "another")
        assertEquals("Passwords do not match.", AppRun.lastToast())

        // The password changed elsewhere after this login: the stand-in refuses the old one typed.
        val elsewhere = "pw-${System.nanoTime()}"
        // Changing the password straight on the backend makes the current password that
        // changePassword types wrong.
        standIn("api/users/ChangePassword", "POST", passwordBody("partner123", elsewhere))
        try {
            ShadowToast.reset()
            changePassword(change, "new-pass", "new-pass")
            AppRun.waitUntil { AppRun.lastToast() != null }
            // The backend's refusal reaches the toast with a Bad Request prefix, and the screen
            // stays open.
            assertEquals("Bad Request: Old password is incorrect", AppRun.lastToast())
            assertTrue(!change.isFinishing)
        } finally {
            // The restore starts from the password set on the backend above.
            restorePassword(elsewhere)
        }
    }

    /**
     * Refuses an empty first link and saves a unique link in each of the four fields. It then
     * deletes the first and third, saves the second again, reopens the screen, and expects only
     * the second and fourth links shown.
     */
    @Test
    fun socialLinksSaveAndDelete() {
        val home = AppRun.home(2) as MainActivity
        val menu = settings(home)
        var social = open(menu, home, "Social Media Account", Social_Media_AccountActivity::class.java)
        val fields = listOf(R.id.social_Facebook, R.id.social_EditInstagram, R.id.social_EditTwitter, R.id.social_EditYouTube)
        val saves = listOf(R.id.update_buttonFacebook, R.id.update_buttonInstagram, R.id.update_buttonTwitter, R.id.update_buttonYouTube)
        val deletes = listOf(R.id.delete_buttonFacebook, R.id.delete_buttonInstagram, R.id.delete_buttonTwitter, R.id.delete_buttonYouTube)
        // Each link carries its index and nanoTime, so the links differ across fields and runs.
        val links = fields.indices.map { "https://social.example/$it/${System.nanoTime()}" }
        // Preference keys under which the screen keeps each link, in field order; the check below
        // reads them.
        val stored = listOf("facebook_url", "instagram_url", "twitter_url", "youtube_url")

        social.findViewById<View>(saves[0]).performClick()
        // Saving the first field while it is empty is refused with a toast.
        assertEquals("Please enter a valid URL", AppRun.lastToast())
        for (i in fields.indices) {
            ShadowToast.reset()
            social.findViewById<EditText>(fields[i]).setText(links[i])
            social.findViewById<View>(saves[i]).performClick()
            // Nothing is reported or stored for this tap before the stand-in answers it.
            assertEquals(null to "", AppRun.lastToast() to SharePrefranceClass(social).getString(stored[i]))
            AppRun.waitUntil { AppRun.lastToast() == "Link saved" }
        }
        // Delete the first and the third, then save the second again.
        for (i in listOf(0, 2)) {
            ShadowToast.reset()
            // The confirmation is an AppCompat AlertDialog, which is not an
            // android.app.AlertDialog, so it is taken from ShadowDialog's latest dialog and cast.
            social.findViewById<View>(deletes[i]).performClick()
            (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog)
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
            AppRun.waitUntil { AppRun.lastToast() == "Link deleted" }
        }
        ShadowToast.reset()
        // The second field still holds its link, so saving it again must be accepted once more.
        social.findViewById<View>(saves[1]).performClick()
        AppRun.waitUntil { AppRun.lastToast() == "Link saved" }

        social = open(menu, home, "Social Media Account", Social_Media_AccountActivity::class.java)
        // The deleted fields come back empty, and the others show their saved links.
        assertEquals(listOf("", links[1], "", links[3]), fields.map { social.text(it) })
    }

    @Test
    fun pushedMessagesShowInTheNotificationList() {
        val home = AppRun.home(2) as MainActivity
        // Robolectric builds and creates the service, and onMessageReceived is called on it
        // directly with a hand-built message.
        val push = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        push.onMessageReceived(RemoteMessage.Builder("partner").addData("title", "New lead").addData("body", "A haircut at 5 pm").build())
        val list = open(settings(home), home, "Notification", Notifcation2Activity::class.java)
        // A short idle lets the list screen show its rows before the texts are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val texts = AppRun.visibleTexts(list.window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("New lead", "A haircut at 5 pm")))

        // The pushed notification's tap opens the list; turning the screen stores nothing again.
        val notification = shadowOf(home.getSystemService(NotificationManager::class.java)).allNotifications.last()
        // savedIntent gives back the Intent inside the notification's PendingIntent, so the
        // activity starts as a tap on the notification would start it.
        val tapped = Robolectric.buildActivity(Notifcation2Activity::class.java, shadowOf(notification.contentIntent).savedIntent).setup()
        // Counts the entries in the JSON array kept under the notifications key of
        // NotificationPrefs; a missing key counts as zero.
        val stored = { JSONArray(home.getSharedPreferences("NotificationPrefs", 0).getString("notifications", "[]")).length() }
        val before = stored()
        // Recreating the screen, as a rotation does, runs its setup again; the count must stay the
        // same.
        tapped.recreate()
        assertEquals(before, stored())
    }

    @Test
    fun helpDialsShownNumberMailsShownAddressAndShowsAbout() {
        val home = AppRun.home(2) as MainActivity
        home.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.nav_help
        shadowOf(Looper.getMainLooper()).idle()
        val help = (home.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as HelpFragment).requireView()
        assertTrue(AppRun.visibleTexts(help).containsAll(listOf("Call us", "1234567890", "Email us", "support@example.com")))
        help.findViewById<View>(R.id.text11card).performClick()
        val dial = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL to "tel:1234567890", dial.action to dial.dataString)
        help.findViewById<View>(R.id.text22card).performClick()
        val chooser = shadowOf(home).nextStartedActivity
        // The chooser carries the actual mail intent as its EXTRA_INTENT.
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_CHOOSER to (Intent.ACTION_SENDTO to "mailto:support@example.com"), chooser.action to (mail.action to mail.dataString))
        help.findViewById<View>(R.id.text33card).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val about = AppRun.visibleTexts(ShadowDialog.getLatestDialog().window!!.decorView)
        // The about dialog must show exactly these three texts, in this order.
        assertEquals(listOf("Adore Partner", "Version 1.0", "OK"), about)
    }

    // ---- helpers ----

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
    /**
     * Reads a TextView's text as a plain string; one overload serves views, the other activities.
     */
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** The settings tab of [home], once its profile header has loaded. */
    private fun settings(home: MainActivity): View {
        // Selecting the item through the bottom navigation swaps the fragment, and idling runs
        // that change before the fragment is looked up.
        home.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.nav_setting
        shadowOf(Looper.getMainLooper()).idle()
        val menu = home.supportFragmentManager.findFragmentById(R.id.fragmentContainer)!!.requireView()
        // The header's user name being filled shows that the profile answer has arrived.
        AppRun.waitUntil { menu.text(R.id.user_id).isNotEmpty() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        return menu
    }

    /** Taps the menu row titled [title], as a finger would: on the row that listens for clicks. */
    private fun tap(root: View, title: String) {
        // find returns the shown TextView with exactly this text; the error lists the visible
        // texts so that a failure shows what was there instead.
        var view: View = find(root, title) ?: error("no \"$title\" in ${AppRun.visibleTexts(root)}")
        // Walks up the parents to the nearest view with a click listener, which is the view a
        // finger's tap would reach.
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
        // Idling the main looper for 100 ms after each tap runs what the tap posted before the
        // next step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /**
     * Only shown views are searched, so rows of folded groups are not matched. The search is
     * depth-first, so the first match in layout order wins.
     */
    private fun find(view: View, text: String): View? = when {
        !view.isShown -> null
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    private fun <T : Activity> open(menu: View, home: MainActivity, title: String, type: Class<T>): T {
        tap(menu, title)
        // The screen the menu row started is taken from home's list of started activities.
        return AppRun.next(home, type)
    }

    /**
     * The profile is awaited until its company name is filled, the sign that the backend's answer
     * is on screen.
     */
    private fun viewProfile(home: MainActivity): ViewProfileActivity =
        open(settings(home), home, "Profile", ViewProfileActivity::class.java).also { view ->
            AppRun.waitUntil { view.text(R.id.companyname).isNotEmpty() }
        }

    /** Picks a state, its first district and the first service category, as a person taps them. */
    private fun pickAll(update: UpdateProfileActivity) {
        val state = update.findViewById<AutoCompleteTextView>(R.id.stateSpinner)
        state.performClick()
        // The state list must be loaded before its first entry is chosen.
        AppRun.waitUntil { state.adapter != null }
        // onItemClick is called directly with position 0, as a choice from the dropdown would call
        // it.
        state.onItemClickListener.onItemClick(null, null, 0, 0)
        val district = update.findViewById<AutoCompleteTextView>(R.id.districtSpinner)
        // The district list arrives only after a state is chosen, so it is awaited.
        AppRun.waitUntil { district.adapter != null }
        district.performClick()
        district.onItemClickListener.onItemClick(null, null, 0, 0)
        update.findViewById<View>(R.id.multiSelectTrigger).performClick()
        AppRun.waitUntil { ShadowDialog.getLatestDialog()?.findViewById<ListView>(R.id.listView) != null }
        val dialog = ShadowDialog.getLatestDialog()
        // Item 0 is ticked in the service list, and Done applies the choice.
        dialog.findViewById<ListView>(R.id.listView).performItemClick(null, 0, 0)
        dialog.findViewById<Button>(R.id.btnDone).performClick()
    }

    /** Logs out through the settings menu, answering Yes; takes the login screen it opens off the started list. */
    private fun logout(home: MainActivity) {
        tap(settings(home), "Logout")
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Confirming logout starts LoginActivity from the home screen.
        assertEquals(LoginActivity::class.java.name, shadowOf(home).nextStartedActivity.component?.className)
    }

    /**
     * The current password typed is always the seeded one, so a password changed elsewhere makes
     * this change be refused.
     */
    private fun changePassword(change: ChangePasswordActivity, new: String, confirm: String) {
        change.findViewById<EditText>(R.id.password).setText("partner123")
        change.findViewById<EditText>(R.id.newpassword).setText(new)
        change.findViewById<EditText>(R.id.confirmpassword).setText(confirm)
        change.findViewById<View>(R.id.cirLoginButton).performClick()
    }

    /**
     * Body for the backend's ChangePassword call, with the new password repeated.
     */
    private fun passwordBody(old: String, new: String) =
        JSONObject(mapOf("MemberId" to MEMBER, "password" to old, "newpassword" to new, "Repeatpassword" to new)).toString()

    /** Puts the seeded password back (the stand-in serves every test of this JVM). */
    private fun restorePassword(current: String) {
        standIn("api/users/ChangePassword", "POST", passwordBody(current, "partner123"))
    }

    /** Adds a company banner for the seeded partner straight on the stand-in; returns its id. */
    private fun addCompanyBanner(): Int {
        val before = ids()
        // The banner is added straight on the backend with the base64 image, as the app uploads
        // images.
        standIn("AddCompanyBanners?MemberId=$MEMBER", "POST", JSONObject(mapOf("BannerImage" to PNG)).toString())
        // The new banner's id is the one present after the add but not before; single throws
        // unless there is exactly one such id.
        return (ids() - before).single()
    }

    private fun ids(): Set<Int> = JSONArray(standIn("CompanyBannersList?MemberId=$MEMBER")).let { a ->
        (0 until a.length()).map { a.getJSONObject(it).getInt("Id") }.toSet()
    }

    /** A call on the role-2 stand-in with the seeded partner's key. */
    private fun standIn(path: String, method: String = "GET", body: String? = null): String {
        // Adds the key with & when the path already has a query and with ? when it has none.
        val url = URL(System.getProperty("adorepartner.baseUrl") + path + (if ('?' in path) "&" else "?") + "key=$KEY")
        val connection = url.openConnection() as HttpURLConnection
        connection.requestMethod = method
        if (method == "POST") {
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write((body ?: "").toByteArray()) }
        }
        // Error answers are read from the error stream, so a refused call returns its body instead
        // of throwing.
        return (if (connection.responseCode < 400) connection.inputStream else connection.errorStream).bufferedReader().readText()
    }

    private companion object {
        // The seeded partner (stubs/backend/seed.json).
        const val MEMBER = "M1001"
        /**
         * Member id and key of the seeded partner, used for every direct call to the backend.
         */
        const val KEY = "pk-M1001-5d2f9a"
        // A 2x2 PNG in base64, as the app uploads images.
        const val PNG = "iVBORw0KGgoAAAANSUhEUgAAAAIAAAACCAYAAABytg0kAAAAEUlEQVR42mMwnnnmPwgzwBgAWCAKXSBBYnAAAAAASUVORK5CYII="
    }
}
