package com.caltara.adorepartner

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import com.caltara.adorepartner.SplashActivity.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The README's start command: Robolectric plays the device. It starts the backend stand-in, launches the
 * manifest's launcher (SplashActivity), follows it to the screen it lands on, prints that screen's visible
 * texts and saves a screenshot to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LaunchApp {
    @Test
    fun start() {
        AppRun.backend()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Runs the main-looper work due within three seconds, so a delayed hand-off from the
        // splash has already happened before its started intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val intent = shadowOf(splash).nextStartedActivity
        // Throws here if the splash started nothing in that time or started an intent with no
        // explicit component.
        val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        val screen = Robolectric.buildActivity(type, intent).setup().get()
        val root = screen.window.decorView
        println("Landed on: ${screen.javaClass.simpleName}")
        println("Visible texts: ${AppRun.visibleTexts(root)}")
        // createBitmap rejects a zero width or height, so a root that was never laid out still
        // gives a 1x1 image.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // Creates the target folder first, because the file stream fails when its parent folder
        // does not exist.
        val file = File(AppRun.root, "target/start-screen.png").apply { parentFile.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: $file")
    }
}
