/*
 * Runs a spoken-translation conversation screen: the user picks a source and a target language in
 * two spinners and speaks, and the recognized text is translated, spoken aloud and stored as a
 * conversation entry. Language names and codes come from a raw JSON resource loaded into parallel
 * arrays indexed by spinner position, so jsonConversion must run before either spinner is set up.
 * A mic tap starts the SpeechRecognizer, whose listener hands results to resultData. resultData
 * starts a Translation, and its callback translationCompleted saves the entry through
 * ConversationViewModel. The view model's data stream refills the adapter, toggles the empty state
 * and scrolls to the newest entry, while adapter callbacks drive sharing, deletion and replay
 * through TextToSpeech.
 */
package com.example.spanishspeakandtranslate.ui.fragment.home_fragment

import android.Manifest
import android.app.Activity.RESULT_CANCELED
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.speech.tts.TextToSpeech
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.example.spanishspeakandtranslate.R
import com.example.spanishspeakandtranslate.ads.AdsManager
import com.example.spanishspeakandtranslate.ads.NativeAdsHelper
import com.example.spanishspeakandtranslate.ads.RemoteViewModel
import com.example.spanishspeakandtranslate.data.local.room.ConversationModelEntity
import com.example.spanishspeakandtranslate.databinding.FragmentHomeBinding
import com.example.spanishspeakandtranslate.ui.fragment.activities.HomeActivity
import com.example.spanishspeakandtranslate.ui.fragment.home_fragment.adapter.ConversationAdapter
import com.example.spanishspeakandtranslate.ui.fragment.home_fragment.adapter.CustomSpinnerAdapter
import com.example.spanishspeakandtranslate.ui.fragment.home_fragment.model.CountryModel
import com.example.spanishspeakandtranslate.ui.fragment.home_fragment.view_model.ConversationViewModel
import com.example.spanishspeakandtranslate.utils.Constants
import com.example.spanishspeakandtranslate.utils.Translation
import com.example.spanishspeakandtranslate.utils.getSubscriptionStatus
import com.example.spanishspeakandtranslate.utils.isInternetAvailable
import com.example.spanishspeakandtranslate.utils.setSpinnerPopUpHeight
import com.example.spanishspeakandtranslate.utils.showToast
import com.example.spanishspeakandtranslate.utils.simpleClick
import com.permissionx.guolindev.PermissionX

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.Locale

import org.json.JSONArray
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Serves as the callback target for both Translation results and the conversation adapter's voice,
 * scroll and delete actions, so all the state below is shared by those paths on this one instance.
 */
