/*
 * Robolectric tests of the conversation screen and its Room storage. Before each test, a local
 * TranslationServer is started and registered under the translation.url system property, and the
 * microphone permission is granted; tests then start a home screen and feed speech through
 * Robolectric's SpeechRecognizer and TextToSpeech shadows. One phrase is followed from the
 * recognizer through translation to a stored row, its list item and the spoken output. Other tests
 * check that leaving the screen releases the recognizer and speech engine, that equal languages
 * stop recognition, that a swap changes the recognition language, and the DAO's insert, list and
 * delete behaviour. tearDown stops the server, clears the property and stops Koin.
 */
package com.example.spanishspeakandtranslate

import android.Manifest
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.view.ViewRootImpl
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.lifecycle.Observer
import com.airbnb.lottie.LottieAnimationView
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import com.example.spanishspeakandtranslate.data.local.room.ConversationDatabase
import com.example.spanishspeakandtranslate.data.local.room.ConversationModelEntity
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSpeechRecognizer
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowToast
import java.util.Locale
import stubserver.TranslationServer

@RunWith(RobolectricTestRunner::class)
class ConversationTest {
    private lateinit var server: HttpServer

    @Before
    fun setUp() {
        // Port 0 asks for any free port, so runs do not depend on a fixed one.
        server = pointAt("translation.url", TranslationServer.start(0))
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
    }

    @After
    fun tearDown() {
        server.stop(0)
        System.clearProperty("translation.url")
        stopKoin()
    }

    /**
     * Looks up a view inside the item bound at an adapter position; it throws if that row is not
     * bound yet, so callers first wait for findViewHolderForAdapterPosition to return it.
     */
    private fun <T> RecyclerView.row(position: Int, id: Int): T = findViewHolderForAdapterPosition(position)!!.itemView.findViewById(id)

