package com.elvitec.tiyu

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.File
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** Drives the app in Robolectric as a user and as Android would: from the launcher, against the stand-ins. */
object App {
    /** The launcher activity from the manifest (Robolectric has created the Application from it first), then the screen it opens. */
    fun launch(): Activity {
        // Run before any activity is created, so the system properties it sets are already in
        // place.
        StandIns.start()
        val context = RuntimeEnvironment.getApplication()
        // The !! fails if the manifest declares no launcher activity.
        val launcher = start(context.packageManager.getLaunchIntentForPackage(context.packageName)!!)
        // The launcher activity itself is not returned. launch() waits for it to start another
        // screen and returns that one.
        return next(launcher)
    }

    /** The activity [from] has started, created and shown. */
    fun next(from: Activity): Activity = start(waitFor { shadowOf(from).nextStartedActivity })

    /**
     * The Intent must name an explicit component. The class is cast without a check.
     */
    @Suppress("UNCHECKED_CAST")
    fun start(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().visible().get()

    /** Runs the main looper until [value] gives something (network replies come on other threads). */
    fun <T> waitFor(seconds: Int = 15, value: () -> T?): T {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (true) {
            ShadowLooper.idleMainLooper()
            // A null result keeps waiting. `waitFor { true }` is one pass that runs whatever the
            // main looper has queued, then returns.
            value()?.let { return it }
            // Checked after polling, so the value still gets one try at the deadline.
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    /** The texts the screen shows, top to bottom; with [onScreen] only those inside the screen's bounds. */
    fun texts(activity: Activity, onScreen: Boolean = false): List<String> {
        val found = mutableListOf<Pair<IntArray, String>>()
        fun walk(view: View) {
            // With onScreen, a view outside the window is skipped together with all its children.
            if (!view.isShown || onScreen && !view.getGlobalVisibleRect(Rect())) return
            if (view is TextView && view.text.isNotBlank()) {
                val at = IntArray(2).also { view.getLocationOnScreen(it) }
                found += at to view.text.toString()
            }
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        // Sorted by the top-left corner, y first and then x, so texts on one row read left to
        // right.
        return found.sortedWith(compareBy({ it.first[1] }, { it.first[0] })).map { it.second }
    }

    /** Draws the screen into a PNG file. */
    fun screenshot(activity: Activity, file: File) {
        val root = activity.window.decorView
        // Needs a laid-out decor view. A zero width or height makes createBitmap throw.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile!!.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