class HomeFragment : Fragment(), Translation.TranslationComplete, ConversationAdapter.VoiceClickListener {
    private lateinit var binding: FragmentHomeBinding
    private lateinit var adapter: ConversationAdapter
    /**
     * Created in initTts on every onCreateView and shut down in onDestroyView; every use goes
     * through ?., so calls made while it is null do nothing.
     */
    private var tts: TextToSpeech? = null
    /**
     * Null until the first data emission and again after onDestroyView, so the observer creates
     * one recognizer per view.
     */
    private var sr: SpeechRecognizer? = null
    private val viewModel: ConversationViewModel by viewModel()
    /**
     * languageCodes, flag and countryName are parallel arrays filled by jsonConversion; index i in
     * each matches spinner position i.
     */
    private lateinit var languageCodes: Array<String>
    private lateinit var flag: Array<String>
    private lateinit var countryName: Array<String>
    /**
     * Set only by the spinner listeners. Both are null until a selection is reported, and then
     * toggleMic sees them as equal and shows the same-language toast.
     */
    private var inputCode: String? = null
    private var outputCode: String? = null
    private var outPutText: String? = null
    /**
     * Only flipped by swapBothLanguages, whose two branches select the same way, so it does not
     * change where the positions end up.
     */
    private var swapCountries = false
    private var temp = 0
    private var leftPosition: Int = 0
    private var rightPosition: Int = 0
    /**
     * Set by resultData before a translation starts and read by translationCompleted as the stored
     * input; reading it before the first assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var inputText: String
    var shareIntent = false
    /**
     * Display names of the selected languages, saved with each entry as inputNameFlag and
     * outputNameFlag.
     */
    private var leftSpinnerNameFlag: String = ""
    private var rightSpinnerNameFlag: String = ""
    /**
     * Resolved from Koin when the fragment object is constructed, not lazily.
     */
    val remoteViewModel: RemoteViewModel = get()
    /**
     * Latest list from the data observer; deleteData indexes into it by adapter position, so it
     * must stay in the adapter's order.
     */
    private lateinit var topList: List<ConversationModelEntity>


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {


        binding = FragmentHomeBinding.inflate(layoutInflater, container, false)

        (activity as HomeActivity).binding.apply {
            ivNotification.visibility = View.VISIBLE
            ivPremium.visibility = View.VISIBLE
            toolbarMain.visibility = View.VISIBLE
        }
        if (!requireActivity().getSubscriptionStatus()) {
            (requireActivity() as HomeActivity).binding.ivPremium.visibility = View.VISIBLE
        } else {
            (requireActivity() as HomeActivity).binding.ivPremium.visibility = View.GONE
        }

        setSpinnerPopUpHeight(requireActivity(), binding.leftSpinner, 400)
        setSpinnerPopUpHeight(requireActivity(), binding.rightSpinner, 400)



        // There are three outcomes. A native ad shows when homeNative and displayNative are on and
        // the user is online and not subscribed. A banner shows when displayNative is off under
        // the same conditions. Otherwise both ad areas are hidden.
        if (remoteViewModel.getRemoteConfig(requireActivity()).homeNative.isTrue()) {
            if (requireActivity().isInternetAvailable() && !requireActivity().getSubscriptionStatus()) {
                if (remoteViewModel.getRemoteConfig(requireActivity()).displayNative.isTrue()) {
                    binding.bannerAdLayout.visibility = View.GONE
                    loadAds()
                } else {
                    // Place the list and the empty-state image below the banner
                    binding.recyclerView.apply {
                        val recyclerViewLayoutParams =
                            layoutParams as ConstraintLayout.LayoutParams
                        recyclerViewLayoutParams.topToBottom = binding.bannerAdLayout.id
                        layoutParams = recyclerViewLayoutParams
                    }



                    binding.ivNoConversationFound.apply {
                        val recyclerViewLayoutParams =
                            layoutParams as ConstraintLayout.LayoutParams
                        recyclerViewLayoutParams.topToBottom = binding.bannerAdLayout.id
                        layoutParams = recyclerViewLayoutParams
                    }

                    showBanner()
                }
            } else {
                binding.adLayout.root.visibility = View.GONE
                binding.bannerAdLayout.visibility = View.GONE

            }
        } else {
            binding.adLayout.root.visibility = View.GONE
            binding.bannerAdLayout.visibility = View.GONE
        }
        // LiveData delivers only once the view lifecycle is started, which is after onCreateView
        // returns, so adapter and topList from setRecyclerData are ready even though this observer
        // is registered first.
        viewModel.data.observe(viewLifecycleOwner) {
            topList = it
            // The recognizer is only created here, on the first emission for this view. Until then,
            // sr is null, and startMic and stopMicAndAnimation do nothing.
            if (sr == null) {
                sr = SpeechRecognizer.createSpeechRecognizer(requireContext())
                sr?.setRecognitionListener(listener())
            }
            // Each emission replaces the whole adapter list. Scrolling to itemCount - 1 keeps the
            // newest entry visible; for example, with 4 entries it scrolls to index 3.
            adapter.setData(it)
            refreshUi(it)
            if (adapter.itemCount > 0) {
                binding.recyclerView.smoothScrollToPosition(adapter.itemCount - 1)
            }

        }

        initTts()


        // Must run before the spinner setup, which reads countryList and whose listeners index
        // languageCodes and countryName.
        jsonConversion()
        // Default selections are positions in the JSON order: 15 on the left (source) and 51 on
        // the right (target).
        leftSpinnerSet(15)
        rightSpinnerSet(51)

        setRecyclerData()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.swapBtn.setOnClickListener {
            swapBothLanguages()
        }

        // With RECORD_AUDIO granted, a tap toggles listening. Otherwise it only asks for
        // permission, and because the request callback is empty the user must tap again after
        // granting.
        binding.leftMic.simpleClick {
            if (allPermissionsGranted()) {
                toggleMic()
            } else {
                requestPermissions()
            }
        }
    }

    companion object {
        const val REQUEST_CODE_PERMISSIONS_AUDIO = 10

        val REQUIRED_PERMISSIONS_FOR_AUDIO = arrayOf(
            Manifest.permission.RECORD_AUDIO,
        )
    }

