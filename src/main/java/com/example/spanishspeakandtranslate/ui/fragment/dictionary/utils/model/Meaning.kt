package com.example.spanishspeakandtranslate.ui.fragment.dictionary.utils.model

/**
 * The senses of a word for one part of speech.
 */
data class Meaning(
    val partOfSpeech: String,
    val definitions: List<Definition>,
    val synonyms: List<String>?
)
