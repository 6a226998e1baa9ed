/*
 * Runs a word lookup screen where the user types or speaks a word, the activity-scoped
 * DictionaryVm fetches it, and the observed DictionaryResult fills a snapping list of meanings
 * plus a definition, example and synonym panel that text-to-speech can read aloud. onCreateView
 * first arranges the ad area from remote config, network and subscription state; onViewCreated
 * then wires the input field, the microphone launcher and the result observer. Every search goes
 * through startSearch, which copies the field text into the view model before asking it for
 * results. getAndSetData keeps the def, example and syn fields in step with the panel, and the
 * heading, copy and share buttons read those fields.
 */
package com.example.spanishspeakandtranslate.ui.fragment.dictionary

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.speech.tts.TextToSpeech
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.text.method.ScrollingMovementMethod
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.SnapHelper
import com.example.spanishspeakandtranslate.R
import com.example.spanishspeakandtranslate.ads.AdsManager
import com.example.spanishspeakandtranslate.ads.NativeAdsHelper
import com.example.spanishspeakandtranslate.ads.RemoteViewModel
import com.example.spanishspeakandtranslate.databinding.FragmentDictionaryBinding
import com.example.spanishspeakandtranslate.ui.fragment.activities.HomeActivity
import com.example.spanishspeakandtranslate.ui.fragment.dictionary.utils.adapter.DictionaryAdapter
import com.example.spanishspeakandtranslate.ui.fragment.dictionary.utils.model.Meaning
import com.example.spanishspeakandtranslate.ui.fragment.dictionary.utils.sealedclas.DictionaryResult
import com.example.spanishspeakandtranslate.ui.fragment.dictionary.utils.viewmodel.DictionaryVm
import com.example.spanishspeakandtranslate.utils.Constants
import com.example.spanishspeakandtranslate.utils.copyText
import com.example.spanishspeakandtranslate.utils.getSubscriptionStatus
import com.example.spanishspeakandtranslate.utils.hideSoftKeyBoard
import com.example.spanishspeakandtranslate.utils.isInternetAvailable
import com.example.spanishspeakandtranslate.utils.removeSpace
import com.example.spanishspeakandtranslate.utils.shareText
import com.example.spanishspeakandtranslate.utils.showToast
import com.facebook.shimmer.ShimmerFrameLayout
import org.koin.android.ext.android.getKoinScope
import java.util.Locale
import javax.inject.Inject

/**
 * The view model comes from activityViewModels, so the typed word and the last response outlive
 * this fragment's view. Re-observing the LiveData on a new view hands back the latest result.
 */
class DictionaryFragment : Fragment() {
    private lateinit var binding: FragmentDictionaryBinding
    /**
     * Copied from the view model's checkUrdu each time initViews runs.
     */
    private var isUrdu = false
    private val dictionaryViewModel: DictionaryVm by activityViewModels()

    /**
     * initViews always replaces this with a fresh DictionaryAdapter, and the Success branch
     * attaches it to the recycler view.
     */
    @Inject
    lateinit var partOfSpeechAdapter: DictionaryAdapter
    var shareIntent = false
    private var tts: TextToSpeech? = null

    /**
     * Text of the first definition of the meaning shown in the panel. The definition heading
     * speaks it, and the copy and share buttons use it. It stays empty until a result arrives, so
     * the heading speaks nothing before then.
     */
    var def = ""

    var example = ""
    /**
     * First synonym of the shown meaning, or empty when the meaning has none, which keeps the
     * synonyms heading silent.
     */
    var syn = ""



