package com.example.spanishspeakandtranslate.ads

object OpenApp {
    /**
     * True while an interstitial covers the screen.
     */
    var isInterstitialShown = false
}
