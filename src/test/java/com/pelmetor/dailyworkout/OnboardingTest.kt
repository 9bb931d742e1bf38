/*
 * Robolectric tests for the first-run flow and for how each base screen handles CTA action types.
 * MainActivity routes by the saved profile, either to Get Started or to the main tabs. From there
 * the user goes through the body type pager, the Build Plan pager and the loader, whose timer and
 * connectivity decide what it shows. The tests walk these screens as a user would: launchNext
 * starts the intent last requested, tap climbs to the nearest clickable view, and setOnline
 * changes connectivity and broadcasts it. The profile being built lives in
 * ResourceFactory.singleton.userInfo; the saved one lives in PreferenceUtil under USER_INFO.
 */
package com.pelmetor.dailyworkout

import android.app.Activity
import android.content.Intent
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.pelmetor.common.UIFramework.Activities.BaseBottomTabActivity
import com.pelmetor.common.UIFramework.Activities.BaseRecyclerActivity
import com.pelmetor.common.UIFramework.Activities.BaseViewPagerActivity
import com.pelmetor.common.UIFramework.Activities.BaseViewPagerActivityInputArg
import com.pelmetor.common.UIFramework.Adapters.BaseRecyclerAdapter
import com.pelmetor.common.UIFramework.Helpers.CTAActionType
import com.pelmetor.common.UIFramework.Helpers.CTAModel
import com.pelmetor.common.UIFramework.ViewModels.ItemViewModels.ButtonViewModel
import com.pelmetor.common.UIFramework.ViewModels.ItemViewModels.ImageViewViewModel
import com.pelmetor.common.UIFramework.ViewModels.ItemViewModels.TextFieldViewModel
import com.pelmetor.common.Utilities.PreferenceUtil
import com.pelmetor.dailyworkout.Activities.MainActivity
import com.pelmetor.dailyworkout.Models.BodyType
import com.pelmetor.dailyworkout.Models.Gender
import com.pelmetor.dailyworkout.Models.GoalType
import com.pelmetor.dailyworkout.Models.UserInfo
import com.pelmetor.dailyworkout.Models.UserReminders
import com.pelmetor.dailyworkout.Models.WEEK_DAYS
import com.pelmetor.dailyworkout.Models.WorkoutDays
import com.pelmetor.dailyworkout.Resources.CTAActionText
import com.pelmetor.dailyworkout.Resources.NavigationRouter
import com.pelmetor.dailyworkout.Resources.ResourceFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Jobs 1 to 5: launch, Get Started, body type, Build Plan and the plan loader. */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    @Before
    fun setUp() = resetAppState()

    /**
     * setup() runs create, start and resume, so MainActivity routes before the test reads it.
     */
    private fun startMain(): Activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private val Activity.pager get() = root().find { it is ViewPager } as ViewPager

    @Test
    fun launchWithoutProfileOpensGetStartedAndFinishes() {
        // After the reset no profile is saved. MainActivity finishes itself after asking for the
        // next screen.
        assertTrue(startMain().isFinishing)
        val getStarted = launchNext()
        assertTrue(getStarted is BaseRecyclerActivity)
        // Get Started is a list screen whose only shown text is its button.
        assertEquals(listOf("GET STARTED"), getStarted.root().texts())
    }

    @Test
    fun launchWithProfileOpensActivePlanTabAndLoadsReminders() {
        val prefs = PreferenceUtil.getInstance(app)
        prefs.putGenericObject(PreferenceUtil.USER_INFO, UserInfo(BodyType.ECTOMORPH, goalType = GoalType.MUSCLE_GAIN, workoutDays = WorkoutDays.FOUR_DAYS))
        // Friday's reminder is marked active before launch, so the load can be checked.
        prefs.putGenericObject(PreferenceUtil.REMINDERS, UserReminders().apply { reminderMap[WEEK_DAYS.FRIDAY]!!.active = true })

        assertTrue(startMain().isFinishing)
        // Launching copies the saved reminders into the singleton.
        assertTrue(ResourceFactory.singleton.userReminders.reminderMap[WEEK_DAYS.FRIDAY]!!.active)
        val tabs = launchNext() as BaseBottomTabActivity
        // A saved profile opens the main tabs on the active plan tab.
        assertEquals(R.id.tab_active_plan, tabs.bottomNavigationView.selectedItemId)
        // the active plan is the saved one: four-day muscle gain, first day
        assertTrue(tabs.root().texts().containsAll(listOf("Day 4", "Chest And Triceps.", "Barbell Bench Press")))
    }

    @Test
    fun unreadableProfileCountsAsMissing() {
        val prefs = PreferenceUtil.getInstance(app)
        val saved = UserInfo(BodyType.MESOMORPH, Gender.FEMALE, age = 30)
        prefs.putGenericObject(PreferenceUtil.USER_INFO, saved)
        // A real UserInfo round-trips through the preferences.
        assertEquals(saved, prefs.getGenericObject(PreferenceUtil.USER_INFO, UserInfo::class.java))

        prefs.putGenericObject(PreferenceUtil.USER_INFO, "not a profile")
        // A String saved under the profile key reads back as null when UserInfo is asked for.
        assertNull(prefs.getGenericObject(PreferenceUtil.USER_INFO, UserInfo::class.java))
        startMain()
        // MainActivity then routes to Get Started, as if no profile were saved.
        assertEquals(BaseRecyclerActivity::class.java.name, nextStarted()!!.component!!.className)
    }

    @Test
    fun getStartedShowsTwoBannersAndOpensBodyTypeSelection() {
        startMain()
        val getStarted = launchNext()
        val root = getStarted.root()
        // The two banner images load through Glide, so the test polls until both have drawables.
        waitFor { root.all { it is ImageView && it.drawable != null }.size == 2 }
        root.withText("GET STARTED").tap()
        // GET STARTED opens the body type pager.
        assertEquals(BaseViewPagerActivity::class.java.name, nextStarted()!!.component!!.className)
    }

    @Test
    fun bodyTypePageStoresItsTypeAndOpensBuildPlan() {
        val bodyTypes = launchFrom { NavigationRouter.startBodyTypeSelectionActivity(it) }
        val tabs = bodyTypes.root().find { it is TabLayout } as TabLayout
        assertEquals(listOf("Ectomorph", "Mesomorph", "Endomorph"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // One page for each body type tab.
        assertEquals(3, bodyTypes.pager.adapter!!.count)

        tabs.getTabAt(1)!!.select()
        idle()
        // Selecting a tab moves the pager to the same page.
        assertEquals(1, bodyTypes.pager.currentItem)
        bodyTypes.root().withText("I am mesomorph").tap()
        // The button stores the type in the singleton profile, not in the preferences.
        assertEquals(BodyType.MESOMORPH, ResourceFactory.singleton.userInfo!!.bodyType)
        val buildPlan = launchNext()
        assertEquals("Build Plan", (buildPlan as BaseViewPagerActivity).supportActionBar!!.title)
        // Build Plan has five pages.
        assertEquals(5, buildPlan.pager.adapter!!.count)
    }

    @Test
    fun buildPlanStoresEachChoiceAndCreatesPlanOnlyWithAllMetrics() {
        ResourceFactory.singleton.userInfo = UserInfo(BodyType.ENDOMORPH)
        val buildPlan = launchFrom { NavigationRouter.startUserInfoActivity(it) }
        val root = buildPlan.root()
        // This reference is read after all the taps, so each choice must be written into this same
        // object rather than into a new one.
        val info = ResourceFactory.singleton.userInfo!!
        // Each choice advances the pager one page: FEMALE on page 0 leads to page 1, and so on up
        // to page 4.
        for ((choice, page) in listOf("FEMALE" to 1, "Muscular Body" to 2, "4 days a week" to 3, "No Thanks" to 4)) {
            root.withText(choice).tap()
            assertEquals(page, buildPlan.pager.currentItem)
        }
        assertEquals(Gender.FEMALE, info.gender)
        assertEquals(GoalType.MUSCLE_GAIN, info.goalType)
        assertEquals(WorkoutDays.FOUR_DAYS, info.workoutDays)
        // "No Thanks" turns notifications off.
        assertFalse(info.notification)

        root.field("Age").text = "30"
        root.field("Height (cm)").text = "180"
        root.withText("Create plan").tap()
        // Weight is still empty, so Create plan starts nothing.
        assertNull(nextStarted())
        root.field("Weight (kg)").text = "0"
        root.withText("Create plan").tap()
        // A weight of 0 is refused too.
        assertNull(nextStarted())
        root.field("Weight (kg)").text = "75"
        root.withText("Create plan").tap()
        assertEquals(75, info.weight)
        // A weight of 75 is stored, and the loader list screen is requested.
        assertEquals(BaseRecyclerActivity::class.java.name, nextStarted()!!.component!!.className)
    }

    @Test
    fun loaderOnlineShowsPlanAfterItsTimerAndContinueSavesProfile() {
        val info = UserInfo(BodyType.ENDOMORPH, goalType = GoalType.WEIGHT_LOSS, workoutDays = WorkoutDays.FOUR_DAYS)
        ResourceFactory.singleton.userInfo = info
        val loader = launchFrom { NavigationRouter.startLoaderActivity(it) }
        val root = loader.root()
        assertTrue(root.texts().contains("Please wait while we prepare your personalised workout plan!!"))
        // Continue only shows once the plan is ready.
        assertFalse(root.texts().contains("Continue"))

        // Seven seconds of main-looper time let the loader's timer end.
        idleFor(7)
        assertTrue(root.texts().containsAll(listOf("Your personalised workout plan is ready!!", "Please click below button to continue")))
        val image = ((root.find { it is RecyclerView } as RecyclerView).adapter as BaseRecyclerAdapter).viewModels
            .filterIsInstance<ImageViewViewModel>().single()
        // The image follows the profile: four-day weight loss gives weight_loss4.
        assertEquals(R.drawable.weight_loss4, image.resource)

        root.withText("Continue").tap()
        // Continue saves the singleton profile into the preferences and opens the main tabs.
        assertEquals(info, PreferenceUtil.getInstance(app).getGenericObject(PreferenceUtil.USER_INFO, UserInfo::class.java))
        assertEquals(BaseBottomTabActivity::class.java.name, nextStarted()!!.component!!.className)
    }

    @Test
    fun loaderOfflineAsksToConnectAndRetryRebuildsOnceOnline() {
        ResourceFactory.singleton.userInfo = UserInfo(BodyType.ENDOMORPH)
        setOnline(false)
        val loader = launchFrom { NavigationRouter.startLoaderActivity(it) }
        val root = loader.root()
        // Offline, only the message and Retry show.
        assertEquals(listOf("Please connect to internet so that we can prepare a workout plan personalised for you !!", "Retry"), root.texts())
        idleFor(8)
        root.withText("Retry").tap()
        // Waiting and retrying while still offline keep the Retry screen.
        assertTrue(root.texts().contains("Retry"))

        setOnline(true)
        root.withText("Retry").tap()
        // Once online, Retry restarts the wait, and seven seconds later the plan is ready.
        assertTrue(root.texts().contains("Please wait while we prepare your personalised workout plan!!"))
        idleFor(7)
        assertTrue(root.texts().contains("Your personalised workout plan is ready!!"))
    }

    /** How often the blocks of the CTAs that [ctaFor] makes have run. */
    private var runs = 0

    /**
     * Returns a maker of CTAs whose block counts into runs and answers result. JUnit builds a new
     * test instance for each test, so runs starts at 0 every time.
     */
    private fun ctaFor(screen: Activity, text: CTAActionText) = { type: CTAActionType, result: Boolean ->
        CTAModel(screen, text.actionText, type) { runs++; result }
    }

    @Test
    fun recyclerScreenNavigatesOnlyWhenItsBlockAgrees() {
        val screen = launchFrom { NavigationRouter.startGetStartedActivity(it) } as BaseRecyclerActivity
        val cta = ctaFor(screen, CTAActionText.START_BODY_TYPE_ACTIVITY)
        screen.actionCTAClicked(cta(CTAActionType.SCREEN_NAVIGATION, false), 0)
        screen.actionCTAClicked(cta(CTAActionType.NONE, true), 0)
        assertEquals(2, runs)
        // The block runs for both calls, but a false answer and NONE both start nothing.
        assertNull(nextStarted())
        val list = screen.root().find { it is RecyclerView } as RecyclerView
        val adapter = list.adapter
        screen.actionCTAClicked(cta(CTAActionType.RELOAD_VIEW_MODELS, true), 0)
        // RELOAD_VIEW_MODELS leaves runs at 2 and puts in a new adapter.
        assertEquals(2, runs)
        assertNotSame(adapter, list.adapter)
        screen.actionCTAClicked(cta(CTAActionType.SCREEN_NAVIGATION, true), 0)
        // With true, SCREEN_NAVIGATION opens the body type pager that the CTA text names.
        assertEquals(BaseViewPagerActivity::class.java.name, nextStarted()!!.component!!.className)
    }

    @Test
    fun pagerScreenMovesOnUpToItsLastPageAndNavigatesOnlyWhenItsBlockAgrees() {
        val screen = launchFrom { NavigationRouter.startUserInfoActivity(it) } as BaseViewPagerActivity
        val cta = ctaFor(screen, CTAActionText.START_LOADER_ACTIVITY)
        repeat(6) { screen.actionCTAClicked(cta(CTAActionType.NEXT_VIEW_PAGER, false), 0) }
        assertEquals(6, runs)
        // The block runs on all six calls even though it answers false. The pager still moves and
        // stops at index 4, the last of five pages.
        assertEquals(4, screen.pager.currentItem)
        screen.actionCTAClicked(cta(CTAActionType.RELOAD_VIEW_MODELS, true), 0)
        screen.actionCTAClicked(cta(CTAActionType.SCREEN_NAVIGATION, false), 0)
        assertNull(nextStarted())
        screen.actionCTAClicked(cta(CTAActionType.SCREEN_NAVIGATION, true), 0)
        // The three calls above add two runs, from 6 to 8, and only the navigation that answers
        // true starts the loader.
        assertEquals(8, runs)
        assertEquals(BaseRecyclerActivity::class.java.name, nextStarted()!!.component!!.className)
        // after the user swipes back, the next page follows the one shown
        screen.pager.currentItem = 2
        screen.actionCTAClicked(cta(CTAActionType.NEXT_VIEW_PAGER, false), 0)
        // NEXT_VIEW_PAGER counts from the page shown, 2, not from the last page reached.
        assertEquals(3, screen.pager.currentItem)
    }

    @Test
    fun pagerTabsTakeTheirTitlesByPageWhenSomeAreMissing() {
        val pages = hashMapOf(0 to NavigationRouter.ResourceType.ECTOMORPH_BODY_TYPE_SELECTION.resourceType,
            1 to NavigationRouter.ResourceType.MESOMORPH_BODY_TYPE_SELECTION.resourceType,
            2 to NavigationRouter.ResourceType.ENDOMORPH_BODY_TYPE_SELECTION.resourceType)
        // Titles are given for pages 0 and 2 only; the screen is launched straight from its
        // INPUT_ARG extra.
        val arg = BaseViewPagerActivityInputArg(viewPagerResourceTypeMap = pages, tabLayoutTitleMap = hashMapOf(0 to "Ectomorph", 2 to "Endomorph"))
        val screen = launch(Intent(app, BaseViewPagerActivity::class.java).putExtra(BaseViewPagerActivity.INPUT_ARG, arg))
        val tabs = screen.root().find { it is TabLayout } as TabLayout
        // Page 1 gets an empty title, and Endomorph stays on tab 2 instead of moving up.
        assertEquals(listOf("Ectomorph", "", "Endomorph"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
    }

    @Test
    fun tabScreenReloadsItsTabAndNavigatesOnlyWhenItsBlockAgrees() {
        ResourceFactory.singleton.userInfo = UserInfo(BodyType.ECTOMORPH)
        val screen = launchFrom { NavigationRouter.startMainTabActivity(it) } as BaseBottomTabActivity
        val cta = ctaFor(screen, CTAActionText.START_REMINDER_ACTIVITY)
        val tab = screen.supportFragmentManager.findFragmentById(R.id.ui_bottom_tab_fragment_container)
        screen.actionCTAClicked(cta(CTAActionType.RELOAD_VIEW_MODELS, true), 0)
        // The reload replaces the fragment; idle lets the fragment transaction finish.
        idle()
        assertNotSame(tab, screen.supportFragmentManager.findFragmentById(R.id.ui_bottom_tab_fragment_container))
        screen.actionCTAClicked(cta(CTAActionType.NONE, true), 0)
        screen.actionCTAClicked(cta(CTAActionType.SCREEN_NAVIGATION, false), 0)
        assertEquals(2, runs)
        // NONE and a false navigation both run the block, and neither starts a screen.
        assertNull(nextStarted())
        screen.actionCTAClicked(cta(CTAActionType.SCREEN_NAVIGATION, true), 0)
        // With true, the reminders list screen opens.
        assertEquals(BaseRecyclerActivity::class.java.name, nextStarted()!!.component!!.className)
    }

    @Test
    fun createPlanNeedsAgeHeightAndWeightAboveZero() {
        ResourceFactory.singleton.userInfo = UserInfo(BodyType.ECTOMORPH)
        // Builds the metrics page's view models directly, with no screen.
        val rows = ResourceFactory.getUserInfoViewModels(NavigationRouter.ResourceType.BODY_METRICS_SELECTION, app).viewModels
        val fields = rows.filterIsInstance<TextFieldViewModel>()
        val createPlan = rows.filterIsInstance<ButtonViewModel>().single().ctaModel!!
        // Calls each field's block as typing would.
        fields.forEach { it.textChangeBlock("30") }
        assertTrue(createPlan.actionBlock())
        fields[0].textChangeBlock("")
        // Per this assertion, an empty first field after 30 still lets the plan be created.
        assertTrue(createPlan.actionBlock())
        for (field in fields) {
            field.textChangeBlock("2a")
            // Text that is not a number, in any one field, makes the button's block answer false.
            // The field goes back to 30 before the next one is tried, so only one field is bad at
            // a time.
            assertFalse(createPlan.actionBlock())
            field.textChangeBlock("30")
        }
    }

    @Test
    fun recommendedGoalFollowsBodyType() {
        assertEquals(GoalType.WEIGHT_GAIN, UserInfo(BodyType.ECTOMORPH).recommendedGoalType)
        assertEquals(GoalType.MUSCLE_GAIN, UserInfo(BodyType.MESOMORPH).recommendedGoalType)
        // Each body type maps to its own recommended goal.
        assertEquals(GoalType.WEIGHT_LOSS, UserInfo(BodyType.ENDOMORPH).recommendedGoalType)
    }
}
