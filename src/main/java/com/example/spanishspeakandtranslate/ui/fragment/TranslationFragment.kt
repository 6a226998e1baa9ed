/*
 * Runs a two-language translator screen in which each side has a language spinner and a mic, typed
 * or spoken text is translated through Translation, and the result is shown and read aloud by
 * TextToSpeech. onCreateView sets everything up in order: ad placement from remote config, the
 * language list from a raw JSON resource, the speech engine, then both spinners, whose listeners
 * keep inputCode and outputCode in step with the selected positions. viewType records which mic
 * was used last and so picks the target language. translationCompleted receives the result, and
 * onInit's utterance listener restores the speaker icon when playback ends.
 */
package com.example.spanishspeakandtranslate.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.text.method.ScrollingMovementMethod
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.FrameLayout
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.example.spanishspeakandtranslate.R
import com.example.spanishspeakandtranslate.ads.AdsManager
import com.example.spanishspeakandtranslate.ads.NativeAdsHelper
import com.example.spanishspeakandtranslate.ads.RemoteViewModel
import com.example.spanishspeakandtranslate.databinding.FragmentTranslationBinding
import com.example.spanishspeakandtranslate.ui.fragment.activities.HomeActivity
import com.example.spanishspeakandtranslate.ui.fragment.home_fragment.adapter.CustomSpinnerAdapter
import com.example.spanishspeakandtranslate.ui.fragment.home_fragment.model.CountryModel
import com.example.spanishspeakandtranslate.utils.Constants
import com.example.spanishspeakandtranslate.utils.Translation
import com.example.spanishspeakandtranslate.utils.copyText
import com.example.spanishspeakandtranslate.utils.getSubscriptionStatus
import com.example.spanishspeakandtranslate.utils.hideSoftKeyBoard
import com.example.spanishspeakandtranslate.utils.isInternetAvailable
import com.example.spanishspeakandtranslate.utils.setSpinnerPopUpHeight
import com.example.spanishspeakandtranslate.utils.showToast
import com.facebook.shimmer.ShimmerFrameLayout
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.Locale
import org.json.JSONArray
import org.koin.android.ext.android.getKoinScope

/**
 * Receives results as the Translation.TranslationComplete callback and engine readiness as the
 * TextToSpeech.OnInitListener.
 */
class TranslationFragment : Fragment(), Translation.TranslationComplete, TextToSpeech.OnInitListener {

    private lateinit var binding: FragmentTranslationBinding
    /**
     * Set to 0 by the left mic and 1 by the right mic; any value other than 1 translates into
     * outputCode, and 1 translates into inputCode.
     */
    private var viewType = 0
    private var tts: TextToSpeech? = null
    private lateinit var textToSpeech: TextToSpeech
    /**
     * country, languageCodes and flag are parallel arrays filled by jsonConversion, so a spinner
     * position indexes all three and countryList alike.
     */
    private lateinit var country: Array<String>
    private lateinit var languageCodes: Array<String>
    private lateinit var flag: Array<String>
    var countryList: ArrayList<CountryModel> = ArrayList()
    private lateinit var inputText: String
    /**
     * Both codes stay empty until a spinner reports a selection, and they are compared by the mic
     * handlers.
     */
    private var inputCode = ""
    private var outputCode = ""
    /**
     * These mirror the spinners' current positions so swapBothLanguages can exchange them; temp is
     * only scratch space for that exchange.
     */
    private var leftPosition = 0
    private var rightPosition = 0
    private var temp = 0
    /**
     * Guards against a second share chooser; see onActivityResult for when it is cleared.
     */
    var shareIntentOpen = false

    /**
     * Resolved from the Koin scope when the fragment object is constructed, before any view
     * exists.
     */
    val remoteViewModel: RemoteViewModel = getKoinScope().get<RemoteViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentTranslationBinding.inflate(layoutInflater, container, false)

