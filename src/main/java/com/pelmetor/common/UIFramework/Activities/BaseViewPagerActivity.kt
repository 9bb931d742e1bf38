/*
 * Hosts a swipeable set of pages described by a serialized argument read from the launching
 * intent, and sets up the tabs and optional banner and interstitial ads from that same argument.
 * onCreate must find the pager and tab views and read the argument before setupAppBar,
 * setupViewPager and setupAds run, because each of them reads those fields. Page positions are the
 * keys of viewPagerResourceTypeMap. Fragments call back through the listener methods to get a
 * ScreenViewModel by position, refresh the pages, show the interstitial or report CTA clicks. The
 * interstitial is shared by its load listener and the CTA handlers.
 */
package com.pelmetor.common.UIFramework.Activities

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import com.pelmetor.common.R
import com.pelmetor.common.UIFramework.Adapters.BasePagerAdapter
import com.pelmetor.common.UIFramework.Fragments.BaseRecyclerFragment
import com.pelmetor.common.UIFramework.Helpers.CTAActionType
import com.pelmetor.common.UIFramework.Helpers.CTAModel
import com.pelmetor.common.UIFramework.Helpers.ResourceHook
import com.pelmetor.common.UIFramework.ViewModels.ScreenViewModel
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.InterstitialAd
import com.google.android.material.tabs.TabLayout

class BaseViewPagerActivity: AppCompatActivity(), BaseRecyclerFragment.OnFragmentInteractionListener {

    companion object{
        /**
         * Intent extra key for a BaseViewPagerActivityInputArg; a missing extra or one of another
         * type leaves inputArguments null.
         */
        val INPUT_ARG = "INPUT_ARG"
    }

    private lateinit var viewPager: ViewPager
    private var inputArguments: BaseViewPagerActivityInputArg? = null
    /**
     * Set only when the input carries a map; while it is null, getScreenViewModel returns null and
     * NEXT_VIEW_PAGER does not move the pager.
     */
    private var viewPagerResourceTypeMap: HashMap<Int, String>? = null
    private var tabLayoutTitleMap: HashMap<Int, String>? = null
    private lateinit var tabLayout: TabLayout
    private var currentItem: Int = 0
    /**
     * Created only when an interstitial id is supplied, which is why the CTA paths check
     * isInitialized before using it.
     */
    private lateinit var mInterstitialAd: InterstitialAd


    private var actionBlock: (() -> Boolean)? = null
    /**
     * Limits the launch interstitial to one showing, since onAdLoaded fires again after each
     * reload that follows a close.
     */
    private var launchAdShown = false
    private lateinit var bannerAdView: AdView


    //region Lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ui_activity_view_pager)

        viewPager = findViewById(R.id.ui_activity_view_pager)
        tabLayout = findViewById(R.id.ui_activity_tab_layout)
        inputArguments = intent.getSerializableExtra(INPUT_ARG) as? BaseViewPagerActivityInputArg

        setupAppBar()

        setupViewPager(inputArguments)

