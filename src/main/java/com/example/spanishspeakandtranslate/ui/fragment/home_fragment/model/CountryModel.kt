/*
 * Holds one spinner entry: a country name, its code and a flag drawable resource.
 */
package com.example.spanishspeakandtranslate.ui.fragment.home_fragment.model

data class CountryModel(
    var country:String,
    var countryCode:String,
    var flag:Int
)
