/*
 * Three states a lookup can report: in progress, a result that may be null, or an error message.
 */
package com.example.spanishspeakandtranslate.ui.fragment.dictionary.utils.sealedclas

sealed class DictionaryResult<T> {
    data class Loading<T>(val isLoading: Boolean) : DictionaryResult<T>()
    data class Success<T>(val data: T?) : DictionaryResult<T>()
    data class Failure<T>(val error: String) : DictionaryResult<T>()
}
