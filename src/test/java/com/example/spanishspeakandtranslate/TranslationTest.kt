/*
 * Exercises translation against a local translation server. setUp starts it on a free port and
 * sets translation.url; tearDown stops Koin and the server and clears the property. One test types
 * text on the translate screen and checks the output, speech, sharing and the language swap.
 * Another checks that both language lists keep their length after a trip to the languages screen.
 * The last calls Translation directly to see what its callback reports for an unsupported pair and
 * for a refused connection.
 */
package com.example.spanishspeakandtranslate

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import com.example.spanishspeakandtranslate.utils.Translation
import com.sun.net.httpserver.HttpServer
import java.net.ServerSocket
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech
import stubserver.TranslationServer

@RunWith(RobolectricTestRunner::class)
class TranslationTest {
    private lateinit var server: HttpServer

    @Before
    fun startServer() {
        server = pointAt("translation.url", TranslationServer.start(0))
    }

    @After
    fun stopServer() {
        stopKoin()
        server.stop(0)
        System.clearProperty("translation.url")
    }

    @Test
    fun typedTextIsTranslatedShownAndSpoken() {
        val activity = startHome()
        activity.binding.navView.selectedItemId = R.id.translationFragment
        idleUntil { activity.navController?.currentDestination?.id == R.id.translationFragment }
        // Initial spinner positions; the swap below must exchange exactly these two.
        assertEquals(15, activity.findViewById<Spinner>(R.id.leftSpinner).selectedItemPosition)
        assertEquals(51, activity.findViewById<Spinner>(R.id.rightSpinner).selectedItemPosition)
        // A share press before any output exists must not fail; after translating, the same press
        // starts a chooser.
        activity.findViewById<View>(R.id.share).performClick()

        activity.findViewById<EditText>(R.id.enter_text).setText("The house is big")
        activity.findViewById<View>(R.id.translate).performClick()
        val output = activity.findViewById<TextView>(R.id.output_txt)
        // Waits for any output, since the answer arrives from another thread.
        idleUntil { output.text.isNotEmpty() }

        assertEquals("La casa es grande", output.text.toString())
        val tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        assertEquals("La casa es grande", tts.lastSpokenText)
        // The speech language follows the target side: Spanish here, English after the swap.
        assertEquals(Locale("es"), tts.currentLanguage)
        activity.findViewById<View>(R.id.share).performClick()
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).nextStartedActivity.action)

        activity.findViewById<View>(R.id.swapBtn).performClick()
        assertEquals(51, activity.findViewById<Spinner>(R.id.leftSpinner).selectedItemPosition)
        assertEquals(15, activity.findViewById<Spinner>(R.id.rightSpinner).selectedItemPosition)
        activity.findViewById<EditText>(R.id.enter_text).setText("la casa es grande")
        activity.findViewById<View>(R.id.translate).performClick()
        // Waits for the output to change rather than for it to be non-empty, because the earlier
        // result is still shown.
        idleUntil { output.text.toString() != "La casa es grande" }
        assertEquals("The house is big", output.text.toString())
        assertEquals(Locale("en"), tts.currentLanguage)

        activity.binding.navView.selectedItemId = R.id.homeFragment
        idleUntil { activity.navController?.currentDestination?.id == R.id.homeFragment }
        // Leaving the translate screen shuts its TextToSpeech down.
        assertTrue(tts.isShutdown)
    }

    @Test
    fun languageListsStayWholeAfterComingBackToTranslate() {
        val activity = startHome()
        activity.binding.navView.selectedItemId = R.id.translationFragment
        idleUntil { activity.navController?.currentDestination?.id == R.id.translationFragment }
        val languages = activity.findViewById<Spinner>(R.id.leftSpinner).count
        // Opens the languages screen from the drawer, then goes back to the same translate screen.
        activity.binding.drawerView.menu.performIdentifierAction(R.id.app_languages, 0)
        idleUntil { activity.navController?.currentDestination?.id == R.id.languagesFragment }
        activity.onBackPressed()
        idleUntil { activity.navController?.currentDestination?.id == R.id.translationFragment }
        assertEquals(languages, activity.findViewById<Spinner>(R.id.leftSpinner).count)
        assertEquals(languages, activity.findViewById<Spinner>(R.id.rightSpinner).count)
    }

    /**
     * The listener is set after the request starts, so the answer must come later on the main
     * looper. answer stays null until the callback runs, and idleUntil fails the test after its
     * default 20 s.
     */
    private fun translate(activity: Activity, text: String, target: String, source: String): Pair<String, String>? {
        var answer: Pair<String, String>? = null
        val translation = Translation(activity)
        translation.runTranslation(text, target, source)
        translation.setTranslationComplete(object : Translation.TranslationComplete {
            override fun translationCompleted(translation: String, language: String) {
                answer = translation to language
            }
        })
        idleUntil { answer != null }
        return answer
    }

    @Test
    fun unsupportedPairAndNetworkFailureGiveTheFailureAnswers() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // For the unsupported en to fr pair, the callback reports the seems string together with
        // the target code fr.
        assertEquals(activity.getString(R.string.seems) to "fr", translate(activity, "hello", "fr", "en"))

        // A port freed right after binding has no listener, so the request is refused and the
        // callback reports "0" with the target es.
        val closedPort = ServerSocket(0).use { it.localPort }
        System.setProperty("translation.url", "http://127.0.0.1:$closedPort/")
        assertEquals("0" to "es", translate(activity, "hello", "es", "en"))
    }
}
