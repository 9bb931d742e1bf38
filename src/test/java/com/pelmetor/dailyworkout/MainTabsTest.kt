/*
 * Robolectric tests for the main bottom-tab screen, the all-plans list, each workout plan,
 * exercise GIFs, the profile tab and the test video screen. Screens are reached through
 * NavigationRouter the way the app reaches them. Before each test, state is reset and a fixed
 * profile is set, which makes the three-day weight loss plan the active one. The private helpers
 * read the first shown RecyclerView and its adapter's view models, so assertions can look at
 * either rows or views. Ad placement is checked through adapter view types, where -1 marks a
 * native ad row.
 */
package com.pelmetor.dailyworkout

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.gms.ads.AdView
import com.google.android.material.tabs.TabLayout
import com.pelmetor.common.UIFramework.Activities.BaseBottomTabActivity
import com.pelmetor.common.UIFramework.Activities.BaseRecyclerActivity
import com.pelmetor.common.UIFramework.Adapters.BaseRecyclerAdapter
import com.pelmetor.common.UIFramework.Helpers.AdUnitBuilder
import com.pelmetor.common.UIFramework.Helpers.AdUnitId
import com.pelmetor.common.UIFramework.ViewModels.ItemViewModels.EmptyViewModel
import com.pelmetor.common.UIFramework.ViewModels.ItemViewModels.ImageCardViewModel
import com.pelmetor.common.UIFramework.ViewModels.ItemViewModels.ImageViewViewModel
import com.pelmetor.common.UIFramework.ViewModels.ViewModelInterface
import com.pelmetor.dailyworkout.Firebase.Storage
import com.pelmetor.dailyworkout.Models.BodyType
import com.pelmetor.dailyworkout.Models.Gender
import com.pelmetor.dailyworkout.Models.GoalType
import com.pelmetor.dailyworkout.Models.UserInfo
import com.pelmetor.dailyworkout.Models.WorkoutDays
import com.pelmetor.dailyworkout.Resources.NavigationRouter
import com.pelmetor.dailyworkout.Resources.ResourceFactory
import com.pelmetor.dailyworkout.Resources.ScreenViewModels.WorkoutPlanScreenViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

/** Jobs 6 to 10 and 15: main tabs, all plans, workout plans, exercise images, profile, test video. */
@RunWith(RobolectricTestRunner::class)
class MainTabsTest {
    @Before
    fun setUp() {
        resetAppState()
        // This profile's goal and days make three-day weight loss the active plan, which is why
        // All Plans leaves it out.
        ResourceFactory.singleton.userInfo = UserInfo(BodyType.MESOMORPH, Gender.FEMALE, GoalType.WEIGHT_LOSS, WorkoutDays.THREE_DAYS, height = 170, weight = 60, age = 30)
    }

    /**
     * launchFrom runs the router from a plain activity and then starts the screen it asked for.
     */
    private fun mainTabs() = launchFrom { NavigationRouter.startMainTabActivity(it) } as BaseBottomTabActivity

    private fun BaseBottomTabActivity.selectTab(id: Int) {
        // Setting selectedItemId selects the item as a tap would, item listener included. idle
        // lets the fragment change finish.
        bottomNavigationView.selectedItemId = id
        idle()
    }

    /**
     * find returns the first shown match in layout order, so this is the first visible
     * RecyclerView in the window.
     */
    private val Activity.list get() = root().find { it is RecyclerView } as RecyclerView

    /**
     * These are the adapter's view models; ad rows are not among them, so list positions and row
     * indexes can differ.
     */
    private val Activity.rows get() = (list.adapter as BaseRecyclerAdapter).viewModels

    private val Activity.banner get() = findViewById<AdView>(R.id.ui_bottom_ad_view)

    @Test
    fun tabsShowAllPlansActivePlanAndProfileWithTheBanner() {
        val tabs = mainTabs()
        val menu = tabs.bottomNavigationView.menu
        assertEquals(listOf("All Plans", "My Plan", "Profile"), (0 until menu.size()).map { menu.getItem(it).title.toString() })
        // The screen opens on the active plan, showing its day tabs and first day.
        assertTrue(tabs.root().texts().containsAll(listOf("Day 1", "Day 3", "Moderate volume and intensity")))
        tabs.selectTab(R.id.tab_all_plans)
        // Five plan images: all six plans except the active one.
        assertEquals(5, tabs.rows.count { it is ImageViewViewModel })
        tabs.selectTab(R.id.tab_profile)
        assertTrue(tabs.root().texts().containsAll(listOf("Personal Info", "Reminders", "Share with friends")))
        assertEquals(View.VISIBLE, tabs.banner.visibility)
        // The banner takes the router's banner unit id.
        assertEquals(NavigationRouter.bannerAdUnitId.bannerAdId, tabs.banner.adUnitId)
    }