    /**
     * The input filter below strips these characters from the field. Any character not listed
     * here, such as a letter or space, passes through.
     */
    private val blockCharacterSet = "0123456789~#^|$%&*!.,-+*/()*=_"
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentDictionaryBinding.inflate(layoutInflater, container, false)
        binding.edDictionary.requestFocus()
        binding.edDictionary.isCursorVisible = true
        binding.edDictionary.isSelected = true
        binding.resultContainer.visibility = View.GONE
        (activity as HomeActivity).binding.ivNotification.visibility = View.GONE
        (activity as HomeActivity).binding.ivPremium.visibility = View.GONE
        // Ad layout decision. With the dictionaryNative flag on, internet available and no
        // subscription, the displayNative flag chooses between a native ad and a banner. For
        // example, displayNative on loads the native ad and hides the banner. Every other
        // combination hides both ad views and collapses their space.
        if (remoteViewModel.getRemoteConfig(requireActivity()).dictionaryNative.isTrue()){
            if (isInternetAvailable(requireActivity())){
                if (!getSubscriptionStatus(requireActivity())) {
                    if (remoteViewModel.getRemoteConfig(requireActivity()).displayNative.isTrue()) {
                        binding.bannerAdLayout.visibility = View.GONE
                        loadAds()
                    } else {
                        // With a banner instead of a native ad, the scroll view and the
                        // empty-state image are constrained to end above the banner so it does not
                        // cover them.
                        binding.scrollView2.apply {
                            val params = this.layoutParams as ConstraintLayout.LayoutParams
                            params.bottomToTop = binding.bannerAdLayout.id
                            this.layoutParams = params
                        }

                        binding.ivNoWordFound.apply {
                            val params = this.layoutParams as ConstraintLayout.LayoutParams
                            params.bottomToTop = binding.bannerAdLayout.id
                            this.layoutParams = params
                        }
                        showBanner()
                    }
                } else {
                    // A subscriber sees no ad. constraintLayout3 is pinned to the parent's top so
                    // it moves up into the space the hidden ad views leave.
                    binding.adLayout.root.visibility = View.GONE
                    binding.bannerAdLayout.visibility = View.GONE
                    binding.constraintLayout3.apply {
                        val params = this.layoutParams as ConstraintLayout.LayoutParams
                        params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                        this.layoutParams = params
                    }
                }
            }else{
                // Offline, the same collapse as for a subscriber is applied, since no ad can load.
                binding.adLayout.root.visibility = View.GONE
                binding.bannerAdLayout.visibility = View.GONE
                binding.constraintLayout3.apply {
                    val params = this.layoutParams as ConstraintLayout.LayoutParams
                    params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                    this.layoutParams = params
                }
            }
        } else {
            // With the native slot turned off in remote config, the ad space is collapsed the same
            // way.
            binding.adLayout.root.visibility = View.GONE
            binding.bannerAdLayout.visibility = View.GONE
            binding.constraintLayout3.apply {
                val params = this.layoutParams as ConstraintLayout.LayoutParams
                params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                this.layoutParams = params
            }
        }

