package com.example.spanishspeakandtranslate.ads

import android.app.Activity
import android.app.Dialog
import android.view.ViewGroup
import com.example.spanishspeakandtranslate.databinding.LayoutAppOpenLoadingBinding

/**
 * The full-screen "loading ad" dialog that covers the screen until the interstitial shows.
 */
class AppOpenLoading(activity: Activity) : Dialog(activity) {
    init {
        setContentView(LayoutAppOpenLoadingBinding.inflate(layoutInflater).root)
        setCancelable(false)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
}
