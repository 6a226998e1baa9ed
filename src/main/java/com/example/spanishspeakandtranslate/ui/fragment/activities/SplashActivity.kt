/*
 * The view model comes from Koin's scope when the activity is constructed. onCreate starts the
 * remote-config fetch and both interstitial loads, then either waits for the splash ad or moves on
 * at once. In both branches the next screen is opened by openNext.
 */
package com.example.spanishspeakandtranslate.ui.fragment.activities

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.example.spanishspeakandtranslate.R
import com.example.spanishspeakandtranslate.ads.AdsManager
import com.example.spanishspeakandtranslate.ads.RemoteViewModel
import com.example.spanishspeakandtranslate.utils.Constants
import com.example.spanishspeakandtranslate.utils.getSubscriptionStatus
import com.example.spanishspeakandtranslate.utils.isInternetAvailable
import org.koin.android.ext.android.getKoinScope

/**
 * The launcher: fetches the remote ad settings, loads the interstitials, shows the splash ad when
 * allowed, then opens the permission screen on the first run and the home screen after that.
 */
class SplashActivity : AppCompatActivity() {
    private val remoteViewModel: RemoteViewModel = getKoinScope().get()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        remoteViewModel.getRemoteConfigSplash(this)
        AdsManager.loadInterstitial(this)
        AdsManager.loadBottomNavigationInterstitial(this)
        // All three must hold: the remote flag, a live connection and no subscription. Otherwise
        // no splash ad is requested.
        if (remoteViewModel.getRemoteConfig(this).splashInterstitial.isTrue() && isInternetAvailable()
            && !getSubscriptionStatus()
        ) {
            AdsManager.loadSplashInterstitial(this) {
                AdsManager.showSplashInterstitial(this) { openNext() }
            }
        } else {
            openNext()
        }
    }

    private fun openNext() {
        val permissionAsked = getSharedPreferences(Constants.permissionPreference, MODE_PRIVATE)
            .getBoolean(Constants.permission, false)
        // The flag defaults to false, so a fresh install goes to PermissionActivity until the flag
        // is saved as true.
        val next = if (permissionAsked) HomeActivity::class.java else PermissionActivity::class.java
        startActivity(Intent(this, next))
        // Finishing takes the splash off the back stack, so Back from the next screen does not
        // return here.
        finish()
    }
}
