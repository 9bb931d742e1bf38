/*
 * Builds the intents that open each screen of the app, and maps each screen's resource-type string
 * back to the view models that fill it. Every start method picks one of three generic host
 * activities (recycler, view pager or bottom tab). It packs a navigation-bar setting, one or more
 * resource-type strings and, in most cases, ad unit ids into an argument object, and stores it
 * under that activity's INPUT_ARG key before starting it. The framework later passes those strings
 * to getResourceViewModels, so each string placed in an intent here needs a matching branch there,
 * or the lookup returns null. The ad unit ids are mutable companion state, shared by the start
 * methods and by the workout branches of the lookup.
 */
package com.pelmetor.dailyworkout.Resources

import android.content.Context
import android.content.Intent
import com.pelmetor.common.UIFramework.Activities.BaseBottomTabActivity
import com.pelmetor.common.UIFramework.Activities.BaseBottomTabActivityInputArg
import com.pelmetor.common.UIFramework.Activities.BaseRecyclerActivity
import com.pelmetor.common.UIFramework.Activities.BaseRecyclerActivityInputArg
import com.pelmetor.common.UIFramework.Activities.BaseViewPagerActivity
import com.pelmetor.common.UIFramework.Activities.BaseViewPagerActivityInputArg
import com.pelmetor.common.UIFramework.Helpers.AdUnitBuilder
import com.pelmetor.common.UIFramework.Helpers.AdUnitId
import com.pelmetor.common.UIFramework.Helpers.BaseActivityNavigationBar
import com.pelmetor.common.UIFramework.Helpers.BottomActivityBottomBar
import com.pelmetor.common.UIFramework.Helpers.NavigationRouterInterface
import com.pelmetor.common.UIFramework.ViewModels.ScreenViewModel
import com.pelmetor.dailyworkout.Models.GoalType
import com.pelmetor.dailyworkout.Models.WorkoutDays
import com.pelmetor.dailyworkout.R

/**
 * Implements the framework's router interface so host activities can ask for a screen's view
 * models by string; the start methods sit in the companion and need no instance.
 */
class NavigationRouter: NavigationRouterInterface {


    /**
     * Each constant carries a string equal to its own name. Only the string crosses the intent and
     * is compared in getResourceViewModels, so renaming a constant leaves intents unchanged, but
     * editing a string breaks the comparisons that use it.
     */
    enum class ResourceType(val resourceType: String) {
        GET_STARTED("GET_STARTED"),
        BODY_TYPE_SELECTION("BODY_TYPE_SELECTION"),
        ECTOMORPH_BODY_TYPE_SELECTION("ECTOMORPH_BODY_TYPE_SELECTION"),
        MESOMORPH_BODY_TYPE_SELECTION("MESOMORPH_BODY_TYPE_SELECTION"),
        ENDOMORPH_BODY_TYPE_SELECTION("ENDOMORPH_BODY_TYPE_SELECTION"),
        GENDER_SELECTION("GENDER_SELECTION"),
        GOAL_SELECTION("GOAL_SELECTION"),
        WORKOUT_DAYS_SELECTION("WORKOUT_DAYS_SELECTION"),
        REMINDER_SELECTION("REMINDER_SELECTION"),
        BODY_METRICS_SELECTION("BODY_METRICS_SELECTION"),

        /**
         * Shown while the plan is prepared; startLoaderActivity gives this screen the interstitial
         * ad id.
         */
        PLAN_LOADER("PLAN_LOADER"),

        /**
         * These three fill the bottom tabs of startMainTabActivity, keyed 0, 1 and 2 in that
         * order.
         */
        RESOURCE_PLANS("RESOURCE_PLANS"),
        ACTIVE_PLAN("ACTIVE_PLAN"),
        PROFILE("PROFILE"),

        /**
         * The six workout constants pair a goal with 3 or 4 training days; getResourceViewModels
         * turns each into a WorkoutDays and GoalType pair, and getWorkoutResourceTypeName gives
         * one title per pair of constants.
         */
        MUSCLE_3_DAYS("MUSCLE_3_DAYS"),
        MUSCLE_4_DAYS("MUSCLE_4_DAYS"),

        WEIGHT_GAIN_3_DAYS("WEIGHT_GAIN_3_DAYS"),
        WEIGHT_GAIN_4_DAYS("WEIGHT_GAIN_4_DAYS"),

        WEIGHT_LOSS_3_DAYS("WEIGHT_LOSS_3_DAYS"),
        WEIGHT_LOSS_4_DAYS("WEIGHT_LOSS_4_DAYS"),

