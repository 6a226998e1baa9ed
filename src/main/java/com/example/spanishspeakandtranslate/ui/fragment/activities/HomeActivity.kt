/*
 * Hosts the main screen: a navigation host with a bottom bar, a side drawer and a custom toolbar
 * whose title, icons and left button are restyled for each destination. onCreate wires the bottom
 * bar, drawer, a connectivity callback, a ViewModel observer and in-app update checks. Bottom-bar
 * taps go through a shared counter that decides whether an interstitial runs before the matching
 * *Event method navigates and restyles the chrome. A destination-changed listener repeats that
 * styling, so it also applies after back navigation or navigations started elsewhere. Back presses
 * close the drawer first, then go through back().
 */
package com.example.spanishspeakandtranslate.ui.fragment.activities

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.GravityCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.example.spanishspeakandtranslate.R
import com.example.spanishspeakandtranslate.ads.AdsManager
import com.example.spanishspeakandtranslate.ads.RemoteViewModel
import com.example.spanishspeakandtranslate.data.local.room.ConversationModelEntity
import com.example.spanishspeakandtranslate.data.netwrok.firebase.FireBaseBroadcastReceiver
import com.example.spanishspeakandtranslate.databinding.ActivityHomeBinding
import com.example.spanishspeakandtranslate.ui.fragment.home_fragment.view_model.ConversationViewModel
import com.example.spanishspeakandtranslate.utils.Constants.moreFragmentOpened
import com.example.spanishspeakandtranslate.utils.exitDialog
import com.example.spanishspeakandtranslate.utils.getSubscriptionStatus
import com.example.spanishspeakandtranslate.utils.hideSoftKeyBoard
import com.example.spanishspeakandtranslate.utils.isInternetAvailable
import com.example.spanishspeakandtranslate.utils.privacyPolicy
import com.example.spanishspeakandtranslate.utils.rateUsDialog
import com.example.spanishspeakandtranslate.utils.sendEmail
import com.example.spanishspeakandtranslate.utils.setGone
import com.example.spanishspeakandtranslate.utils.setOnlineListener
import com.example.spanishspeakandtranslate.utils.setVisible
import com.example.spanishspeakandtranslate.utils.shareApp
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import dagger.hilt.android.AndroidEntryPoint
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Injection comes from Hilt through the annotation, while both ViewModels here are resolved
 * through Koin.
 */
@AndroidEntryPoint
class HomeActivity : BaseActivity() {


    /**
     * Created in onCreate; onResume and onDestroy reach it only through safe calls, so they
     * tolerate it still being null.
     */
    private var appUpdateManager: AppUpdateManager? = null
    /**
     * Assigned once in onCreate from the NavHostFragment; every navigation in this class goes
     * through a safe call on it.
     */
    var navController: NavController? = null
    /**
     * Passed as the request code to startUpdateFlowForResult in checkUpdate.
     */
    private val MY_REQUEST_CODE = 100
    private val viewModel by viewModel<ConversationViewModel>()
    /**
     * Replaced with the latest list on every emission of viewModel.data while the activity is at
     * least started.
     */
    private var topList: List<ConversationModelEntity>? = null
    /**
     * Pre-incremented on every bottom-bar tap that targets a destination other than the current
     * one, and never reset. Most tabs test for an odd value and cropResultFragment tests for an
     * even one. Starting from 0, the first tap makes it 1 (odd, so most tabs may show an ad) and
     * the second makes it 2 (even, so only the crop tab may).
     */
    var homeIndexAdCounter = 0
    /**
     * Resolved from the Koin scope while the activity is being constructed; getRemoteConfig is
     * queried again on each qualifying tap.
     */
    val remoteViewModel: RemoteViewModel = getKoinScope().get()

