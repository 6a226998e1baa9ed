/*
 * Loads and shows Google Mobile Ads interstitials for three placements, and fills a layout with an
 * adaptive banner. Each load method fetches an ad asynchronously and caches it in one of the
 * object's fields. The show methods read that cache and call the caller's onAdClosed at once if
 * nothing is ready. The bottom-navigation and main show methods display a loading dialog, wait one
 * second, show the ad, and on dismissal or failure clear the cache and start a new load.
 * OpenApp.isInterstitialShown is set to true while a full-screen ad is pending or visible, and
 * reset to false when it ends.
 */
package com.example.spanishspeakandtranslate.ads

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.FrameLayout
import com.example.spanishspeakandtranslate.R
import com.example.spanishspeakandtranslate.utils.isInternetAvailable
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

object AdsManager {
  /**
   * Cached ads for each placement; null means no ad is ready, so the matching show method falls
   * through to onAdClosed.
   */
  private var mInterstitial: InterstitialAd? = null
  private var mBottomNavigationInterstitial: InterstitialAd? = null
  private var mSplashInterstitial: InterstitialAd? = null

  fun loadBottomNavigationInterstitial(context: Context) {
    InterstitialAd.load(context,
      context.getString(R.string.bottom_navigation_interstitial),
      AdRequest.Builder().build(),
      object : InterstitialAdLoadCallback() {
        override fun onAdLoaded(interstitialAd: InterstitialAd) {
          super.onAdLoaded(interstitialAd)
          mBottomNavigationInterstitial = interstitialAd
        }

        override fun onAdFailedToLoad(adError: LoadAdError) {
          super.onAdFailedToLoad(adError)
          Log.e("TAG", "onAdFailedToLoad: " + adError.message)
        }
      })
  }

  fun showBottomNavigationInterstitialWithLoading(
    activity: Activity,
    onAdClosed: () -> Unit
  ) {
    // When offline or with no cached ad, the caller continues straight away, and no dialog or flag
    // change happens.
    if (!isInternetAvailable(activity) || mBottomNavigationInterstitial == null) {
      onAdClosed()
      return
    }
    val loadingDialog = AppOpenLoading(activity)
    loadingDialog.show()
    // Set before the one-second wait, so the flag also covers the time the loading dialog is up.
    OpenApp.isInterstitialShown = true
    Handler(Looper.getMainLooper()).postDelayed({
      // The ?. calls do nothing if the field became null during the wait.
      mBottomNavigationInterstitial?.show(activity)
      mBottomNavigationInterstitial?.fullScreenContentCallback =
        object : FullScreenContentCallback() {
          override fun onAdDismissedFullScreenContent() {
            super.onAdDismissedFullScreenContent()
            // Cleared so the same ad object is not shown twice; the reload below refills the field
            // for the next call.
            mBottomNavigationInterstitial = null
            onAdClosed()
            loadBottomNavigationInterstitial(activity)
            OpenApp.isInterstitialShown = false
          }

          override fun onAdFailedToShowFullScreenContent(adError: AdError) {
            super.onAdFailedToShowFullScreenContent(adError)
            // On this path onAdShowedFullScreenContent never runs, so the dialog has to be
            // dismissed here.
            loadingDialog.dismiss()
            Log.e("TAG", "onAdFailedToShowFullScreenContent: " + adError.message)
            mBottomNavigationInterstitial = null
            onAdClosed()
            loadBottomNavigationInterstitial(activity)
            OpenApp.isInterstitialShown = false
          }

          override fun onAdShowedFullScreenContent() {
            super.onAdShowedFullScreenContent()
            OpenApp.isInterstitialShown = true
            // The dialog stays up for 200 ms after the ad appears, so it is removed once the ad is
            // already covering it.
            Handler(Looper.getMainLooper()).postDelayed({
              loadingDialog.dismiss()
            }, 200)
          }
        }
    }, 1000)
  }

  fun loadInterstitial(context: Context) {
    InterstitialAd.load(context,
      context.getString(R.string.main_interstitial),
      AdRequest.Builder().build(),
      object : InterstitialAdLoadCallback() {
        override fun onAdLoaded(interstitialAd: InterstitialAd) {
          super.onAdLoaded(interstitialAd)
          mInterstitial = interstitialAd
        }

        override fun onAdFailedToLoad(adError: LoadAdError) {
          super.onAdFailedToLoad(adError)
          Log.e("TAG", "onAdFailedToLoad: " + adError.message)
        }
      })
  }