    @Test
    fun bannerHidesWithoutABannerAdUnit() {
        // Screens opened without a banner unit hide the banner view.
        assertEquals(View.GONE, launchFrom { NavigationRouter.startGetStartedActivity(it) }.banner.visibility)
        assertEquals(View.GONE, launchFrom { NavigationRouter.startLoaderActivity(it) }.banner.visibility)
    }

    @Test
    fun allPlansListsTheOtherFivePlansWithAdRowsAndOpensOne() {
        val tabs = mainTabs()
        tabs.selectTab(R.id.tab_all_plans)
        // Each plan row's CTA carries the plan's key as ctaData.
        val plans = tabs.rows.filterIsInstance<ImageViewViewModel>().map { it.ctaModel!!.ctaData }
        assertEquals(listOf("WEIGHT_GAIN_4_DAYS", "WEIGHT_GAIN_3_DAYS", "WEIGHT_LOSS_4_DAYS", "MUSCLE_4_DAYS", "MUSCLE_3_DAYS"), plans)
        // An EmptyViewModel closes the list after the plan rows.
        assertTrue(tabs.rows.last() is EmptyViewModel)

        // tap climbs from the ImageView to the nearest view with a click listener. Position 0 is
        // WEIGHT_GAIN_4_DAYS, hence the "Mass Gain" title and a "Day 4" tab.
        tabs.list.findViewHolderForAdapterPosition(0)!!.itemView.find { it is ImageView }.tap()
        val workout = launchNext() as AppCompatActivity
        assertEquals("Mass Gain", workout.supportActionBar!!.title)
        // Masks the display options to check that the up arrow flag is set.
        assertTrue(workout.supportActionBar!!.displayOptions and ActionBar.DISPLAY_HOME_AS_UP != 0)
        assertTrue(workout.root().texts().contains("Day 4"))

        // every 4th row is a native ad (view type -1); the others show the view models in order
        val adapter = tabs.list.adapter!!
        // Six view models with an ad at every 4th position make seven items. Position 3 is the ad,
        // and the rest carry their view model's index as the view type.
        assertEquals(listOf(0, 1, 2, -1, 3, 4, 5), (0 until adapter.itemCount).map { adapter.getItemViewType(it) })
        tabs.list.scrollToPosition(3)
        // The scroll brings the ad row into a bound holder; one idle second lets the layout run.
        idleFor(1)
        val ad = tabs.list.findViewHolderForAdapterPosition(3)!!.itemView.findViewById<AdView>(R.id.native_ad_view)
        assertEquals(NavigationRouter.nativeAdUnitId.nativeAdId, ad.adUnitId)
    }

    /**
     * The first shown TabLayout on the screen holds the plan's day tabs.
     */
    private fun Activity.dayTabs() = root().find { it is TabLayout } as TabLayout

    private fun Activity.selectDay(index: Int) {
        dayTabs().getTabAt(index)!!.select()
        idle()
    }

    private fun assertHeadingReadable(workout: Activity, plan: String) {
        val heading = workout.list.findViewHolderForAdapterPosition(1)!!.itemView.find { it is TextView } as TextView
        // ushr 24 takes the alpha byte of the ARGB color without sign extension: 0xFF000000 gives
        // 0xFF, while 0x80FFFFFF would give 0x80 and fail.
        assertEquals("$plan heading", 0xFF, heading.currentTextColor ushr 24)
    }

    @Test
    fun everyPlanShowsItsDayTabsAndReloadsTheChosenDay() {
        // Each entry is a plan key, its number of day tabs and its action bar title.
        val plans = listOf(Triple("MUSCLE_3_DAYS", 3, "Muscle Gain"), Triple("MUSCLE_4_DAYS", 4, "Muscle Gain"),
            Triple("WEIGHT_GAIN_3_DAYS", 3, "Mass Gain"), Triple("WEIGHT_GAIN_4_DAYS", 4, "Mass Gain"),
            Triple("WEIGHT_LOSS_3_DAYS", 3, "Fat Down Tone Up"), Triple("WEIGHT_LOSS_4_DAYS", 4, "Fat Down Tone Up"))
        for ((plan, days, title) in plans) {
            val workout = launchFrom { NavigationRouter.startWorkoutActivity(it, plan) }
            assertEquals(title, (workout as AppCompatActivity).supportActionBar!!.title)
            assertEquals(plan, days, workout.dayTabs().tabCount)
            val firstDay = workout.rows.filterIsInstance<ImageCardViewModel>()
            val first = firstDay[0]
            assertTrue(plan, workout.root().texts().containsAll(listOf(first.title, first.subtitle, first.assistLabel2)))
            // Reps are either a number or the phrase "As many as possible".
            assertTrue(first.subtitle!!.matches(Regex("Sets x Reps: \\d+ x (\\d+|As many as possible)")))
            assertHeadingReadable(workout, plan)
            // Index days - 1 is the last day tab, and selecting it reloads the rows.
            workout.selectDay(days - 1)
            val lastDay = workout.rows.filterIsInstance<ImageCardViewModel>()
            // A different list of card titles shows the rows were rebuilt for that day.
            assertNotEquals(plan, firstDay.map { it.title }, lastDay.map { it.title })
            // The heading must stay opaque after the reload as well.
            assertHeadingReadable(workout, plan)
        }
    }