    @Test
    fun recognizedPhraseIsTranslatedStoredListedAndSpoken() {
        val home = startHome()
        // Robolectric leaves the window hidden from the app, so animations would never run.
        (home.window.decorView.parent as ViewRootImpl).dispatchAppVisibility(true)
        idleUntil { true }
        val list = home.findViewById<RecyclerView>(R.id.recyclerView)
        // The list may already hold rows, so counts are taken relative to this value rather than
        // to zero.
        val before = list.adapter!!.itemCount
        val mic = home.findViewById<ImageView>(R.id.leftMic)
        val micAnimation = home.findViewById<LottieAnimationView>(R.id.leftAnimationMic)
        // The first tap starts listening along with the animation, the second stops both, and the
        // third starts a fresh listen whose intent is then checked.
        mic.performClick()
        assertTrue(micAnimation.isAnimating)
        mic.performClick()
        assertFalse(micAnimation.isAnimating)
        mic.performClick()
        // Kept so the test can show that the result is handled by this same recognizer and not by
        // a newly created one.
        val speech = ShadowSpeechRecognizer.getLatestSpeechRecognizer()
        val recognizer = shadowOf(speech)
        assertEquals("en", recognizer.lastRecognizerIntent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE))
        // Candidates come best first.
        recognizer.triggerOnResults(Bundle().apply {
            putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf("good morning", "could morning"))
        })
        // Waits until the new row is both counted by the adapter and bound, so row() can read its
        // views.
        idleUntil { list.adapter!!.itemCount == before + 1 && list.findViewHolderForAdapterPosition(before) != null }
        assertSame(speech, ShadowSpeechRecognizer.getLatestSpeechRecognizer())

        // The translated text comes from the local server; it is only required to be non-blank and
        // different from the input, and it must match what was spoken in Spanish.
        val output = list.row<TextView>(before, R.id.left_outputText).text.toString()
        assertEquals("good morning", list.row<TextView>(before, R.id.left_inputText).text)
        assertTrue(output.isNotBlank() && output != "good morning")
        assertEquals(output, shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).lastSpokenText)
        assertEquals(Locale("es"), shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).currentLanguage)
        // Each flag is identified by the drawable resource it was created from.
        assertEquals(R.drawable.english, shadowOf(list.row<ImageView>(before, R.id.left_input_flag).drawable).createdFromResId)
        assertEquals(R.drawable.spanish, shadowOf(list.row<ImageView>(before, R.id.left_output_flag).drawable).createdFromResId)

        // Copy puts the output on the clipboard, speak uses the Spanish locale again, and delete
        // removes the row.
        list.row<ImageView>(before, R.id.copyItem).performClick()
        val clipboard = home.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(output, clipboard.primaryClip!!.getItemAt(0).text)
        list.row<ImageView>(before, R.id.speakItem).performClick()
        assertEquals(Locale("es"), shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).currentLanguage)
        list.row<ImageView>(before, R.id.deleteItem).performClick()
        idleUntil { list.adapter!!.itemCount == before }
        // When the list started empty (before is 0), the nothing text must show again; otherwise
        // it must stay hidden.
        assertEquals(before == 0, home.findViewById<TextView>(R.id.nothingTxt).isShown)
    }

    @Test
    fun leavingTheScreenReleasesTheRecognizerAndSpeechEngineAndComingBackMakesNewOnes() {
        val home = startHome()
        // The recognizer and the speech engine exist only once the screen is up, so the test waits
        // for the first recognizer.
        idleUntil { ShadowSpeechRecognizer.getLatestSpeechRecognizer() != null }
        val recognizer = ShadowSpeechRecognizer.getLatestSpeechRecognizer()
        val tts = ShadowTextToSpeech.getLastTextToSpeechInstance()
        home.navController!!.navigate(R.id.moreFragment)
        idleUntil { true }
        // Navigating away must destroy the recognizer and shut down the engine; going back must
        // create a new, live pair.
        assertTrue(shadowOf(recognizer).isDestroyed)
        assertTrue(shadowOf(tts).isShutdown)
        home.onBackPressed()
        // Waits on identity, because the old recognizer stays the latest until a new one is made.
        idleUntil { ShadowSpeechRecognizer.getLatestSpeechRecognizer() != recognizer }
        assertFalse(shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).isDestroyed)
        assertFalse(shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).isShutdown)
    }

    @Test
    fun sameLanguageOnBothSidesOnlyWarns() {
        val home = startHome()
        val left = home.findViewById<Spinner>(R.id.leftSpinner)
        // Putting the right spinner at the left spinner's position makes both sides the same
        // language.
        home.findViewById<Spinner>(R.id.rightSpinner).setSelection(left.selectedItemPosition)
        idleUntil { true }
        home.findViewById<ImageView>(R.id.leftMic).performClick()
        assertEquals(" Both Languages are same ", ShadowToast.getTextOfLatestToast())
        // No recognizer intent was ever sent, so the tap stopped at the warning.
        assertEquals(null, shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).lastRecognizerIntent)
    }

    @Test
    fun swapTurnsTheConversationAround() {
        val home = startHome()
        home.findViewById<ImageView>(R.id.swapBtn).performClick()
        // After the swap, the left side listens with "es", and its result is translated and
        // spoken.
        assertEquals(51, home.findViewById<Spinner>(R.id.leftSpinner).selectedItemPosition)
        assertEquals(15, home.findViewById<Spinner>(R.id.rightSpinner).selectedItemPosition)
        home.findViewById<ImageView>(R.id.leftMic).performClick()
        val recognizer = shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer())
        assertEquals("es", recognizer.lastRecognizerIntent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE))
        recognizer.triggerOnResults(Bundle().apply {
            putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf("la casa es grande"))
        })
        val tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        idleUntil { tts.lastSpokenText != null }
        // The expected English is the reply TranslationServer gives for this phrase.
        assertEquals("The house is big", tts.lastSpokenText)
    }

    @Test
    fun daoInsertsListsAndDeletesRows() {
        // Uses an in-memory database with main-thread queries allowed, so deleteAllUsers can be
        // called directly and nothing outlives the test.
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), ConversationDatabase::class.java)
            .allowMainThreadQueries().build()
        val dao = db.conversationDao()
        var rows = emptyList<ConversationModelEntity>()
        // readAllData is LiveData; observeForever keeps it active without a lifecycle owner and
        // pushes each new list into rows.
        val observer = Observer<List<ConversationModelEntity>> { rows = it }
        dao.readAllData().observeForever(observer)
        runBlocking {
            // Both rows are inserted with id 0, and the test expects distinct ids back, so the key
            // is assigned on insert.
            dao.addUser(ConversationModelEntity(0, "hello", "hola", "en", "es", "English", "Spanish", 0))
            dao.addUser(ConversationModelEntity(0, "cat", "gato", "en", "es", "English", "Spanish", 1))
        }
        idleUntil { rows.size == 2 }
        assertNotEquals(rows[0].id, rows[1].id)
        // Rows are listed in insertion order.
        assertEquals(listOf("hola", "gato"), rows.map { it.outputString })
        runBlocking { dao.deleteUser(rows[0]) }
        idleUntil { rows.size == 1 }
        assertEquals("gato", rows[0].outputString)
        // Called outside runBlocking, so unlike addUser and deleteUser this is not a suspend
        // function.
        dao.deleteAllUsers()
        idleUntil { rows.isEmpty() }
        db.close()
    }
}
