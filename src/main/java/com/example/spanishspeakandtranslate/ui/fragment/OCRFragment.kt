/*
 * Camera-and-gallery screen that captures an image for translation. It shows a back-camera preview
 * through CameraX and lets the user pick source and target languages in two spinners. When the
 * user captures a frame or picks a gallery image, it stores the bitmap in the companion's
 * savedBitmap and navigates to the crop result screen with both language codes. The language list
 * is read from a raw JSON resource into index-aligned arrays before the spinners get their
 * adapters, and the spinner listeners are the only place inputCode and outPutCode change.
 * onCreateView also picks an ad layout from remote config, connectivity and subscription, and
 * moves the capture button's bottom constraint to suit. The camera is bound in onViewCreated when
 * permission already exists and again on every onResume, and a capture unbinds it before reading
 * the preview frame.
 */
package com.example.spanishspeakandtranslate.ui.fragment

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.FrameLayout
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.core.TorchState
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.findNavController
import com.example.spanishspeakandtranslate.R
import com.example.spanishspeakandtranslate.ads.AdsManager
import com.example.spanishspeakandtranslate.ads.NativeAdsHelper
import com.example.spanishspeakandtranslate.ads.RemoteViewModel
import com.example.spanishspeakandtranslate.databinding.FragmentOCRBinding
import com.example.spanishspeakandtranslate.ui.fragment.activities.HomeActivity
import com.example.spanishspeakandtranslate.ui.fragment.home_fragment.adapter.CustomSpinnerAdapter
import com.example.spanishspeakandtranslate.ui.fragment.home_fragment.model.CountryModel
import com.example.spanishspeakandtranslate.utils.Constants
import com.example.spanishspeakandtranslate.utils.getSubscriptionStatus
import com.example.spanishspeakandtranslate.utils.isInternetAvailable
import com.example.spanishspeakandtranslate.utils.openSettingsForPermission
import com.example.spanishspeakandtranslate.utils.showToast
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.common.util.concurrent.ListenableFuture
import com.permissionx.guolindev.PermissionX
import org.json.JSONArray
import org.koin.android.ext.android.getKoinScope
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream

class OCRFragment : Fragment() {
    private lateinit var binding: FragmentOCRBinding
    private lateinit var camera: Camera

    /**
     * Spinner indices of the current source and target languages, written by the spinner listeners
     * and swapped by interchangeLanguages; temp is only the swap's scratch slot.
     */
    private var leftPosition: Int=0
    private var rightPosition: Int = 0
    private var temp: Int=0

    /**
     * Language codes taken from countryCode at the selected spinner positions. Both start empty,
     * so until a listener has run they compare equal, and a capture or gallery pick shows the
     * same-language toast.
     */
    private var inputCode: String = ""
    private var outPutCode: String = ""

    /**
     * Holds the last decoded gallery image; it is assigned only in onActivityResult after a
     * successful decode.
     */
    lateinit var galleryBitmap: Bitmap

    /**
     * Assigned only in unbindCamera; captureCamera works with its own local provider.
     */
    private var cameraProvider: ProcessCameraProvider? = null
    /**
     * Names and codes from the languages resource, index-aligned with countryList, so a spinner
     * position picks the matching code.
     */
    private lateinit var country: Array<String>

    private lateinit var countryCode: Array<String>
    var countryList: ArrayList<CountryModel> = arrayListOf()

    /**
     * Resolved from the Koin scope when the fragment object is constructed, before any lifecycle
     * callback runs.
     */
    val remoteViewModel: RemoteViewModel = getKoinScope().get()

    companion object {
        // Kept in the companion object, so the bitmap set here before navigating is held outside
        // this fragment instance and outlives its view.
        var savedBitmap: Bitmap? = null
        val REQUIRED_PERMISSIONS = arrayOf(Manifest.permission.CAMERA)
        const val REQUEST_CODE_PERMISSIONS = 10
    }



    /**
     * Request code that ties the chooser started in openPhotoPicker to the result handled in
     * onActivityResult.
     */
    val RC_PHOTO_PICKER = 123

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // After inflating, the host activity's toolbar and its icons are hidden for this
        // full-screen camera view; they are shown again on back press or when permission is
        // refused.
        binding = FragmentOCRBinding.inflate(layoutInflater, container, false)

        (activity as HomeActivity).binding.ivNotification.visibility = View.GONE
        (activity as HomeActivity).binding.ivPremium.visibility = View.GONE
        (activity as HomeActivity).binding.toolbarMain.visibility = View.GONE

