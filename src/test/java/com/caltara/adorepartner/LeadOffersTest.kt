/*
 * Covers the lead-offer flow under Robolectric. Each test opens a home screen for a role through
 * AppRun.home and hands data messages straight to a messaging service with push. It then checks
 * the results: the offer dialog, the JSON list kept under "notifications" in NotificationPrefs,
 * and the notifications posted to NotificationManager. Timing depends on idling the main looper or
 * moving the clock on, and on AppRun.waitUntil for work that finishes off the main thread. started
 * drains the queue of started activities, so calling it before a click leaves only what that click
 * launched. The companion object runs one directions server per JVM for the map test.
 */
package com.caltara.adorepartner

import android.app.Activity
import android.app.ActivityManager
import android.app.AlertDialog
import android.app.Dialog
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.caltara.adorepartner.AdoreDeleyer1Fragment.AssignedLeadsActivity
import com.caltara.adorepartner.AdoreDeleyer1Fragment.Main1Activity
import com.caltara.adorepartner.AdoreDeleyer1Fragment.MapsActivity
import com.caltara.adorepartner.AdoreDeleyer1Fragment.Notifcation1Fragment
import com.caltara.adorepartner.Firebase.MyFirebaseMessagingService
import com.caltara.adorepartner.Firebase.MyFirebaseMessagingService2
import com.caltara.adorepartner.Firebase.NotificationUpdateReceiver
import com.caltara.adorepartner.NavSettingAllUI.Notifcation2Activity
import com.caltara.adorepartner.SplashActivity.SplashActivity
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import java.io.File
import java.time.Duration

// Role 1's lead offers: push messages, the offer dialog, assigned leads, the route map and the notification inbox.
@RunWith(RobolectricTestRunner::class)
class LeadOffersTest {

    @Test
    fun pushedOfferShowsCountdownDialogAndAcceptOpensAssignedLeads() {
        // Role 1 opens Main1Activity, the screen that shows offers as a countdown dialog while the
        // app is in the foreground.
        val home = AppRun.home(1)
        push(MyFirebaseMessagingService::class.java, "New lead", "Home visit in Ring Road", "2", "7")
        val dialog = latestDialog()
        assertTrue(dialog.isShowing)
        assertTrue(texts(dialog).containsAll(listOf("New lead", "Home visit in Ring Road")))
        // Either value passes because the countdown may already have ticked once before the first
        // read.
        assertTrue(texts(dialog).any { it == "5:00" || it == "4:59" })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(65))
        // The countdown starts at 300 seconds, and 65 seconds later it reads 235 seconds, which is
        // 3:55. 3:54 covers the same one-tick slack.
        assertTrue(texts(dialog).any { it == "3:55" || it == "3:54" })
        // In the foreground the offer is both shown and stored, and the next check requires that
        // no tray notification was posted.
        assertEquals(listOf("New lead"), stored(home).map { it.getString("title") })
        assertTrue(notifications(home).isEmpty())