        binding.edDictionary.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                // The counter is shared with the mic button and decides when to show an
                // interstitial. Presses that bring it to 1 and 3 search at once. Presses that
                // bring it to 2 and 4 show an ad first, unless the user is subscribed.
                Constants.dictionaryAdCounter++
                if (Constants.dictionaryAdCounter % 2 == 0 ){
                    if (!getSubscriptionStatus(requireActivity())) {


                        // The search is passed as the callback, so AdsManager decides when it runs
                        // around the interstitial.
                        AdsManager.showInterstitialWithLoading(
                            requireActivity()
                        ) {
                            dictionaryViewModel.dictionaryWord = binding.edDictionary.text.toString()
                            startSearch()
                        }
                    } else {
                        dictionaryViewModel.dictionaryWord = binding.edDictionary.text.toString()
                        startSearch()
                    }
                } else {
                    dictionaryViewModel.dictionaryWord = binding.edDictionary.text.toString()
                    startSearch()
                }
                return@setOnKeyListener true
            }
            return@setOnKeyListener false
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initViews runs before initOfMic. Because of this order, the tts stop call inside
        // initViews runs before this view has created its own engine.
        initViews()
        initOfMic()
        // The search button hides the keyboard and cuts off any speech before looking up the
        // field's text.
        binding.searchImg.setOnClickListener {
            hideSoftKeyBoard(requireContext(), binding.recyclerView)
            tts?.stop()
            dictionaryViewModel.dictionaryWord = binding.edDictionary.text.toString()
            startSearch()
        }

        binding.micImg.setOnClickListener {
            // The counter is shared with the Enter key, so an Enter followed by a mic tap counts
            // as the second action and can trigger an ad.
            Constants.dictionaryAdCounter++

            if (Constants.dictionaryAdCounter % 2 == 0 ){
                if (!getSubscriptionStatus(requireActivity())) {


                    AdsManager.showInterstitialWithLoading(
                        requireActivity()
                    ) {
                        // Clearing the field fires both text watchers. They show the empty state
                        // and hide the result views before recognition starts.
                        binding.resultContainer.visibility = View.GONE
                        binding.recyclerView.visibility = View.GONE
                        binding.edDictionary.setText("")
                        // The ad callback may run after the fragment has left its activity.
                        // startMicForResult needs the activity to launch the recognizer.
                        if (activity != null) {
                            startMicForResult()
                        }
                    }
                } else {
                    binding.resultContainer.visibility = View.GONE
                    binding.recyclerView.visibility = View.GONE
                    binding.edDictionary.setText("")
                    if (activity != null) {
                        startMicForResult()
                    }
                }
            } else {
                binding.resultContainer.visibility = View.GONE
                binding.recyclerView.visibility = View.GONE
                binding.edDictionary.setText("")
                if (activity != null) {
                    startMicForResult()
                }
            }

        }

        // First of two watchers on the field. It shows the "nothing found" text and image whenever
        // the field is empty and hides them as soon as it has text.
        binding.edDictionary.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Perform actions based on the text change
                if(s.toString().isEmpty()){
                    binding.nothingFound.visibility =View.VISIBLE
                    binding.ivNoWordFound.visibility =View.VISIBLE

                }else{
                    Log.d("DictionaryFragment", "initViews: TEST LISTEENR GONE")
                    binding.nothingFound.visibility =View.GONE
                    binding.ivNoWordFound.visibility =View.GONE
                }
            }
        })
        // Each heading reads its own field aloud. QUEUE_FLUSH drops whatever was being spoken
        // before.
        binding.headingDefination.setOnClickListener {
            if (def.isNotEmpty()) {
                tts?.speak(def, TextToSpeech.QUEUE_FLUSH, null, "")
            }
        }


        binding.headingExample.setOnClickListener {
            if (example.isNotEmpty()) {
                tts?.speak(example, TextToSpeech.QUEUE_FLUSH, null, "")
            }
        }
        binding.synonymsHeading.setOnClickListener {
            if (syn.isNotEmpty()) {
                tts?.speak(syn, TextToSpeech.QUEUE_FLUSH, null, "")
            }
        }
        // Second watcher on the field; both watchers run on every edit. After each change it
        // applies removeSpace, and when the text is empty it also hides the list and the result
        // panel.
        binding.edDictionary.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // the result of this check is not used
                s!!.contains("abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ")
            }

            override fun afterTextChanged(s: Editable?) {
                if (activity != null) removeSpace(activity!!, binding.edDictionary)
                if (s.isNullOrEmpty()) {
                    binding.resultContainer.visibility = View.GONE
                    binding.recyclerView.visibility = View.GONE
                }
            }
        })
        // The filter tests each inserted character against blockCharacterSet, returning the chunk
        // without the blocked ones, or null to keep it whole. Typing "5" is dropped, and pasting
        // "a5" keeps only "a".
        binding.edDictionary.filters = arrayOf(InputFilter { source, _, _, _, _, _ ->
            if (source.any { blockCharacterSet.contains(it) }) {
                source.filterNot { blockCharacterSet.contains(it) }
            } else null
        })

        clickListeners()

    }

    private fun initOfMic() {
        // The engine initialises asynchronously. English is selected only if the init callback
        // reports success, and every call on the engine goes through the nullable tts.
        tts = TextToSpeech(requireContext()) { status ->
            if (status != TextToSpeech.ERROR) {
                tts?.language = Locale("en")
            }
        }
        // Snapping makes each fling of the meanings list settle on exactly one card.
        val helper: SnapHelper = PagerSnapHelper()
        helper.attachToRecyclerView(binding.recyclerView)
    }


    /**
     * Declared as a property so the launcher is registered while the fragment is being
     * constructed. The Activity Result API requires registration before the fragment is created.
     */
    private val  resultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->

            if (result.resultCode == Activity.RESULT_OK) {
                // Only a RESULT_OK return is handled. The recognizer lists its candidates in
                // descending confidence, so the first one is the best guess. It goes into the
                // field, which fires the watchers, and startSearch then reads the field again.
                val data: Intent? = result.data
                val res =
                    data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                var input: String =
                    res?.get(0).toString()
                binding.edDictionary.setText(input)
                dictionaryViewModel.dictionaryWord = input
                startSearch()
            }
        }

    fun startMicForResult() {
        // Asks for free-form recognition in British English and shows the app's "speak" prompt in
        // the recognizer dialog.
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        intent.putExtra(
            RecognizerIntent.EXTRA_LANGUAGE_MODEL,
            RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
        )
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-GB")// Set your desired language code here (e.g., "es-ES" for Spanish)
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speak))
        resultLauncher.launch(intent)
    }

    @SuppressLint("SetTextI18n")
    private fun initViews() {
        // A new view starts with an empty field, so the empty-state text and image are shown and
        // the result panel is hidden.
        if (binding.edDictionary.text.isEmpty()){
            binding.resultContainer.visibility = View.GONE
            binding.nothingFound.visibility =View.VISIBLE
            binding.ivNoWordFound.visibility =View.VISIBLE
        }
        partOfSpeechAdapter = DictionaryAdapter()
        binding.definitionResult.movementMethod = ScrollingMovementMethod()
        binding.exampleResult.movementMethod = ScrollingMovementMethod()
        binding.leftSyno.movementMethod = ScrollingMovementMethod()
        tts?.stop()
        // The panel always opens on the first meaning of a result. The list click listener
        // switches to other meanings.
        val position = 0
        isUrdu = dictionaryViewModel.checkUrdu
        // The observer is bound to viewLifecycleOwner, so it stops at onDestroyView. A recreated
        // view gets the latest result again straight away.
        dictionaryViewModel.response.observe(viewLifecycleOwner) { result ->

            when (result) {

                is DictionaryResult.Loading -> {
                    // While loading, the list area stays visible and the panel is hidden until
                    // data arrives.
                    binding.recyclerView.visibility = View.VISIBLE
                    binding.resultContainer.visibility = View.GONE
                    if(binding.edDictionary.text.toString().isEmpty()){
                        binding.nothingFound.visibility =View.VISIBLE
                        binding.ivNoWordFound.visibility =View.VISIBLE
                    }else{
                        Log.d("DictionaryFragment", "initViews:LOADING GONE")
                        binding.nothingFound.visibility =View.GONE
                        binding.ivNoWordFound.visibility =View.GONE
                    }

                }

                is DictionaryResult.Success -> {
                    val data = result.data
                    // A null or empty list is treated like a failed lookup: results are hidden,
                    // the empty state is shown, and a toast explains it.
                    if (data.isNullOrEmpty()) {
                        binding.recyclerView.visibility = View.GONE
                        binding.resultContainer.visibility = View.GONE
                        binding.nothingFound.visibility =View.VISIBLE
                        binding.ivNoWordFound.visibility =View.VISIBLE
                        context?.let { showToast(it, resources.getString(R.string.no_data_found)) }
                    } else {
                        // The found word is spoken right away. Any speech still in progress is
                        // stopped first.
                        val checkSpeak = tts?.isSpeaking
                        if (checkSpeak!!.not()) {
                            tts?.speak(data[0].word, TextToSpeech.QUEUE_FLUSH, null, "")
                        } else {
                            tts?.stop()
                            tts?.speak(data[0].word, TextToSpeech.QUEUE_FLUSH, null, "")
                        }
                        // Only the first entry is used. If that entry has meanings for noun and
                        // verb, the list shows both cards and the panel shows the noun's first
                        // definition until the verb card is tapped.
                        val meanings = data[0].meanings
                        partOfSpeechAdapter.submitList(meanings)
                        getAndSetData(meanings[position])
                        binding.recyclerView.visibility = View.VISIBLE
                        binding.resultContainer.visibility = View.VISIBLE
                        binding.recyclerView.adapter = partOfSpeechAdapter
                        Log.d("DictionaryFragment", "initViews:NOTSUCESS GONE")
                        // The empty-state views follow the field rather than the result. A result
                        // that arrives after the field was cleared still leaves "nothing found"
                        // showing.
                        if(binding.edDictionary.text.toString().isEmpty()){
                            binding.nothingFound.visibility =View.VISIBLE
                            binding.ivNoWordFound.visibility =View.VISIBLE
                        }else{
                            binding.nothingFound.visibility =View.GONE
                            binding.ivNoWordFound.visibility =View.GONE
                        }
                    }
                }

                is DictionaryResult.Failure -> {
                    context?.let { it1 -> showToast(it1, result.error) }
                    binding.recyclerView.visibility = View.GONE
                    binding.resultContainer.visibility = View.GONE
                    binding.nothingFound.visibility =View.VISIBLE
                    binding.ivNoWordFound.visibility =View.VISIBLE
                }

            }


        }
        // Tapping a meaning card refreshes the panel from that meaning and silences any ongoing
        // speech.
        partOfSpeechAdapter.setItemClickListeners { word, _ ->
            getAndSetData(word)
            tts?.stop()
        }
        // Handles Enter only on key-up, so one press runs one search instead of one for key-down
        // and one for key-up.
        binding.edDictionary.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                if (event.action == KeyEvent.ACTION_UP) {
                    hideSoftKeyBoard(requireContext(), binding.recyclerView)
                    startSearch()
                    return@setOnKeyListener true
                }
            }
            return@setOnKeyListener false
        }

    }



    private fun clickListeners() {

        // Delete stops speech, clears the field and the results, and shows the empty state.
        binding.delImage.setOnClickListener {
            tts?.stop()
            dictionaryViewModel.dictionaryWord = "null"
            binding.resultContainer.visibility = View.GONE
            binding.recyclerView.visibility = View.GONE
            binding.edDictionary.setText("")
            binding.nothingFound.visibility =View.VISIBLE
            binding.ivNoWordFound.visibility =View.VISIBLE

        }



        // Copy and share both use the current definition text, not the typed word.
        binding.copyImage.setOnClickListener {
            context?.let { copyText(it, def) }
        }

        binding.shareImg.setOnClickListener {
            context?.let { shareText(it, def) }
            shareIntent = false
        }
    }

    /**
     * Searches only when a context is attached and the network is up. With "apple" typed the view
     * model fetches it. With an empty field the user is asked to enter a word. Offline, a
     * no-internet toast appears instead of a request.
     */
    fun startSearch() {
        val network = context?.let { isInternetAvailable(it) }
        if (network == true) {
            dictionaryViewModel.dictionaryWord = binding.edDictionary.text.toString()
            if (dictionaryViewModel.dictionaryWord.isNotEmpty())
                dictionaryViewModel.getPartOfSpeechList(dictionaryViewModel.dictionaryWord)
            else {
                context?.let { showToast(it, resources.getString(R.string.enter_word)) }
            }
        } else {
            context?.let { showToast(it, resources.getString(R.string.no_internet)) }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun getAndSetData(meaning: Meaning) {
        // Only the first definition of a meaning is shown, and it also becomes the text for the
        // heading, copy and share buttons.
        def = meaning.definitions[0].definition
        binding.definitionResult.text = def

        // The synonym line shows only the first synonym. When there are none, a fallback string is
        // shown and syn is cleared, so the heading says nothing.
        if (!meaning.synonyms.isNullOrEmpty()) {
            syn = meaning.synonyms[0]
            binding.leftSyno.text = syn
        } else {
            syn = ""
            binding.leftSyno.text = resources.getString(R.string.no_synonum)
        }

        // Without an example, example is cleared so its heading speaks nothing.
        meaning.definitions[0].example?.let {
            example = it
            binding.exampleResult.text = it
        } ?: run {
            example = ""
            binding.exampleResult.text = resources.getString(R.string.no_examplw)
        }

    }


    /**
     * Results are hidden on resume while the field is empty; with a word typed they stay, since
     * the observer does not deliver the same result again.
     */
    override fun onResume() {
        if (binding.edDictionary.text.isEmpty()) {
            binding.resultContainer.visibility = View.GONE
            binding.recyclerView.visibility = View.GONE
        }
        super.onResume()

    }

    override fun onDestroyView() {
        // Releases the engine with the view. The next onViewCreated builds a new one in initOfMic.
        tts?.shutdown()
        super.onDestroyView()
    }
    /**
     * Resolved from Koin while the fragment is constructed, so it is ready before onCreateView
     * reads the remote config.
     */
    val remoteViewModel: RemoteViewModel = getKoinScope().get()

    private fun loadAds() {
        // The shimmer placeholder and the native container are found inside the inflated layout.
        // They are handed to NativeAdsHelper together with the small native layout and the
        // dictionary ad unit string.
        val shimmerView: ShimmerFrameLayout = binding.root.findViewById(R.id.splash_shimmer)
        val nativeAdContainer: FrameLayout = binding.root.findViewById(R.id.native_adContainerView)
        val helpers = NativeAdsHelper(binding.root.context)
        helpers.setNativeAd(shimmerView,nativeAdContainer,R.layout.small_native_ad,getString(R.string.native_dictionary))
    }


    private fun showBanner() {
        // Shows the placeholder text and hides the native layout. A banner is loaded into
        // bannerAdIndex only when the splashNative flag is on, the device is online and the user
        // is not subscribed. Otherwise the banner layout is hidden.
        binding.tvAdPlacer.visibility = View.VISIBLE
        binding.adLayout.root.visibility = View.GONE
        if (remoteViewModel.getRemoteConfig(requireActivity()).splashNative.isTrue()){
            if (isInternetAvailable(requireActivity())){
                if (!getSubscriptionStatus(requireActivity())) {
                    AdsManager.loadBanner(requireActivity(),binding.bannerAdIndex)
                }else {
                    binding.bannerAdLayout.visibility = View.GONE
                }
            }else{
                binding.bannerAdLayout.visibility = View.GONE
            }
        } else {
            binding.bannerAdLayout.visibility = View.GONE
        }
    }

}