        // The native ad is shown only when OCR native ads are on, the device is online, the user
        // is not subscribed and displayNative is on. Online and unsubscribed with displayNative
        // off takes the banner path. Every other case hides the ad area and pins the capture
        // button to the parent's bottom.
        if (remoteViewModel.getRemoteConfig(requireActivity()).ocrNative.isTrue()) {
            if (requireActivity().isInternetAvailable()) {
                if (!getSubscriptionStatus(requireActivity())) {
                    if (remoteViewModel.getRemoteConfig(requireActivity()).displayNative.isTrue()) {
                        // Set bannerAdLayout visibility to GONE
                        binding.bannerAdLayout.visibility = View.GONE

                        // Load ads
                        loadAds()
                    } else {
                        // Native ads off: anchor the capture button above the banner
                        val constraintParams =
                            binding.captureImage.layoutParams as ConstraintLayout.LayoutParams
                        // With the native ad hidden, the capture button is placed above the banner
                        // so the banner does not cover it.
                        constraintParams.bottomToTop = binding.bannerAdLayout.id
                        binding.captureImage.layoutParams = constraintParams

                        // Show banner
                        showBanner()
                    }
                } else {
                    // Subscribed: set bottomToBottom constraints
                    val constraintParams =
                        binding.captureImage.layoutParams as ConstraintLayout.LayoutParams
                    constraintParams.bottomToBottom = ConstraintSet.PARENT_ID
                    binding.captureImage.layoutParams = constraintParams

                    // Set adLayout visibility to GONE
                    binding.adLayout.root.visibility = View.GONE
                }
            } else {
                // No internet: set bottomToBottom constraints
                val constraintParams =
                    binding.captureImage.layoutParams as ConstraintLayout.LayoutParams
                constraintParams.bottomToBottom = ConstraintSet.PARENT_ID
                binding.captureImage.layoutParams = constraintParams

                // Set adLayout visibility to GONE
                binding.adLayout.root.visibility = View.GONE
            }
        } else {
            // OCR ads disabled: set bottomToBottom constraints
            val constraintParams =
                binding.captureImage.layoutParams as ConstraintLayout.LayoutParams
            constraintParams.bottomToBottom = ConstraintSet.PARENT_ID
            binding.captureImage.layoutParams = constraintParams

            // Set adLayout visibility to GONE
            binding.adLayout.root.visibility = View.GONE
        }


