/*
 * Walks the real launch chain from SplashActivity. For every activity the previous one starts, it
 * builds that activity from the same intent, prints its visible texts and saves a PNG of its
 * window. This goes on until an activity starts nothing more. The translation and dictionary
 * servers and a back camera are set up first, so screens that use them find them. The output is
 * meant to be read by a person: the single test fails only on an exception or a timeout.
 */
package com.example.spanishspeakandtranslate

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.example.spanishspeakandtranslate.ui.fragment.activities.PermissionActivity
import com.example.spanishspeakandtranslate.ui.fragment.activities.SplashActivity
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubserver.DictionaryServer
import stubserver.TranslationServer

/**
 * Starts the app from its launcher under Robolectric, with the stand-in servers running, and shows
 * each screen that opens: its texts on standard output and a screenshot in target/screens/.
 * Run: mvn test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    @Test
    fun start() {
        pointAt("translation.url", TranslationServer.start(0))
        pointAt("dictionary.url", DictionaryServer.start(0))
        registerBackCamera()
        var activity: Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The loop ends when the current activity has started no other activity after one looper
        // pass.
        while (true) {
            idleUntil { true }
            val next = shadowOf(activity).nextStartedActivity ?: break
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(next.component!!.className) as Class<Activity>
            activity = Robolectric.buildActivity(type, next).setup().get()
            show(activity)
            // The permission screen waits for the user: take its Cancel, which goes home.
            if (activity is PermissionActivity) activity.binding.btnCancel.performClick()
        }
    }

    private fun show(activity: Activity) {
        val root = activity.window.decorView
        val texts = mutableListOf<String>()
        fun collect(view: View) {
            // Hidden views and their children are skipped, and only non-blank TextView texts are
            // kept, in depth-first order.
            if (!view.isShown) return
            if (view is TextView && view.text.isNotBlank()) texts += view.text.toString()
            if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
        }
        collect(root)
        // Uses the laid-out decor view size set by the class qualifiers: 360x640 dp at xhdpi gives
        // a 720x1280 px bitmap.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // Named by activity class, so a second visit to the same activity overwrites its earlier
        // screenshot.
        val file = File("target/screens/${activity.javaClass.simpleName}.png")
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== ${activity.javaClass.simpleName} (screenshot: $file)")
        texts.forEach { println("   $it") }
    }
}