        (activity as HomeActivity).binding.ivNotification.visibility = View.GONE
        (activity as HomeActivity).binding.ivPremium.visibility = View.GONE
        // Ads appear only when translationNative is on, the device is online and the user is not
        // subscribed; every other path hides both the native and the banner containers.
        if (remoteViewModel.getRemoteConfig(requireActivity()).translationNative.isTrue()) {
            if (requireActivity().isInternetAvailable()) {
                if (!requireActivity().getSubscriptionStatus()) {
                    if (!remoteViewModel.getRemoteConfig(requireActivity()).displayNative.isTrue()) {
                        // With the native ad off, the scroll view is constrained to end above the
                        // banner so the banner does not cover the text.
                        binding.scrollView3.layoutParams =
                            (binding.scrollView3.layoutParams as ConstraintLayout.LayoutParams).apply {
                                bottomToTop = binding.bannerAdLayout.id
                            }
                        showBanner()
                    } else {
                        binding.bannerAdLayout.visibility = View.GONE
                        loadAds()
                    }

                } else {
                    binding.adLayout.root.visibility = View.GONE
                    binding.bannerAdLayout.visibility = View.GONE
                }
            } else {
                binding.adLayout.root.visibility = View.GONE
                binding.bannerAdLayout.visibility = View.GONE
            }
        } else {
            binding.adLayout.root.visibility = View.GONE
            binding.bannerAdLayout.visibility = View.GONE
        }

        // Lets long translations scroll inside the TextView itself.
        binding.outputTxt.movementMethod = ScrollingMovementMethod()

        jsonConversion()
        initTextToSpeech()
        // Initial spinner positions index countryList, so jsonConversion must have run first and
        // loaded more than 51 entries.
        leftSpinnerSet(15)
        rightSpinnerSet(51)
        requireActivity().setSpinnerPopUpHeight(binding.leftSpinner,300)
        requireActivity().setSpinnerPopUpHeight(binding.rightSpinner,300)


        binding.leftMic.setOnClickListener {
            binding.resultLayout.visibility = View.GONE
            binding.outputTxt.text = ""
            viewType = 0
            // Also true while both codes are still empty, so recognition is refused until the
            // spinners differ.
            if (inputCode == outputCode) {
                context?.let { showToast(it, resources.getString(R.string.samelang)) }
            } else {
                tts?.stop()
                // The left mic recognizes speech in the left language; the result lands in the
                // same input box either way.
                startMic(inputCode)
            }
        }
        binding.rightMic.setOnClickListener {
            binding.resultLayout.visibility = View.GONE
            binding.outputTxt.text = ""
            viewType = 1
            if (inputCode == outputCode) {
                context?.let { showToast(it, resources.getString(R.string.samelang)) }
            } else {
                tts?.stop()
                startMic(outputCode)
            }
        }

        binding.translate.setOnClickListener {
            if (binding.enterText.text.toString().isEmpty()) {
                context?.let {
                    showToast(
                        it,
                        it.resources?.getString(R.string.no_text_detected)!!
                    )
                }
            } else {
                // Each online tap raises a shared counter, and when the new count is even a
                // non-subscriber sees an interstitial first, with translation running in its
                // callback. Starting from 0, the first tap translates at once and the second goes
                // through the ad.
                if (context?.isInternetAvailable()!!) {
                    Constants.translateFragmentAdCounter++
                    if ((Constants.translateFragmentAdCounter % 2 == 0) && !requireActivity().getSubscriptionStatus()) {
                        AdsManager.showInterstitialWithLoading(requireActivity()) {
                            translateEvent()
                        }
                    } else {
                        translateEvent()
                    }
                } else {
                    context?.let {
                        showToast(
                            it,
                            it.resources?.getString(R.string.no_internet)!!
                        )
                    }
                }
            }
        }
        //Text to Speech speak
        binding.ivSpeaker.setOnClickListener {
            val textString: String = binding.outputTxt.text.toString()
            if (textString == "") {
                showToast(requireContext(), resources.getString(R.string.add_first_some_text))
            } else {
                // QUEUE_ADD appends to anything already playing rather than cutting it off; onDone
                // in onInit later receives this utterance id.
                textToSpeech.speak(
                    textString,
                    TextToSpeech.QUEUE_ADD,
                    null,
                    TextToSpeech.ACTION_TTS_QUEUE_PROCESSING_COMPLETED
                )
            }
        }

