/*
 * Robolectric tests that call the shared UI kit directly: image carousels, the timer, rows loaded
 * again into their views, image cards, typed preferences and the pager fragment. Each test starts
 * from resetAppState, because preferences and plan state live in singletons that outlive one test.
 * Rows go through show(), which copies a list's order of steps and then drains the main looper.
 * Image checks write the GIF bytes into a new storage folder and poll with waitFor, since Glide
 * decodes off the main thread. The timer checks move the paused main looper's clock forward with
 * idleFor, in whole seconds.
 */
package com.pelmetor.common

import android.app.Activity
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Switch
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.google.android.material.tabs.TabLayout
import com.pelmetor.common.UIFramework.Fragments.BaseViewPagerFragment
import com.pelmetor.common.UIFramework.Helpers.AspectRatio
import com.pelmetor.common.UIFramework.ViewModels.ItemViewModels.ImageCardViewModel
import com.pelmetor.common.UIFramework.ViewModels.ItemViewModels.ImageType
import com.pelmetor.common.UIFramework.ViewModels.ItemViewModels.ImageViewPagerViewModel
import com.pelmetor.common.UIFramework.ViewModels.ItemViewModels.ReminderSetViewModel
import com.pelmetor.common.UIFramework.ViewModels.ItemViewModels.TabLayoutViewModel
import com.pelmetor.common.UIFramework.ViewModels.ItemViewModels.TextFieldViewModel
import com.pelmetor.common.UIFramework.ViewModels.ViewModelInterface
import com.pelmetor.common.Utilities.CommonTimer
import com.pelmetor.common.Utilities.PreferenceUtil
import com.pelmetor.dailyworkout.GIF
import com.pelmetor.dailyworkout.Models.Reminder
import com.pelmetor.dailyworkout.Models.WEEK_DAYS
import com.pelmetor.dailyworkout.Models.WorkoutName
import com.pelmetor.dailyworkout.Resources.ScreenViewModels.WorkoutImageViewModels
import com.pelmetor.dailyworkout.all
import com.pelmetor.dailyworkout.app
import com.pelmetor.dailyworkout.find
import com.pelmetor.dailyworkout.idle
import com.pelmetor.dailyworkout.idleFor
import com.pelmetor.dailyworkout.resetAppState
import com.pelmetor.dailyworkout.useStorageFolder
import com.pelmetor.dailyworkout.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/** Jobs 16 to 19: the UI kit's calls that no app screen reaches. */
@RunWith(RobolectricTestRunner::class)
class UiKitTest {
    @Before
    fun setUp() = resetAppState()

    /** Shows a row the way a list does: inflated for its parent, loaded, then attached. */
    private fun show(row: ViewModelInterface): View {
        // setup().visible() takes the activity through create, start and resume and shows its
        // window, so the row ends up attached to a live window as a list's rows are.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().visible().get()
        val parent = FrameLayout(activity)
        activity.setContentView(parent)
        // The parent is passed in, but the view is only added after loadView: inflate, bind, then
        // attach, the order a list uses.
        val view = row.inflateView(parent)
        row.loadView(view)
        parent.addView(view)
        // Drains the main looper so that work posted while binding and attaching has run before
        // the test reads the view.
        idle()
        return view
    }

    @Test
    fun imageCarouselShowsOnePagePerImageOfEachKind() {
        // useStorageFolder makes a new empty temporary folder and records its path in the
        // firebase.storage.dir system property.
        val gif = File(useStorageFolder(), "still.gif").apply { writeBytes(GIF) }
        // One list for each image kind: drawable ids, File objects and file Uris. The same file
        // may appear twice, so the checks count list entries, not distinct files.
        val kinds = mapOf<ImageType, ArrayList<Any>>(
            ImageType.RESOURCE to arrayListOf(R.drawable.banner1, R.drawable.banner2, R.drawable.loading),
            ImageType.FILE to arrayListOf(gif, gif),
            ImageType.URL to arrayListOf(Uri.fromFile(gif), Uri.fromFile(gif)))
        for ((type, images) in kinds) {
            // AspectRatio(2, 1) gives the pager a 2:1 shape; find returns the first shown
            // ViewPager in the row.
            val pager = show(ImageViewPagerViewModel(AspectRatio(2, 1), type = type, resource = images)).find { it is ViewPager } as ViewPager
            // One page per entry: 3 for RESOURCE, 2 for FILE and 2 for URL.
            assertEquals(images.size, pager.adapter!!.count)
            // A ViewPager only creates pages near the current one, by default one on each side.
            // With 3 images at page 0, only pages 0 and 1 would exist, so the limit is raised to
            // the image count.
            pager.offscreenPageLimit = images.size
            // all() skips views that are not VISIBLE, so each page's ImageView must be shown and
            // hold a drawable.
            waitFor { pager.all { it is ImageView && it.drawable != null }.size == images.size }
        }
    }

