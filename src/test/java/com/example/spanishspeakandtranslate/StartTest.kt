/*
 * Checks where SplashActivity sends the user. With the permission flag absent from its preferences
 * it opens PermissionActivity. Once the flag is set it opens HomeActivity, which shows the home
 * destination and the left mic button. launch idles the main looper so the splash hands off, then
 * returns the intent it started.
 */
package com.example.spanishspeakandtranslate

import android.content.Intent
import android.os.Looper
import com.example.spanishspeakandtranslate.ui.fragment.activities.HomeActivity
import com.example.spanishspeakandtranslate.ui.fragment.activities.PermissionActivity
import com.example.spanishspeakandtranslate.ui.fragment.activities.SplashActivity
import com.example.spanishspeakandtranslate.utils.Constants
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    private fun launch(): Intent {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The splash finishing shows that it handed off rather than staying open.
        assertTrue(splash.isFinishing)
        return shadowOf(splash).nextStartedActivity
    }

    @Test
    fun firstRunOpensThePermissionScreen() {
        assertEquals(PermissionActivity::class.java.name, launch().component!!.className)
    }

    @Test
    fun laterRunsOpenTheConversationScreen() {
        // commit writes synchronously, so the flag is in place before the splash reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences(Constants.permissionPreference, 0).edit()
            .putBoolean(Constants.permission, true).commit()
        val intent = launch()
        assertEquals(HomeActivity::class.java.name, intent.component!!.className)
        // Home is built from the splash's own intent, so any extras it set reach the activity.
        val home = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
        assertEquals(R.id.homeFragment, home.navController!!.currentDestination!!.id)
        assertTrue(home.findViewById<android.view.View>(R.id.leftMic).isShown)
    }
}
