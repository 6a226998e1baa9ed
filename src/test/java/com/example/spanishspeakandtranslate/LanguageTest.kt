/*
 * Checks the app-language screen reached from the drawer. Picking a language in its spinner stores
 * the position and the language code in the default shared preferences and switches the app locale
 * at once. A second Home start restores both, and merely opening the screen writes nothing. A
 * third test round-trips every setter and getter of MySharedPrefrenceClass. tearDown stops the
 * global Koin context after each test, so none carries over into the next.
 */
package com.example.spanishspeakandtranslate

import android.os.Looper
import android.preference.PreferenceManager
import android.widget.Spinner
import com.example.spanishspeakandtranslate.data.local.shared_pref.MySharedPrefrenceClass
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LanguageTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * Advances the paused main looper by 500 ms of clock time, running every task posted or
     * delayed within that window.
     */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    /**
     * A getter, so each use reads the running application's default preferences anew.
     */
    private val preferences get() = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())

    /**
     * Starts Home and fires the drawer item R.id.app_languages as a tap would, then settles so
     * navigation finishes before the caller looks up views.
     */
    private fun openLanguages() = startHome().also {
        it.binding.drawerView.menu.performIdentifierAction(R.id.app_languages, 0)
        settle()
    }

    @Test
    fun pickedAppLanguageIsSavedAppliedAndRestoredAtStart() {
        val home = openLanguages()
        val spinner = home.findViewById<Spinner>(R.id.tospinner)
        // Finds the position by item text, so the test does not depend on where Spanish sits in
        // the list; first throws if no item reads Spanish.
        val spanish = (0 until spinner.count).first { spinner.getItemAtPosition(it) == "Spanish" }
        spinner.setSelection(spanish)
        settle()
        // p2 holds the spinner position itself and outputCodeKey holds the language code; the
        // defaults -1 and null make a missing write fail.
        assertEquals(spanish, preferences.getInt("p2", -1))
        assertEquals("es", preferences.getString("outputCodeKey", null))
        // The running activity's first locale shows that the pick was applied without a restart.
        assertEquals("es", home.resources.configuration.locales[0].language)

        // A second Home activity built in the same test reads the values the first one saved.
        val restarted = startHome()
        assertEquals("es", restarted.resources.configuration.locales[0].language)
        restarted.binding.drawerView.menu.performIdentifierAction(R.id.app_languages, 0)
        settle()
        assertEquals(spanish, restarted.findViewById<Spinner>(R.id.tospinner).selectedItemPosition)
    }

    @Test
    fun restoredSelectionIsNotTakenForANewPick() {
        // Opening the screen puts the spinner at its restored position. Neither key may exist
        // afterwards, so that initial selection must not be handled as a user pick.
        openLanguages()
        assertFalse(preferences.contains("outputCodeKey"))
        assertFalse(preferences.contains("p2"))
    }

    @Test
    fun sharedPreferenceCallsStoreAndReadWhatTheyName() {
        val prefs = MySharedPrefrenceClass(RuntimeEnvironment.getApplication())
        // Defaults before any write are dbVersion 1, the string "DNF" for an unset key and
        // languageprefs 18.
        assertEquals(1, prefs.dbVersion)
        assertEquals("DNF", MySharedPrefrenceClass.getStr("word"))
        assertEquals(18, prefs.languageprefs)
        prefs.dbVersion = 3
        prefs.setScreenCounts(4)
        prefs.orientation = 2
        // setStr, getStr, setBool and getBool are called on the class itself rather than through
        // prefs.
        MySharedPrefrenceClass.setStr("word", "hola")
        MySharedPrefrenceClass.setBool("seen", true)
        prefs.uriString = "content://image"
        prefs.set_ConfirmPinPassword(1234)
        prefs.setLanguagePrefs(5)
        prefs.putBoolean("flag", true)
        prefs.putString("name", "value")
        // Every value is read back only after all writes, so a setter that overwrote another one's
        // key would show up as a mismatch.
        assertEquals(listOf(3, 4, 2, 1234, 5), listOf(prefs.dbVersion, prefs.screenCount, prefs.orientation, prefs.Get_ConfirmPinPassword(), prefs.languageprefs))
        assertEquals(listOf("hola", "content://image", "value"), listOf(MySharedPrefrenceClass.getStr("word"), prefs.uriString, prefs.getString("name", "")))
        assertEquals(listOf(true, true), listOf(MySharedPrefrenceClass.getBool("seen"), prefs.getBoolean("flag", false)))
    }
}
