/*
 * Shows the More screen, which has a languages entry and a notifications entry, and decides which
 * ad, if any, goes at the bottom. While the view is created it hides two HomeActivity toolbar
 * icons. It then uses remote config flags, internet availability and subscription status to pick a
 * native ad, a banner or no ad. Both click handlers increment one shared counter in Constants.
 * When that counter turns even, a non-subscriber sees an interstitial before navigation continues.
 */
package com.example.spanishspeakandtranslate.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.example.spanishspeakandtranslate.R
import com.example.spanishspeakandtranslate.ads.AdsManager
import com.example.spanishspeakandtranslate.ads.NativeAdsHelper
import com.example.spanishspeakandtranslate.ads.RemoteViewModel
import com.example.spanishspeakandtranslate.databinding.FragmentMoreBinding
import com.example.spanishspeakandtranslate.ui.fragment.activities.HomeActivity
import com.example.spanishspeakandtranslate.utils.Constants
import com.example.spanishspeakandtranslate.utils.getSubscriptionStatus
import com.example.spanishspeakandtranslate.utils.isInternetAvailable
import com.facebook.shimmer.ShimmerFrameLayout
import org.koin.android.ext.android.getKoinScope

class MoreFragment : Fragment() {
    private lateinit var binding: FragmentMoreBinding
    /**
     * Resolved from the Koin scope when the fragment is constructed, so a RemoteViewModel must be
     * registered there before this fragment is instantiated.
     */
    val remoteViewModel: RemoteViewModel = getKoinScope().get()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMoreBinding.inflate(layoutInflater,container,false)
        (activity as HomeActivity).binding.ivNotification.visibility = View.GONE
        (activity as HomeActivity).binding.ivPremium.visibility = View.GONE

        // Decision tree: moreNative off or no internet hides both ad areas, and so does being a
        // subscriber. Otherwise displayNative chooses between the native ad (true) and the banner
        // (false).
        if (remoteViewModel.getRemoteConfig(requireActivity()).moreNative.isTrue()){
            if (isInternetAvailable(requireActivity())) {
                if (getSubscriptionStatus(requireActivity())) {
                    //Subscriber
                    binding.adLayout.root.visibility = View.GONE
                    binding.bannerAdLayout.visibility = View.GONE
                } else {
                    //Non Subscriber
                    if (remoteViewModel.getRemoteConfig(requireActivity())
                            .displayNative
                            .isTrue()) {
                        binding.bannerAdLayout.visibility = View.GONE
                        // The banner area is hidden first, so only the native slot inside adLayout
                        // stays visible while it loads.
                        loadAds()

                    } else {
                        showBanner()
                    }
                }
            } else {
                binding.adLayout.root.visibility = View.GONE
                binding.bannerAdLayout.visibility = View.GONE
            }
        }else{
            binding.adLayout.root.visibility = View.GONE
            binding.bannerAdLayout.visibility = View.GONE
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.appLanguages.setOnClickListener {
            // Both entries share this counter, so the interstitial cadence spans the two buttons.
            // For example, from 0 the first click makes it 1 and navigates at once. The next click
            // on either button makes it 2, which is even, so the ad path runs.
            Constants.moreFragmentAdCounter++
            if (Constants.moreFragmentAdCounter % 2 == 0) {
                if (getSubscriptionStatus(requireActivity())) {
                    NavHostFragment.findNavController(this).navigate(R.id.languagesFragment)
                } else {
                    // Navigation runs inside the callback, so the destination opens only after the
                    // interstitial flow finishes.
                    AdsManager.showInterstitialWithLoading(requireActivity()) {
                        NavHostFragment.findNavController(this).navigate(R.id.languagesFragment)
                    }
                }
            } else {
                NavHostFragment.findNavController(this).navigate(R.id.languagesFragment)
            }
        }
        binding.notifications.setOnClickListener {
            Constants.moreFragmentAdCounter++
            if (Constants.moreFragmentAdCounter % 2 == 0) {
                if (getSubscriptionStatus(requireActivity())) {
                    NavHostFragment.findNavController(this).navigate(R.id.notificationFragment)
                } else {
                    AdsManager.showInterstitialWithLoading(requireActivity()) {
                        NavHostFragment.findNavController(this).navigate(R.id.notificationFragment)
                    }
                }
            } else {
                NavHostFragment.findNavController(this).navigate(R.id.notificationFragment)
            }
        }
    }
    /**
     * Looks up the shimmer placeholder and ad container by id under the binding root, then asks
     * NativeAdsHelper to fill the container using the small native layout and this screen's ad
     * unit string.
     */
    private fun loadAds() {
        val shimmerFrameLayout =
            binding.root.findViewById<ShimmerFrameLayout>(R.id.splash_shimmer)
        val frameLayout = binding.root.findViewById<FrameLayout>(R.id.native_adContainerView)
        val nativeHelperSmall = NativeAdsHelper(binding.root.context)
        nativeHelperSmall.setNativeAd(
            shimmerFrameLayout,
            frameLayout,
            R.layout.small_native_ad,
            getString(R.string.native_more_screen)
        )
    }
    private fun showBanner() {
        // The placeholder text is shown and the native ad area is hidden, so only the banner path
        // remains.
        binding.tvAdPlacer.visibility = View.VISIBLE
        binding.adLayout.root.visibility = View.GONE
        // Gated by the splashNative flag rather than moreNative. Internet and subscription are
        // checked again before the banner is loaded into bannerAdIndex.
        if (remoteViewModel.getRemoteConfig(requireActivity()).splashNative.isTrue()) {
            if (isInternetAvailable(requireActivity())) {
                if (getSubscriptionStatus(requireActivity())) {
                    binding.bannerAdLayout.visibility = View.GONE
                } else {
                    AdsManager.loadBanner(requireActivity(), binding.bannerAdIndex)
                    }
            } else {
                binding.bannerAdLayout.visibility = View.GONE
            }
        } else {
            binding.bannerAdLayout.visibility = View.GONE
        }
    }
}
