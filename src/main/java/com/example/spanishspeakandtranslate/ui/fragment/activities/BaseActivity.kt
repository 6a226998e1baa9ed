package com.example.spanishspeakandtranslate.ui.fragment.activities

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavGraph
import com.example.spanishspeakandtranslate.data.local.shared_pref.TinyDB
import com.example.spanishspeakandtranslate.ui.fragment.dictionary.utils.di.NetworkModule
import com.example.spanishspeakandtranslate.ui.fragment.dictionary.utils.di.NetworkModule_GetApiReferenceFactory
import com.example.spanishspeakandtranslate.ui.fragment.dictionary.utils.di.NetworkModule_GetRetrofitInstanceFactory
import com.example.spanishspeakandtranslate.ui.fragment.dictionary.utils.repo.DictionaryRepo_Factory
import com.example.spanishspeakandtranslate.ui.fragment.dictionary.utils.viewmodel.DictionaryVm
import com.example.spanishspeakandtranslate.ui.fragment.dictionary.utils.viewmodel.DictionaryVm_Factory
import java.util.Locale

/**
 * Navigation 2.3 names the graph's start destination startDestination; later versions, which
 * HomeActivity is written against, call it startDestinationId.
 */
internal val NavGraph.startDestinationId: Int
    get() = startDestination

open class BaseActivity : AppCompatActivity() {

    /**
     * Builds DictionaryVm through its generated factories, as Hilt's component would; every other
     * view model comes from the activity's own factory.
     */
    private val dictionaryVmFactory by lazy {
        val networkModule = NetworkModule()
        DictionaryVm_Factory.create(
            DictionaryRepo_Factory.create(
                NetworkModule_GetApiReferenceFactory.create(
                    networkModule, NetworkModule_GetRetrofitInstanceFactory.create(networkModule)
                )
            )
        )
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() {
            val activityFactory = super.defaultViewModelProviderFactory
            return object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
                    if (modelClass == DictionaryVm::class.java) modelClass.cast(dictionaryVmFactory.get())!!
                    else activityFactory.create(modelClass, extras)
            }
        }

    /**
     * Applies the app language saved on the languages screen, if any.
     */
    fun setLocalizationAppStart() {
        val code = TinyDB(this).getString(LANGUAGE_CODE_KEY)
        if (code.isNotEmpty()) applyLocale(this, code)
    }

    /**
     * Saves the picked app language and applies it to the activity and the application.
     */
    fun switchLocale(activity: Activity, code: String, name: String) {
        TinyDB(activity).putOutputCode(LANGUAGE_CODE_KEY, code)
        applyLocale(activity, code)
    }

    private fun applyLocale(activity: Activity, code: String) {
        val locale = Locale(code)
        Locale.setDefault(locale)
        for (context in listOf<Context>(activity, activity.applicationContext)) {
            val configuration = context.resources.configuration
            configuration.setLocale(locale)
            context.resources.updateConfiguration(configuration, context.resources.displayMetrics)
        }
    }

    companion object {
        // The key LanguagesFragment stores the picked language's code under.
        const val LANGUAGE_CODE_KEY = "outputCodeKey"
    }
}
