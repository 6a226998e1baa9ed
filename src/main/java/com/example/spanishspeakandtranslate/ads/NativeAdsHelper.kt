/*
 * Requests one native ad per call and, when the SDK returns it, builds a NativeAdView from the
 * caller's layout, fills in its headline, body and call-to-action text, and puts it in the
 * container in place of the shimmer placeholder. Success and failure both stop the shimmer, so the
 * caller only has to supply the views, the layout and the ad unit.
 */
package com.example.spanishspeakandtranslate.ads

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.example.spanishspeakandtranslate.R
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAdView

class NativeAdsHelper(private val context: Context) {

    /**
     * Loads a native ad into [container] with the layout [layoutId]; the shimmer stops and hides
     * once the ad is in, and both hide when the load fails.
     */
    fun setNativeAd(
        shimmer: ShimmerFrameLayout,
        container: FrameLayout,
        layoutId: Int,
        adUnitId: String
    ) {
        AdLoader.Builder(context, adUnitId)
            .forNativeAd { nativeAd ->
                val adView = NativeAdView(context)
                // attachToRoot is true, so the layout becomes the ad view's child and the lookups
                // below search inside it.
                LayoutInflater.from(context).inflate(layoutId, adView, true)
                // The layout must contain these three ids as TextViews; if one is missing, the
                // lookup gives null and the casts below throw.
                adView.headlineView = adView.findViewById(R.id.ad_headline)
                adView.bodyView = adView.findViewById(R.id.body)
                adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
                (adView.headlineView as TextView).text = nativeAd.headline
                (adView.bodyView as TextView).text = nativeAd.body
                (adView.callToActionView as TextView).text = nativeAd.callToAction
                // This runs after the asset views are assigned, so the SDK knows which views
                // belong to the ad.
                adView.setNativeAd(nativeAd)
                shimmer.stopShimmer()
                shimmer.visibility = View.GONE
                // Clearing first means a repeated call replaces the earlier ad instead of stacking
                // a second one.
                container.removeAllViews()
                container.addView(adView)
                container.visibility = View.VISIBLE
            }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    super.onAdFailedToLoad(adError)
                    shimmer.stopShimmer()
                    shimmer.visibility = View.GONE
                    container.visibility = View.GONE
                }
            })
            .build()
            .loadAd(AdRequest.Builder().build())
    }
}
