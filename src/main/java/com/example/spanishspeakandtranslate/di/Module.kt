/*
 * Declares a Koin factory, so every injection builds a fresh ConversationViewModel from the
 * Application.
 */
package com.example.spanishspeakandtranslate.di

import android.app.Application

import com.example.spanishspeakandtranslate.ui.fragment.home_fragment.view_model.ConversationViewModel

import org.koin.dsl.module

val appModule = module {
    factory { ConversationViewModel(get<Application>()) }
}
