/*
 * Lets the user pick a language from a spinner filled from a raw JSON list of name/code pairs,
 * saves the choice in TinyDB and asks the hosting HomeActivity to switch locale. onCreateView
 * hides two toolbar icons, chooses a native ad, a banner or no ad from remote config, connectivity
 * and subscription status, then fills the spinner and restores the saved position "p2". The
 * country and countryCode arrays share indices, so one spinner position yields both a display name
 * and a code.
 */
package com.example.spanishspeakandtranslate.ui.fragment

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.example.spanishspeakandtranslate.R
import com.example.spanishspeakandtranslate.ads.AdsManager
import com.example.spanishspeakandtranslate.ads.NativeAdsHelper
import com.example.spanishspeakandtranslate.ads.RemoteViewModel
import com.example.spanishspeakandtranslate.data.local.shared_pref.TinyDB
import com.example.spanishspeakandtranslate.databinding.FragmentLanguagesBinding
import com.example.spanishspeakandtranslate.ui.fragment.activities.HomeActivity
import com.example.spanishspeakandtranslate.utils.getSubscriptionStatus
import com.example.spanishspeakandtranslate.utils.isInternetAvailable
import com.example.spanishspeakandtranslate.utils.setSpinnerPopUpHeight
import com.facebook.shimmer.ShimmerFrameLayout
import org.json.JSONArray
import org.koin.android.ext.android.getKoinScope
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream

class LanguagesFragment : Fragment() {
    private lateinit var binding: FragmentLanguagesBinding
    /**
     * Parallel arrays filled by setSpinnerData; they stay uninitialized if the JSON cannot be
     * parsed.
     */
    private lateinit var country: Array<String>
    private lateinit var countryCode: Array<String>
    private val tinyDB: TinyDB by lazy { TinyDB(requireContext()) }
    /**
     * Hold the most recent selection and are updated only by the spinner listener.
     */
    var inputCode = ""
    var countryName = ""

    val remoteViewModel: RemoteViewModel = getKoinScope().get()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentLanguagesBinding.inflate(layoutInflater, container, false)

        // Hide notification icon and premium icon
        (activity as HomeActivity).binding.ivNotification.visibility = View.GONE
        (activity as HomeActivity).binding.ivPremium.visibility = View.GONE

        // Check if Native ad should be shown
        if (remoteViewModel.getRemoteConfig(requireActivity()).languageNative.isTrue() &&
            requireActivity().isInternetAvailable() && !requireActivity().getSubscriptionStatus()
        ) {
            // The native-ad flag for this screen is checked first; displayNative then decides
            // between the banner path and a native ad, and the banner container is hidden whenever
            // the native ad is used.
            if (!remoteViewModel.getRemoteConfig(requireActivity()).displayNative.isTrue()) {
                showBanner()
            } else {
                binding.bannerAdLayout.visibility = View.GONE
                loadAds()
            }
        } else {
            // With ads disabled, offline or subscribed, both the native and banner areas are
            // hidden.
            binding.adLayout.root.visibility = View.GONE
            binding.bannerAdLayout.visibility = View.GONE
        }

        // Set Spinner data and UI settings
        val spinnerHeightInDp = 300
        // Caps the dropdown popup at 300 dp so a long language list scrolls.
        requireActivity().setSpinnerPopUpHeight(binding.tospinner, spinnerHeightInDp)

        setSpinnerData()
        val handler = Handler(Looper.getMainLooper())
        // The listener is attached 100 ms later, while setSpinner below runs immediately, so it is
        // not yet attached when the saved position is applied.
        handler.postDelayed({ setSpinnerListener() }, 100)
        setSpinner(tinyDB.getInt("p2"))

        return binding.root
    }

    // Function to set spinner data from locale resource
    private fun setSpinnerData() {
        // Copies the raw resource one byte at a time into the buffer; a read error is only
        // printed, and parsing then uses whatever bytes arrived.
        val ins: InputStream = resources.openRawResource(R.raw.locale)
        val baos = ByteArrayOutputStream()
        var i: Int
        try {
            i = ins.read()
            while (i != -1) {
                baos.write(i)
                i = ins.read()
            }
            ins.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        try {
            val json = baos.toString()
            // Expects an array of objects with string fields "name" and "code"; an entry
            // [{"name":"Spanish","code":"es"}] yields country[0] = "Spanish" and countryCode[0] =
            // "es". Any parse error is printed, possibly leaving later slots as "".
            val jsonArray = JSONArray(json)
            country = Array(jsonArray.length()) { "" }
            countryCode = Array(jsonArray.length()) { "" }
            for (i in 0 until jsonArray.length()) {
                val jsonObject = jsonArray.getJSONObject(i)
                val name = jsonObject.getString("name")
                val code = jsonObject.getString("code")
                country[i] = name
                countryCode[i] = code
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Function to set the spinner with language data
    private fun setSpinner(position: Int) {
        try {
            // No adapter is built when the fragment has no activity, and any exception here, such
            // as country not being initialized, is silently ignored.
            val customAdapter = activity?.let { ArrayAdapter(it, R.layout.white_spinner, country) }
            customAdapter?.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            binding.tospinner.adapter = customAdapter
            binding.tospinner.setSelection(position)
        } catch (e: Exception) {
        }
    }

    // Function to handle spinner item selection
    private fun setSpinnerListener() {
        binding.tospinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            // Saves the code under "outputCodeKey", the name under "int" and the position under
            // "p2", which onCreateView uses to restore the selection next time, then asks
            // HomeActivity to switch locale.
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                inputCode = countryCode[position]
                countryName = country[position]
                tinyDB.putOutputCode("outputCodeKey", inputCode)
                tinyDB.putString("int", country[position])
                tinyDB.putInt("p2", position)
                parent?.getItemAtPosition(position)
                (activity as HomeActivity).switchLocale(activity as Activity, inputCode, countryName)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }

    // Function to load ads for native layout
    private fun loadAds() {
        // Finds the shimmer placeholder and container inside the included ad layout and passes
        // them to NativeAdsHelper with the small native layout and this screen's ad unit string.
        val shimmerLayout = binding.root.findViewById<ShimmerFrameLayout>(R.id.splash_shimmer)
        val adContainer = binding.root.findViewById<FrameLayout>(R.id.native_adContainerView)
        val nativeAdsHelper = NativeAdsHelper(binding.root.context)
        nativeAdsHelper.setNativeAd(
            shimmerLayout, adContainer, R.layout.small_native_ad, getString(R.string.native_app_language)
        )
    }

    // Function to show banner if conditions are met
    private fun showBanner() {
        binding.tvAdPlacer.visibility = View.VISIBLE
        binding.adLayout.root.visibility = View.GONE
        // The banner loads only when the splashNative flag is on, the device is online and the
        // user is not subscribed; otherwise its container is hidden while tvAdPlacer stays
        // visible.
        if (remoteViewModel.getRemoteConfig(requireActivity()).splashNative.isTrue() &&
            requireActivity().isInternetAvailable() && !requireActivity().getSubscriptionStatus()
        ) {
            AdsManager.loadBanner(requireActivity(), binding.bannerAdIndex)
        } else {
            binding.bannerAdLayout.visibility = View.GONE
        }
    }
}
