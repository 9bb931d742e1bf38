/*
 * Hosts a bottom-tab screen that is configured by a serializable argument read from the launching
 * intent. Creation builds the app bar, then the tab menu, then the ads. Each tab selection turns
 * the item's position into a new BaseRecyclerFragment, which replaces whatever the container held.
 * The fragments call back through the interaction listener to reload the current tab, look up view
 * models through ResourceHook, show the interstitial or route CTA clicks. The interstitial, its
 * launch flag and a nullable action block are shared between the ad listener and the CTA handling.
 */
package com.pelmetor.common.UIFramework.Activities

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.children
import com.pelmetor.common.R
import com.pelmetor.common.UIFramework.Fragments.BaseRecyclerFragment
import com.pelmetor.common.UIFramework.Helpers.CTAActionType
import com.pelmetor.common.UIFramework.Helpers.CTAModel
import com.pelmetor.common.UIFramework.Helpers.ResourceHook
import com.pelmetor.common.UIFramework.ViewModels.ScreenViewModel
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.InterstitialAd
import com.google.android.material.bottomnavigation.BottomNavigationView

class BaseBottomTabActivity : AppCompatActivity(), BaseRecyclerFragment.OnFragmentInteractionListener {

    /**
     * Null when the extra is missing or is not a BaseBottomTabActivityInputArg, in which case the
     * menu and ads are not set up.
     */
    private var inputArguments: BaseBottomTabActivityInputArg? = null
    lateinit var container: FrameLayout
    /**
     * Assigned only inside setupMenu when arguments exist, so reading it earlier or without
     * arguments throws.
     */
    lateinit var bottomNavigationView : BottomNavigationView
    private lateinit var bannerAdView : AdView

    // used so that ad is only shown once on launch
    private var launchAdShown: Boolean = false