        // The language data must be loaded before the spinners get their adapters, since both
        // adapters share countryList and both listeners index countryCode. Positions 15 and 51 are
        // the starting source and target indices in that list.
        setSpinnerData()
        setLeftSpinner(15)
        setRightSpinner(51)
        return binding.root
    }

    private fun openPhotoPicker() {
        // ACTION_GET_CONTENT with an image MIME type lets any content provider supply the picture;
        // EXTRA_LOCAL_ONLY set to false also allows items not yet stored on the device.
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "image/*"
        intent.putExtra(Intent.EXTRA_LOCAL_ONLY, false)

        startActivityForResult(
            Intent.createChooser(
                intent,
                "Complete Action Using"
            ), RC_PHOTO_PICKER
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled or unrelated results fall through without any action.
        if (requestCode == RC_PHOTO_PICKER && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                val fileUri: Uri = data.data!!
                val stream: InputStream? =
                    requireActivity().contentResolver.openInputStream(
                        fileUri
                    )
                // A file that does not decode as an image is ignored.
                val selectedImage = stream?.use { BitmapFactory.decodeStream(it) } ?: return
                galleryBitmap = selectedImage

                // The same-language check runs only after decoding, so a same-language pick still
                // decodes the image but does not navigate.
                if (inputCode == outPutCode) {
                    context?.showToast(resources.getString(R.string.samelang))
                } else {
                    savedBitmap = galleryBitmap
                    navigateNext()
                }
            }
        }
    }


    /**
     * The camera is bound at once only if permission already exists; otherwise the permission
     * request flow runs first.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (allPermissionsGranted()) {
            captureCamera()
        } else {
            requestPermissions()
        }

        binding.captureImage.setOnClickListener {
            if (inputCode == outPutCode) {
                context?.showToast(resources.getString(R.string.samelang))
            } else {
                // This releases every camera use case before the preview frame is read.
                // PreviewView.bitmap is null when no preview frame is available, which leads to
                // the error toast and binds the camera again.
                unbindCamera()
                if (binding.cameraPreviewView.bitmap != null) {
                    savedBitmap = binding.cameraPreviewView.bitmap
                    navigateNext()
                } else {
                    context?.showToast("camera error")
                    captureCamera()
                }
            }
        }

        binding.swapBtn.setOnClickListener {
            interchangeLanguages()
        }
        binding.galleryImage.setOnClickListener {
            openPhotoPicker()
        }
    }

    /**
     * Passes both codes as Safe Args; the image itself travels through the companion's
     * savedBitmap, not through the arguments.
     */
    private fun navigateNext() {
        val action = OCRFragmentDirections.actionOCRFragmentToCropResultFragment()
            .setInputCode(inputCode)
            .setOutputCode(outPutCode)
        findNavController().navigate(action)
    }


    /**
     * True only if every entry of REQUIRED_PERMISSIONS is granted; with its single entry this is a
     * camera check.
     */
    private fun allPermissionsGranted(): Boolean = REQUIRED_PERMISSIONS.all {
        ContextCompat.checkSelfPermission(
            requireContext(),
            it
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * PermissionX shows a reason dialog after a first denial and a settings dialog after a
     * permanent one. On any refusal the user is sent back to the home screen with the toolbar
     * visible again. On a grant nothing happens here, and binding is left to captureCamera, which
     * onResume calls.
     */
    private fun requestPermissions() {
        PermissionX.init(requireActivity())
            .permissions(Manifest.permission.CAMERA)
            .onExplainRequestReason { scope, deniedList ->
                scope.showRequestReasonDialog(
                    deniedList,
                    "Core fundamental are based on this permission",
                    "OK",
                    "Cancel"
                )
            }
            .onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(deniedList, "You need to allow necessary permission in Settings manually", "OK", "Cancel")
            }
            .request { allGranted, grantedList, deniedList ->
                if (!allGranted) {
                    findNavController().navigate(R.id.homeFragment)
                    (requireActivity() as HomeActivity).binding.toolbarMain.visibility = View.VISIBLE
                }
            }
    }
    /**
     * Alternative settings prompt: yes opens the app's permission settings, and no returns to the
     * home screen.
     */
    fun open() {
        val builder = AlertDialog.Builder(activity)
        builder.setMessage("You need to allow access permissions, open settings?")
        builder.setPositiveButton("yes") { dialog, which ->
            openSettingsForPermission(requireActivity())
        }

        builder.setNegativeButton("No") { dialog, which ->
            findNavController().navigate(R.id.homeFragment)
        }
        builder.create().show()
    }



    /**
     * The CameraX provider arrives asynchronously; the listener runs on the main executor, so the
     * view and binding access inside it happens on the UI thread.
     */
    private fun captureCamera() {
        var cameraProviderFuture: ListenableFuture<ProcessCameraProvider> =
            ProcessCameraProvider.getInstance(requireContext())

        cameraProviderFuture.addListener({
            val cameraProvider: ProcessCameraProvider = cameraProviderFuture.get()
            val preview = Preview.Builder().build()
            preview.setSurfaceProvider(binding.cameraPreviewView.surfaceProvider)

            val cameraSelector: CameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

            try {
                // Unbinding first means repeated calls from onViewCreated, onResume and the
                // capture error path leave one preview bound, not several.
                cameraProvider.unbindAll()
                // Binding to this fragment's lifecycle lets CameraX stop and restart the preview
                // as the fragment stops and starts.
                val camera: Camera =
                    cameraProvider.bindToLifecycle(this, cameraSelector, preview)
                this.camera = camera

                // The torch listener is reinstalled on each successful bind and captures that
                // bind's camera instance.
                if (camera.cameraInfo.hasFlashUnit()) {
                    binding.torchImage.setOnClickListener {
                        val torchState: LiveData<Int> = camera.cameraInfo.torchState
                        // Toggles the torch: it is turned on when its state is OFF, and off
                        // otherwise, including when the LiveData has no value yet.
                        camera.cameraControl.enableTorch(torchState.value == TorchState.OFF)

                    }
                } else {
                    binding.torchImage.setOnClickListener {
                        context?.showToast(resources.getString(R.string.torch))
                    }
                }



            } catch (e: Exception) {
                // Any failure to bind lands here and shows the camera error. The torch button
                // then keeps whatever listener it had before.
                context?.showToast("camera error")

            }
        }, ContextCompat.getMainExecutor(requireContext()))
    }

    /**
     * getInstance returns a future for the process-wide provider, and get() waits for it. Then
     * every bound use case is released, which stops the preview feeding cameraPreviewView.
     */
    private fun unbindCamera() {
        val cameraProviderFuture: ListenableFuture<ProcessCameraProvider> =
            ProcessCameraProvider.getInstance(requireContext())
        cameraProvider = cameraProviderFuture.get()
        cameraProvider?.unbindAll()
    }

    /**
     * Swap example: with left 15 and right 51, left becomes 51 and right 15. The setSelection
     * calls then fire the spinner listeners, which rewrite inputCode and outPutCode from the new
     * positions.
     */
    private fun interchangeLanguages() {
        temp = leftPosition
        leftPosition = rightPosition
        rightPosition = temp
        binding.rightSpinner.setSelection(rightPosition)
        binding.leftSpinner.setSelection(leftPosition)
    }


    private fun setSpinnerData() {
        // Bytes are copied one at a time until read returns -1. An IOException is only logged, and
        // parsing then runs on whatever was read.
        val inputStream: InputStream = resources.openRawResource(R.raw.languages)
        val outputStream = ByteArrayOutputStream()
        var i: Int
        try {
            i = inputStream.read()
            while (i != -1) {
                outputStream.write(i)
                i = inputStream.read()
            }
            inputStream.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        try {
            // Each JSON entry needs name and code strings, and its flag comes from Constants.flags
            // at the same index, so the flag list must follow the JSON order. Any parse error is
            // logged and leaves countryList holding only the entries added before it.
            val jsonText = outputStream.toString()
            val jsonArray = JSONArray(jsonText)
            country = Array(jsonArray.length()) { "" }
            countryCode = Array(jsonArray.length()) { "" }
            countryList.clear()

            for (j in 0 until jsonArray.length()) {
                val jsonObject = jsonArray.getJSONObject(j)
                val tempName = jsonObject.getString("name")
                val tempCode = jsonObject.getString("code")
                country[j] = tempName
                countryCode[j] = tempCode
                countryList.add(
                    CountryModel(
                        tempName,
                        tempCode,
                        Constants.flags[j]
                    )
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The adapter and the initial selection are set before the listener is attached. The listener
     * is the only writer of inputCode and leftPosition, and it reads the code from countryCode at
     * the chosen index. Any exception during setup is caught and ignored.
     */
    private fun setLeftSpinner(lastPos: Int) {
        try {
            val adapter = CustomSpinnerAdapter(binding.root.context, countryList)
            binding.leftSpinner.adapter = adapter
            binding.leftSpinner.setSelection(lastPos)
            binding.leftSpinner.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        adapterView: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        l: Long
                    ) {
                        adapterView?.getItemAtPosition(position)
                        inputCode = countryCode[position]
                        leftPosition = position

                    }

                    override fun onNothingSelected(adapterView: AdapterView<*>?) {
                    }
                }
        } catch (e: Exception) {
        }
    }

    /**
     * Mirror of setLeftSpinner for the target side, writing outPutCode and rightPosition.
     */
    private fun setRightSpinner(lastPos: Int) {
        try {
            val adapter = CustomSpinnerAdapter(binding.root.context, countryList)
            binding.rightSpinner.adapter = adapter
            binding.rightSpinner.setSelection(lastPos)
            binding.rightSpinner.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        adapterView: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        l: Long
                    ) {
                        adapterView?.getItemAtPosition(position)
                        outPutCode = countryCode[position]
                        rightPosition = position
                    }

                    override fun onNothingSelected(adapterView: AdapterView<*>?) {
                    }
                }
        } catch (e: Exception) {
        }
    }

    /**
     * Rebinds the preview each time the fragment returns to the foreground, for example after the
     * gallery chooser closes.
     */
    override fun onResume() {
        super.onResume()
        captureCamera()
        // Only key-up events are handled. Back restores the host toolbar and returns true, which
        // consumes the event, so this listener itself does no navigation.
        binding.root.setOnKeyListener { v, keyCode, event ->
            if (event.action != KeyEvent.ACTION_UP) {
                return@setOnKeyListener false
            }

            when (keyCode) {
                KeyEvent.KEYCODE_BACK -> {
                    // Show toolbar
                    (activity as HomeActivity).binding.toolbarMain.visibility = View.VISIBLE
                    true
                }

                else -> false
            }
        }
    }

    /**
     * Fills the native ad container inside the included ad layout, with the shimmer view as its
     * placeholder, using the OCR native ad unit string.
     */
    private fun loadAds() {
        NativeAdsHelper(binding.root.context).setNativeAd(
            binding.root.findViewById<ShimmerFrameLayout>(R.id.splash_shimmer),
            binding.root.findViewById<FrameLayout>(R.id.native_adContainerView),
            R.layout.small_native_ad,
            getString(R.string.native_OCR)
        )
    }


    /**
     * Shows the ad placeholder text and hides the native ad layout, then loads a banner only if
     * splashNative is on, the device is online and the user is unsubscribed. onCreateView calls
     * this only after the last two checks have passed, so in practice the splashNative flag
     * decides.
     */
    private fun showBanner() {
        binding.tvAdPlacer.visibility = View.VISIBLE
        binding.adLayout.root.visibility = View.GONE

        if (remoteViewModel.getRemoteConfig(requireActivity()).splashNative.isTrue()) {
            if (requireActivity().isInternetAvailable()) {
                if (!getSubscriptionStatus(requireActivity())) {
                    AdsManager.loadBanner(requireActivity(), binding.bannerAdIndex)
                } else {
                    binding.bannerAdLayout.visibility = View.GONE
                }
            } else {
                binding.bannerAdLayout.visibility = View.GONE
            }
        } else {
            binding.bannerAdLayout.visibility = View.GONE
        }
    }

}