    /**
     * Lazy, so layoutInflater is not touched before the activity is attached; the first access is
     * setContentView in onCreate.
     */
    val binding by lazy {

        ActivityHomeBinding.inflate(layoutInflater)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigning the flag replaces any other system UI flags and asks for dark status-bar
        // icons.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        setContentView(binding.root)

        setLocalizationAppStart()
        // Must run after setContentView, because it edits the drawer header's views and
        // constraints.
        checkSubscriptionToViewDrawerPremium()

        // A null tint list shows the menu icons in their own drawable colours instead of a tint.
        binding.navView.itemIconTintList = null
        binding.drawerView.itemIconTintList = null

        // The cast throws if nav_host_fragment is not a NavHostFragment, so the layout must keep
        // that fragment type.
        navController =
            (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        // setupWithNavController installs its own item-selected handling; the listener set further
        // down replaces it, so bottom-bar taps navigate only through the custom logic.
        findViewById<BottomNavigationView>(R.id.navView).setupWithNavController(navController!!)


        // Every callback reporting true sends the user to homeFragment, so regaining connectivity
        // resets the current screen.
        setOnlineListener {

            if (it) {
                navController?.navigate(R.id.homeFragment)
            }

        }


        // Reads a preference through FireBaseBroadcastReceiver's getPref. A null preferences
        // object or a missing "shownotification" key both compare as not true, so the start screen
        // stays.
        if (with(FireBaseBroadcastReceiver) { this@HomeActivity.getPref() }
                ?.getBoolean("shownotification", false) == true
        ) {
            navController?.navigate(R.id.notificationFragment)
        }



        // The version row's title is built from a string resource plus literal text and does not
        // come from build metadata.
        binding.drawerView.menu
            .findItem(R.id.app_version)
            .setTitle(resources.getString(R.string.app_version) + ": (1.9)")

        // Only the initial handler; the *Event methods and the destination listener replace it for
        // each screen.
        binding.drawerImg.setOnClickListener {
            openDrawer()
        }

        binding.ivPremium.setOnClickListener {
            startActivity(Intent(this, SubscriptionActivity::class.java))
        }

        // The header row is tapped while the drawer is open, so openDrawer here toggles it closed
        // before the subscription screen starts.
        binding.drawerView.getHeaderView(0)
            .findViewById<ConstraintLayout>(R.id.clNavGetPremium).setOnClickListener {
                openDrawer()
                startActivity(Intent(this, SubscriptionActivity::class.java))
            }



        sideDrawerItemListener()
        // Observed with the activity as lifecycle owner, so updates stop after destruction.
        viewModel.data.observe(this) {
            topList = it
        }


        // Tapping the current destination returns false: nothing navigates and the counter is not
        // incremented. Any other id, including ones not listed in the when, returns true and marks
        // the item selected.
        binding.navView.setOnItemSelectedListener { item ->
            if (navController?.currentDestination?.id != item.itemId) {
                when (item.itemId) {

                    R.id.OCRFragment -> {
                        // The counter is the first operand, so it increments on every such tap
                        // even when the remote flag, connectivity or subscription check later
                        // fails. The ad callback performs the navigation after the ad flow, and
                        // the else branch navigates straight away.
                        if (++homeIndexAdCounter % 2 == 1 && remoteViewModel.getRemoteConfig(this@HomeActivity).bottomNavigationInterstitial.isTrue()
                            && this.isInternetAvailable()
                            && !getSubscriptionStatus(this) ) {
                            AdsManager.showBottomNavigationInterstitialWithLoading(this) {
                                OCREvent(item)
                            }
                        } else {
                            OCREvent(item)
                        }
                    }
                    // Uses the opposite parity and the mainInterstitial flag. It navigates and
                    // hides the toolbar inline instead of through an *Event method; the
                    // destination listener also hides the toolbar for this id.
                    R.id.cropResultFragment -> {

                        if (++homeIndexAdCounter % 2 == 0 && remoteViewModel.getRemoteConfig(this@HomeActivity).mainInterstitial.isTrue()
                            && this.isInternetAvailable()
                            && !getSubscriptionStatus(this) ) {
                            AdsManager.showInterstitialWithLoading(this) {
                                navController?.navigate(item.itemId)
                                hideToolbar()
                            }

                        } else {
                            navController?.navigate(item.itemId)
                            hideToolbar()
                        }
                    }

                    R.id.dictionaryFragment -> {

                        if (++homeIndexAdCounter % 2 == 1 && remoteViewModel.getRemoteConfig(this@HomeActivity).bottomNavigationInterstitial.isTrue()
                            && this.isInternetAvailable()
                            && !getSubscriptionStatus(this) ) {
                            AdsManager.showBottomNavigationInterstitialWithLoading(this) {

                                dictionaryEvent(item)

                            }
                        } else {
                            dictionaryEvent(item)
                        }


                    }

                    R.id.homeFragment -> {
                        if (++homeIndexAdCounter % 2 == 1 && remoteViewModel.getRemoteConfig(this@HomeActivity).bottomNavigationInterstitial.isTrue()
                            && this.isInternetAvailable()
                            && !getSubscriptionStatus(this) ) {
                            AdsManager.showBottomNavigationInterstitialWithLoading(this) {
                                homeEvent(item)
                            }
                        } else {
                            homeEvent(item)
                        }


                    }

                    // This case is gated by the bottomNavigationInterstitial flag but shows the ad
                    // through showInterstitialWithLoading, and the notification case does the
                    // same.
                    R.id.languagesFragment -> {
                        if (++homeIndexAdCounter % 2 == 1 && remoteViewModel.getRemoteConfig(this@HomeActivity).bottomNavigationInterstitial.isTrue()
                            && this.isInternetAvailable()
                            && !getSubscriptionStatus(this) ) {
                            AdsManager.showInterstitialWithLoading(this) {
                                languagesEvent(item)
                            }
                        } else {
                            languagesEvent(item)
                        }

                    }

                    R.id.moreFragment -> {
                        if (++homeIndexAdCounter % 2 == 1 && remoteViewModel.getRemoteConfig(this@HomeActivity).bottomNavigationInterstitial.isTrue()
                            && this.isInternetAvailable()
                            && !getSubscriptionStatus(this) ) {
                            AdsManager.showBottomNavigationInterstitialWithLoading(this) {

                                moreEvent(item)

                            }
                        } else {
                            moreEvent(item)
                        }

                    }

                    R.id.notificationFragment -> {

                        if (++homeIndexAdCounter % 2 == 1 && remoteViewModel.getRemoteConfig(this@HomeActivity).bottomNavigationInterstitial.isTrue()
                            && this.isInternetAvailable()
                            && !getSubscriptionStatus(this) ) {
                            AdsManager.showInterstitialWithLoading(this) {

                                notificationEvent(item)

                            }
                        } else {
                            notificationEvent(item)
                        }

                    }

                    R.id.translationFragment -> {
                        if (++homeIndexAdCounter % 2 == 1 && remoteViewModel.getRemoteConfig(this@HomeActivity).bottomNavigationInterstitial.isTrue()
                            && this.isInternetAvailable()
                            && !getSubscriptionStatus(this) ) {
                            AdsManager.showBottomNavigationInterstitialWithLoading(this) {

                                translationEvent(item)

                            }
                        } else {
                            translationEvent(item)
                        }

                    }


                    else -> false
                }
                // Reports the tap as handled for every listed id, whether or not an ad runs first.
                true
            } else {
                false
            }

        }

        // NavController calls a newly added destination listener at once for the current
        // destination, so the start screen, or the notification screen opened above, is styled
        // right away.
        navControllerFeature()

        // The listener field is initialised when the activity is constructed, so it already exists
        // when it is registered here and unregistered in onDestroy.
        appUpdateManager = AppUpdateManagerFactory.create(this)
        checkUpdate()
        appUpdateManager?.registerListener(listener)


        // Notification feature

        binding.ivNotification.setOnClickListener {

            // Unlike the bottom-bar taps, the toolbar bell ignores the counter and the
            // remote-config flags; only connectivity and subscription status decide whether an ad
            // runs.
            if (this.isInternetAvailable() && !getSubscriptionStatus(this) ) {
                AdsManager.showInterstitialWithLoading(this) {
                    navController?.navigate(R.id.notificationFragment)

                }
            } else {
                navController?.navigate(R.id.notificationFragment)
            }



        }

    }

    /**
     * When not subscribed, the premium row is shown and constraintLayout2 is anchored to its top.
     * When subscribed, the row is gone and constraintLayout2 is anchored to the parent's bottom.
     * Reassigning layoutParams triggers a relayout.
     */
    private fun checkSubscriptionToViewDrawerPremium() {
        if (!getSubscriptionStatus(this) ) {
            binding.drawerView.getHeaderView(0)
                .findViewById<ConstraintLayout>(R.id.clNavGetPremium).visibility =
                View.VISIBLE
            val constraintLayout2 = binding.drawerView.getHeaderView(0)
                .findViewById<View>(R.id.constraintLayout2)
            val param = constraintLayout2.layoutParams as ConstraintLayout.LayoutParams
            param.bottomToTop =
                binding.drawerView.getHeaderView(0)
                    .findViewById<ConstraintLayout>(R.id.clNavGetPremium).id
            constraintLayout2.layoutParams = param
        } else {
            binding.drawerView.getHeaderView(0)
                .findViewById<ConstraintLayout>(R.id.clNavGetPremium).visibility =
                View.GONE
            val constraintLayout2 = binding.drawerView.getHeaderView(0)
                .findViewById<View>(R.id.constraintLayout2)
            val param = constraintLayout2.layoutParams as ConstraintLayout.LayoutParams
            param.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            constraintLayout2.layoutParams = param
        }
    }

    /**
     * navigate() notifies the destination listener before returning, so the lines after it run
     * second and win wherever the two set the same view.
     */
    private fun languagesEvent(item: MenuItem) {
        binding.apply {

            navController?.navigate(item.itemId)

            binding.titleToolbar.text = resources.getString(R.string.app_languages)
            hideBottomNavigation()

            titleToolbar.setVisible()
            drawerImg.setVisible()
            homeIconGray.setGone()
            leftAnimationMic.setGone()

            drawerImg.setImageResource(R.drawable.arrow_back)
            // super.onBackPressed skips this class's override, so the drawer check and back()
            // routing do not run for this button.
            drawerImg.setOnClickListener {
                super.onBackPressed()
            }


        }
    }

    private fun notificationEvent(item: MenuItem) {
        binding.apply {

            navController?.navigate(item.itemId)
            binding.titleToolbar.text = resources.getString(R.string.notification)
            hideBottomNavigation()

            titleToolbar.setVisible()
            drawerImg.setVisible()
            homeIconGray.setGone()
            leftAnimationMic.setGone()

            drawerImg.setImageResource(R.drawable.arrow_back)
            drawerImg.setOnClickListener {
                super.onBackPressed()
            }


        }
    }

    /**
     * Keeps the bottom bar in its translation state with the grey home icon. The menu button hides
     * the soft keyboard before toggling the drawer.
     */
    private fun dictionaryEvent(item: MenuItem) {
        binding.apply {
            navController?.navigate(item.itemId)
            openBottomForTranslation()

            binding.titleToolbar.text = resources.getString(R.string.app_names)
            titleToolbar.setVisible()
            drawerImg.setVisible()
            homeIconGray.setVisible()
            leftAnimationMic.setGone()

            drawerImg.setImageResource(R.drawable.menu)
            drawerImg.setOnClickListener {
               hideSoftKeyBoard(this@HomeActivity,binding.root)
                openDrawer()
            }

        }
    }

    private fun translationEvent(item: MenuItem) {
        binding.apply {

            navController?.navigate(item.itemId)
            openBottomForTranslation()
            binding.titleToolbar.text = resources.getString(R.string.app_names)

            titleToolbar.setVisible()
            drawerImg.setVisible()
            homeIconGray.setVisible()
            leftAnimationMic.setGone()

            drawerImg.setImageResource(R.drawable.menu)
            drawerImg.setOnClickListener {
                hideSoftKeyBoard(this@HomeActivity,binding.root)

                openDrawer()
            }


        }
    }

    /**
     * Public, unlike most siblings, and used as the post-ad callback for the OCR tab. It hides the
     * whole bottom area and turns the left button into a back arrow.
     */
    fun OCREvent(item: MenuItem) {
        binding.apply {
            navController?.navigate(item.itemId)
            hideBottomNavigation()

            homeIconGray.setGone()
            leftAnimationMic.setGone()
            binding.titleToolbar.text = resources.getString(R.string.ocr)
            titleToolbar.setVisible()
            drawerImg.setVisible()

            drawerImg.setImageResource(R.drawable.arrow_back)
            drawerImg.setOnClickListener {
                super.onBackPressed()
            }

        }
    }

    /**
     * Calls openBottomNavigation, then overrides two of its choices: the grey home icon becomes
     * visible and leftAnimationMic becomes gone.
     */
    private fun moreEvent(item: MenuItem) {
        binding.apply {
            navController?.navigate(item.itemId)
            openBottomNavigation()
            binding.titleToolbar.text = resources.getString(R.string.more)
            titleToolbar.setVisible()

            drawerImg.setVisible()
            homeIconGray.setVisible()
            leftAnimationMic.setGone()

            drawerImg.setImageResource(R.drawable.arrow_back)
            drawerImg.setOnClickListener {
                super.onBackPressed()
            }

        }
    }

    /**
     * Does not touch leftAnimationMic, so it stays visible as openBottomNavigation left it.
     */
    fun homeEvent(item: MenuItem) {
        binding.apply {
            navController?.navigate(item.itemId)
            openBottomNavigation()
            binding.titleToolbar.text = resources.getString(R.string.app_names)
            titleToolbar.setVisible()

            drawerImg.setVisible()
            homeIconGray.setGone()

            drawerImg.setImageResource(R.drawable.menu)
            drawerImg.setOnClickListener {
                openDrawer()
            }

        }
    }


    /**
     * Covers a flexible update that finished downloading while the activity was in the background
     * by showing the restart prompt again.
     */
    override fun onResume() {
        super.onResume()
        appUpdateManager?.appUpdateInfo?.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                showSnackBarForCompleteUpdate()
            }
        }
    }

    /**
     * Restyles the chrome on every destination change, including pops. moreFragmentOpened is set
     * true only for moreFragment; dictionaryFragment leaves its previous value. The languages case
     * leaves the toolbar title's and left button's visibility as they were before.
     */
    private fun navControllerFeature() {
        navController?.addOnDestinationChangedListener { _, destination, _ ->
            when (destination.id) {
                R.id.OCRFragment -> {
                    moreFragmentOpened = false
                    showToolbar()
                    hideBottomNavigation()
                    binding.homeIconGray.setGone()
                    binding.leftAnimationMic.setGone()
                    binding.titleToolbar.text = resources.getString(R.string.ocr)
                    binding.titleToolbar.setVisible()
                    binding.drawerImg.setVisible()
                    binding.drawerImg.setImageResource(R.drawable.arrow_back)
                    binding.drawerImg.setOnClickListener {
                        super.onBackPressed()
                    }
                }
                // Only this destination hides the toolbar. OCRFragment and cameraResultFragment
                // show it again when reached.
                R.id.cropResultFragment -> {
                    moreFragmentOpened = false
                    hideToolbar()
                }
                R.id.cameraResultFragment -> {
                    moreFragmentOpened = false
                    showToolbar()
                    binding.homeIconGray.setGone()
                    binding.leftAnimationMic.setGone()
                    binding.titleToolbar.text = resources.getString(R.string.ocr)
                    binding.titleToolbar.setVisible()
                    binding.drawerImg.setVisible()
                    binding.drawerImg.setImageResource(R.drawable.arrow_back)
                    binding.drawerImg.setOnClickListener {
                        super.onBackPressed()
                    }

                }

                R.id.dictionaryFragment -> {
                    openBottomForTranslation()

                    binding.homeIconGray.setVisible()
                    binding.leftAnimationMic.setGone()
                    binding.titleToolbar.text =
                        resources.getString(R.string.app_names)
                    binding.titleToolbar.setVisible()
                    binding.drawerImg.setVisible()

                    binding.drawerImg.setImageResource(R.drawable.menu)
                    binding.drawerImg.setOnClickListener {
                        hideSoftKeyBoard(this@HomeActivity,binding.root)

                        openDrawer()
                    }
                }

                R.id.homeFragment -> {
                    moreFragmentOpened = false
                    openBottomNavigation()
                    binding.titleToolbar.text =
                        resources.getString(R.string.app_names)
                    binding.titleToolbar.setVisible()
                    binding.drawerImg.setVisible()
                    binding.homeIconGray.setGone()

                    binding.drawerImg.setImageResource(R.drawable.menu)
                    binding.drawerImg.setOnClickListener {
                        openDrawer()
                    }
                }

                R.id.languagesFragment -> {
                    moreFragmentOpened = false
                    binding.titleToolbar.text =
                        resources.getString(R.string.app_languages)
                    hideBottomNavigation()

                    binding.homeIconGray.setGone()
                    binding.leftAnimationMic.setGone()

                    binding.drawerImg.setImageResource(R.drawable.arrow_back)
                    binding.drawerImg.setOnClickListener {
                        super.onBackPressed()
                    }


                }

                R.id.moreFragment -> {
                    moreFragmentOpened = true

                    openBottomNavigation()
                    binding.titleToolbar.text =
                        resources.getString(R.string.more)
                    binding.titleToolbar.setVisible()
                    binding.drawerImg.setVisible()

                    binding.homeIconGray.setVisible()
                    binding.leftAnimationMic.setGone()

                    binding.drawerImg.setImageResource(R.drawable.arrow_back)
                    binding.drawerImg.setOnClickListener {
                        super.onBackPressed()
                    }


                }
                R.id.notificationFragment -> {
                    moreFragmentOpened = false
                    binding.titleToolbar.text =
                        resources.getString(R.string.notification)
                    hideBottomNavigation()

                    binding.titleToolbar.setVisible()
                    binding.drawerImg.setVisible()
                    binding.homeIconGray.setGone()
                    binding.leftAnimationMic.setGone()

                    binding.drawerImg.setImageResource(R.drawable.arrow_back)
                    binding.drawerImg.setOnClickListener {
                        super.onBackPressed()
                    }


                }

                R.id.translationFragment -> {
                    moreFragmentOpened = false
                    openBottomForTranslation()
                    binding.titleToolbar.text = resources.getString(R.string.app_names)
                    binding.titleToolbar.setVisible()

                    binding.drawerImg.setVisible()
                    binding.homeIconGray.setVisible()

                    binding.leftAnimationMic.setGone()

                    binding.drawerImg.setImageResource(R.drawable.menu)
                    binding.drawerImg.setOnClickListener {
                        hideSoftKeyBoard(this@HomeActivity,binding.root)

                        openDrawer()
                    }


                }
            }
        }
    }

    /**
     * Toggles the drawer rather than only opening it, which is why the header row and drawer items
     * can call it to close an open drawer.
     */
    private fun openDrawer() {

        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            binding.drawerLayout.openDrawer(GravityCompat.START)
        }
    }

    /**
     * Full bottom state: the bar, the animated mic and the home icon are visible, and the grey
     * home icon is hidden.
     */
    private fun openBottomNavigation() {
        binding.apply {
            navView.setVisible()
            leftAnimationMic.setVisible()
            homeIcon.setVisible()
            homeIconGray.setGone()
        }
    }

    /**
     * Translation state: the bar and both home icons are visible, and the animated mic is hidden.
     */
    private fun openBottomForTranslation() {
        binding.apply {
            navView.setVisible()
            leftAnimationMic.setGone()
            homeIcon.setVisible()
            homeIconGray.setVisible()
        }
    }

    /**
     * Hides the bar and all three overlay icons together, so no icon floats over a missing bar.
     */
    private fun hideBottomNavigation() {
        binding.apply {
            navView.setGone()
            leftAnimationMic.setGone()
            homeIcon.setGone()
            homeIconGray.setGone()
        }

    }

    /**
     * After each handled item, openDrawer toggles the drawer, which normally closes it because an
     * item can only be tapped while it is open. Returning true marks the tapped item as selected.
     */
    private fun sideDrawerItemListener() {
        binding.drawerView.setNavigationItemSelectedListener {

            when (it.itemId) {

                R.id.app_languages -> {
                    navController?.navigate(R.id.languagesFragment)
                    binding.drawerLayout.closeDrawer(GravityCompat.START)
                }
                R.id.app_version -> {
                    binding.drawerLayout.closeDrawer(GravityCompat.START)
                }
                R.id.share -> {
                    shareApp(this)

                }
                R.id.rateUs -> {
                    rateUsDialog(this)
                }

                R.id.policy -> {
                    privacyPolicy(this)
                }
                R.id.feedback -> {
                    sendEmail(this)
                }
            }
            openDrawer()
            true
        }

    }

    private fun hideToolbar() {
       binding.toolbarMain.setGone()
    }

    private fun showToolbar() {
        binding.toolbarMain.setVisible()
    }

    /**
     * Back from more, dictionary, translation or OCR navigates forward to homeFragment rather than
     * popping the stack. At the graph's start destination it closes the drawer and shows the exit
     * dialog. On homeFragment, when home is not the start destination, it only logs. Anything else
     * uses the default back handling. For example, back on languagesFragment pops to the previous
     * screen.
     */
    private fun back() {
        if (navController?.currentDestination?.id != R.id.moreFragment && navController?.currentDestination?.id != R.id.dictionaryFragment && navController?.currentDestination?.id != R.id.translationFragment && navController?.currentDestination?.id != R.id.OCRFragment) {
            if (navController?.graph?.startDestinationId == navController?.currentDestination?.id) {
                Log.d("HomeActivity", "back:CLOSE EXIT PRESSED ")
                closeDrawer()
                exitDialog(this)
            } else if (navController?.currentDestination?.id == R.id.homeFragment) {
                binding.drawerLayout.isDrawerOpen(GravityCompat.START)
                Log.d("HomeActivity", "back: DRAWER CLOSED ")
            } else {
                super.onBackPressed()
                Log.d("HomeActivity", "back:BACK PRESSED ")

            }
        } else {
            Log.d("HomeActivity", "back:BACK HOME ")
            navController?.navigate(R.id.homeFragment)
        }
    }

    private fun closeDrawer() {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        }
    }

    /**
     * The drawer takes priority: an open drawer is closed and the back press ends there.
     */
    override fun onBackPressed() {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            back()
        }

    }

    /**
     * A flow starts only when an update is available and the flexible type is allowed. Download
     * progress then reaches the registered listener, and the result comes back under
     * MY_REQUEST_CODE.
     */
    private fun checkUpdate() {

        Log.d("TAG", "Checking for updates")

        appUpdateManager?.appUpdateInfo?.addOnSuccessListener { appUpdateInfo ->

            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
            ) {
                Log.d("TAG", "Update available")

                appUpdateManager?.startUpdateFlowForResult(
                    appUpdateInfo,
                    AppUpdateType.FLEXIBLE,
                    this,
                    MY_REQUEST_CODE
                )
            } else {
                Log.d("TAG", "No Update available")

            }
        }
    }

    /**
     * An indefinite snackbar stays until acted on. Its RESTART action calls completeUpdate, which
     * installs the downloaded update and restarts the app.
     */
    private fun showSnackBarForCompleteUpdate() {

        val snackBar = Snackbar.make(
            binding.drawerLayout,
            "An update has just been downloaded.",
            Snackbar.LENGTH_INDEFINITE
        )
        snackBar.setAction("RESTART") {
            appUpdateManager?.completeUpdate()
        }
        snackBar.setActionTextColor(
            ResourcesCompat.getColor(resources, R.color.gradient_4, theme)
        )
        snackBar.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate, so the install-state listener does not outlive
        // this activity.
        appUpdateManager?.unregisterListener(listener)
    }

    /**
     * Shows the restart prompt when a download finishes while the activity is alive; onResume
     * handles downloads that finished while it was not in the foreground.
     */
    private val listener = InstallStateUpdatedListener { state ->
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            Log.d("TAG", "An update has been downloaded")
            showSnackBarForCompleteUpdate()
        }
    }

}
