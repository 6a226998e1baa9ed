/*
 * Shows the last stored push notification: title, body and image URL are read from a private
 * preference file, put into the views, and the image is fetched with Glide, displayed and saved as
 * a JPEG. onCreateView hides two icons on the host activity's toolbar binding and picks between a
 * native ad, a banner or no ad. It then clears the notification flags and calls init, which reads
 * sharedPref, so that field must be assigned first. The copy and share buttons both work on the
 * texts loaded in init.
 */
package com.example.spanishspeakandtranslate.ui.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.example.spanishspeakandtranslate.R
import com.example.spanishspeakandtranslate.ads.AdsManager
import com.example.spanishspeakandtranslate.ads.NativeAdsHelper
import com.example.spanishspeakandtranslate.ads.RemoteViewModel
import com.example.spanishspeakandtranslate.databinding.FragmentNotificationBinding
import com.example.spanishspeakandtranslate.ui.fragment.activities.HomeActivity
import com.example.spanishspeakandtranslate.utils.Constants
import com.example.spanishspeakandtranslate.utils.getSubscriptionStatus
import com.example.spanishspeakandtranslate.utils.isInternetAvailable
import com.facebook.shimmer.ShimmerFrameLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoinScope
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream

class NotificationFragment : Fragment() {
    /**
     * Resolved from the Koin scope when the fragment is constructed; its remote config is read
     * again on each check below.
     */
    val remoteViewModel:RemoteViewModel = getKoinScope().get()
    lateinit var binding : FragmentNotificationBinding
    private  var strNotificationTitle=""
    private var strNotificationBody=""
    /**
     * Both stay at their defaults until the Glide callback in downloadImage fires.
     */
    private  var imageBitmap : Bitmap ? =null
    private var imagePath = ""
    private lateinit var sharedPref : SharedPreferences

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view=inflater.inflate(R.layout.fragment_notification, container, false)
        binding=FragmentNotificationBinding.bind(view)
        (activity as HomeActivity).binding.apply {
            ivNotification.visibility=View.GONE
            ivPremium.visibility=View.GONE
        }


        // An ad appears only when notificationNative is true, the device is online and the user is
        // not subscribed. Then displayNative false leads to showBanner, and true hides the banner
        // and loads a native ad. Every other branch hides both ad containers.
        if (remoteViewModel.getRemoteConfig(requireActivity()).notificationNative.isTrue()){
            if (isInternetAvailable(requireActivity())) {
                if (!getSubscriptionStatus(requireActivity())) {
                    if (!remoteViewModel.getRemoteConfig(requireActivity()).displayNative.isTrue()) {
                        showBanner()
                    } else {
                        binding.bannerAdLayout.visibility = View.GONE
                        loadAds()
                    }
                }else{
                    binding.adLayout.root.visibility = View.GONE
                    binding.bannerAdLayout.visibility = View.GONE
                }


            }else{
                binding.adLayout.root.visibility = View.GONE
                binding.bannerAdLayout.visibility = View.GONE
            }
        }else{
            binding.adLayout.root.visibility = View.GONE
            binding.bannerAdLayout.visibility = View.GONE
        }

        // This must run before init, which edits and reads this preference file; the !! throws if
        // the fragment has no context.
        sharedPref=context?.getSharedPreferences(Constants.notificationPreference, Context.MODE_PRIVATE)!!
        val editor=sharedPref.edit()
        try {
            // Each time this screen is created, the "shownotification" flag is reset to false.
            editor.putBoolean("shownotification",false)
            editor.apply()
        }catch (e : Exception){

        }
       init()