    /**
     * True only when every entry in REQUIRED_PERMISSIONS_FOR_AUDIO is granted; with the single
     * entry, that means RECORD_AUDIO.
     */
    private fun allPermissionsGranted() = REQUIRED_PERMISSIONS_FOR_AUDIO.all {
        ContextCompat.checkSelfPermission(
            requireContext(), it
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * PermissionX shows the reason dialog for denied permissions and the settings dialog for ones
     * the system will no longer prompt for. The result callback is empty, so nothing starts
     * automatically after a grant.
     */
    private fun requestPermissions() {
        PermissionX.init(requireActivity())
            .permissions(
                Manifest.permission.RECORD_AUDIO,
            )
            .onExplainRequestReason { scope, deniedList ->
                scope.showRequestReasonDialog(
                    deniedList,
                    "Core fundamental are based on this permission",
                    "OK",
                    "Cancel"
                )
            }
            .onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(
                    deniedList,
                    "You need to allow necessary permission in Settings manually",
                    "OK",
                    "Cancel"
                )
            }
            .request { allGranted, grantedList, deniedList ->

            }
    }




    /**
     * Request code that onActivityResult matches to recognize the share chooser's result.
     */
    var SHARE_CODE = 123
    /**
     * The empty-state text and image show only for an empty list; the parameter shadows the field
     * of the same name.
     */
    private fun refreshUi(topList: List<ConversationModelEntity>) {
        if (topList.isNotEmpty()) {
            binding.nothingTxt.visibility = View.GONE
            binding.ivNoConversationFound.visibility = View.GONE
        } else {
            binding.nothingTxt.visibility = View.VISIBLE
            binding.ivNoConversationFound.visibility = View.VISIBLE
        }
    }

    /**
     * The animation's running state doubles as the listening flag: a tap while it plays stops
     * recognition, and otherwise the tap starts it. Matching codes, including both being null
     * before any selection, only reset the mic UI and show a toast.
     */
    private fun toggleMic() {
        if (inputCode == outputCode) {
            context?.showToast(" Both Languages are same ")
            binding.leftMic.setImageResource(R.drawable.mic_orange)
            binding.leftAnimationMic.cancelAnimation()
            binding.leftAnimationMic.visibility = View.GONE
        } else {

            // A null inputCode with a non-null outputCode ends here with no feedback.
            inputCode?.let { inputLang ->

                if (binding.leftAnimationMic.isAnimating) {

                    stopMicAndAnimation()

                } else {
                    binding.leftAnimationMic.visibility = View.VISIBLE
                    binding.leftAnimationMic.playAnimation()
                    binding.leftMic.setImageResource(R.drawable.blue_mic)
                    startMic(inputLang)
                }

            }

        }

    }

    /**
     * Silences any playback, then cancels and stops the recognizer before resetting the mic UI.
     * Used both for a second tap and after a result has been handled.
     */
    private fun stopMicAndAnimation() {
        tts?.stop()
        sr?.cancel()
        sr?.stopListening()
        binding.leftAnimationMic.visibility = View.GONE
        binding.leftAnimationMic.cancelAnimation()
        binding.leftAnimationMic.clearAnimation()
        binding.leftMic.setImageResource(R.drawable.mic_orange)
    }

    /**
     * Uses the free-form model in the source language; the recognizer reports back through the
     * listener inner class, not through an activity result.
     */
    private fun startMic(languageCode: String) {
        val recognizerIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
            putExtra(
                RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
            )
            putExtra(RecognizerIntent.EXTRA_LANGUAGE, languageCode)
            putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speak))
            // Up to five candidates come back, best first; resultData keeps the first one.
            putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 5)
        }
        sr?.startListening(recognizerIntent)
    }


    /**
     * With isLeft true the text is translated into the right spinner's language, and with false
     * into the left one's; resultData chooses the side from viewType.
     */
    private fun forTranslation(inputString: String, isLeft: Boolean) {
        if (isLeft)
            startTranslation(inputString, outputCode)
        else
            startTranslation(inputString, inputCode)
    }

    /**
     * Empty input does nothing, so silence saves no entry. A fresh Translation is made per call,
     * and this fragment is registered as its listener after runTranslation is called. A null
     * langCode still registers the listener but runs no translation.
     */
    private fun startTranslation(inputString: String, langCode: String?) {
        if (inputString.isNotEmpty()) {
            val translation: Translation? = activity?.let { Translation(it) }
            translation?.let {
                if (langCode != null) {
                    it.runTranslation(inputString, langCode)
                }
                it.setTranslationComplete(this)
            }
        }
    }

    private fun swapBothLanguages() {
        // The right position is kept before the first setSelection, because a spinner's listener
        // may run at once and overwrite it. The listeners then update the codes, names and positions.
        temp = rightPosition
        // Example: with left at 15 and right at 51, right becomes 15 and left becomes 51, and the
        // listeners then set inputCode and outputCode to match.
        if (!swapCountries) {
            binding.rightSpinner.setSelection(leftPosition)
            binding.leftSpinner.setSelection(temp)
            swapCountries = true
        } else {
            binding.rightSpinner.setSelection(leftPosition)
            binding.leftSpinner.setSelection(temp)
            swapCountries = false
        }
    }


    /**
     * Two sentinel results only show a toast: the R.string.seems text and "0". Any other result,
     * even an empty one, is saved as a new entry; for empty text, the toast then replaces speech.
     */
    override fun translationCompleted(translation: String, language: String) {

        when (translation) {
            resources.getString(R.string.seems) -> activity?.showToast(
                resources.getString(
                    R.string.seems
                )
            )
            "0" -> activity?.showToast(
                "There seems to be a network issue!"
            )
            else -> {
                outPutText = translation
                // id is passed as 0 for every new row. The !! on inputCode and outputCode throws
                // if a spinner has not reported a selection yet.
                val conversationModelEntity = ConversationModelEntity(
                    id = 0,
                    inputString = inputText,
                    outputString = translation,
                    inputCode = inputCode!!,
                    outputCode = outputCode!!,
                    inputNameFlag = leftSpinnerNameFlag,
                    outputNameFlag = rightSpinnerNameFlag,
                    outputPosition = viewType
                )
                viewModel.addData(conversationModelEntity)
                if (translation == "") {
                    activity?.showToast(
                        resources.getString(
                            R.string.seems
                        )
                    )
                } else {
                    // The language passed back by Translation becomes the speech locale for this
                    // utterance and for later ones until it is changed again.
                    tts?.language = Locale(language)
                    tts?.speak(
                        translation, TextToSpeech.QUEUE_FLUSH, null
                    )
                }
            }
        }
    }

    /**
     * Private and only set here, so it stays 0: resultData always takes the left-to-right branch,
     * and each entry is stored with outputPosition 0.
     */
    private var viewType: Int = 0


    /**
     * Called last in onCreateView, which is why only the observer callbacks, running later, touch
     * adapter.
     */
    private fun setRecyclerData() {
        // Starts empty, so deleteData has a list to index before the first emission.
        topList = ArrayList()
        adapter = requireActivity().let {
            ConversationAdapter(it, this, viewModel) {
                // Only one share chooser at a time; reset when the chooser is cancelled
                if (!shareIntent) {
                    if (it.trim().isNotEmpty()) {
                        val i = Intent()
                        i.action = Intent.ACTION_SEND
                        i.type = "text/plain"
                        i.putExtra(Intent.EXTRA_TEXT, it)
                        startActivityForResult(Intent.createChooser(i, "Share with:"), SHARE_CODE)
                        shareIntent = true
                    } else {
                        Toast.makeText(
                            context, "No text to Share", Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }
        binding.recyclerView.hasFixedSize()
        binding.recyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        binding.recyclerView.adapter = adapter
    }

    /**
     * Only a cancelled chooser clears shareIntent; any other result code leaves it set.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == SHARE_CODE) {
            if (resultCode == RESULT_CANCELED) {
                shareIntent = false
            }
        }
    }

    private fun initTts() {
        // The engine initializes asynchronously. tts is assigned before the callback runs, so the
        // callback sees this instance. English is the default until a new translation or speakText
        // sets the language.
        tts = TextToSpeech(context) {
            if (it != TextToSpeech.ERROR) {
                tts?.language = Locale("en")
            }
        }
    }

    override fun scrollPosition(pos: Int) {
        binding.recyclerView.smoothScrollToPosition(pos)
    }

    /**
     * position comes from the adapter and indexes topList, the last emitted list. The entity is
     * rebuilt field by field with the same id and passed to deleteUserData, and the refreshed list
     * then arrives through the data observer. TTS is stopped first, so a deleted entry is not
     * still being spoken.
     */
    override fun deleteData(position: Int) {
        tts?.stop()
        val model = topList[position]


        val deletedConversation = ConversationModelEntity(
            id = model.id,
            inputString = model.inputString,
            outputString = model.outputString,
            inputCode = model.inputCode,
            outputCode = model.outputCode,
            inputNameFlag = model.inputNameFlag,
            outputNameFlag = model.outputNameFlag,
            outputPosition = model.outputPosition
        )
        viewModel.deleteUserData(deletedConversation)

        adapter.notifyDataSetChanged()
    }

    /**
     * Replays a stored translation at half the normal rate, and QUEUE_FLUSH drops whatever is
     * being spoken. The rate stays set on the engine, so later speech in translationCompleted is
     * slowed too.
     */
    override fun speakText(translationTo: String, outputLangCode: String) {
        tts?.setSpeechRate(0.5f)
        tts?.language = Locale(outputLangCode)
        tts?.speak(translationTo, TextToSpeech.QUEUE_FLUSH, null, null)
    }

    /**
     * Reads the raw resource byte by byte into memory, then parses it as a JSON array of objects
     * with name, code and flag fields. A failure in either step is only printed, so later code
     * sees whatever was filled in by then.
     */
    private fun jsonConversion() {
        val inputStream = resources.openRawResource(R.raw.languages)
        val outputStream = ByteArrayOutputStream()
        try {
            var i = inputStream.read()
            while (i != -1) {
                outputStream.write(i)
                i = inputStream.read()
            }
            inputStream.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        try {
            val array = JSONArray(outputStream.toString())
            countryName = Array(array.length()) { "" }
            languageCodes = Array(array.length()) { "" }
            flag = Array(array.length()) { "" }
            for (i in 0 until array.length()) {
                val jsonObject = array.getJSONObject(i)
                val cname = jsonObject.getString("name")
                val code = jsonObject.getString("code")
                // This local flag shadows the field, which is why the array is written as
                // this.flag below.
                val flag = jsonObject.getString("flag")
                val tag = cname.lowercase(Locale.ROOT)
                Log.d("name", "$tag $code ")
                countryName[i] = cname
                languageCodes[i] = code
                this.flag[i] = flag
                Log.d("HomeFragment", "jsonConversion: $cname ")
                // The list model takes its image from Constants.flags at the same index, not from
                // the JSON flag string, so both must list the languages in the same order.
                countryList.add(
                    CountryModel(
                        cname, code, Constants.flags[i]
                    )
                )

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Filled by jsonConversion and shared by both spinner adapters, so a given position means the
     * same language on either side.
     */
    var countryList: ArrayList<CountryModel> = ArrayList()

    /**
     * The listener is attached after setSelection and keeps inputCode, leftSpinnerNameFlag and
     * leftPosition in step with the chosen row. Any exception during setup is swallowed.
     */
    private fun leftSpinnerSet(lastPos: Int) {
        try {
            val arrayAdapter =
                CustomSpinnerAdapter(
                    binding.root.context,
                    countryList
                )
            binding.leftSpinner.adapter = arrayAdapter
            binding.leftSpinner.setSelection(lastPos)

            binding.leftSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?, view: View?, position: Int, id: Long
                ) {
                    inputCode = languageCodes[position]
                    leftSpinnerNameFlag = countryName[position]
                    leftPosition = position
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Mirror of leftSpinnerSet for the target side, updating outputCode, rightSpinnerNameFlag and
     * rightPosition.
     */
    private fun rightSpinnerSet(lastPos: Int) {
        try {
            val arrayAdapter =
                CustomSpinnerAdapter(
                    binding.root.context,
                    countryList
                )
            binding.rightSpinner.adapter = arrayAdapter
            binding.rightSpinner.setSelection(lastPos)

            binding.rightSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?, view: View?, position: Int, id: Long
                ) {
                    outputCode = languageCodes[position]
                    rightSpinnerNameFlag = countryName[position]
                    rightPosition = position
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Works only when online; offline, it just shows a toast and leaves the mic animation as it
     * is. An empty candidate list yields an empty string, which startTranslation ignores, but the
     * mic UI is still reset.
     */
    private fun resultData(results: Bundle) {
        if (context?.isInternetAvailable()!!) {
            var st = ""
            val list = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)
            val length = list!!.size
            // The first recognition candidate, the most confident one, wins
            if (length > 0) st = list[0]
            inputText = st
            when (viewType) {
                0 -> {
                    forTranslation(st, true)
                }
                1 -> {
                    forTranslation(st, false)
                }
            }
            stopMicAndAnimation()

        } else context?.showToast(getString(R.string.no_internet))
    }

    /**
     * Resets the mic UI on every resume, so the mic never shows as listening when the screen comes
     * back.
     */
    override fun onResume() {
        binding.leftMic.setImageResource(R.drawable.mic_orange)
        binding.leftAnimationMic.cancelAnimation()
        binding.leftAnimationMic.visibility = View.GONE
        super.onResume()
    }

    override fun onPause() {
        tts?.stop()
        super.onPause()
    }

    /**
     * The recognizer is set to null so the next view's observer creates a new one. tts is shut
     * down, and initTts builds a new engine in the next onCreateView.
     */
    override fun onDestroyView() {
        sr?.destroy()
        sr = null
        tts?.shutdown()
        super.onDestroyView()
    }

    override fun onDestroy() {
        tts?.stop()
        super.onDestroy()
    }

    override fun onStop() {
        tts?.stop()
        super.onStop()
    }


    /**
     * Only onError and onResults act; the other callbacks just log or do nothing.
     */
    inner class listener : RecognitionListener {
        override fun onReadyForSpeech(params: Bundle) {
            Log.d("ContentValues", "onReadyForSpeech")
        }

        override fun onBeginningOfSpeech() {
            Log.d("ContentValues", "onBeginningOfSpeech")
        }

        override fun onRmsChanged(rmsdB: Float) {
            Log.d("ContentValues", "onRmsChanged")
        }

        override fun onBufferReceived(buffer: ByteArray) {
            Log.d("ContentValues", "onBufferReceived")
        }


        override fun onEndOfSpeech() {

        }

        /**
         * Resets the mic UI for any error code; because the animation has stopped, the next tap
         * starts listening again.
         */
        override fun onError(error: Int) {
            binding.leftMic.setImageResource(R.drawable.mic_orange)
            binding.leftAnimationMic.cancelAnimation()
            binding.leftAnimationMic.clearAnimation()
            binding.leftAnimationMic.visibility = View.GONE
        }

        override fun onResults(results: Bundle) {
            // Example: if the counter is at 3, this result makes it 4, so a non-subscriber sees an
            // interstitial and resultData runs from its callback. At 5, resultData runs directly.
            var currentCounter = Constants.homeFragmentAdCounter
            currentCounter++
            Constants.homeFragmentAdCounter = currentCounter

            // Every second result is shown after an interstitial for non-subscribers
            if (currentCounter % 2 == 0 && !requireActivity().getSubscriptionStatus()) {
                AdsManager.showInterstitialWithLoading(requireActivity()) { resultData(results) }
            } else {
                resultData(results)
            }

        }

        override fun onPartialResults(partialResults: Bundle) {
            Log.d("ContentValues", "onPartialResults")
        }

        override fun onEvent(eventType: Int, params: Bundle) {
            Log.d("ContentValues", "onEvent $eventType")
        }
    }

    /**
     * Passes the shimmer view and the native container, both found by id under this binding's
     * root, together with the small native layout and the ad index string.
     */
    private fun loadAds() {
        NativeAdsHelper(binding.root.context).setNativeAd(
            binding.root.findViewById(R.id.splash_shimmer),
            binding.root.findViewById(R.id.native_adContainerView),
            R.layout.small_native_ad,
            getString(R.string.native_index)

        )
    }

    /**
     * The banner needs splashNative, connectivity and no subscription, all checked again here. The
     * first else belongs to the inner if and the last else to the outer one; either way the banner
     * area is hidden.
     */
    private fun showBanner() {
        binding.tvAdPlacer.visibility = View.VISIBLE
        binding.adLayout.root.visibility = View.GONE
        if (remoteViewModel.getRemoteConfig(requireActivity()).splashNative.isTrue())
            if (requireActivity().isInternetAvailable() && !requireActivity().getSubscriptionStatus()) {
                AdsManager.loadBanner(requireActivity(), binding.bannerAdIndex)
            } else
                binding.bannerAdLayout.visibility = View.GONE
        else
            binding.bannerAdLayout.visibility = View.GONE
    }

}
