/*
 * Wraps one boolean ad flag, which Gson reads from the JSON key "value".
 */
package com.example.spanishspeakandtranslate.ads

import com.google.gson.annotations.SerializedName

data class RemoteAdDetails(
    @SerializedName("value")
    private val isTrue: Boolean = false
) { fun isTrue() = isTrue }