        return view
    }


    private fun init(){
        val editor=sharedPref.edit()
        editor.putBoolean("Notification",false)
        editor.apply()
        // The default covers a missing key; the elvis fallback is used when getString returns
        // null.
        val strImage = sharedPref.getString("NotificationImage","https://static.toiimg.com/photo/80897307.cms")
            ?: "https://static.toiimg.com/photo/80897307.cms"
        strNotificationTitle = sharedPref.getString("NotificationTitle","")!!
        strNotificationBody = sharedPref.getString("NotificationBody","")!!

        // The download runs on a Default-dispatcher coroutine that is not tied to this fragment's
        // lifecycle. Title and body are filled right away without waiting for the image.
        CoroutineScope(Dispatchers.Default).launch {
            downloadImage(strImage)
        }

        // An empty stored title is replaced by a placeholder string, so the title view is never
        // empty after this.
        if (strNotificationTitle.isEmpty()){
            binding.title.text = requireActivity().resources.getString(R.string.no_notification_found)
        }else{
            binding.title.text = strNotificationTitle
        }

        if (strNotificationBody.isEmpty()){
            binding.body.text = ""
        }else{
            binding.body.text = strNotificationBody
        }

        binding.download.setOnClickListener {

        }

        binding.copyNotification.setOnClickListener {
            // Both views must have text. With no stored notification, the title holds the
            // placeholder and the body is "", so the toast shows instead of copying.
            if (!(binding.title.text.isEmpty() || binding.body.text.isEmpty())) {
                copyTextToClipboard(binding.title.text.toString(),binding.body.text.toString())
            } else {
                Toast.makeText(requireContext(), resources.getString(R.string.no_text_detected), Toast.LENGTH_SHORT).show()
            }
        }

        binding.shareNotification.setOnClickListener {
            // The check uses the views, but shareTexts sends the stored fields, not the
            // placeholder title.
            if (!(binding.title.text.isEmpty() || binding.body.text.isEmpty())) {
                shareTexts()
            } else {
                Toast.makeText(requireContext(), resources.getString(R.string.no_data_found), Toast.LENGTH_SHORT).show()
            }
        }

    }


    private fun shareTexts() {
        try {
            val shareIntent = Intent(Intent.ACTION_SEND)
            // The wildcard type is paired with EXTRA_SUBJECT and EXTRA_TEXT. Any exception from
            // starting the chooser is only printed.
            shareIntent.setType("*/*")
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, strNotificationTitle)
            shareIntent.putExtra(Intent.EXTRA_TEXT, strNotificationBody)
            startActivity(
                Intent.createChooser(
                    shareIntent,
                    "Share via"
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun copyTextToClipboard(title: String, body: String) {
        // A null context fails this cast to the non-null ClipboardManager type.
        val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Title and body are joined on a newline, so "Sale" and "Half price" become "Sale\nHalf
        // price".
        val clip = ClipData.newPlainText("Copied Text", "$title\n$body")
        clipboard.setPrimaryClip(clip)
        Toast.makeText(context, "Text Copied", Toast.LENGTH_LONG).show()
    }

    private  fun downloadImage(image: String) {
        // The bitmap is requested at an override size of 250 by 200 with fitCenter.
        // onResourceReady shows it, saves it through saveImage and keeps a reference.
        // onLoadCleared does nothing, so that reference remains set.
        Glide.with(this).asBitmap().load(image)

            .apply(RequestOptions().override(250,200)).fitCenter()
            .into(object : CustomTarget<Bitmap>(){
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    binding.imageNotification.setImageBitmap(resource)
                    imagePath = saveImage(resource)
                    imageBitmap=resource

                }

                override fun onLoadCleared(placeholder: Drawable?) {

                }
            })

    }

    /**
     * Every call writes to the same file name in the app's external files directory, overwriting
     * the previous image. The result is "" only if the directory could not be created. The path is
     * still returned when compressing or writing throws, since that exception is only printed.
     */
    private fun saveImage(image: Bitmap): String {
        var savedImagePath = ""
        val imageFileName = "JPEG_FILE_NAME.jpg"
        val storageDir: File =  File(context?.getExternalFilesDir("").toString())
        var success = true
        if (!storageDir.exists()) {
            success = storageDir.mkdirs()
        }
        if (success) {
            val imageFile = File(storageDir, imageFileName)
            savedImagePath = imageFile.absolutePath
            try {
                val fOut: OutputStream = FileOutputStream(imageFile)
                // Quality 100 is the maximum JPEG quality.
                image.compress(Bitmap.CompressFormat.JPEG, 100, fOut)
                fOut.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return savedImagePath
    }

    /**
     * The shimmer and the container are looked up by id under the binding root. They are passed
     * with the small native layout and the notification ad unit string.
     */
    private fun loadAds(){
        val shimmer: ShimmerFrameLayout =binding.root.findViewById(R.id.splash_shimmer)
        val frameLayout: FrameLayout =binding.root.findViewById(R.id.native_adContainerView)
        NativeAdsHelper(binding.root.context).setNativeAd(shimmer,frameLayout,R.layout.small_native_ad,getString(R.string.native_notification))
    }

    /**
     * The placeholder text is shown and the native layout hidden. The banner is then gated again,
     * on splashNative rather than notificationNative, together with connectivity and subscription.
     * Any failed condition hides the banner container.
     */
    private fun showBanner() {
        binding.tvAdPlacer.visibility = View.VISIBLE
        binding.adLayout.root.visibility = View.GONE
        if (remoteViewModel.getRemoteConfig(requireActivity()).splashNative.isTrue()) {
            if (isInternetAvailable(requireActivity())) {
                if (!getSubscriptionStatus(requireActivity())) {
                    AdsManager.loadBanner(requireActivity(), binding.bannerAdIndex)
                }else{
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
