/*
 * Configures the shared Firebase Remote Config instance and returns it. The setup uses a 10-second
 * minimum fetch interval and registers a default value under the remote_topic string key: an
 * all-enabled RemoteAdSettings serialised to JSON.
 */
package com.example.spanishspeakandtranslate.ads

import android.content.Context
import com.example.spanishspeakandtranslate.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson

class RemoteRepo {
    private lateinit var remoteConfig: FirebaseRemoteConfig
    fun getFirebaseRemoteConfig(context: Context): FirebaseRemoteConfig {
        // getInstance returns the same singleton each time, so every call re-applies the settings
        // and defaults to that one instance.
        remoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(10)
            .build()
        // Neither async task is awaited, so the instance is returned while they may still be
        // pending.
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.setDefaultsAsync(
            mapOf(context.getString(R.string.remote_topic) to Gson().toJson(RemoteAdSettings()))
        )
        return remoteConfig
    }
}