        //for deleting all texts
        binding.delete.setOnClickListener {
            // Hides the result with INVISIBLE, which keeps its space, and clears only the input,
            // so the old output text stays in outputTxt.
            textToSpeech.stop()
            binding.resultLayout.visibility = View.INVISIBLE
            binding.enterText.setText("")
        }
        //for copying the text
        binding.copy.setOnClickListener {
            val text = binding.outputTxt.text.toString()
            context?.let { it1 -> copyText(it1, text) }
        }
        binding.share.setOnClickListener {
            // Stops a second chooser from opening. The flag is set only when a chooser opens and
            // cleared only when it returns RESULT_CANCELED; any other result code leaves sharing
            // blocked.
            if (!shareIntentOpen) {
                shareTextFromDialog(binding.outputTxt.text.toString())
                textToSpeech.stop()
            }
        }
        binding.swapBtn.setOnClickListener {
            swapBothLanguages()

        }
        return binding.root
    }

    internal fun translateEvent() {
        // With empty input the toast is shown and forTranslation still runs, but startTranslation
        // ignores empty strings, so nothing is requested.
        requireContext().hideSoftKeyBoard(binding.root)

        if (binding.enterText.text?.isEmpty() == true) {
            context?.let { showToast(it, resources.getString(R.string.pleaseadd)) }
        }
        forTranslation(binding.enterText.text.toString(), viewType != 1)
    }

    fun shareTextFromDialog(text: String) {
        if (text.trim().isNotEmpty()) {
            val shareIntent = Intent()
            shareIntent.apply {
                action = Intent.ACTION_SEND
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, text)

            }
            // The chooser result comes back through onActivityResult under SHARE_CODE; the flag is
            // raised only after a chooser has been launched.
            startActivityForResult(Intent.createChooser(shareIntent, "Share with:"), SHARE_CODE)
            shareIntentOpen = true

        } else {
            // Blank or whitespace-only text never opens a chooser, so shareIntentOpen stays
            // unchanged.
            Toast.makeText(context, "No text to Share", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Request code that lets onActivityResult recognize the share chooser among other results.
     */
    var SHARE_CODE = 123

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == SHARE_CODE && resultCode == Activity.RESULT_CANCELED) {
            shareIntentOpen = false
        }
    }

    private fun forTranslation(inputString: String, isLeft: Boolean) {
        // isLeft is true unless the right mic was used last, so left-mic or typed input goes to
        // the right language and right-mic input goes to the left one.
        if (isLeft) {
            startTranslation(inputString, outputCode)
        } else {
            startTranslation(inputString, inputCode)
        }
    }

    private fun startTranslation(inputString: String, languageCode: String?) {
        if (inputString.isNotEmpty()) {
            activity?.let {
                // A new Translation is built per request, and this fragment is registered as its
                // completion listener only after runTranslation has been called; a null code skips
                // the request but still sets the listener.
                val translate = Translation(it)
                languageCode?.let { code ->
                    translate.runTranslation(inputString, code)
                }
                translate.setTranslationComplete(this)
            }

        }
    }

    private fun jsonConversion() {
        // Copies the raw resource byte by byte into memory before parsing; a read failure is only
        // logged and leaves whatever bytes were copied.
        val reader = resources.openRawResource(R.raw.languages)
        val baos = ByteArrayOutputStream()
        try {
            var ch = reader.read()
            while (ch != -1) {
                baos.write(ch)
                ch = reader.read()
            }
            reader.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        try {
            val jsonArray = JSONArray(baos.toString())
            // All three arrays are sized to the JSON length before filling, and countryList is
            // cleared so a repeat call does not duplicate entries.
            country = Array(jsonArray.length()) { "" }
            languageCodes = Array(jsonArray.length()) { "" }
            flag = Array(jsonArray.length()) { "" }
            countryList.clear()
            for (i in 0 until jsonArray.length()) {
                val jsonObject = jsonArray.getJSONObject(i)
                val jsonName = jsonObject.getString("name")
                val code = jsonObject.getString("code")
                val flagCode = jsonObject.getString("flag")
                Log.d("name", "${jsonName.lowercase(Locale.ROOT)} $code ")
                country[i] = jsonName
                languageCodes[i] = code
                flag[i] = flagCode
                // The flag shown comes from Constants.flags at the same index, so that array needs
                // at least as many entries as the JSON; a shorter one throws into the catch below
                // and leaves countryList partly filled.
                countryList.add(
                    CountryModel(
                        country[i],
                        languageCodes[i],
                        flag = Constants.flags[i]
                    )
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun leftSpinnerSet(lastPos: Int) {
        try {
            // Both spinners share the same countryList, so a position maps to one language on
            // either side.
            val customAdapter = binding.root.context?.let { context ->
                CustomSpinnerAdapter(
                    context, countryList
                )
            }
            binding.leftSpinner.adapter = customAdapter
            // The selection is set before the listener is attached; inputCode is assigned only
            // when onItemSelected reports a position.
            binding.leftSpinner.setSelection(lastPos)
            binding.leftSpinner.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>?, view: View?, position: Int, id: Long
                    ) {
                        // Position maps straight into languageCodes, which relies on the JSON
                        // order matching countryList.
                        inputCode = languageCodes[position]
                        leftPosition = position
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {}
                }

        } catch (e: Exception) {

        }
    }

    private fun rightSpinnerSet(lastPos: Int) {
        try {
            val customAdapter = binding.root.context?.let { context ->
                CustomSpinnerAdapter(
                    context, countryList
                )
            }
            binding.rightSpinner.adapter = customAdapter
            binding.rightSpinner.setSelection(lastPos)
            binding.rightSpinner.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>?, view: View?, position: Int, id: Long
                    ) {
                        // Same mapping as the left spinner, but it drives outputCode, the target
                        // for typed and left-mic input.
                        outputCode = languageCodes[position]
                        rightPosition = position
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {

                    }
                }
        } catch (e: Exception) {
        }
    }

    private fun startMic(code: String) {
        // Free-form recognition in the chosen language code, with the speak string as the
        // on-screen prompt.
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
            putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            putExtra(RecognizerIntent.EXTRA_LANGUAGE, code)
            putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speak))
        }
        resultLauncher.launch(intent)
    }

    /**
     * Registered as a property initializer so the launcher exists before the fragment is started,
     * which registerForActivityResult requires. Only RESULT_OK is handled, and the first
     * recognition alternative is taken.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                inputText = result.data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                    ?.get(0).toString()
                // Both branches fill the same input box; viewType is still read later by
                // translateEvent to pick the target.
                when (viewType) {
                    0 -> {
                        binding.enterText.setText(inputText)
                    }
                    1 -> {
                        binding.enterText.setText(inputText)
                    }
                }
            }
        }


    private fun initTextToSpeech() {
        try {
            // This engine reports readiness to the lambda, which passes it on to onInit to attach
            // the utterance listener.
            textToSpeech = TextToSpeech(
                context
            ) { status ->
                if (status != TextToSpeech.ERROR) {
                    // Uses whatever inputCode holds when the engine finishes starting. Each
                    // completed translation then sets the language of its target.
                    textToSpeech.setLanguage(Locale(inputCode))
                }
                // Forwards the same status so the utterance listener is attached in one place.
                onInit(status)
            }
        } catch (e: Exception) {
        }
    }

    private fun swapBothLanguages() {
        // Example: with left at 15 and right at 51, temp holds 15, left becomes 51 and right 15.
        // setSelection then makes the spinner listeners update inputCode and outputCode to match.
        temp = leftPosition
        leftPosition = rightPosition
        rightPosition = temp
        binding.rightSpinner.setSelection(rightPosition)
        binding.leftSpinner.setSelection(leftPosition)

    }

    override fun translationCompleted(translation: String, language: String) {
        binding.resultLayout.visibility = View.VISIBLE
        // Swaps in red_mic while the result is spoken; onDone in onInit restores volume_up when
        // playback ends.
        binding.ivSpeaker.setImageDrawable(context?.resources?.getDrawable(R.drawable.red_mic))
        binding.outputTxt.text = translation
        if (translation =="") {
            showToast(requireContext(), resources.getString(R.string.no_text_detected))
        } else {
            // The engine is switched to the target language before each utterance, so playback
            // follows the direction just translated.
            textToSpeech.setLanguage(Locale(language))
            textToSpeech.speak(
                translation,
                TextToSpeech.QUEUE_ADD,
                null,
                TextToSpeech.ACTION_TTS_QUEUE_PROCESSING_COMPLETED
            )
        }

    }

    private fun loadAds() {
        // The shimmer and container are found by id inside the included ad layout and passed to
        // NativeAdsHelper with the small native layout.
        val frameLayout = binding.root.findViewById<ShimmerFrameLayout>(R.id.splash_shimmer)
        val nativeAdContainerView = binding.root.findViewById<FrameLayout>(R.id.native_adContainerView)
        NativeAdsHelper(binding.root.context).setNativeAd(
            frameLayout, nativeAdContainerView, R.layout.small_native_ad,
            getString(R.string.native_text_translate)
        )
    }

    private fun showBanner() {
        binding.tvAdPlacer.visibility = View.VISIBLE
        binding.adLayout.root.visibility = View.GONE

        // Banner loading checks splashNative, the connection and the subscription again, and hides
        // the banner container if any check fails.
        if (remoteViewModel.getRemoteConfig(requireActivity()).splashNative.isTrue()) {
            if (requireActivity().isInternetAvailable()) {
                if (!requireActivity().getSubscriptionStatus()) {
                    AdsManager.loadBanner(requireActivity(), binding.bannerAdIndex)
                } else binding.bannerAdLayout.visibility = View.GONE
            } else binding.bannerAdLayout.visibility = View.GONE
        } else binding.bannerAdLayout.visibility = View.GONE
    }

    override fun onPause() {
        super.onPause()
        // The isInitialized check covers the case where the engine constructor threw inside
        // initTextToSpeech.
        if (::textToSpeech.isInitialized && textToSpeech.isSpeaking) {
            textToSpeech.stop()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The engine is created with each view, so it is released with it.
        if (::textToSpeech.isInitialized) textToSpeech.shutdown()
    }

    override fun onInit(status: Int) {
        // On success the utterance listener is attached; on failure only an error is logged and
        // speak calls get no progress callbacks.
        if (status == TextToSpeech.SUCCESS) {
            val listener: UtteranceProgressListener =
                object : UtteranceProgressListener() {
                    override fun onStart(utteranceId: String?) {}
                    override fun onError(utteranceId: String?) {}
                    override fun onDone(utteranceId: String?) {
                        Log.d("TranslationFragment", "onDone: CALLED")

                        // Utterance callbacks do not arrive on the main thread, so the icon change
                        // is posted to the UI thread; it is skipped if the fragment no longer has
                        // an activity.
                        activity?.runOnUiThread {
                            binding.ivSpeaker.setImageDrawable(context?.resources?.getDrawable(R.drawable.volume_up))
                        }
                    }
                }
            textToSpeech.setOnUtteranceProgressListener(listener)
        } else {
            Log.e("TranslationFragment", "Initialization Failed!")
        }
    }
}
