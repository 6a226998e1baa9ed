/*
 * Groups the per-placement ad flags carried by the remote configuration JSON, one RemoteAdDetails
 * per Gson key such as app_open or home_native. RemoteRepo turns a default instance into JSON as
 * the in-app fallback, and RemoteViewModel parses the fetched string back into this class.
 */
package com.example.spanishspeakandtranslate.ads

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to RemoteAdDetails(true), so a default instance has every placement
 * enabled. Because all parameters have defaults, Kotlin also generates a no-argument constructor,
 * which lets Gson keep these defaults for keys absent from the JSON.
 */
data class RemoteAdSettings(
    @SerializedName("app_open")
    var appOpen: RemoteAdDetails = RemoteAdDetails(true),
    @SerializedName("splash_interstitial")
    var splashInterstitial: RemoteAdDetails = RemoteAdDetails(true),
    @SerializedName("main_interstitial")
    var mainInterstitial: RemoteAdDetails = RemoteAdDetails(true),
    @SerializedName("bottomnavigation_interstitial")
    var bottomNavigationInterstitial: RemoteAdDetails = RemoteAdDetails(true),
    @SerializedName("display_native")
    var displayNative: RemoteAdDetails = RemoteAdDetails(true),
    @SerializedName("splash_native")
    var splashNative: RemoteAdDetails = RemoteAdDetails(true),
    @SerializedName("home_native")
    var homeNative: RemoteAdDetails = RemoteAdDetails(true),
    @SerializedName("more_native")
    var moreNative: RemoteAdDetails = RemoteAdDetails(true),
    @SerializedName("dictionary_native")
    var dictionaryNative: RemoteAdDetails = RemoteAdDetails(true),
    @SerializedName("ocr_native")
    var ocrNative: RemoteAdDetails = RemoteAdDetails(true),
    @SerializedName("translation_native")
    var translationNative: RemoteAdDetails = RemoteAdDetails(true),
    @SerializedName("notification_native")
    var notificationNative: RemoteAdDetails = RemoteAdDetails(true),
    @SerializedName("language_native")
    var languageNative: RemoteAdDetails = RemoteAdDetails(true),
)
