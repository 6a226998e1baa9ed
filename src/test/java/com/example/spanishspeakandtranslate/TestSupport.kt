package com.example.spanishspeakandtranslate

import android.os.Looper
import com.sun.net.httpserver.HttpServer
import com.example.spanishspeakandtranslate.ui.fragment.activities.HomeActivity
import java.time.Duration
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until done() holds, for work that answers from another thread. */
fun idleUntil(timeoutMs: Long = 20000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        if (done()) return
        assertTrue("timed out", System.currentTimeMillis() < end)
        Thread.sleep(20)
    }
}

fun startHome(): HomeActivity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()

/** Points the app's address setting at a stand-in server started on this machine. */
fun pointAt(setting: String, server: HttpServer): HttpServer =
    server.also { System.setProperty(setting, "http://127.0.0.1:${it.address.port}/") }