    @Test
    fun activePlanTabReloadsTheChosenDay() {
        val tabs = mainTabs()
        assertTrue(tabs.root().texts().contains("Moderate volume and intensity"))
        // selectDay also works on the main tabs, whose active plan tab shows the same day
        // TabLayout.
        tabs.selectDay(1)
        assertTrue(tabs.root().texts().contains("High intensity"))
        assertEquals(1, tabs.dayTabs().selectedTabPosition)
    }

    @Test
    fun exerciseCardShowsItsGifFromStorageAndDownloadUrlsFollowTheFiles() {
        val bucket = useStorageFolder()
        // The file is named after the exercise's enum name, under gifs/ in the new bucket.
        val gif = File(bucket, "gifs/BARBELL_BACK_SQUAT.gif").apply { parentFile!!.mkdirs(); writeBytes(GIF) }
        val tabs = mainTabs()
        // the active plan's first card (three-day weight loss, day 1) is the barbell back squat
        val card = tabs.list.findViewHolderForAdapterPosition(2)!!.itemView
        assertTrue(card.texts().contains("Barbell Back Squat"))
        val image = card.findViewById<ImageView>(R.id.ui_image_card_image_view)
        // Glide loads the card's GIF in the background, so the test polls until it is decoded.
        waitFor { image.drawable is GifDrawable }

        val urls = mutableListOf<Uri?>()
        val listener = object : Storage.StorageInterface {
            override fun getPathUrl(uri: Uri?) { urls.add(uri) }
        }
        // getGifUrl answers through the listener; the two calls are answered in the order they
        // were made.
        Storage.singleton.getGifUrl("BARBELL_BACK_SQUAT.gif", listener)
        Storage.singleton.getGifUrl("MISSING.gif", listener)
        idle()
        // A file that exists gives its file Uri; a missing one gives null.
        assertEquals(listOf(Uri.fromFile(gif), null), urls)
    }

    @Test
    fun profileOpensPersonalInfoAndRemindersAndSharesTheApp() {
        val tabs = mainTabs()
        tabs.selectTab(R.id.tab_profile)
        tabs.root().withText("Personal Info").tap()
        // The rows show each label next to its value from the profile, with cm and kg added to
        // height and weight.
        assertEquals(listOf("Gender", "Female", "Age", "30", "Height", "170 cm", "Weight", "60 kg"), launchNext().list.texts())
        ResourceFactory.singleton.userInfo = null
        tabs.root().withText("Personal Info").tap()
        // With no profile, each of the four values reads "SET" instead.
        assertEquals(4, launchNext().list.texts().count { it == "SET" })

        tabs.root().withText("Reminders").tap()
        val reminders = launchNext()
        assertEquals("Reminders", (reminders as AppCompatActivity).supportActionBar!!.title)
        assertEquals(listOf("Monday", "18:30"), reminders.list.texts().take(2))

        tabs.root().withText("Share with friends").tap()
        // ShareApp wraps its ACTION_SEND intent in a chooser, which keeps it in EXTRA_INTENT.
        val chooser = nextStarted()!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val text = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        // The text is passed as the failure message so that a mismatch shows it.
        assertTrue(text, text.contains("Workout Plan") && text.contains("https://play.google.com/store/apps/details?id=com.pelmetor.dailyworkout"))
    }

