package com.example.spanishspeakandtranslate.utils

import android.app.Activity
import com.example.spanishspeakandtranslate.R
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import org.json.JSONArray
import org.json.JSONException

/**
 * The app's web translation client. The request runs on its own thread and the answer reaches the
 * listener on the main thread: the translated text, the R.string.seems text when the service gives
 * no translation, or "0" when the network fails. The second argument is the target code.
 */
class Translation(private val activity: Activity) {

    interface TranslationComplete {
        fun translationCompleted(translation: String, language: String)
    }

    private var listener: TranslationComplete? = null

    fun setTranslationComplete(listener: TranslationComplete) {
        this.listener = listener
    }

    fun runTranslation(text: String, targetCode: String) {
        runTranslation(text, targetCode, "auto")
    }

    fun runTranslation(text: String, targetCode: String, sourceCode: String) {
        Thread {
            val translation = try {
                request(text, targetCode, sourceCode) ?: activity.getString(R.string.seems)
            } catch (e: IOException) {
                "0"
            }
            activity.runOnUiThread { listener?.translationCompleted(translation, targetCode) }
        }.start()
    }

    /**
     * Joins the translated segments of the service's answer; null when it gives none.
     */
    private fun request(text: String, targetCode: String, sourceCode: String): String? {
        val base = System.getProperty("translation.url", "https://translate.googleapis.com/")
        val url = URL(
            base + "translate_a/single?client=gtx&sl=" + sourceCode + "&tl=" + targetCode +
                "&dt=t&q=" + URLEncoder.encode(text, "UTF-8")
        )
        val connection = url.openConnection() as HttpURLConnection
        try {
            if (connection.responseCode != HttpURLConnection.HTTP_OK) return null
            val body = connection.inputStream.bufferedReader().use { it.readText() }
            val segments = JSONArray(body).optJSONArray(0) ?: return null
            val translation = StringBuilder()
            for (i in 0 until segments.length()) {
                val segment = segments.optJSONArray(i)
                if (segment != null && !segment.isNull(0)) translation.append(segment.getString(0))
            }
            return translation.toString().ifEmpty { null }
        } catch (e: JSONException) {
            return null
        } finally {
            connection.disconnect()
        }
    }
}