        REMINDERS("REMINDERS"),
        PERSONAL_INFO("PERSONAL_INFO"),
        TEST("TEST")
    }

    companion object {

        /**
         * The start methods read these vars when they run, so assigning a new AdUnitId before a
         * start call changes the ids packed into that call's intent. Each instance sets only one
         * named field, and the other fields take whatever defaults AdUnitId declares.
         */
        var interstitialAdUnitId = AdUnitId(interstitialAdId = "YOUR_INTERSTITIAL_AD_UNIT_ID")


        /**
         * Only the test video id is set here, through the interstitialVideoAdId parameter; no paid
         * video id is given.
         */
        var interstitialVideoAdUnitId = AdUnitId(interstitialVideoAdId = "ca-app-pub-3940256099942544/8691691433")
        /**
         * Given alone to the reminders and personal-info screens, and as the base of the combined
         * ids for the main tabs and the workout screens.
         */
        var bannerAdUnitId = AdUnitId(bannerAdId = "YOUR_BANNER_AD_UNIT_ID")
        /**
         * Also read by getResourceViewModels, whose workout branches take its nativeAdId at lookup
         * time rather than from the intent.
         */
        var nativeAdUnitId = AdUnitId(nativeAdId = "YOUR_NATIVE_AD_UNIT_ID")




        /**
         * Opens the recycler host on the TEST resource, with no ad ids in the argument.
         */
        fun startTestActivity(context: Context) {

            val intent = Intent(context, BaseRecyclerActivity::class.java)

            val baseNavBar = BaseActivityNavigationBar(false)

            val inputArg = BaseRecyclerActivityInputArg(
                navigationBarArg = baseNavBar,
                viewModelsResourceType = ResourceType.TEST.resourceType
            )

            // The argument object is Serializable, so it travels inside the intent.
            intent.putExtra(BaseRecyclerActivity.INPUT_ARG, inputArg)

            context.startActivity(intent)
        }

        /**
         * Entry screen of the flow: a recycler host on GET_STARTED, with the bar hidden and no
         * ads.
         */
        fun startGetStartedActivity(context: Context) {

            val intent = Intent(context, BaseRecyclerActivity::class.java)

            val baseNavBar = BaseActivityNavigationBar(
                visible = false
            )

            val inputArg = BaseRecyclerActivityInputArg(
                navigationBarArg = baseNavBar,
                viewModelsResourceType = ResourceType.GET_STARTED.resourceType
            )

            intent.putExtra(BaseRecyclerActivity.INPUT_ARG, inputArg)

            context.startActivity(intent)
        }

        /**
         * Opens a three-page pager, one page per body type; each page's content comes from
         * getResourceViewModels using the string mapped to that page.
         */
        fun startBodyTypeSelectionActivity(context: Context) {

            val intent = Intent(context, BaseViewPagerActivity::class.java)

            val baseNavBar = BaseActivityNavigationBar(
                visible = false
            )

            // Keys are page positions: 0 is ectomorph, 1 mesomorph and 2 endomorph. bodyTypeNames
            // uses the same keys, so the tab at position 1 is titled "Mesomorph" and shows the
            // mesomorph page.
            val resourceTypes = hashMapOf<Int, String>(
                0 to ResourceType.ECTOMORPH_BODY_TYPE_SELECTION.resourceType,
                1 to ResourceType.MESOMORPH_BODY_TYPE_SELECTION.resourceType,
                2 to ResourceType.ENDOMORPH_BODY_TYPE_SELECTION.resourceType
            )


            val bodyTypeNames = hashMapOf(
                0 to "Ectomorph",
                1 to "Mesomorph",
                2 to "Endomorph"
            )

            // The three tab colors are color resource ids from R, not color values.
            val toplevelInputArg = BaseViewPagerActivityInputArg(
                navigationBarArg = baseNavBar,
                viewPagerResourceTypeMap = resourceTypes,
                tabLayoutTitleMap = bodyTypeNames,
                tabBackgroundColor = R.color.colorNormal,
                tabSelectedTitleColor = R.color.white,
                tabUnselectedTitleColor = R.color.grey
            )

            intent.putExtra(BaseViewPagerActivity.INPUT_ARG, toplevelInputArg)

            context.startActivity(intent)
        }


        /**
         * The plan-building flow is a five-page pager ordered by key: gender, goal, workout days,
         * reminder, then body metrics. No tab titles or colors are passed, so those fall to the
         * argument's defaults.
         */
        fun startUserInfoActivity(context: Context) {

            val intent = Intent(context, BaseViewPagerActivity::class.java)

            // This host shows its bar with a back button and the fixed title "Build Plan".
            val baseNavBar = BaseActivityNavigationBar(
                visible = true,
                color = R.color.colorPrimary,
                title = "Build Plan",
                backButtonVisible = true
            )

            val resourceTypes = hashMapOf(
                0 to ResourceType.GENDER_SELECTION.resourceType,
                1 to ResourceType.GOAL_SELECTION.resourceType,
                2 to ResourceType.WORKOUT_DAYS_SELECTION.resourceType,
                3 to ResourceType.REMINDER_SELECTION.resourceType,
                4 to ResourceType.BODY_METRICS_SELECTION.resourceType
            )

            val toplevelInputArg = BaseViewPagerActivityInputArg(
                navigationBarArg = baseNavBar,
                viewPagerResourceTypeMap = resourceTypes
            )



            intent.putExtra(BaseViewPagerActivity.INPUT_ARG, toplevelInputArg)

            context.startActivity(intent)
        }

        /**
         * The loader is the only recycler screen that receives the interstitial id alone.
         */
        fun startLoaderActivity(context: Context) {

            val intent = Intent(context, BaseRecyclerActivity::class.java)

            val baseNavBar = BaseActivityNavigationBar(
                visible = false
            )

            val inputArg = BaseRecyclerActivityInputArg(
                navigationBarArg = baseNavBar,
                viewModelsResourceType = ResourceType.PLAN_LOADER.resourceType,
                adUnitId = interstitialAdUnitId
            )


            intent.putExtra(BaseRecyclerActivity.INPUT_ARG, inputArg)

            context.startActivity(intent)
        }

        /**
         * Opens the bottom-tab home screen; callers choose whether an interstitial shows on
         * launch, and the default is no.
         */
        fun startMainTabActivity(context: Context, showAdOnLaunch: Boolean = false) {

            val intent = Intent(context, BaseBottomTabActivity::class.java)

            val baseNavBar = BaseActivityNavigationBar(
                visible = false,
                color = R.color.colorPrimary,
                foregroundColor = R.color.white
            )

            // Arguments go by position: the primary color first, then the tab icon color resource.
            val bottomBar = BottomActivityBottomBar(R.color.colorPrimary, R.color.tabIconColor)

            val resourceTypes = hashMapOf(
                0 to ResourceType.RESOURCE_PLANS.resourceType,
                1 to ResourceType.ACTIVE_PLAN.resourceType,
                2 to ResourceType.PROFILE.resourceType
            )

            // Starts from the banner id and adds the interstitial and native ids, so a single
            // adUnitId argument can carry all three.
            val adIds = AdUnitBuilder(bannerAdUnitId)
                .add(interstitialAdUnitId)
                .add(nativeAdUnitId)
                .get()

            // bottomMenuSelectedIndexArg = 1 matches key 1 of resourceTypes, so the home screen
            // opens on ACTIVE_PLAN rather than the plan list.
            val inputArg = BaseBottomTabActivityInputArg(
                navigationBarArg = baseNavBar,
                bottomMenuItemArg = R.menu.bottom_tab_menu,
                bottomMenuSelectedIndexArg = 1,
                bottomMenuResourceMapArg = resourceTypes,
                adUnitId = adIds,
                bottomBarArg = bottomBar,
                showInterstitialAdOnLaunch = showAdOnLaunch
            )

            intent.putExtra(BaseBottomTabActivity.INPUT_ARG, inputArg)

            context.startActivity(intent)
        }

        /**
         * Expects one of the six workout strings. The bar title comes from
         * getWorkoutResourceTypeName, so any other string gets an empty title; a string with no
         * branch in getResourceViewModels also gets null view models.
         */
        fun startWorkoutActivity(context: Context, resourceType: String) {

            val intent = Intent(context, BaseRecyclerActivity::class.java)

            val baseNavBar = BaseActivityNavigationBar(
                 visible = true,
                 title =  getWorkoutResourceTypeName(resourceType = resourceType),
                 color = R.color.colorPrimary,
                 foregroundColor = R.color.white,
                 backButtonVisible = true
            )

            // Same three-id combination as the main tabs, built again here from the current
            // companion values.
            val adIds = AdUnitBuilder(bannerAdUnitId)
                .add(interstitialAdUnitId)
                .add(nativeAdUnitId)
                .get()

            val inputArg = BaseRecyclerActivityInputArg(
                navigationBarArg = baseNavBar,
                viewModelsResourceType = resourceType,
                adUnitId = adIds,
            )

            intent.putExtra(BaseRecyclerActivity.INPUT_ARG, inputArg)

            context.startActivity(intent)
        }

        /**
         * Reminders screen, with a titled bar, a back button and the banner id only.
         */
        fun startRemindersActivity(context: Context) {

            val intent = Intent(context, BaseRecyclerActivity::class.java)

            val baseNavBar = BaseActivityNavigationBar(
                 visible = true,
                 title = "Reminders",
                 color = R.color.colorPrimary,
                 foregroundColor = R.color.white,
                 backButtonVisible = true
            )

            val inputArg = BaseRecyclerActivityInputArg(
                navigationBarArg = baseNavBar,
                viewModelsResourceType = ResourceType.REMINDERS.resourceType,
                adUnitId = bannerAdUnitId
            )

            intent.putExtra(BaseRecyclerActivity.INPUT_ARG, inputArg)

            context.startActivity(intent)
        }

        /**
         * Personal-info screen, set up like the reminders screen apart from its title and resource
         * type.
         */
        fun startProfileMetricActivity(context: Context) {

            val intent = Intent(context, BaseRecyclerActivity::class.java)

            val baseNavBar = BaseActivityNavigationBar(
                visible = true,
                title = "Personal Info",
                color = R.color.colorPrimary,
                foregroundColor = R.color.white,
                backButtonVisible = true
            )

            val inputArg = BaseRecyclerActivityInputArg(
                navigationBarArg = baseNavBar,
                viewModelsResourceType = ResourceType.PERSONAL_INFO.resourceType,
                adUnitId = bannerAdUnitId
            )

            intent.putExtra(BaseRecyclerActivity.INPUT_ARG, inputArg)

            context.startActivity(intent)
        }

        /**
         * Maps each workout string to its bar title, with two day counts sharing each title; for
         * example "WEIGHT_LOSS_4_DAYS" passes the first four checks and returns "Fat Down Tone
         * Up". Any other string falls through to "".
         */
        private fun getWorkoutResourceTypeName(resourceType: String): String {

            if (resourceType == ResourceType.MUSCLE_3_DAYS.resourceType) { return "Muscle Gain"}
            if (resourceType == ResourceType.MUSCLE_4_DAYS.resourceType) { return "Muscle Gain"}
            if (resourceType == ResourceType.WEIGHT_GAIN_3_DAYS.resourceType) { return "Mass Gain"}
            if (resourceType == ResourceType.WEIGHT_GAIN_4_DAYS.resourceType) { return "Mass Gain"}
            if (resourceType == ResourceType.WEIGHT_LOSS_3_DAYS.resourceType) { return "Fat Down Tone Up"}
            if (resourceType == ResourceType.WEIGHT_LOSS_4_DAYS.resourceType) { return "Fat Down Tone Up"}

            return ""
        }

    }

