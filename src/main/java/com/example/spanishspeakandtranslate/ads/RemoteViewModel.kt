/*
 * Exposes remote ad settings in two ways. getRemoteConfigSplash fetches and activates the latest
 * values, parses the JSON under remote_topic into RemoteAdSettings and posts the result to the
 * remoteConfig LiveData. getRemoteConfig instead parses the currently active value straight away.
 */
package com.example.spanishspeakandtranslate.ads

import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.example.spanishspeakandtranslate.R
import com.google.gson.Gson

private const val TAG = "RemoteViewModel"

class RemoteViewModel(
    val repository: RemoteRepo,
) : ViewModel() {

    /**
     * Set only after a successful fetch, so observers receive nothing if fetching fails.
     */
    var remoteConfig = MutableLiveData<RemoteAdSettings>()


    fun getRemoteConfigSplash(context: Activity) {
        repository.getFirebaseRemoteConfig(context)
            .fetchAndActivate()
            .addOnCompleteListener(context) { task ->
                if (task.isSuccessful) {
                    // The callback is bound to the Activity passed in, and it re-reads through the
                    // same singleton that was just activated.
                    remoteConfig.value =
                        Gson().fromJson(
                            repository.getFirebaseRemoteConfig(context)
                                .getString(context.getString(R.string.remote_topic)),
                            RemoteAdSettings::class.java
                        )
                    Log.e(TAG, "getRemoteConfigSplash: ${remoteConfig.value.toString()}" )
                }

            }.addOnFailureListener {
                // Failures are only logged, and remoteConfig keeps whatever value it held before.
                Log.d(TAG, "getRemoteConfigSplash: ${it.stackTrace}, reason:${it.message}")
            }


    }



    /**
     * Performs no fetch: it returns the active JSON, or the registered default if nothing is
     * active yet, parsed on the calling thread.
     */
    fun getRemoteConfig(context: Context): RemoteAdSettings = Gson().fromJson(
        repository.getFirebaseRemoteConfig(context).getString(context.getString(R.string.remote_topic)),
        RemoteAdSettings::class.java
    )
}