    @Test
    fun timerTicksEachIntervalPausesResumesFromTheWholeSecondsLeftAndStops() {
        // Holds the latest value passed to onTick, not a count of ticks.
        var ticks = 0L
        var finished = 0
        val listener = object : CommonTimer.CommonTimerInterface {
            override fun onTick(timeElapsed: Long) { ticks = timeElapsed }
            override fun onFinish() { finished++ }
        }
        // Per these assertions, the first tick reports 1 as soon as the timer starts and each
        // later second adds one. Five seconds therefore end on tick 5, which was reached at 4 s,
        // and the finish comes at 5 s.
        val timer = CommonTimer(1, 5, listener)
        timer.start()
        idleFor(5)
        assertEquals(5L to 1, ticks to finished)

        // also resets the counters the listener writes to before the next timer shares it.
        val paused = CommonTimer(1, 10, listener.also { ticks = 0; finished = 0 })
        paused.start()
        idleFor(2)
        // Tick 1 at start, then 2 and 3 after one and two seconds.
        assertEquals(3L, ticks)
        paused.pause()
        // Twenty idle seconds with no change show that nothing keeps running while the timer is
        // paused.
        idleFor(20)
        assertEquals(3L to 0, ticks to finished)
        // paused at the tick with 7 s left: the rest takes 7 s more, ticking on from where it stopped
        paused.resume()
        // Resuming ticks 4 at once, and six more seconds reach 10.
        idleFor(6)
        assertEquals(10L to 0, ticks to finished)
        // The finish comes one interval after the last tick, as in the first run.
        idleFor(1)
        assertEquals(1, finished)

        // resumed before the tick that would have paused it: the running timer carries on alone
        val resumed = CommonTimer(1, 10, listener.also { ticks = 0; finished = 0 })
        resumed.start()
        idleFor(2)
        resumed.pause()
        // Pause and resume run back to back with no looper turn between them.
        resumed.resume()
        idleFor(8)
        // Ten seconds from start give tick 10 and exactly one finish, so the resume did not add a
        // second running timer.
        assertEquals(10L to 1, ticks to finished)

        val stopped = CommonTimer(1, 10, listener.also { ticks = 0; finished = 0 })
        stopped.start()
        idleFor(1)
        stopped.stop()
        idleFor(20)
        // Stopped at tick 2, the timer never ticks or finishes again.
        assertEquals(2L to 0, ticks to finished)
        // started again, after a stop or while running: one timer, counting from the first tick
        stopped.start()
        idle()
        // The restart ticks 1 immediately, so the count restarts instead of carrying on from 2.
        assertEquals(1L, ticks)
        stopped.start()
        idleFor(10)
        // A single finish after ten seconds means the second start did not leave two timers
        // running.
        assertEquals(10L to 1, ticks to finished)
    }