    /**
     * A linear chain of string equality checks in which the first match returns. The strings are
     * distinct, so the order of branches does not change results. Strings with no branch,
     * including BODY_TYPE_SELECTION and any unknown text, fall through to null.
     */
    override fun getResourceViewModels(resourceType: String, context: Context): ScreenViewModel? {

        if (resourceType == ResourceType.GET_STARTED.resourceType) {
            // Each branch hands off to ResourceFactory; this router only chooses the call and its
            // arguments.
            return ResourceFactory.getGetStartedScreenViewModel(context)
        }
        else if (resourceType == ResourceType.ECTOMORPH_BODY_TYPE_SELECTION.resourceType) {
            // All three body-type pages share one factory method and are told apart by the enum
            // constant passed in.
            return ResourceFactory.getBodyTypeSelectionViewModels(ResourceType.ECTOMORPH_BODY_TYPE_SELECTION, context)
        }
        else if (resourceType == ResourceType.MESOMORPH_BODY_TYPE_SELECTION.resourceType) {
            return ResourceFactory.getBodyTypeSelectionViewModels(ResourceType.MESOMORPH_BODY_TYPE_SELECTION, context)
        }
        else if (resourceType == ResourceType.ENDOMORPH_BODY_TYPE_SELECTION.resourceType) {
            return ResourceFactory.getBodyTypeSelectionViewModels(ResourceType.ENDOMORPH_BODY_TYPE_SELECTION, context)
        }
        else if (resourceType == ResourceType.GENDER_SELECTION.resourceType) {
            // The five plan-building pages likewise share getUserInfoViewModels, keyed by the
            // constant.
            return ResourceFactory.getUserInfoViewModels(ResourceType.GENDER_SELECTION, context)
        }
        else if (resourceType == ResourceType.GOAL_SELECTION.resourceType) {
            return ResourceFactory.getUserInfoViewModels(ResourceType.GOAL_SELECTION, context)
        }
        else if (resourceType == ResourceType.WORKOUT_DAYS_SELECTION.resourceType) {
            return ResourceFactory.getUserInfoViewModels(ResourceType.WORKOUT_DAYS_SELECTION, context)
        }
        else if (resourceType == ResourceType.REMINDER_SELECTION.resourceType) {
            return ResourceFactory.getUserInfoViewModels(ResourceType.REMINDER_SELECTION, context)
        }
        else if (resourceType == ResourceType.BODY_METRICS_SELECTION.resourceType) {
            return ResourceFactory.getUserInfoViewModels(ResourceType.BODY_METRICS_SELECTION, context)
        }
        else if (resourceType == ResourceType.PLAN_LOADER.resourceType) {
            return ResourceFactory.getLoaderViewModel(context)
        }
        else if (resourceType == ResourceType.RESOURCE_PLANS.resourceType) {
            return ResourceFactory.getAllWorkoutPlanViewModels(context)
        }
        else if (resourceType == ResourceType.ACTIVE_PLAN.resourceType) {
            // ACTIVE_PLAN uses the getWorkoutViewModels overload that takes only a context, unlike
            // the workout branches below, which pass days and goal explicitly.
            return ResourceFactory.getWorkoutViewModels(context)
        }
        else if (resourceType == ResourceType.PROFILE.resourceType) {
            return ResourceFactory.getProfileScreenViewModel(context)
        }
        else if (resourceType == ResourceType.MUSCLE_3_DAYS.resourceType) {
            // Positional arguments are days, goal, context and false; the native ad id is read
            // from the companion when this runs, so a later change to nativeAdUnitId affects
            // screens built after it.
            return ResourceFactory.getWorkoutViewModels(
                WorkoutDays.THREE_DAYS ,
                GoalType.MUSCLE_GAIN,
                context,
                false,
                nativeAdsUnitId = nativeAdUnitId.nativeAdId)
        }
        else if (resourceType == ResourceType.MUSCLE_4_DAYS.resourceType) {
            return ResourceFactory.getWorkoutViewModels(
                WorkoutDays.FOUR_DAYS ,
                GoalType.MUSCLE_GAIN,
                context,
                false,
                nativeAdsUnitId = nativeAdUnitId.nativeAdId)
        }
        else if (resourceType == ResourceType.WEIGHT_GAIN_3_DAYS.resourceType) {
            return ResourceFactory.getWorkoutViewModels(
                WorkoutDays.THREE_DAYS ,
                GoalType.WEIGHT_GAIN,
                context,
                false,
                nativeAdsUnitId = nativeAdUnitId.nativeAdId)
        }
        else if (resourceType == ResourceType.WEIGHT_GAIN_4_DAYS.resourceType) {
            return ResourceFactory.getWorkoutViewModels(
                WorkoutDays.FOUR_DAYS ,
                GoalType.WEIGHT_GAIN,
                context,
                false,
                nativeAdsUnitId = nativeAdUnitId.nativeAdId)
        }
        else if (resourceType == ResourceType.WEIGHT_LOSS_3_DAYS.resourceType) {
            return ResourceFactory.getWorkoutViewModels(
                WorkoutDays.THREE_DAYS ,
                GoalType.WEIGHT_LOSS,
                context,
                false,
                nativeAdsUnitId = nativeAdUnitId.nativeAdId)
        }
        else if (resourceType == ResourceType.WEIGHT_LOSS_4_DAYS.resourceType) {
            return ResourceFactory.getWorkoutViewModels(
                WorkoutDays.FOUR_DAYS ,
                GoalType.WEIGHT_LOSS,
                context,
                false,
                nativeAdsUnitId = nativeAdUnitId.nativeAdId)
        }
        else if (resourceType == ResourceType.REMINDERS.resourceType) {
            return ResourceFactory.getReminderScreenViewModel(context)
        }
        else if (resourceType == ResourceType.PERSONAL_INFO.resourceType) {
            return ResourceFactory.getPersonalInfoScreenViewModel(context)
        }
        else if (resourceType == ResourceType.TEST.resourceType) {
            // The test view models are the only ones built without a context.
            return ResourceFactory.getTestViewModels()
        }


        // Reached for every string matched by no branch above; the caller receives null.
        return null
    }
    
}