  /**
   * Follows the same steps as showBottomNavigationInterstitialWithLoading, but reads mInterstitial
   * and reloads through loadInterstitial.
   */
  fun showInterstitialWithLoading(activity: Activity, onAdClosed: () -> Unit) {
    if (!isInternetAvailable(activity) || mInterstitial == null) {
      onAdClosed()
      return
    }
    val loadingDialog = AppOpenLoading(activity)
    loadingDialog.show()
    OpenApp.isInterstitialShown = true
    Handler(Looper.getMainLooper()).postDelayed({
      mInterstitial?.show(activity)
      mInterstitial?.fullScreenContentCallback = object : FullScreenContentCallback() {
        override fun onAdDismissedFullScreenContent() {
          super.onAdDismissedFullScreenContent()
          mInterstitial = null
          onAdClosed()
          loadInterstitial(activity)
          OpenApp.isInterstitialShown = false
        }

        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
          super.onAdFailedToShowFullScreenContent(adError)
          loadingDialog.dismiss()
          Log.e("TAG", "onAdFailedToShowFullScreenContent: " + adError.message)
          mInterstitial = null
          onAdClosed()
          loadInterstitial(activity)
          OpenApp.isInterstitialShown = false
        }

        override fun onAdShowedFullScreenContent() {
          super.onAdShowedFullScreenContent()
          OpenApp.isInterstitialShown = true
          Handler(Looper.getMainLooper()).postDelayed({
            loadingDialog.dismiss()
          }, 200)
        }
      }
    }, 1000)
  }

  /**
   * onAdLoadedOrFailed runs on both success and failure, so a caller waiting on it moves on either
   * way.
   */
  fun loadSplashInterstitial(context: Context, onAdLoadedOrFailed: () -> Unit) {
    InterstitialAd.load(context,
      context.getString(R.string.splash_interstitial),
      AdRequest.Builder().build(),
      object : InterstitialAdLoadCallback() {
        override fun onAdLoaded(interstitialAd: InterstitialAd) {
          super.onAdLoaded(interstitialAd)
          mSplashInterstitial = interstitialAd
          onAdLoadedOrFailed()
        }

        override fun onAdFailedToLoad(adError: LoadAdError) {
          super.onAdFailedToLoad(adError)
          Log.e("TAG", "onAdFailedToLoad: " + adError.message)
          onAdLoadedOrFailed()
        }
      }
    )
  }

  /**
   * Shows at once, with no connectivity check, dialog or delay, and neither clears nor reloads
   * mSplashInterstitial afterwards.
   */
  fun showSplashInterstitial(activity: Activity, onAdClosed: () -> Unit) {
    if (mSplashInterstitial != null) {
      mSplashInterstitial?.show(activity)
      mSplashInterstitial?.fullScreenContentCallback =
        object : FullScreenContentCallback() {
          override fun onAdDismissedFullScreenContent() {
            super.onAdDismissedFullScreenContent()
            onAdClosed()
            OpenApp.isInterstitialShown = false
          }

          override fun onAdFailedToShowFullScreenContent(adError: AdError) {
            super.onAdFailedToShowFullScreenContent(adError)
            onAdClosed()
            OpenApp.isInterstitialShown = false
          }

          override fun onAdShowedFullScreenContent() {
            super.onAdShowedFullScreenContent()
            OpenApp.isInterstitialShown = true
          }
        }
    } else {
      onAdClosed()
    }
  }
  /**
   * Each call builds a new AdView and replaces whatever frameView held before.
   */
  fun loadBanner(context: Context, frameView: FrameLayout) {
    val mAdView = AdView(context)
    mAdView.adUnitId = context.getString(R.string.banner)
    frameView.removeAllViews()
    frameView.addView(mAdView)
    val adRequest = AdRequest.Builder().build()
    // The size and unit id are set before loadAd.
    mAdView.setAdSize(getAdSize(context))
    mAdView.loadAd(adRequest)
  }
  private fun getAdSize(context: Context): AdSize {
    val displayMetrics = context.resources.displayMetrics
    val widthPixels = displayMetrics.widthPixels.toFloat()
    // Converts pixels to dp for the adaptive size; for example, 1080 px at density 2.75 gives
    // 392.7, which toInt truncates to 392.
    val adWidth = (widthPixels / displayMetrics.density).toInt()
    return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth)
  }
}
