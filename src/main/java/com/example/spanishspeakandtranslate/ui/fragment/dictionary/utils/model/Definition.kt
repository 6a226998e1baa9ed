/*
 * One definition text with an optional example, which is null when the answer has none.
 */
package com.example.spanishspeakandtranslate.ui.fragment.dictionary.utils.model

data class Definition(
    val definition: String,
    val example: String?
)
