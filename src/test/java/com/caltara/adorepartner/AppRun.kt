package com.caltara.adorepartner

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.caltara.adorepartner.AdoreDeleyer1Fragment.Main1Activity
import com.caltara.adorepartner.SplashActivity.SplashActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.squareup.picasso.PicassoProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.time.Duration

/** Test helpers: the backend stand-in of stubs/backend (one per JVM) and running the app's own screens. */
object AppRun {
    /**
     * Tests may run from the module directory or from the project root; stubs is looked for in the
     * working directory, then in its parent.
     */
    val root: File = File(System.getProperty("user.dir")).let { if (File(it, "stubs").isDirectory) it else it.parentFile }

    /**
     * Lazy, so the server starts only on first use and is shared by every test in the JVM. Port 0
     * lets the system pick a free port.
     */
    private val port: Int by lazy {
        val process = ProcessBuilder("python3", File(root, "stubs/backend/server.py").path, "--port", "0")
            .redirectError(ProcessBuilder.Redirect.INHERIT).start()
        // Stops the server when the JVM exits, since no test stops it.
        Runtime.getRuntime().addShutdownHook(Thread { process.destroy() })
        // Blocks until the server prints its first line, "listening on <port>". A server that
        // exits before printing makes this throw.
        process.inputStream.bufferedReader().readLine().substringAfter("listening on ").trim().toInt()
    }

    /** Starts the stand-in (once) and points RetrofitBuilder's two base URLs at it. */
    fun backend() {
        System.setProperty("adorepartner.baseUrl", "http://127.0.0.1:$port/partner/")
        System.setProperty("adorepartner.baseUrlAdorePatener", "http://127.0.0.1:$port/api/")
    }

    /** Runs the main looper until [condition] holds, while the app's network calls finish on their threads. */
    fun waitUntil(timeoutMs: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            // Runs main-thread work posted by the network threads, such as LiveData updates and
            // toasts, before the condition is checked.
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out waiting" }
            // Gives the background calls time between checks without spinning.
            Thread.sleep(20)
        }
    }

    /** Launches the activity that [from] started last, as the system would. */
    fun <T : Activity> next(from: Activity, type: Class<T>): T {
        // nextStartedActivity removes the intent from the queue, so each start can be launched
        // once. A later start is checked against its own type.
        val intent = shadowOf(from).nextStartedActivity
        check(intent?.component?.className == type.name) { "expected ${type.name}, got ${intent?.component}" }
        // setup drives the new screen through create, start and resume, as the system would.
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    const val PARTNER = "partner@example.com"
    const val RIDER = "rider@example.com"

    /** From a fresh start (SplashActivity), the login screen that the splash opens. */
    fun start(): LoginActivity {
        backend()
        // The host creates the libraries' providers; Picasso takes its context from its own.
        Robolectric.setupContentProvider(PicassoProvider::class.java, "com.caltara.adorepartner.com.squareup.picasso")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Runs the splash's delayed work. This assumes the splash waits at most three seconds
        // before opening login.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        return next(splash, LoginActivity::class.java)
    }

    /** Fills the login form for [role] (2 partner, 1 delivery partner) and taps Login. */
    fun login(role: Int, email: String, password: String): LoginActivity = start().apply {
        // Any role other than 2 selects the delivery partner button.
        findViewById<RadioButton>(if (role == 2) R.id.radioAdorepaterner else R.id.radioAdoredeleviry).isChecked = true
        findViewById<EditText>(R.id.textInputEmail).setText(email)
        findViewById<EditText>(R.id.textInputPassword).setText(password)
        findViewById<View>(R.id.cirLoginButton).performClick()
    }

    /** Logs in as the seeded user of [role] and returns the home screen that the login opens. */
    fun home(role: Int): Activity {
        val login = login(role, if (role == 2) PARTNER else RIDER, if (role == 2) "partner123" else "rider123")
        waitUntil { shadowOf(login).peekNextStartedActivity() != null }
        return next(login, if (role == 2) MainActivity::class.java else Main1Activity::class.java)
    }

    /** On role 1's home, opens the Profile tab and taps its menu item titled [title]. */
    fun riderMenu(home: Main1Activity, title: String) {
        home.findViewById<BottomNavigationView>(R.id.bottomNavigationView1).selectedItemId = R.id.nav_setting1
        shadowOf(Looper.getMainLooper()).idle()
        val list = home.findViewById<RecyclerView>(R.id.contact_nav_recycler_view)
        // The list lays out no children until it is measured and placed. The 1080×1920 frame is
        // sized so the menu rows exist as children.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.nav_text).text == title }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The text of the most recent toast, or null when none has been shown.
     */
    fun lastToast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    /** The texts that a person sees on [view]'s screen. */
    fun visibleTexts(view: View): List<String> = when {
        // A hidden view hides its whole subtree, so nothing below it counts.
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        // An empty field falls back to its hint; blank results are dropped.
        view is TextView -> listOf(view.text.toString().ifEmpty { view.hint?.toString() ?: "" }).filter { it.isNotBlank() }
        else -> emptyList()
    }
}

/** The device's MediaStore, which Robolectric lacks: keeps each inserted download in a file of its own. */
class Downloads : ContentProvider() {
    /**
     * Keyed by DISPLAY_NAME, so a second download with the same name replaces the first in this
     * map.
     */
    val byName = mutableMapOf<String, Uri>()
    override fun onCreate() = true
    override fun insert(uri: Uri, values: ContentValues?): Uri {
        // Items are numbered 1, 2, ... in insert order, under the uri the app inserted into.
        val item = Uri.withAppendedPath(uri, (byName.size + 1).toString())
        // Each item gets its own temp file, so read returns exactly the bytes the app wrote to
        // that item.
        val file = File.createTempFile("download", null)
        // The context exists once Robolectric has set the provider up; the streams are served by
        // the shadow resolver.
        shadowOf(context!!.contentResolver).registerOutputStreamSupplier(item) { FileOutputStream(file) }
        shadowOf(context!!.contentResolver).registerInputStreamSupplier(item) { FileInputStream(file) }
        // Every insert must carry a DISPLAY_NAME; read looks downloads up by it.
        byName[values!!.getAsString(MediaStore.MediaColumns.DISPLAY_NAME)] = item
        return item
    }
    /**
     * Queries, deletes and updates do nothing here, so only inserts and their streams are
     * supported.
     */
    override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor? = null
    override fun getType(uri: Uri): String? = null
    override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
    override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0

    /** The bytes of the download named [name], read back through [screen]'s ContentResolver. */
    fun read(screen: Activity, name: String): ByteArray =
        screen.contentResolver.openInputStream(byName.getValue(name))!!.use { it.readBytes() }
}
