/*
 * Holds preference names, mutable state that other screens read and write, and the table of flag
 * drawables. The counters and booleans are plain fields on an object, so each new process starts
 * them at 0 and false. Utils.flag finds a language name's position in res/raw/languages.json and
 * uses it as the index into flags, so the two lists must stay in the same order.
 */
package com.example.spanishspeakandtranslate.utils

import com.example.spanishspeakandtranslate.R

object Constants {
    // Preference file and key names
    const val permissionPreference = "permissionPreference"
    /**
     * SplashActivity reads this key from the permissionPreference file, defaulting to false, to
     * choose between the permission screen and the home screen.
     */
    const val permission = "permission"
    const val notificationPreference = "notificationPreference"

    // Interstitial pacing counters, kept for the whole process
    var homeFragmentAdCounter = 0
    var translateFragmentAdCounter = 0
    var dictionaryAdCounter = 0
    var moreFragmentAdCounter = 0
    var cropResultFragmentAdCounter = 0

    var moreFragmentOpened = false
    var translateEventFromNext = false

    /**
     * The flag of each language, in the order of res/raw/languages.json.
     */
    val flags = arrayOf(
        R.drawable.afrikaans, R.drawable.albanian, R.drawable.arabic, R.drawable.armenian, R.drawable.azerbaijan,
        R.drawable.basque, R.drawable.bengali, R.drawable.bosnian, R.drawable.bulgarian, R.drawable.catalan,
        R.drawable.chinese, R.drawable.croatian, R.drawable.czech, R.drawable.danish, R.drawable.dutch,
        R.drawable.english, R.drawable.estonian, R.drawable.filipino, R.drawable.finnish, R.drawable.french,
        R.drawable.galician, R.drawable.georgian, R.drawable.german, R.drawable.greek, R.drawable.gujarati,
        R.drawable.hebrew, R.drawable.hindi, R.drawable.hungarian, R.drawable.icelandic, R.drawable.indonesian,
        R.drawable.irish, R.drawable.italian, R.drawable.japanese, R.drawable.korean, R.drawable.latvian,
        R.drawable.lithuanian, R.drawable.macedonian, R.drawable.malay, R.drawable.malayalam, R.drawable.marathi,
        R.drawable.nepali, R.drawable.norwegian, R.drawable.persian, R.drawable.polish, R.drawable.portuguese,
        R.drawable.punjabi, R.drawable.romanian, R.drawable.russian, R.drawable.serbian, R.drawable.slovak,
        R.drawable.slovenian, R.drawable.spanish, R.drawable.sundanese, R.drawable.swahili, R.drawable.swedish,
        R.drawable.tamil, R.drawable.telugu, R.drawable.thai, R.drawable.turkish, R.drawable.ukrainian,
        R.drawable.urdu, R.drawable.uzbek, R.drawable.vietnamese, R.drawable.welsh, R.drawable.zulu,
    )
}