    /**
     * Initialised only when an interstitial id is supplied, which is why its readers check
     * isInitialized first.
     */
    private lateinit var mInterstitialAd: InterstitialAd

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ui_activity_bottom_tab)
        container = findViewById(R.id.ui_bottom_tab_fragment_container)

        // The safe cast yields null instead of throwing on a mismatched type.
        this.inputArguments = this.intent.getSerializableExtra(INPUT_ARG) as? BaseBottomTabActivityInputArg

        // Each setup step reads inputArguments, so the arguments must be stored before these
        // calls.
        this.setupAppBar()
        this.setupMenu(this.inputArguments)
        this.setupAds()


    }

    private fun setupAppBar() {
        this.inputArguments?.navigationBarArg?.loadAppBar(this)
    }


    private fun setupMenu(bottomNavigationBarArg: BaseBottomTabActivityInputArg?) {

        bottomNavigationBarArg?.let { arg ->
            val bottomMenu = arg.bottomMenuItemArg
            bottomNavigationView = findViewById<BottomNavigationView>(R.id.ui_bottom_navigation_view)
            // inflateMenu adds to the existing items, so clearing first keeps layout-defined items
            // from being duplicated.
            bottomNavigationView.menu.clear()
            bottomNavigationView.inflateMenu(bottomMenu)
            bottomNavigationView.setOnNavigationItemSelectedListener (navigationItemSelectedListener)
            arg.bottomBarArg?.color?.let { color ->
                this.bottomNavigationView.setBackgroundColor(resources.getColor(color))
            }

            // The tint is applied only when both a selected and an unselected colour are given.
            arg.bottomBarArg?.foregroundColor?.let { textColor ->
                arg.bottomBarArg?.foregroundUnselectedColor?.let {
                    val colors = intArrayOf(
                        ContextCompat.getColor(this,textColor),
                        ContextCompat.getColor(this,textColor),
                        ContextCompat.getColor(this,it),
                        ContextCompat.getColor(this,it)
                    )
                    // The first matching state wins, so a checked item picks the second entry and
                    // gets textColor, while an unchecked, unselected item falls through to the
                    // negated states and gets the unselected colour.
                    val states = arrayOf(
                        intArrayOf(android.R.attr.state_selected),
                        intArrayOf(android.R.attr.state_checked),
                        intArrayOf(-android.R.attr.state_selected),
                        intArrayOf(-android.R.attr.state_checked)

                    )
                    val colorStateList = ColorStateList(states, colors);
                    bottomNavigationView.setItemTextColor(colorStateList)
                    bottomNavigationView.setItemIconTintList(colorStateList)
                }

            }

            val selectedIndex = arg.bottomMenuSelectedIndexArg

            // selectedIndex must be below the menu's item count, or getItem throws.
            val menuItem: MenuItem = bottomNavigationView.menu.getItem(selectedIndex)
            menuItem.isChecked = true
            // The fragment receives the item's position, not its menu id.
            val fragment = BaseRecyclerFragment.newInstance(selectedIndex)
            this.addFragment(fragment)

        }
    }

    private val navigationItemSelectedListener: BottomNavigationView.OnNavigationItemSelectedListener =
        object : BottomNavigationView.OnNavigationItemSelectedListener {

            override fun onNavigationItemSelected(item: MenuItem): Boolean {
                val menu = bottomNavigationView.menu
                // The position follows menu order, so tapping the third item creates a fragment
                // for index 2.
                val selectedIndex = menu.children.indexOf(item)
                val fragment = BaseRecyclerFragment.newInstance(selectedIndex)
                addFragment(fragment)
                return true
            }
        }

    /**
     * replace drops the previous tab's fragment, and every tab uses the same tag because the tag
     * comes from the class name.
     */
    private fun addFragment(fragment: BaseRecyclerFragment) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.ui_bottom_tab_fragment_container, fragment, fragment.javaClass.simpleName)
            .commit()
    }

    private fun setupAds() {
        val adUnitMap = this.inputArguments?.adUnitId

        // The view is looked up in every case so that it can be hidden when no banner id is
        // configured.
        bannerAdView = findViewById(R.id.ui_bottom_ad_view)

        adUnitMap?.let {
            // setup interstitial

            it.interstitialAdId?.let { interstitialAdId ->
                this.mInterstitialAd = InterstitialAd(this)
                this.mInterstitialAd.adUnitId = interstitialAdId
                this.mInterstitialAd.loadAd(AdRequest.Builder().build())
                this.mInterstitialAd.adListener = object: AdListener() {

                    override fun onAdClosed() {
                        // A shown interstitial cannot be shown again, so a fresh ad is requested
                        // for the next use.
                        mInterstitialAd.loadAd(AdRequest.Builder().build())
                        this@BaseBottomTabActivity.actionBlock?.invoke()

                    }

                    override fun onAdLoaded() {
                        // The launch ad appears at most once per activity instance; a null or
                        // false launch flag shows nothing.
                        if (!this@BaseBottomTabActivity.launchAdShown)
                        this@BaseBottomTabActivity.inputArguments?.showInterstitialAdOnLaunch?.let {
                            if (it) {
                                this@BaseBottomTabActivity.mInterstitialAd.show()
                                this@BaseBottomTabActivity.launchAdShown = true
                            }
                        }
                    }

                }
            }

            // setup banner ad
            it.bannerAdId?.let { bannerAdId ->
                bannerAdView.visibility = View.VISIBLE
                // keep an ad unit id that is already set on the view
                val currentAdUnitId = bannerAdView.adUnitId
                if (currentAdUnitId == null || currentAdUnitId.isEmpty()) {
                    bannerAdView.adUnitId = bannerAdId
                }
                bannerAdView.loadAd(AdRequest.Builder().build())
            } ?: run {
                // An ad map without a banner id hides the banner.
                bannerAdView.visibility = View.GONE
            }
        } ?: run {
            // With no ad map at all, the banner is hidden as well.
            bannerAdView.visibility = View.GONE
        }


    }

    /**
     * This re-runs the selection handler for the current item, so the tab is rebuilt with a new
     * fragment.
     */
    override fun refreshScreenDataSource() {
        val menu = this.bottomNavigationView.menu
        this.navigationItemSelectedListener.onNavigationItemSelected(menu.findItem(this.bottomNavigationView.selectedItemId))
    }

    override fun getScreenViewModel(menuItemId: Int): ScreenViewModel? {
        // The menu id is mapped to a resource and then to the router's view models; any missing
        // link returns null.
        return this.inputArguments?.bottomMenuResourceMapArg?.get(menuItemId)?.let {
            ResourceHook.Singleton.navigationRouter?.getResourceViewModels(it, this)
        }
    }


    /**
     * Nothing happens if no interstitial was configured or it has not finished loading.
     */
    override fun showInterstitialAd() {
        if (this::mInterstitialAd.isInitialized) {
            if (mInterstitialAd.isLoaded) {
                mInterstitialAd.show()
            }
        }

    }

    /**
     * Invoked after an interstitial closes, when non-null.
     */
    private var actionBlock: (()->Boolean)? = null

    override fun actionCTAClicked(ctaModel: CTAModel?, index: Int) {

        // NONE, SHOW_INTERSTITIAL_AD and RELOAD_VIEW_MODELS return early; every other type, or a
        // null model, falls through to the shared handling below.
        when (ctaModel?.ctaActionType) {
            CTAActionType.NONE -> {
                ctaModel?.actionBlock?.invoke()
                return
            }

            CTAActionType.SHOW_INTERSTITIAL_AD -> {
                if (this::mInterstitialAd.isInitialized && mInterstitialAd.isLoaded) {
                    mInterstitialAd.show()
                }
                // The action block runs right after show is requested, without waiting for the ad
                // to close.
                ctaModel?.actionBlock?.invoke()
                return
            }

            CTAActionType.RELOAD_VIEW_MODELS -> {
                val menu = this.bottomNavigationView.menu
                this.navigationItemSelectedListener.onNavigationItemSelected(menu.findItem(this.bottomNavigationView.selectedItemId))
                return
            }

            else -> {
            }
        }

        // ctaHandler is consulted only when the block returns true; a null model or block does
        // nothing.
        val value = ctaModel?.actionBlock?.invoke()
        value?.let {
            if (value) {
                ResourceHook.Singleton.ctaHandler?.handleCTA(ctaModel)
            }
        }

    }

    companion object {
        /**
         * The intent extra key under which the BaseBottomTabActivityInputArg is expected.
         */
        val INPUT_ARG = "INPUT_ARG"
    }

}
