/*
 * Application class that, at process start, forces the app into light mode and then starts the
 * global Koin container with appModule and diModule.
 */
package com.example.spanishspeakandtranslate

import android.app.Application
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.LifecycleObserver
import com.example.spanishspeakandtranslate.ads.RemoteRepo
import com.example.spanishspeakandtranslate.ads.RemoteViewModel
import com.example.spanishspeakandtranslate.di.appModule
import dagger.hilt.android.HiltAndroidApp
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module

@HiltAndroidApp
class AppClass : Application(), LifecycleObserver {
    /**
     * Both are singletons, and get() gives RemoteViewModel the one RemoteRepo instance, so every
     * consumer shares the same repository.
     */
    private val diModule = module {
        single { RemoteRepo() }
        single {  RemoteViewModel(get()) }

    }
    override fun onCreate() {
        super.onCreate()
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        load()

    }
    private fun load(){
        // Global Koin can be started only once per process, so this must stay in onCreate, which
        // runs once.
        GlobalContext.startKoin {
            androidContext(this@AppClass)
            androidLogger()
            modules(appModule)
            loadKoinModules(listOf(diModule))
        }
    }

}
