package com.example.spanishspeakandtranslate.data.local.shared_pref

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

/**
 * Small key-value store over the app's default shared preferences.
 */
class TinyDB(context: Context) {
    private val preferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    fun getInt(key: String): Int = preferences.getInt(key, 0)

    fun putInt(key: String, value: Int) {
        preferences.edit().putInt(key, value).apply()
    }

    fun getString(key: String): String = preferences.getString(key, "") ?: ""

    fun putString(key: String, value: String) {
        preferences.edit().putString(key, value).apply()
    }

    /**
     * Stores the code of the app language picked on the languages screen.
     */
    fun putOutputCode(key: String, value: String) = putString(key, value)
}
