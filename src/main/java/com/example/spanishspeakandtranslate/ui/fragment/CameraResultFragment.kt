/*
 * Shows a camera translation result passed in through navigation arguments, with copy, share and
 * speech actions on the output text. The text-to-speech engine is created in onCreateView, stopped
 * on pause and shut down on destroy. Destruction also reshapes the back stack so that the user
 * lands on OCRFragment.
 */
package com.example.spanishspeakandtranslate.ui.fragment

import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.example.spanishspeakandtranslate.R
import com.example.spanishspeakandtranslate.databinding.FragmentCameraResultBinding
import com.example.spanishspeakandtranslate.ui.fragment.activities.HomeActivity
import com.example.spanishspeakandtranslate.utils.copyText
import com.example.spanishspeakandtranslate.utils.shareText
import com.example.spanishspeakandtranslate.utils.showToast

import java.util.Locale

class CameraResultFragment : Fragment() {
    private lateinit var binding: FragmentCameraResultBinding
    private val args: CameraResultFragmentArgs by navArgs()
    private var inputString = ""
    private var outputString = ""
    private var outputCode = ""

    lateinit var textToSpeech: TextToSpeech

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {

        binding = FragmentCameraResultBinding.inflate(layoutInflater, container, false)
        (activity as HomeActivity).binding.apply {
            ivNotification.visibility = View.GONE
            ivPremium.visibility = View.GONE
        }

        inputString = args.inputString
        outputString = args.outputString
        outputCode = args.outputCode

        // The lateinit engine must exist before onPause or the speak button can use it.
        initTextToSpeech()

        binding.resultInput.text = inputString
        binding.resultOutput.text = outputString
        // Scrolling movement lets long input or output text scroll inside its own TextView.
        binding.resultOutput.movementMethod = ScrollingMovementMethod()
        binding.resultInput.movementMethod = ScrollingMovementMethod()

        binding.copyTxt.setOnClickListener {
            context?.let { it1 ->
                copyText(
                    it1,
                    outputString
                )
            }
        }
        binding.shareTxt.setOnClickListener {
            activity?.let { it1 ->
                shareText(
                    it1,
                    outputString
                )
            }
        }
        binding.speakTxt.setOnClickListener {
            // Empty output shows a toast instead of speaking; otherwise QUEUE_FLUSH drops any
            // speech in progress and speaks the new text.
            if (outputString == "") {
                context?.let { it1 ->
                    showToast(
                        it1,
                        resources.getString(R.string.add_first_some_text)
                    )
                }
            } else {
                textToSpeech.speak(
                    outputString,
                    TextToSpeech.QUEUE_FLUSH,
                    null
                )
            }
        }

        return binding.root
    }

    private fun initTextToSpeech() {
        textToSpeech = TextToSpeech(requireContext()) { status ->
            if (status != TextToSpeech.ERROR) {
                // outputCode serves as the voice's language code, and the language is set only
                // when initialization did not report an error.
                textToSpeech.language = Locale(outputCode)
            }
        }
    }

    override fun onPause() {
        textToSpeech.stop()
        super.onPause()
    }

    override fun onDestroy() {
        textToSpeech.shutdown()
        popPreviousFragment()
        super.onDestroy()

    }

    /**
     * Pops the entry below this one inclusively, then opens a fresh OCRFragment; with a stack of
     * Home, OCR and CameraResult, popping up to OCR inclusive leaves Home, and navigating adds OCR
     * on top. Without a previous entry, only the navigation happens.
     */
    private fun popPreviousFragment() {
        findNavController().previousBackStackEntry?.destination?.id?.let {
            findNavController().popBackStack(it, true)
        }
        NavHostFragment.findNavController(this).navigate(R.id.OCRFragment)
    }
}
