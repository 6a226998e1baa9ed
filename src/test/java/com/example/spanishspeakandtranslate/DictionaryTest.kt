/*
 * Robolectric tests of the dictionary screen, run against a local DictionaryServer registered
 * under the dictionary.url system property. Before each test, a HomeActivity is built through an
 * ActivityController, which is kept so lifecycle steps can be replayed later, and the bottom
 * navigation is switched to the dictionary. search types a word and taps the search image, and
 * searchForToast waits for the toast that follows. The tests check a found word's meanings, the
 * spoken word and the part-of-speech list. They also check that results survive a stop and
 * restart, that leaving the screen shuts down the speech engine, and which toasts an unknown,
 * empty or failed search shows.
 */
package com.example.spanishspeakandtranslate

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.spanishspeakandtranslate.ui.fragment.activities.HomeActivity
import com.example.spanishspeakandtranslate.ui.fragment.dictionary.utils.adapter.DictionaryAdapter
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowToast
import stubserver.DictionaryServer

@RunWith(RobolectricTestRunner::class)
class DictionaryTest {
    private lateinit var server: HttpServer
    private lateinit var controller: ActivityController<HomeActivity>
    private lateinit var activity: HomeActivity

    @Before
    fun openDictionary() {
        server = pointAt("dictionary.url", DictionaryServer.start(0))
        controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        activity = controller.get()
        activity.binding.navView.selectedItemId = R.id.dictionaryFragment
        // The selection does not navigate synchronously, so the test waits for the dictionary
        // destination.
        idleUntil { activity.navController?.currentDestination?.id == R.id.dictionaryFragment }
    }

    @After
    fun stopServer() {
        stopKoin()
        server.stop(0)
        System.clearProperty("dictionary.url")
    }

    private fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()

    private fun search(word: String) {
        // Clearing toasts first lets searchForToast wait for this search's toast rather than
        // return an earlier one.
        ShadowToast.reset()
        activity.findViewById<EditText>(R.id.ed_dictionary).setText(word)
        activity.findViewById<View>(R.id.search_img).performClick()
    }

    private fun searchForToast(word: String): String? {
        search(word)
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        return ShadowToast.getTextOfLatestToast()
    }

    @Test
    fun wordShowsItsMeaningsIsSpokenAndAPartOfSpeechTapRefillsThePanel() {
        search("house")
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        idleUntil { (list.adapter?.itemCount ?: 0) > 0 }

        // Before any tap, the panel shows the first part of speech, the noun, with its definition,
        // example and synonym.
        assertEquals(listOf("noun", "verb"), (list.adapter as DictionaryAdapter).currentList.map { it.partOfSpeech })
        assertEquals("a dwelling that serves as living quarters for one or more families", text(R.id.definitionResult))
        assertEquals("he has a house on Cape Cod", text(R.id.exampleResult))
        assertEquals("firm", text(R.id.leftSyno))
        assertEquals("house", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).lastSpokenText)

        // Under Robolectric the list has no real size, so it is measured at 1080 px wide and laid
        // out by hand before the second item can be found and tapped.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        list.layout(0, 0, 1080, list.measuredHeight)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals("contain or cover", text(R.id.definitionResult))
        assertEquals("This box houses the gears", text(R.id.exampleResult))
    }

    @Test
    fun resultsStayAfterTheAppReturnsAndTheVoiceIsReleasedWithTheScreen() {
        // The latest engine while the dictionary is open; the test expects it to be shut down once
        // the screen is left.
        val tts = ShadowTextToSpeech.getLastTextToSpeechInstance()
        search("house")
        val results = activity.findViewById<View>(R.id.result_container)
        idleUntil { results.visibility == View.VISIBLE }
        // A full pause, stop, restart, start and resume cycle must leave the results visible.
        controller.pause().stop().restart().start().resume()
        assertEquals(View.VISIBLE, results.visibility)

        activity.binding.navView.selectedItemId = R.id.homeFragment
        idleUntil { activity.navController?.currentDestination?.id == R.id.homeFragment }
        assertTrue(shadowOf(tts).isShutdown)
    }

    @Test
    fun unknownEmptyAndFailedSearchesShowTheirToasts() {
        assertEquals(activity.getString(R.string.no_data_found), searchForToast("xyzzyq"))
        assertEquals(activity.getString(R.string.enter_word), searchForToast(""))
        // With the server stopped the request fails, which shows a different toast from the
        // unknown word above.
        server.stop(0)
        assertEquals("No word found", searchForToast("house"))
    }
}
