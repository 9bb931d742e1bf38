/*
 * Shows a vertical list built from the view models that the navigation router returns for a
 * resource type, with optional banner and interstitial ads. onCreate reads a
 * BaseRecyclerActivityInputArg from the intent, then sets up the app bar, the list and the ads in
 * that order, each reading the stored inputArguments. The ad listener, showInterstitialAd and CTA
 * handling share the interstitial state, and CTA clicks are routed by action type.
 */
package com.pelmetor.common.UIFramework.Activities

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.pelmetor.common.R
import com.pelmetor.common.UIFramework.Adapters.BaseRecyclerAdapter
import com.pelmetor.common.UIFramework.Helpers.CTAActionType
import com.pelmetor.common.UIFramework.Helpers.CTAModel
import com.pelmetor.common.UIFramework.Helpers.ResourceHook
import com.pelmetor.common.UIFramework.ViewModels.BaseViewModelInterface
import com.pelmetor.common.UIFramework.ViewModels.ScreenViewModelInterface
import com.pelmetor.common.UIFramework.ViewModels.ViewModelInterface
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.InterstitialAd

class BaseRecyclerActivity : AppCompatActivity(), BaseViewModelInterface, ScreenViewModelInterface {
    companion object {
        /**
         * Extra key under which onCreate looks for the Serializable input arguments.
         */
        val INPUT_ARG = "INPUT_ARG"
    }
    private lateinit var recyclerView : RecyclerView
    private lateinit var adapter: BaseRecyclerAdapter
    private lateinit var viewModels : ArrayList<ViewModelInterface>
    private var inputArguments : BaseRecyclerActivityInputArg? = null
    private lateinit var bannerAdView : AdView
    private lateinit var mInterstitialAd: InterstitialAd
    /**
     * Keeps the launch interstitial to one showing, since onAdClosed reloads the ad and onAdLoaded
     * then fires again.
     */
    private var launchAdShown : Boolean = false
    private var actionBlock: (() -> Boolean)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ui_activity_base)
        // Must be set before setupViewModels, which configures this view.
        recyclerView = findViewById(R.id.ui_base_recycler_view)
        // The safe cast gives null for a missing or differently typed extra; then the app bar and
        // list setup do nothing and setupAds hides the banner.
        inputArguments = intent.getSerializableExtra(INPUT_ARG) as? BaseRecyclerActivityInputArg
        setupAppBar()
        setupViewModels(inputArguments)
        setupAds()
    }

    private fun setupAppBar() {
        inputArguments?.navigationBarArg?.loadAppBar(this)
    }

    private fun setupViewModels(inputArguments: BaseRecyclerActivityInputArg?) {
        inputArguments?.let {
            // With no router or no result, the fallbacks below give an empty list on a white
            // background with no native ads.
            val screenViewModel = ResourceHook.Singleton.navigationRouter?.getResourceViewModels(it.viewModelsResourceType, this)
            screenViewModel?.listener = this
            viewModels = screenViewModel?.viewModels ?: arrayListOf<ViewModelInterface>()
            recyclerView.setBackgroundColor(resources.getColor(screenViewModel?.backgroundColor ?: R.color.white))
            recyclerView.setHasFixedSize(true)
            val layoutManager = LinearLayoutManager(this)
            recyclerView.layoutManager = layoutManager
            // A new adapter is built on every call, so a refresh replaces the whole list; the
            // native ad frequency defaults to 3 unless the screen view model sets one.
            adapter = BaseRecyclerAdapter(viewModels, this, screenViewModel?.showAds ?: false, screenViewModel?.nativeAdsFrequency ?: 3, this, it.adUnitId?.nativeAdId)
            recyclerView.adapter = adapter
        }
    }

    private fun setupAds() {
        val adUnitId = inputArguments?.adUnitId
        bannerAdView = findViewById(R.id.ui_bottom_ad_view)
        // An interstitial is created when either the plain or the video interstitial id is set;
        // the plain id wins when both are.
        adUnitId?.let { ad ->
            if (ad.interstitialAdId ?: ad.interstitialVideoAdId != null) {
                mInterstitialAd = InterstitialAd(this)
                mInterstitialAd.adUnitId = ad.interstitialAdId ?: ad.interstitialVideoAdId
                mInterstitialAd.loadAd(AdRequest.Builder().build())
                mInterstitialAd.adListener = object : AdListener() {
                    override fun onAdLoaded() {
                        // Show the launch ad once, when the input arguments ask for it
                        if (!launchAdShown && inputArguments?.showInterstitialAdOnLaunch == true) {
                            mInterstitialAd.show()
                            launchAdShown = true
                        }
                    }

                    override fun onAdFailedToLoad(errorCode: Int) {
                        super.onAdFailedToLoad(errorCode)
                    }

                    override fun onAdClosed() {
                        // Reloading at once keeps an ad ready for the next show call, and the
                        // stored actionBlock, if any, runs after the ad is dismissed.
                        mInterstitialAd.loadAd(AdRequest.Builder().build())
                        if (actionBlock != null) {
                            actionBlock?.invoke()
                        }
                    }
                }
            }
            ad.bannerAdId?.let { bannerId ->
                bannerAdView.visibility = View.VISIBLE
                // A unit id already set on the view is kept; bannerId only fills an empty one.
                if (bannerAdView.adUnitId == null || bannerAdView.adUnitId.isEmpty()) {
                    bannerAdView.adUnitId = bannerId
                }
                val adRequest = AdRequest.Builder().build()
                bannerAdView.loadAd(adRequest)
            } ?: run {
                bannerAdView.visibility = View.GONE
            }
        } ?: run {
            bannerAdView.visibility = View.GONE
        }
    }

    /**
     * Both refresh paths rerun setupViewModels, rebuilding the list from the current
     * inputArguments.
     */
    override fun refreshScreenDataSource() {
        setupViewModels(inputArguments)
    }

    private fun reloadViewModels() {
        setupViewModels(inputArguments)
    }

    override fun showInterstitialAd() {
        // mInterstitialAd exists only when setupAds found an interstitial id, and isLoaded skips
        // the call until loading ends; otherwise nothing happens.
        if (::mInterstitialAd.isInitialized && mInterstitialAd.isLoaded) {
            mInterstitialAd.show()
        }
    }

    override fun onSupportNavigateUp() : Boolean {
        finish()
        return true
    }

    override fun actionCTAClicked(ctaModel: CTAModel?, index: Int) {
        var callCTAHandler : Boolean? = null
        // A null ctaModel falls to the else branch and does nothing. For SHOW_INTERSTITIAL_AD,
        // actionBlock runs at once, not after the ad closes.
        when (ctaModel?.ctaActionType) {
            CTAActionType.SHOW_INTERSTITIAL_AD -> {
                if (::mInterstitialAd.isInitialized && mInterstitialAd.isLoaded) {
                    mInterstitialAd.show()
                }
                ctaModel?.actionBlock?.invoke()
            }

            CTAActionType.RELOAD_VIEW_MODELS -> {
                reloadViewModels()
            }
            CTAActionType.NONE -> {
                ctaModel?.actionBlock?.invoke()
            }
            else -> {
                // Other types reach the shared CTA handler only when actionBlock returns true; a
                // missing block or a false result stops here.
                callCTAHandler = ctaModel?.actionBlock?.invoke()
                callCTAHandler?.let {
                    if (it) {
                        ResourceHook.Singleton.ctaHandler?.handleCTA(ctaModel)
                    }
                }
            }
        }
    }
}
