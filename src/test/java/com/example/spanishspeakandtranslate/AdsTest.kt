/*
 * Robolectric tests of the ad flow around HomeActivity. They cover a bottom-navigation tap that
 * waits behind an AppOpenLoading dialog while an interstitial shows, recovery when an interstitial
 * fails to show, skipping ads for subscribers and offline devices, remote flags that choose a
 * native ad, a banner or no ad, and a purchase attempt that leaves ads on. Each test starts a home
 * screen, drives it by taps or navController calls, and advances the paused main looper by hand
 * with idle so that delayed posts run. Remote settings are set through publish. tearDown clears
 * the subscription flag and the published topic and stops Koin, so the next test begins from the
 * defaults.
 */
package com.example.spanishspeakandtranslate

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import billing.BillingStandIn
import com.example.spanishspeakandtranslate.ads.AdsManager
import com.example.spanishspeakandtranslate.ads.AppOpenLoading
import com.example.spanishspeakandtranslate.ads.OpenApp
import com.example.spanishspeakandtranslate.ads.RemoteAdSettings
import com.example.spanishspeakandtranslate.ads.RemoteViewModel
import com.example.spanishspeakandtranslate.ui.fragment.activities.HomeActivity
import com.example.spanishspeakandtranslate.ui.fragment.activities.SubscriptionActivity
import com.example.spanishspeakandtranslate.utils.getSubscriptionStatus
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AdsTest {
    /**
     * Read on each use because it needs the running application; the same key is used both to
     * publish settings and to clear them.
     */
    private val topic get() = RuntimeEnvironment.getApplication().getString(R.string.remote_topic)

    @After
    fun tearDown() {
        BillingStandIn.setSubscribedForTest(false)
        // Publishing null and fetching again undoes whatever a test published, so a flag turned
        // off in one test does not carry into the next.
        FirebaseRemoteConfig.publishForTest(topic, null)
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
        // Clears the global Koin context that publish and the remote-config test read through
        // GlobalContext.get(), so no test reuses another's instances.
        stopKoin()
    }

    /**
     * Moves the main looper's clock forward by ms milliseconds and runs every task due in that
     * span, which is how delayed ad and navigation callbacks get to fire.
     */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * The double bangs make a test fail at once if the nav host has no current destination.
     */
    private fun HomeActivity.destination() = navController!!.currentDestination!!.id

    /**
     * Finds the root view of the fragment now shown in the nav host by going through the host
     * fragment's child fragment manager.
     */
    private fun HomeActivity.screen(): View = supportFragmentManager
        .findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!.requireView()

    private fun goOffline() {
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)
        // With no active network info, later connectivity checks see no network at all.
        shadowOf(manager as ConnectivityManager).setActiveNetworkInfo(null)
    }

    /** Publishes the settings on the config server and fetches them as the splash screen does. */
    private fun publish(home: HomeActivity, json: String) {
        FirebaseRemoteConfig.publishForTest(topic, json)
        // The view model comes from Koin's global context, so it is the same instance the screens
        // read.
        GlobalContext.get().get<RemoteViewModel>().getRemoteConfigSplash(home)
        // Gives the asynchronous fetch time to finish before the caller navigates.
        idle(100)
    }

    @Test
    fun tabTapShowsTheInterstitialBehindTheLoadingDialogThenOpensTheScreenWithItsNativeAd() {
        val home = startHome()
        AdsManager.loadBottomNavigationInterstitial(home)
        home.binding.navView.selectedItemId = R.id.moreFragment
        // The tap does not navigate yet: the loading dialog is up and the interstitial flag is set
        // while the home destination is still current.
        val loading = ShadowDialog.getLatestDialog()
        assertTrue(loading is AppOpenLoading && loading.isShowing)
        assertTrue(OpenApp.isInterstitialShown)
        assertEquals(R.id.homeFragment, home.destination())

        // By 1000 ms navigation has happened and the interstitial flag is clear, though the dialog
        // may still be up; 300 ms later it must be gone.
        idle(1000)
        assertEquals(R.id.moreFragment, home.destination())
        assertFalse(OpenApp.isInterstitialShown)
        idle(300)
        assertFalse(loading.isShowing)

        // The opened screen hides its shimmer placeholder and shows the native ad with its
        // call-to-action button, with no banner next to it.
        val screen = home.screen()
        assertEquals(View.GONE, screen.findViewById<View>(R.id.splash_shimmer).visibility)
        val container = screen.findViewById<FrameLayout>(R.id.native_adContainerView)
        assertTrue(container.isShown)
        assertTrue(container.findViewById<View>(R.id.ad_call_to_action).isShown)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.banner_ad_layout).visibility)

        // The second tap is not paced for an ad: it navigates at once.
        home.binding.navView.selectedItemId = R.id.translationFragment
        idle(100)
        assertEquals(R.id.translationFragment, home.destination())
    }

    /**
     * Reads a private static field of AdsManager by reflection so the test can see which
     * interstitial each slot holds; an unknown field name throws NoSuchFieldException.
     */
    private fun slot(name: String) =
        AdsManager::class.java.getDeclaredField(name).apply { isAccessible = true }.get(null) as InterstitialAd?

    /** Runs the loading delay up to the show, then has the ad fail to show, as an expired or used ad does. */
    private fun failToShow(ad: InterstitialAd) {
        // Runs main-looper tasks one at a time, up to 100 of them, until the delayed show has
        // attached a full-screen callback; once the callback is attached, the remaining iterations
        // do nothing.
        repeat(100) { if (ad.fullScreenContentCallback == null) shadowOf(Looper.getMainLooper()).runOneTask() }
        val callback = ad.fullScreenContentCallback!!
        ad.fullScreenContentCallback = null
        // Only the failure path is driven, so the ad never reports that it was shown.
        callback.onAdFailedToShowFullScreenContent(AdError("The ad has already been shown."))
    }

    @Test
    fun anInterstitialThatFailsToShowIsDroppedAndAFreshOneLoaded() {
        val home = startHome()
        AdsManager.loadBottomNavigationInterstitial(home)
        // Kept so the test can prove the failed ad is replaced by a new object rather than reused.
        val stale = slot("mBottomNavigationInterstitial")!!
        home.binding.navView.selectedItemId = R.id.moreFragment
        failToShow(stale)
        // Even after the failure, the tap still reaches its screen, the shown flag is cleared and
        // the slot holds a different ad.
        assertEquals(R.id.moreFragment, home.destination())
        assertFalse(OpenApp.isInterstitialShown)
        assertNotNull(slot("mBottomNavigationInterstitial"))
        assertNotSame(stale, slot("mBottomNavigationInterstitial"))

        // The same rule is checked for the main interstitial, which the notification icon
        // triggers.
        AdsManager.loadInterstitial(home)
        val staleMain = slot("mInterstitial")!!
        home.binding.ivNotification.performClick()
        failToShow(staleMain)
        assertEquals(R.id.notificationFragment, home.destination())
        assertNotNull(slot("mInterstitial"))
        assertNotSame(staleMain, slot("mInterstitial"))
    }

    @Test
    fun subscribersAndOfflineUsersGoStraightOnWithoutAnAd() {
        BillingStandIn.setSubscribedForTest(true)
        val home = startHome()
        AdsManager.loadBottomNavigationInterstitial(home)
        home.binding.navView.selectedItemId = R.id.moreFragment
        // When subscribed, no loading dialog appears, navigation happens at once and the native ad
        // area stays hidden.
        assertNull(ShadowDialog.getLatestDialog())
        assertEquals(R.id.moreFragment, home.destination())
        idle(100)
        assertEquals(View.GONE, home.screen().findViewById<View>(R.id.ad_layout).visibility)

        BillingStandIn.setSubscribedForTest(false)
        // A second home screen is started unsubscribed but offline, without loading an
        // interstitial; neither the native area nor the banner area shows.
        val offline = startHome()
        goOffline()
        offline.binding.navView.selectedItemId = R.id.moreFragment
        assertNull(ShadowDialog.getLatestDialog())
        assertEquals(R.id.moreFragment, offline.destination())
        idle(100)
        assertEquals(View.GONE, offline.screen().findViewById<View>(R.id.ad_layout).visibility)
        assertEquals(View.GONE, offline.screen().findViewById<View>(R.id.banner_ad_layout).visibility)
    }

    @Test
    fun remoteFlagsChooseBannerOrNoAd() {
        val home = startHome()
        // With display_native off, the more screen hides its native area and puts an AdView into
        // bannerAdIndex instead.
        publish(home, """{"display_native":{"value":false}}""")
        home.navController!!.navigate(R.id.moreFragment)
        idle(100)
        assertEquals(View.GONE, home.screen().findViewById<View>(R.id.ad_layout).visibility)
        assertTrue(home.screen().findViewById<FrameLayout>(R.id.bannerAdIndex).getChildAt(0) is AdView)

        // With more_native off, neither the native area nor the banner area is shown.
        publish(home, """{"more_native":{"value":false}}""")
        home.navController!!.navigate(R.id.moreFragment)
        idle(100)
        assertEquals(View.GONE, home.screen().findViewById<View>(R.id.ad_layout).visibility)
        assertEquals(View.GONE, home.screen().findViewById<View>(R.id.banner_ad_layout).visibility)
    }

    @Test
    fun remoteConfigGivesTheDefaultsUntilAFetchBringsAFlagOff() {
        val home = startHome()
        val remote = GlobalContext.get().get<RemoteViewModel>()
        // Before any fetch, getRemoteConfig returns a value equal to a default-constructed
        // RemoteAdSettings, in which moreNative counts as on.
        assertEquals(RemoteAdSettings(), remote.getRemoteConfig(home))
        assertTrue(remote.getRemoteConfig(home).moreNative.isTrue())

        publish(home, """{"more_native":{"value":false},"home_native":{"value":true}}""")
        val fetched = remote.remoteConfig.value!!
        assertFalse(fetched.moreNative.isTrue())
        assertTrue(fetched.homeNative.isTrue())
        // display_native was left out of the published JSON, so it keeps its default of on.
        assertTrue(fetched.displayNative.isTrue())
        // After the fetch, getRemoteConfig returns the fetched value rather than the defaults.
        assertEquals(fetched, remote.getRemoteConfig(home))
    }

    @Test
    fun buyingPremiumAnswersUnpaidSoAdsStayOn() {
        val screen = Robolectric.buildActivity(SubscriptionActivity::class.java).setup().get()
        // The purchase is answered as unpaid: a toast appears, the stored status stays false, and
        // the screen closes only through the cancel button.
        screen.findViewById<View>(R.id.get_started).performClick()
        assertEquals("Purchase not completed", ShadowToast.getTextOfLatestToast())
        assertFalse(screen.getSubscriptionStatus())
        assertFalse(screen.isFinishing)
        screen.findViewById<View>(R.id.ivCancel).performClick()
        assertTrue(screen.isFinishing)
    }
}