        setupAds()
    }


    //endregion

    //region Setup

    private fun setupAppBar() {
        inputArguments?.navigationBarArg?.loadAppBar(this)
    }

    private fun setupViewPager(input: BaseViewPagerActivityInputArg?) {

        val viewPagerResourceTypeMap = input?.viewPagerResourceTypeMap
        val tabLayoutTitleMap = input?.tabLayoutTitleMap

        if (input != null) {
            // The input holds color resource ids, so each is resolved to a color value here.
            tabLayout.setTabTextColors(resources.getColor(input.tabUnselectedTitleColor), resources.getColor(input.tabSelectedTitleColor))
            tabLayout.setBackgroundColor(resources.getColor(input.tabBackgroundColor))
        }

        viewPagerResourceTypeMap?.let {

            this.viewPagerResourceTypeMap = it

            // Pages are identified by their position 0 until size
            val fragments = Array(it.size) { index -> index }

            // Stays empty when there is no title map, so the adapter gets no titles.
            var titles = kotlin.arrayOf<String>()
            tabLayoutTitleMap?.let {
                this.tabLayoutTitleMap = it
                // One title per page, looked up by position; a missing key gives an empty title.
                // For example, {0:"A", 2:"C"} with three pages gives ["A", "", "C"].
                titles = Array(fragments.size) { index -> it[index] ?: "" }
                // The tabs are linked to the pager only when titles exist.
                tabLayout.setupWithViewPager(viewPager)

                if(input?.tabLayoutIsVisible == true) {
                    tabLayout.visibility = View.VISIBLE
                }
                else {
                    tabLayout.visibility = View.GONE
                }
            } ?: kotlin.run {
                // Without a title map the tab strip is hidden whatever tabLayoutIsVisible says.
                tabLayout.visibility = View.GONE
            }

            val pageAdapter = BasePagerAdapter(supportFragmentManager, fragments, titles)
            viewPager.adapter = pageAdapter
        }
    }

    private fun setupAds(){

        val adObj = inputArguments?.adUnitId
        // setup banner ad
        bannerAdView = findViewById(R.id.ui_bottom_ad_view)
        adObj?.let {

            // setup interstitial ad
            adObj.interstitialAdId?.let {
                mInterstitialAd = InterstitialAd(this)
                mInterstitialAd.adUnitId = it

                mInterstitialAd.loadAd(AdRequest.Builder().build())

                mInterstitialAd.adListener = object: AdListener() {

                    override fun onAdLoaded() {

                        // Shows the interstitial only on the first load, and only if the input
                        // asked for a launch ad.
                        if(!launchAdShown){
                            if(inputArguments?.showInterstitialAdOnLaunch == true){
                                mInterstitialAd.show()
                                launchAdShown = true
                            }
                        }
                    }

                    override fun onAdClosed() {
                        // Load the next interstitial.
                        mInterstitialAd.loadAd(AdRequest.Builder().build())
                        // If set, this runs only after an interstitial has been dismissed.
                        actionBlock?.invoke()
                    }
                }

            }


            adObj.bannerAdId?.let{
                bannerAdView.visibility = View.VISIBLE
                // A unit id already on the view, for example from the layout, is kept; the
                // supplied id is used only when the view has none.
                if (bannerAdView.adUnitId.isNullOrEmpty()) bannerAdView.adUnitId = it
                bannerAdView.loadAd(AdRequest.Builder().build())

            } ?: kotlin.run {
                bannerAdView.visibility = View.GONE
            }

        } ?: kotlin.run {
            bannerAdView.visibility = View.GONE
        }

    }

    //endregion

    //region Up Navigation

    override fun onSupportNavigateUp(): Boolean {
        // Up closes this activity instead of navigating to a parent.
        finish()
        return true
    }

    //endregion

    //region BaseRecyclerFragmentInteraction

    override fun refreshScreenDataSource() {
        viewPager.adapter?.notifyDataSetChanged()
    }

    override fun showInterstitialAd() {
        // Does nothing when no interstitial was configured or none has loaded yet.
        if(::mInterstitialAd.isInitialized && mInterstitialAd.isLoaded){
            mInterstitialAd.show()
        }
    }

    override fun getScreenViewModel(menuItemId: Int): ScreenViewModel? {

        // Returns null when there is no map, no entry for this position, or no router.
        return viewPagerResourceTypeMap?.get(menuItemId)?.let {
            ResourceHook.Singleton.navigationRouter?.getResourceViewModels(it, this)
        }

    }

    override fun actionCTAClicked(ctaModel: CTAModel?, index: Int) {

        // Every listed type returns early, so only other types and a null model reach the generic
        // handling at the end.
        when(ctaModel?.ctaActionType){
            CTAActionType.NEXT_VIEW_PAGER -> {
                ctaModel?.actionBlock?.invoke()
                // show next view pager
                viewPagerResourceTypeMap?.let {
                    // The user may have swiped, so the page shown now is the one to move on from.
                    currentItem = viewPager.currentItem
                    // With 3 pages, position 1 moves to 2; at position 2 the pager stays where it
                    // is.
                    if(currentItem < (it.size - 1)){
                        viewPager.setCurrentItem(currentItem + 1, true)
                        currentItem += 1
                    }
                }
                return
            }

            CTAActionType.SHOW_INTERSTITIAL_AD -> {
                if(::mInterstitialAd.isInitialized && mInterstitialAd.isLoaded){
                    mInterstitialAd.show()
                }
                // Runs whether or not the ad was shown.
                ctaModel?.actionBlock?.invoke()
                return
            }
            CTAActionType.RELOAD_VIEW_MODELS -> {
                viewPager.adapter?.notifyDataSetChanged()
                return
            }
            CTAActionType.NONE -> {
                ctaModel?.actionBlock?.invoke()
                return
            }
            else -> { }
        }

        // A block returning true passes the model to the shared CTA handler; false or a missing
        // block stops here.
        if (ctaModel?.actionBlock?.invoke() == true) {
            ResourceHook.Singleton.ctaHandler?.handleCTA(ctaModel)
        }

    }

    //endregion
}
