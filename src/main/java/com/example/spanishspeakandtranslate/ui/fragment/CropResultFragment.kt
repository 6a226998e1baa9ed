/*
 * Shows the image held in OCRFragment.savedBitmap in a cropping view and lets the user flip or
 * rotate it. On Next, it crops the image, reads Latin-script text from the crop with ML Kit, and
 * shows that text in a dialog. Tapping translate in the dialog sends the text to Translation using
 * the language codes copied from the navigation arguments. The result arrives in
 * translationCompleted, which opens the camera result screen. The shared flag
 * Constants.translateEventFromNext blocks Next from the first click until the dialog opens or
 * recognition ends without text.
 */
package com.example.spanishspeakandtranslate.ui.fragment

import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.example.spanishspeakandtranslate.R
import com.example.spanishspeakandtranslate.ads.AdsManager
import com.example.spanishspeakandtranslate.databinding.FragmentCropResultBinding
import com.example.spanishspeakandtranslate.ui.fragment.activities.HomeActivity
import com.example.spanishspeakandtranslate.utils.Constants
import com.example.spanishspeakandtranslate.utils.Translation
import com.example.spanishspeakandtranslate.utils.createFlippedBitmap
import com.example.spanishspeakandtranslate.utils.getSubscriptionStatus
import com.example.spanishspeakandtranslate.utils.onSingleClick
import com.example.spanishspeakandtranslate.utils.rotateBitmap
import com.example.spanishspeakandtranslate.utils.showToast
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.Text
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.TextRecognizer
import com.google.mlkit.vision.text.latin.TextRecognizerOptions

/**
 * Implements Translation.TranslationComplete so that startTranslation can register this fragment
 * to receive the translated string.
 */
class CropResultFragment : Fragment(), Translation.TranslationComplete {

    private val args: CropResultFragmentArgs by navArgs()

    private lateinit var binding: FragmentCropResultBinding

    /**
     * Set from the navigation arguments in onCreateView, before any translation can start.
     */
    private var inputCode = ""
    private var outputCode = ""
    /**
     * Holds the recognized text. It is sent to the translator and passed on as the result screen's
     * input string.
     */
    private var inputString = ""
    /**
     * Records which of the two flip calls the next click makes, so clicks alternate between them.
     */
    private var isFlip = false
    /**
     * Created on the first recognition and reused for later ones.
     */
    private lateinit var recognizer: TextRecognizer


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCropResultBinding.inflate(layoutInflater, container, false)
        (activity as HomeActivity).binding.ivNotification.visibility = View.GONE
        (activity as HomeActivity).binding.ivPremium.visibility = View.GONE

