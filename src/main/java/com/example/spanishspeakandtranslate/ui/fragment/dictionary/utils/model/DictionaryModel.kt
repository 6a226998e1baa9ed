package com.example.spanishspeakandtranslate.ui.fragment.dictionary.utils.model

/**
 * One entry of the dictionary service's answer to entries/en/{word}.
 */
data class DictionaryModel(
    val word: String,
    val meanings: List<Meaning>
)