    @Test
    fun rowsLoadedAgainIntoTheirViewCallOnlyTheLatestBlocksAndKeepTheirSwitch() {
        val called = mutableListOf<String>()
        // The row is first shown with an old block. Then a new view model is loaded into the same
        // view, as a recycled list row would be.
        val tabs = show(TabLayoutViewModel(arrayOf("A", "B"), actionBlock = { called.add("old tab $it") }))
        TabLayoutViewModel(arrayOf("A", "B"), actionBlock = { called.add("tab $it") }).loadView(tabs)
        (tabs.find { it is TabLayout } as TabLayout).getTabAt(1)!!.select()

        // a field's block also hears the empty text while it is set up; only typed text counts here
        val field = show(TextFieldViewModel("Age") { if (it.isNotEmpty()) called.add("old text $it"); true })
        TextFieldViewModel("Age") { if (it.isNotEmpty()) called.add("text $it"); true }.loadView(field)
        (field.find { it is EditText } as EditText).setText("30")

        val reminder = show(ReminderSetViewModel("Monday", 18, 30, active = true, switchActionBlock = { called.add("old switch $it") }))
        // No active argument is given here, unlike Monday.
        val tuesday = ReminderSetViewModel("Tuesday", 18, 30, switchActionBlock = { called.add("switch $it") })
        tuesday.loadView(reminder)
        val switch = reminder.find { it is Switch } as Switch
        // The click must report true to Tuesday's block, so loading Tuesday cannot have left
        // Monday's checked state on the switch.
        switch.performClick()
        // scrolled away and back: the row shows the switch as the user left it
        tuesday.loadView(reminder)
        // Loading Tuesday again keeps the switch checked, so the view model holds the clicked
        // state.
        assertTrue(switch.isChecked)
        // No "old" entries: a replaced view model's blocks never fire.
        assertEquals(listOf("tab 1", "text 30", "switch true"), called)
    }

    /**
     * hdpi means a density of 1.5, so 60 dp becomes 60 × 1.5 = 90 px.
     */
    @Test
    @Config(qualifiers = "hdpi")
    fun imageCardSizesItsImageInDpAndLoadsAUrlWithSquareCorners() {
        val gif = File(useStorageFolder(), "still.gif").apply { writeBytes(GIF) }
        val card = show(ImageCardViewModel(60, ImageType.URL, Uri.fromFile(gif), cornerRadius = 0))
        val image = card.find { it is ImageView } as ImageView
        assertEquals(90, image.layoutParams.height)
        // A GifDrawable shows that the file Uri was fetched and decoded as a GIF.
        waitFor { image.drawable is GifDrawable }
    }

    @Test
    fun preferencesGiveBackTypedObjectsAndListsUntilRemovedOrCleared() {
        val prefs = PreferenceUtil.getInstance(app)
        val reminder = Reminder(WEEK_DAYS.SUNDAY, true, 7, 15)
        prefs.putGenericObject("one", reminder)
        // The list holds two Reminders; the Monday one uses the constructor's defaults.
        prefs.putGenericObjectList("many", listOf(reminder, Reminder(WEEK_DAYS.MONDAY)))
        prefs.putBoolean("flag", true)
        assertEquals(reminder, prefs.getGenericObject("one", Reminder::class.java))
        // getGenericObjectList gets its element type from the type argument, and the list compares
        // equal element by element.
        assertEquals(listOf(reminder, Reminder(WEEK_DAYS.MONDAY)), prefs.getGenericObjectList<Reminder>("many"))

        prefs.removeObject("one")
        assertNull(prefs.getGenericObject("one", Reminder::class.java))
        prefs.putGenericObject("two", reminder)
        // removeObjects drops several keys in one call. The boolean "flag" survives it, so only
        // the named keys go.
        prefs.removeObjects(arrayOf("many", "two"))
        assertNull(prefs.getGenericObjectList<Reminder>("many"))
        assertNull(prefs.getGenericObject("two", Reminder::class.java))
        assertTrue(prefs.getBoolean("flag", false))
        prefs.clearData()
        // clearData drops every key, so the default false comes back.
        assertFalse(prefs.getBoolean("flag", false))
    }

    @Test
    fun workoutImageRowShowsTheWorkoutsGifFromStorage() {
        val bucket = useStorageFolder()
        for (workout in listOf(WorkoutName.SUMO_DEADLIFT, WorkoutName.DUMBBELL_BENCH_PRESS)) {
            // The folder is new and empty, so the gifs directory has to be created. Each file is
            // named after the enum constant.
            File(bucket, "gifs/${workout.name}.gif").apply { parentFile!!.mkdirs(); writeBytes(GIF) }
            val view = show(WorkoutImageViewModels.getWorkoutImageViewModel(workout))
            val image = view.find { it is ImageView } as ImageView
            waitFor { image.drawable is GifDrawable }
        }
    }

    @Test
    fun viewPagerFragmentInflatesItsLayout() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = BaseViewPagerFragment.newInstance()
        // commitNow runs the transaction at once, so the fragment's view exists on the next line.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // The fragment's layout shows two ViewPagers.
        assertEquals(2, fragment.requireView().all { it is ViewPager }.size)
    }
}
