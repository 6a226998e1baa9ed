/*
 * Copies a notification's title, body and image from a broadcast's extras into a private
 * preferences file and sets two flags there, so other code can show and open the notification. The
 * companion extension opens that same file from any Context.
 */
package com.example.spanishspeakandtranslate.data.netwrok.firebase

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.util.Log

import com.example.spanishspeakandtranslate.utils.Constants

class FireBaseBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // A broadcast with no extras writes nothing and is only logged.
        if (intent.extras != null) {
            Log.d("FireBaseBroadcastReceiver", " onReceive: CALLED ")

            val pref = context.getSharedPreferences(Constants.notificationPreference, Context.MODE_PRIVATE)
            val editor = pref.edit()

            try {
                editor.putString("NotificationTitle", intent.getStringExtra("title"))
                editor.putString("NotificationBody", intent.getStringExtra("body"))
                // Kotlin's toString on a null String yields the text "null", so a missing image is
                // stored as that word rather than as null.
                editor.putString("NotificationImage", (intent.getStringExtra("image") as String?).toString())
                editor.putBoolean("shownotification", true)
                editor.putBoolean("isOpenNotification", true)
                // Because the edits are applied only after every put succeeds, an exception
                // earlier in the block leaves the stored values unchanged.
                editor.apply()
            } catch (_:Exception){}

        } else {
            Log.d("FireBaseBroadcastReceiver", "onReceive: CALLED EMPTY")
        }
    }

    companion object {
        fun Context.getPref(): SharedPreferences {
            return this.getSharedPreferences(Constants.notificationPreference, Context.MODE_PRIVATE)
        }
    }
}