        inputCode = args.inputCode
        outputCode = args.outputCode
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // When no bitmap is stored, flip, rotate and Next get no listeners and only the back
            // button works.
            val bitmap: Bitmap? = OCRFragment.savedBitmap
            if (bitmap != null) {
                ivPreviewCrop.setImageToCrop(bitmap)
                flip.setOnClickListener {
                    // Each flip replaces the shared bitmap, so flips build on the already flipped
                    // image. The first click passes (true, false), the next passes (false, true),
                    // and the pattern repeats.
                    if (isFlip) {
                        OCRFragment.savedBitmap =
                            OCRFragment.savedBitmap?.createFlippedBitmap(false, true)
                        isFlip = false
                    } else {
                        OCRFragment.savedBitmap =
                            OCRFragment.savedBitmap?.createFlippedBitmap(true, false)
                        isFlip = true
                    }
                    ivPreviewCrop.setImageToCrop(OCRFragment.savedBitmap)
                }
                rotate.setOnClickListener {
                    // Rotation replaces the shared bitmap too, so OCR later reads the rotated
                    // pixels.
                    OCRFragment.savedBitmap = OCRFragment.savedBitmap?.rotateBitmap()
                    ivPreviewCrop.setImageToCrop(OCRFragment.savedBitmap)
                }
                next.onSingleClick {
                    if (!Constants.translateEventFromNext) {
                        Log.d("CropResultFragment", "onViewCreated: ${Constants.translateEventFromNext}")
                        // The counter lives in Constants, so it carries over between visits. For
                        // example, if it goes from 0 to 1 (odd), nextEvent runs at once. If it
                        // goes from 1 to 2 (even), a user without a subscription first sees an
                        // interstitial, and nextEvent runs in its callback.
                        Constants.cropResultFragmentAdCounter++
                        if (Constants.cropResultFragmentAdCounter % 2 == 0) {
                            if (!requireActivity().getSubscriptionStatus()) {
                                AdsManager.showInterstitialWithLoading(
                                    requireActivity()
                                ) { nextEvent() }
                            } else {
                                nextEvent()
                            }

                        } else {
                            nextEvent()
                        }
                    }
                    // Set after every click, so a repeat click before the dialog opens runs
                    // nothing. It is cleared again when the dialog is shown or when recognition
                    // fails or finds no text.
                    Constants.translateEventFromNext=true
                }
            }
            imageBack.setOnClickListener { activity?.onBackPressed() }

        }
    }
    /**
     * Replaces the shared bitmap with the cropped region, swaps the cropper for a static preview
     * of it, and starts recognition on that crop.
     */
    fun nextEvent(){
        binding.apply {
            OCRFragment.savedBitmap = ivPreviewCrop.crop()
            ivPre.setImageBitmap(OCRFragment.savedBitmap)
            ivPre.visibility = View.VISIBLE
            ivPreviewCrop.visibility = View.GONE
            gettingFromBitmap(OCRFragment.savedBitmap!!)
        }
    }

    private fun gettingFromBitmap(bitmapLoaded: Bitmap) {
        // The rotation is 0 because any rotation is already applied to the bitmap pixels.
        val image = InputImage.fromBitmap(bitmapLoaded, 0)

        if (!::recognizer.isInitialized) recognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)

        // Recognition runs asynchronously. On success the result goes to textFromBitmap. On
        // failure the Next flag is cleared so the button works again.
        recognizer.process(image).addOnSuccessListener { visionText ->
            textFromBitmap(visionText)
        }.addOnFailureListener { e -> // Task failed with an exception
            Constants.translateEventFromNext = false
            e.printStackTrace()
        }
    }

    private fun textFromBitmap(visionText: Text) {
        // Reset so that a second recognition does not append to the text from an earlier one.
        inputString = ""
        for (block in visionText.textBlocks) {
            for (line in block.lines) {
                // Each line ends with " \n", and each block adds one more "\n". For example, a
                // block with the lines "Hola" and "amigo" gives "Hola \namigo \n\n". The string is
                // therefore empty only when no blocks were found.
                inputString = inputString + line.text + " \n"
            }
            inputString = inputString + "\n"
        }

        if (inputString.isEmpty()) {
            Constants.translateEventFromNext = false
            Toast.makeText(
                requireContext(),
                resources.getString(R.string.no_text_detected),
                Toast.LENGTH_SHORT
            ).show()

        } else showDialog(inputString)
    }

    private fun showDialog(txt: String) {
        val dialog = Dialog(requireContext())
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The dialog cannot be cancelled, so it closes only through the cancel icon or one of the
        // two translate controls.
        dialog.setCancelable(false)
        // Clears the Next flag as soon as the dialog is built, so Next responds again.
        Constants.translateEventFromNext = false

        dialog.setContentView(R.layout.crop_result_dialog)
        val tvTranslate = dialog.findViewById<ConstraintLayout>(R.id.cam_translation)
        val tvText = dialog.findViewById<TextView>(R.id.tvText)
        val tvTranslateCamResult = dialog.findViewById<TextView>(R.id.tvTranslateCamResult)
        val btnCancel = dialog.findViewById<ImageView>(R.id.cancel_cam_result_dialog)
        btnCancel.setOnClickListener {
            // Cancel navigates back from this screen as well as closing the dialog.
            activity?.onBackPressed()
            dialog.dismiss()
        }
        tvText.movementMethod = ScrollingMovementMethod()
        tvText.text = txt

        // Both translate controls do the same thing: show the progress bar, start translating, and
        // close the dialog.
        tvTranslate.setOnClickListener {
            binding.progressCamResult.visibility = View.VISIBLE
            startTranslation(txt, inputCode)
            dialog.dismiss()
        }
        tvTranslateCamResult.setOnClickListener {
            binding.progressCamResult.visibility = View.VISIBLE
            startTranslation(txt, inputCode)
            dialog.dismiss()
        }

        dialog.show()
    }

    private fun startTranslation(inputString: String, lanCode: String) {
        // Translation is skipped when the fragment is no longer attached to an activity.
        if (activity != null) {
            val translationObj =
                Translation(
                    requireActivity()
                )
            translationObj.runTranslation(
                inputString, outputCode, inputCode
            )
            // Registers this fragment so that translationCompleted receives the result.
            translationObj.setTranslationComplete(this)
        }
    }

    override fun translationCompleted(translation: String, language: String) {
        binding.progressCamResult.visibility = View.GONE
        // The string "0" is handled as a connectivity failure and shown as a no-internet toast.
        // Any other string is taken as the translated text.
        when (translation) {
            "0" -> {
                //show toast here
                if (context != null)
                    showToast(requireContext(), resources.getString(R.string.no_internet))
            }

            else -> {
                // Passes the recognized text from the inputString field, the translation, and the
                // output code to the camera result screen.
                val action =
                    CropResultFragmentDirections.actionCropResultFragmentToCameraResultFragment()
                        .setInputString(inputString).setOutputString(translation)
                        .setOutputCode(outputCode)
                findNavController().navigate(action)
            }
        }
    }

}