    @Test
    fun testVideoScreenPausesRowsThatLeaveTheScreenAndResumesThemOnReturn() {
        NavigationRouter.startTestActivity(Robolectric.buildActivity(Activity::class.java).setup().get())
        // The controller is kept, unlike in launch(), so that the screen can be destroyed at the
        // end.
        val screen = Robolectric.buildActivity(BaseRecyclerActivity::class.java, nextStarted()).setup().visible()
        val videos = screen.get()
        assertEquals(5, videos.rows.size)
        val row = videos.list.findViewHolderForAdapterPosition(0)!!.itemView
        // The player in the first row's PlayerView.
        val player = (row.find { it is PlayerView } as PlayerView).player as SimpleExoPlayer
        assertTrue(player.playWhenReady)
        videos.list.scrollToPosition(4)
        idleFor(1)
        // Scrolling to the last row moves row 0 off screen, which pauses its player.
        assertFalse(player.playWhenReady)
        videos.list.scrollToPosition(0)
        idleFor(1)
        // Back on screen, the same player resumes.
        assertTrue(player.playWhenReady)

        // loaded again, the row releases its player for a new one; leaving the screen releases that
        videos.rows[0].loadView(row)
        val next = (row.find { it is PlayerView } as PlayerView).player as SimpleExoPlayer
        // The released player is idle; the new one is ready.
        assertEquals(Player.STATE_IDLE to Player.STATE_READY, player.playbackState to next.playbackState)
        screen.destroy()
        // Destroying the screen releases the new player as well.
        assertEquals(Player.STATE_IDLE, next.playbackState)
    }

    @Test
    fun adRowsFallBetweenViewModelsSoThatEachShowsOnce() {
        // Builds an adapter straight from count empty rows, so ad placement can be checked without
        // a screen.
        fun viewTypes(count: Int, frequency: Int, showAds: Boolean = true): List<Int> {
            val rows = ArrayList<ViewModelInterface>((1..count).map { EmptyViewModel(1) })
            val adapter = BaseRecyclerAdapter(rows, null, showAds, frequency, app)
            return (0 until adapter.itemCount).map { adapter.getItemViewType(it) }
        }
        // Frequency 3 makes every 3rd position an ad: 6 rows become 8 items, with ads at 2 and 5
        // and no ad after the last row.
        assertEquals(listOf(0, 1, -1, 2, 3, -1, 4, 5), viewTypes(6, 3))
        // Frequency 4: 7 rows give ads at 3 and 7, and row 6 comes after the second ad.
        assertEquals(listOf(0, 1, 2, -1, 3, 4, 5, -1, 6), viewTypes(7, 4))
        // Three rows never reach a 4th position, and an ad only falls between rows, so there is
        // none.
        assertEquals(listOf(0, 1, 2), viewTypes(3, 4))
        // With showAds false the types are just the row indexes.
        assertEquals(listOf(0, 1, 2, 3), viewTypes(4, 3, showAds = false))
    }

    @Test
    fun allPlansLeavesOutOnlyTheChosenPlan() {
        // Builds the all-plans view models directly from the singleton profile, without a screen.
        fun plans() = WorkoutPlanScreenViewModel.getAllWorkoutPlanViewModels(app).viewModels
            .filterIsInstance<ImageViewViewModel>().map { it.ctaModel!!.ctaData }
        ResourceFactory.singleton.userInfo = null
        // With no profile, no plan is left out.
        assertEquals(6, plans().size)
        ResourceFactory.singleton.userInfo = UserInfo(BodyType.MESOMORPH, goalType = GoalType.MUSCLE_GAIN, workoutDays = WorkoutDays.FOUR_DAYS)
        // With four-day muscle gain as the profile, only MUSCLE_4_DAYS is dropped and
        // WEIGHT_LOSS_3_DAYS returns.
        assertEquals(listOf("WEIGHT_GAIN_4_DAYS", "WEIGHT_GAIN_3_DAYS", "WEIGHT_LOSS_4_DAYS", "WEIGHT_LOSS_3_DAYS", "MUSCLE_3_DAYS"), plans())
    }

    @Test
    fun adUnitBuilderCopiesOnlyTheIdsThatAnAddedUnitSets() {
        val base = AdUnitId(bannerAdId = "banner", nativeAdId = "old native")
        val merged = AdUnitBuilder(base).add(AdUnitId(interstitialAdId = "interstitial"))
            .add(AdUnitId(nativeAdId = "native", rewardedVideoId = "rewarded")).get()
        // The builder changes and returns the unit it started with.
        assertSame(base, merged)
        // Each add copies only its non-null ids. Banner stays, native is replaced, and the video
        // ids that no unit set stay null.
        assertEquals(listOf("interstitial", "banner", null, "rewarded", "native", null),
            with(merged) { listOf(interstitialAdId, bannerAdId, interstitialVideoAdId, rewardedVideoId, nativeAdId, nativeVideoId) })
    }
}
