/*
 * Robolectric tests of HomeActivity's navigation shell, the permission screen and pushed
 * notifications. Tests start a home screen and act through its binding (bottom navigation, drawer,
 * toolbar icons) or the nav controller. They then run the main looper with settle before checking
 * the destination, the toolbar title or the latest dialog. The permission tests read a
 * shared-preferences flag and the recorded permission request, then feed results to
 * onRequestPermissionsResult by hand. The notification test delivers an intent to
 * FireBaseBroadcastReceiver before any screen starts, then clears the notification preferences to
 * check the empty case.
 */
package com.example.spanishspeakandtranslate

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.view.GravityCompat
import com.example.spanishspeakandtranslate.data.netwrok.firebase.FireBaseBroadcastReceiver
import com.example.spanishspeakandtranslate.ui.fragment.NotificationFragment
import com.example.spanishspeakandtranslate.ui.fragment.activities.HomeActivity
import com.example.spanishspeakandtranslate.ui.fragment.activities.PermissionActivity
import com.example.spanishspeakandtranslate.ui.fragment.activities.SubscriptionActivity
import com.example.spanishspeakandtranslate.utils.Constants
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HomeShellTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * Moves the main looper two seconds ahead so posted and delayed work after a navigation or
     * back press has run.
     */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    // Robolectric draws no frames, so the drawer's slide is stepped by hand.
    private fun HomeActivity.slideDrawer() = repeat(40) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        // computeScroll advances the drawer's scroller one step; 40 steps of 16 ms give the slide
        // about 640 ms to finish.
        binding.drawerLayout.computeScroll()
    }

    private fun HomeActivity.destination() = navController!!.currentDestination!!.id

    @Test
    fun bottomNavigationMovesBetweenScreensAndSetsTheToolbar() {
        val home = startHome()
        home.binding.navView.selectedItemId = R.id.translationFragment
        settle()
        assertEquals(R.id.translationFragment, home.destination())
        // The translation screen shows the app name as its title and shows the gray home icon.
        assertEquals(home.getString(R.string.app_names), home.binding.titleToolbar.text)
        assertTrue(home.binding.homeIconGray.isShown)
        home.binding.navView.selectedItemId = R.id.moreFragment
        settle()
        assertEquals(R.id.moreFragment, home.destination())
        assertEquals(home.getString(R.string.more), home.binding.titleToolbar.text)
    }

    @Test
    fun backClosesTheDrawerFirstThenAsksBeforeLeavingTheStartScreen() {
        val home = startHome()
        home.binding.drawerImg.performClick()
        home.slideDrawer()
        assertTrue(home.binding.drawerLayout.isDrawerOpen(GravityCompat.START))
        // The first back only closes the drawer, so no dialog appears; the second back, on the
        // start screen, brings up the exit BottomSheetDialog.
        home.onBackPressed()
        home.slideDrawer()
        assertFalse(home.binding.drawerLayout.isDrawerOpen(GravityCompat.START))
        assertNull(ShadowDialog.getLatestDialog())
        home.onBackPressed()
        settle()
        val sheet = ShadowDialog.getLatestDialog()
        assertTrue(sheet is BottomSheetDialog && sheet.isShowing)
        // Cancel dismisses the sheet and leaves the activity running.
        sheet.findViewById<View>(R.id.exit_cancel).performClick()
        assertFalse(sheet.isShowing)
        assertFalse(home.isFinishing)
    }

    @Test
    fun backElsewhereReturnsWithoutTheExitSheet() {
        val home = startHome()
        home.navController!!.navigate(R.id.notificationFragment)
        settle()
        home.onBackPressed()
        settle()
        assertEquals(R.id.homeFragment, home.destination())
        home.navController!!.navigate(R.id.translationFragment)
        // Back comes right after navigate with no settle in between, and it must still return to
        // the home screen without the exit sheet.
        home.onBackPressed()
        settle()
        assertEquals(R.id.homeFragment, home.destination())
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun drawerAndToolbarOpenLanguagesNotificationsAndPremium() {
        val home = startHome()
        // performIdentifierAction runs the drawer menu item as if it had been tapped.
        home.binding.drawerView.menu.performIdentifierAction(R.id.app_languages, 0)
        settle()
        assertEquals(R.id.languagesFragment, home.destination())
        home.binding.ivNotification.performClick()
        settle()
        assertEquals(R.id.notificationFragment, home.destination())
        home.binding.ivPremium.performClick()
        // Premium opens SubscriptionActivity as a separate activity rather than as a destination,
        // so the test checks the started intent.
        assertEquals(SubscriptionActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }

    @Test
    fun moreScreenRowsOpenLanguagesAndNotifications() {
        val home = startHome()
        home.navController!!.navigate(R.id.moreFragment)
        settle()
        home.findViewById<View>(R.id.appLanguages).performClick()
        settle()
        assertEquals(R.id.languagesFragment, home.destination())
        home.navController!!.navigate(R.id.moreFragment)
        settle()
        home.findViewById<View>(R.id.notifications).performClick()
        settle()
        assertEquals(R.id.notificationFragment, home.destination())
    }

    private fun permissionScreen() = Robolectric.buildActivity(PermissionActivity::class.java).setup().get()

    /**
     * Mode 0 is MODE_PRIVATE; the flag records that the permission request has been made.
     */
    private fun permissionAsked() = RuntimeEnvironment.getApplication()
        .getSharedPreferences(Constants.permissionPreference, 0).getBoolean(Constants.permission, false)

    @Test
    fun permissionScreenAsksOnFirstRunAndGoesHomeOnceGranted() {
        val screen = permissionScreen()
        screen.binding.btnAllow.performClick()
        assertTrue(permissionAsked())
        val request = shadowOf(screen).lastRequestedPermission
        // Both permissions are requested together, camera first.
        assertEquals(listOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO), request.requestedPermissions.toList())
        // An interrupted request answers with empty arrays and leaves the screen as it is.
        screen.onRequestPermissionsResult(request.requestCode, arrayOf(), intArrayOf())
        settle()
        assertNull(ShadowToast.getTextOfLatestToast())
        assertNull(ShadowDialog.getLatestDialog())
        // Two results of 0, which is PERMISSION_GRANTED, grant both, show a toast and start
        // HomeActivity.
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(0, 0))
        assertEquals("Permission Granted", ShadowToast.getTextOfLatestToast())
        assertEquals(HomeActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    @Test
    fun permissionScreenGoesStraightHomeWhenAlreadyGrantedAndPromptsWhenDenied() {
        // With both permissions already granted, Allow makes no request and goes straight home.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val granted = permissionScreen()
        granted.binding.btnAllow.performClick()
        assertNull(shadowOf(granted).lastRequestedPermission)
        assertEquals(HomeActivity::class.java.name, shadowOf(granted).nextStartedActivity.component!!.className)

        val denied = permissionScreen()
        val permissions = arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val result = intArrayOf(PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED)
        // A denied result is fed without any prior request; it shows a toast and a dialog and
        // starts no activity.
        denied.onRequestPermissionsResult(100, permissions, result)
        settle()
        assertEquals("Permission Denied", ShadowToast.getTextOfLatestToast())
        assertTrue((ShadowDialog.getLatestDialog() as Dialog).isShowing)
        assertNull(shadowOf(denied).nextStartedActivity)
    }

    @Test
    fun pushedNotificationOpensAtLaunchAndAnEmptyOneSaysSo() {
        val app = RuntimeEnvironment.getApplication()
        // The notification arrives before any screen exists, and the next home screen opens on the
        // notification screen showing its title and body.
        FireBaseBroadcastReceiver().onReceive(app, Intent().putExtra("title", "Word of the day").putExtra("body", "hola = hello"))
        val home = startHome()
        settle()
        assertEquals(R.id.notificationFragment, home.destination())
        val shown = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment as NotificationFragment
        assertEquals("Word of the day", shown.binding.title.text)
        assertEquals("hola = hello", shown.binding.body.text)
        home.findViewById<View>(R.id.copy_notification).performClick()
        assertEquals("Text Copied", ShadowToast.getTextOfLatestToast())

        // commit writes synchronously, so the next home screen finds no stored notification and
        // stays on the home destination.
        app.getSharedPreferences(Constants.notificationPreference, 0).edit().clear().commit()
        val empty = startHome()
        assertEquals(R.id.homeFragment, empty.destination())
        empty.navController!!.navigate(R.id.notificationFragment)
        settle()
        // With nothing stored, the notification screen shows the no-notification text in its title
        // view.
        assertEquals(app.getString(R.string.no_notification_found), empty.findViewById<TextView>(R.id.title).text)
    }
}