        // Drains intents started so far, so the empty check afterwards sees only what the accept
        // click launched.
        started(home)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Accepting does not start the next screen right away, so this polls until an intent is
        // queued.
        AppRun.waitUntil { shadowOf(home).peekNextStartedActivity() != null }
        val leads = AppRun.next(home, AssignedLeadsActivity::class.java)
        // After AppRun.next has taken the AssignedLeadsActivity intent, nothing else may remain,
        // so accepting launches exactly one screen.
        assertEquals(emptyList<Intent>(), started(home))
        assertEquals("Accepted", row(leads, "Arjun Mehta").findViewById<TextView>(R.id.txt_status).text)
    }

    @Test
    fun backgroundPushIsNotifiedAndTappingItShowsTheOfferUntilTheCountdownEnds() {
        val home = AppRun.home(1)
        // With no running processes the app counts as in the background, so the service posts a
        // notification instead of storing the offer and showing a dialog.
        shadowOf(home.getSystemService(ActivityManager::class.java)).setProcesses(emptyList())
        push(MyFirebaseMessagingService::class.java, "Lead nearby", "Accept within 5 minutes", "2", "7")
        val notification = notifications(home).single()
        assertEquals("Lead nearby", notification.extras.getString(Notification.EXTRA_TITLE))
        assertTrue(stored(home).isEmpty())

        // Tapping the app's notification opens Main1Activity with the offer
        val main = Robolectric.buildActivity(Main1Activity::class.java, shadowOf(notification.contentIntent).savedIntent).setup().get()
        // The offer in the notification's saved intent is enough for Main1Activity to rebuild the
        // dialog.
        val dialog = latestDialog()
        assertTrue(texts(dialog).containsAll(listOf("Lead nearby", "Accept within 5 minutes")))
        // Five minutes pass (the clock moves on, then what is due runs)
        ShadowSystemClock.advanceBy(Duration.ofMinutes(5))
        // A dialog that closed when time ran out must not count as an acceptance, so no
        // AssignedLeadsActivity start may be queued.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isShowing)
        assertTrue(started(main).none { it.component?.className == AssignedLeadsActivity::class.java.name })

        // A notification shown by the push service itself opens the launcher with the message's data
        val tap = Intent(home, SplashActivity::class.java)
            .putExtra("gcm.notification.title", "Lead from tray").putExtra("LeadId", "2").putExtra("UserId", "7")
        // The launcher reads the gcm.notification.title, LeadId and UserId extras and hands them
        // on to Main1Activity, which shows that title in a new dialog.
        val splash = Robolectric.buildActivity(SplashActivity::class.java, tap).setup().get()
        AppRun.next(splash, Main1Activity::class.java)
        assertTrue(texts(latestDialog()).contains("Lead from tray"))
    }

    @Test
    fun partnerPushIsSavedAndShownAsNotification() {
        // For role 2 each push is stored in arrival order and also posted to the tray. Titles are
        // compared as a set because the order of posted notifications is not checked.
        val home = AppRun.home(2)
        push(MyFirebaseMessagingService::class.java, "Salon update", "Two new feedbacks")
        push(MyFirebaseMessagingService2::class.java, "Offer approved", "Your banner is live")
        assertEquals(listOf("Salon update", "Offer approved"), stored(home).map { it.getString("title") })
        assertEquals(listOf("Two new feedbacks", "Your banner is live"), stored(home).map { it.getString("message") })
        val shown = notifications(home)
        assertEquals(setOf("Salon update", "Offer approved"), shown.map { it.extras.getString(Notification.EXTRA_TITLE) }.toSet())
        shown.forEach {
            // Every partner notification, from either service, opens Notifcation2Activity.
            assertEquals(Notifcation2Activity::class.java.name, shadowOf(it.contentIntent).savedIntent.component?.className)
        }
    }

    @Test
    fun pushEventReachesOneServiceAndReceiversActOnTheirBroadcasts() {
        val app = RuntimeEnvironment.getApplication()
        // Only MyFirebaseMessagingService declares the MESSAGING_EVENT action, so
        // MyFirebaseMessagingService2 is reached only by calling it directly, as push does.
        val handlers = app.packageManager.queryIntentServices(Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName), 0)
        assertEquals(listOf(MyFirebaseMessagingService::class.java.name), handlers.map { it.serviceInfo.name })

        // Each action broadcast is handled on the main looper, and the toast text includes the
        // leadId extra, so "2" gives "Accepted LeadId: 2".
        app.sendBroadcast(Intent("ACCEPT_ACTION").putExtra("leadId", "2").putExtra("userId", "7"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Accepted LeadId: 2", AppRun.lastToast())
        app.sendBroadcast(Intent("REJECT_ACTION").putExtra("leadId", "5"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Rejected LeadId: 5", AppRun.lastToast())

        // NotificationUpdateReceiver reacts by sending UPDATE_NOTIFICATION_LIST, which is the last
        // broadcast recorded.
        app.sendBroadcast(Intent(app, NotificationUpdateReceiver::class.java))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("UPDATE_NOTIFICATION_LIST", shadowOf(app).broadcastIntents.last().action)
    }

    @Test
    fun assignedLeadsListAndStatusUpdate() {
        val home = AppRun.home(1)
        val leads = assignedLeads(home)
        val before = row(leads, "Neha Sharma").findViewById<TextView>(R.id.txt_status).text.toString()
        // The expected next step follows the current status in LEAD_STEPS. If the status is at
        // index 0, step is 1. A status missing from the list gives indexOf -1, so step is 0.
        val step = AssignedLeadsActivity.LEAD_STEPS.indexOf(before) + 1
        val action = row(leads, "Neha Sharma").findViewById<TextView>(R.id.btn_action)
        assertEquals("Mark ${AssignedLeadsActivity.LEAD_STEPS[step]}", action.text)
        action.performClick()
        // The update round trip ends off the main thread, so the toast and the new row text are
        // polled instead of read at once.
        AppRun.waitUntil { AppRun.lastToast() == "Status updated" }
        AppRun.waitUntil { row(leads, "Neha Sharma").findViewById<TextView>(R.id.txt_status).text == AssignedLeadsActivity.LEAD_STEPS[step] }
        // The stand-in now holds it: the screen opened again shows the new status
        val again = assignedLeads(home)
        // The status is read back on a freshly opened screen, so the new step must come from the
        // backend and not from the old row.
        assertEquals(AssignedLeadsActivity.LEAD_STEPS[step], row(again, "Neha Sharma").findViewById<TextView>(R.id.txt_status).text)
    }

    @Test
    fun routeMapShowsLeadAndEndMarkersAndTheRoute() {
        // Must run before MapsActivity opens, since the route request reads these system
        // properties.
        directions()
        val leads = assignedLeads(AppRun.home(1))
        row(leads, "Neha Sharma").findViewById<View>(R.id.txt_viewMap).performClick()
        val maps = AppRun.next(leads, MapsActivity::class.java)
        shadowOf(Looper.getMainLooper()).idle()
        // getMapAsync hands over the map through a callback, so it is captured in a local var and
        // used after idling.
        var map: GoogleMap? = null
        (maps.supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync { map = it }
        shadowOf(Looper.getMainLooper()).idle()
        // The route is asked for off the main thread and drawn when it arrives
        AppRun.waitUntil { map!!.polylines.isNotEmpty() }
        val lead = LatLng(28.6139, 77.209)
        val end = LatLng(25.4484, 78.5685)
        // Each end gets two markers, one pair from each of two placement steps, in lead, end,
        // lead, end order.
        assertEquals(listOf(lead, end, lead, end), map!!.markers.map { it.position })
        assertEquals(listOf("Marker starting Location", "Marker End Location", "Starting", "Ending"), map!!.markers.map { it.title })
        // Route points are rounded to five decimals, so values that differ only in later digits
        // still compare equal to the two marker positions.
        assertEquals(listOf(lead, end), map!!.polylines.single().points.map { LatLng(round5(it.latitude), round5(it.longitude)) })
        // The camera is fitted so that both ends of the route fall inside its visible bounds.
        assertTrue(map!!.camera.bounds.contains(lead) && map!!.camera.bounds.contains(end))
    }

    @Test
    fun notificationInboxOpensFromProfileMenuListsOffersAndAcceptOpensAssignedLeads() {
        val home = AppRun.home(1) as Main1Activity
        push(MyFirebaseMessagingService::class.java, "Inbox lead", "Arjun, Ring Road", "2", "7")
        latestDialog().dismiss()
        push(MyFirebaseMessagingService::class.java, "Second lead", "Neha, Rose Lane", "1", "7")
        latestDialog().dismiss()
        // Opens the profile menu's Notification entry, which puts Notifcation1Fragment in
        // fragmentContainer111.
        AppRun.riderMenu(home, "Notification")
        assertTrue(home.supportFragmentManager.findFragmentById(R.id.fragmentContainer111) is Notifcation1Fragment)
        val list = home.findViewById<RecyclerView>(R.id.recyclerViewnotification1)
        // A RecyclerView creates no child views until it is measured and laid out, so a 1080 by
        // 1920 layout is forced before children are read.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        // Rows follow push order, and each row still open for action shows Accept and Reject.
        assertEquals(listOf(listOf("Inbox lead", "Arjun, Ring Road", "Accept", "Reject"), listOf("Second lead", "Neha, Rose Lane", "Accept", "Reject")),
            (0 until list.childCount).map { AppRun.visibleTexts(list.getChildAt(it)) })
        started(home)
        list.getChildAt(0).findViewById<View>(R.id.btnAccept).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Once an action is taken, the row keeps only its title and message, and the buttons are
        // gone.
        assertEquals(listOf("Inbox lead", "Arjun, Ring Road"), AppRun.visibleTexts(list.getChildAt(0)))
        AppRun.waitUntil { shadowOf(home).peekNextStartedActivity() != null }
        AppRun.next(home, AssignedLeadsActivity::class.java)
        // isActionTaken is saved per stored offer, so only the first entry flips to true.
        assertEquals(listOf(true, false), stored(home).map { it.getBoolean("isActionTaken") })
    }

    /** Delivers a data message to [service] as the push service would. */
    private fun push(service: Class<out FirebaseMessagingService>, title: String, body: String, leadId: String? = null, userId: String? = null) {
        // LeadId and UserId enter the data map only when given, so role 2 pushes carry just title
        // and body.
        val data = mutableMapOf("title" to title, "body" to body)
        leadId?.let { data["LeadId"] = it }
        userId?.let { data["UserId"] = it }
        // setupService creates the service through its lifecycle, and onMessageReceived is then
        // called directly without any real push delivery.
        Robolectric.setupService(service).onMessageReceived(RemoteMessage.Builder("adore@fcm.googleapis.com").setData(data).build())
        // Runs the work posted to the main looper, so dialogs, stored entries and notifications
        // exist when push returns.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The intents [activity] started that nobody took yet (as the system saw them), taking them. */
    private fun started(activity: Activity): List<Intent> =
        generateSequence { shadowOf(activity).nextStartedActivity }.toList()

    /**
     * Keeps five decimals, for example 28.6139004 becomes 2861390.04, rounds to 2861390, and comes
     * back as 28.6139.
     */
    private fun round5(degrees: Double) = Math.round(degrees * 1e5) / 1e5

    /**
     * Fails with a ClassCastException if the most recent dialog is not an AlertDialog.
     */
    private fun latestDialog(): AlertDialog = ShadowDialog.getLatestDialog() as AlertDialog

    private fun texts(dialog: Dialog) = AppRun.visibleTexts(dialog.window!!.decorView)

    private fun stored(context: Context): List<org.json.JSONObject> {
        // The "[]" default makes a missing key read as an empty list.
        val array = JSONArray(context.getSharedPreferences("NotificationPrefs", Context.MODE_PRIVATE).getString("notifications", "[]"))
        return (0 until array.length()).map { array.getJSONObject(it) }
    }

    private fun notifications(context: Context): List<Notification> =
        shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications

    /** Home (role 1) -> its "View leads" tile -> AssignedLeadsActivity, with its list loaded. */
    private fun assignedLeads(home: Activity): AssignedLeadsActivity {
        // This tile is only on the role 1 home layout, and its click queues the
        // AssignedLeadsActivity start.
        home.findViewById<View>(R.id.ll_view_leads).performClick()
        val leads = AppRun.next(home, AssignedLeadsActivity::class.java)
        // The list arrives from the backend asynchronously, so the screen is returned only once a
        // known customer name is visible.
        AppRun.waitUntil { texts(leads).contains("Neha Sharma") }
        return leads
    }

    private fun texts(activity: Activity) = AppRun.visibleTexts(activity.window.decorView)

    /** The row of the assigned leads list that shows [customer]. */
    private fun row(leads: AssignedLeadsActivity, customer: String): View {
        val list = leads.findViewById<RecyclerView>(R.id.recyclerView)
        // Polls until some laid-out row shows the customer, then returns the first such row.
        AppRun.waitUntil { (0 until list.childCount).any { AppRun.visibleTexts(list.getChildAt(it)).contains(customer) } }
        return (0 until list.childCount).map { list.getChildAt(it) }.first { AppRun.visibleTexts(it).contains(customer) }
    }

    companion object {
        /**
         * Lazy, so the Python server starts only on the first directions() call and is reused for
         * the rest of the JVM. Port 0 lets the OS pick a free port.
         */
        private val directionsPort: Int by lazy {
            val process = ProcessBuilder("python3", File(AppRun.root, "stubs/directions/server.py").path, "--port", "0")
                .redirectError(ProcessBuilder.Redirect.INHERIT).start()
            // Stops the server process when the JVM exits.
            Runtime.getRuntime().addShutdownHook(Thread { process.destroy() })
            // The port is taken from the server's first stdout line, for example "listening on
            // 5000" gives 5000.
            process.inputStream.bufferedReader().readLine().substringAfter("listening on ").trim().toInt()
        }

        /** Starts the Directions stand-in (once) and points MapsActivity's route request at it. */
        private fun directions() {
            // Both properties are process-wide and stay set for any later test in the same JVM.
            System.setProperty("adorepartner.directionsUrl", "http://127.0.0.1:$directionsPort")
            System.setProperty("adorepartner.mapsApiKey", "AIza-stand-in")
        }
    }

    @Test
    fun rejectingAnOfferInTheDialogsOrTheInboxOpensNoAssignedLeads() {
        val home = AppRun.home(1) as Main1Activity
        push(MyFirebaseMessagingService::class.java, "Home offer", "Arjun, Ring Road", "2", "7")
        // Rejects the first offer from Main1Activity's own dialog.
        latestDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        val leads = assignedLeads(home)
        // Both screens show the next offer (Main1Activity its own dialog, the leads screen BaseNotificationActivity's)
        push(MyFirebaseMessagingService::class.java, "Leads offer", "Arjun, Ring Road", "2", "7")
        // With both screens open, one push shows two dialogs. button2 is the AlertDialog negative
        // button, so both offers are rejected.
        ShadowDialog.getShownDialogs().takeLast(2).forEach { it.findViewById<View>(android.R.id.button2).performClick() }
        AppRun.riderMenu(home, "Notification")
        val list = home.findViewById<RecyclerView>(R.id.recyclerViewnotification1)
        // The inbox list also needs a forced layout before its rows can be clicked.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        list.getChildAt(0).findViewById<View>(R.id.btnReject).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Rejecting in the inbox also removes the row's buttons and marks only that entry as acted
        // on.
        assertEquals(listOf("Home offer", "Arjun, Ring Road"), AppRun.visibleTexts(list.getChildAt(0)))
        assertEquals(listOf(true, false), stored(home).map { it.getBoolean("isActionTaken") })
        // A later round trip to the stand-in ends: the leads screen opened again has its list
        home.findViewById<BottomNavigationView>(R.id.bottomNavigationView1).selectedItemId = R.id.nav_home1
        shadowOf(Looper.getMainLooper()).idle()
        assignedLeads(home)
        // Drains both screens' queues, so any AssignedLeadsActivity start left over from a reject
        // would be caught.
        assertTrue((started(home) + started(leads)).none { it.component?.className == AssignedLeadsActivity::class.java.name })
    }

    @Test
    fun offerCountdownsStopWhenTheirScreensAreRecreated() {
        val home = AppRun.home(1)
        val leads = assignedLeads(home)
        push(MyFirebaseMessagingService::class.java, "New lead", "Home visit in Ring Road", "2", "7")
        // The timer views are captured before recreation, so the check looks at the old dialogs'
        // views.
        val timers = ShadowDialog.getShownDialogs().takeLast(2).map { it.findViewById<TextView>(R.id.timerTextView) }
        home.recreate(); leads.recreate()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(65))
        // A running countdown would read about 3:55 after 65 seconds. Keeping the start value
        // shows each countdown stopped when its screen was recreated.
        assertEquals(listOf(true, true), timers.map { it.text == "5:00" || it.text == "4:59" })
    }

    @Test
    fun offerWithABlankLeadIdIsRefusedWithoutACrash() {
        val home = AppRun.home(1) as Main1Activity
        // LeadId is sent as an empty string, not omitted, so the key is present but blank.
        push(MyFirebaseMessagingService::class.java, "New lead", "Home visit in Ring Road", "", "7")
        started(home)
        latestDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // ViewModelProvider(home) returns the ViewModel scoped to this activity, which is where
        // the accept handler reports the refusal.
        assertEquals("Invalid lead or user id", ViewModelProvider(home)[ReceiveNotificationViewModel::class.java].errorObserver.value)
        // A refused accept starts no screen.
        assertEquals(emptyList<Intent>(), started(home))
    }
}
