package com.pelmetor.dailyworkout

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.pelmetor.common.Utilities.PreferenceUtil
import com.pelmetor.dailyworkout.Models.UserReminders
import com.pelmetor.dailyworkout.Resources.ResourceFactory
import com.pelmetor.dailyworkout.Resources.ScreenViewModels.FourDayMuscleGain
import com.pelmetor.dailyworkout.Resources.ScreenViewModels.FourDayWeightGain
import com.pelmetor.dailyworkout.Resources.ScreenViewModels.FourDayWeightLoss
import com.pelmetor.dailyworkout.Resources.ScreenViewModels.ThreeDayMuscleGain
import com.pelmetor.dailyworkout.Resources.ScreenViewModels.ThreeDayWeightGain
import com.pelmetor.dailyworkout.Resources.ScreenViewModels.ThreeDayWeightLoss
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import java.io.File
import java.nio.file.Files
import java.util.concurrent.TimeUnit

/** Helpers for driving the app in Robolectric as a user would. */
val app: Context get() = RuntimeEnvironment.getApplication()

/** The app keeps state in process-wide singletons, which outlive one test's application. */
fun resetAppState() {
    PreferenceUtil.getInstance(app).clearData()
    ResourceFactory.singleton.userInfo = null
    ResourceFactory.singleton.userReminders = UserReminders()
    ThreeDayWeightGain.selectedIndex = 0; ThreeDayWeightLoss.selectedIndex = 0; ThreeDayMuscleGain.selectedIndex = 0
    FourDayWeightGain.selectedIndex = 0; FourDayWeightLoss.selectedIndex = 0; FourDayMuscleGain.selectedIndex = 0
}

/** A 1x1 GIF. */
val GIF = byteArrayOf(0x47, 0x49, 0x46, 0x38, 0x39, 0x61, 1, 0, 1, 0, -128, 0, 0, -1, 0, 0, -1, -1, -1, 0x21, -7, 4, 0, 0, 0, 0, 0,
    0x2C, 0, 0, 0, 0, 1, 0, 1, 0, 0, 2, 2, 0x44, 1, 0, 0x3B)

/** Points the storage stand-in at a new, empty bucket folder. */
fun useStorageFolder(): File = Files.createTempDirectory("bucket").toFile().also {
    System.setProperty("firebase.storage.dir", it.path)
}

fun idle() = shadowOf(Looper.getMainLooper()).idle()

fun idleFor(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(seconds, TimeUnit.SECONDS)

/** The next activity the app asked Android to start, or null. */
fun nextStarted(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

/** Starts the activity an intent names, as Android would, and shows it. */
fun launch(intent: Intent): Activity {
    @Suppress("UNCHECKED_CAST")
    val activityClass = Class.forName(intent.component!!.className) as Class<Activity>
    val activity = Robolectric.buildActivity(activityClass, intent).setup().visible().get()
    idle()
    return activity
}

/** Starts the screen that [start] asks for from an activity, as the app's own screens do. */
fun launchFrom(start: (Activity) -> Unit): Activity {
    start(Robolectric.buildActivity(Activity::class.java).setup().get())
    return launchNext()
}

/** Starts the screen that the app asked for last. */
fun launchNext(): Activity = launch(nextStarted()!!)

fun Activity.root(): View = window.decorView

/** Texts of the shown text views (labels, buttons, tabs) under this view, in layout order. */
fun View.texts(): List<String> = all { it is TextView }.map { (it as TextView).text.toString() }

/** The shown view whose text is exactly [text]. */
fun View.withText(text: String): TextView = find { it is TextView && it.text.toString() == text } as TextView

/** The text field whose hint is [hint]. */
fun View.field(hint: String): TextView = (find { it is TextInputLayout && it.hint == hint } as TextInputLayout).editText!!

fun View.find(match: (View) -> Boolean): View = all(match).firstOrNull() ?: throw AssertionError("no such view")

/** The shown views under this one that match, in layout order. */
fun View.all(match: (View) -> Boolean): List<View> = when {
    visibility != View.VISIBLE -> emptyList()
    else -> (if (match(this)) listOf(this) else emptyList()) +
        (if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).all(match) } else emptyList())
}

/** Lets Glide's threads finish and its results reach the main thread, until [done]. */
fun waitFor(done: () -> Boolean) {
    repeat(100) {
        idle()
        if (done()) return
        Thread.sleep(50)
    }
    throw AssertionError("timed out")
}

/** Taps this view as a finger would: the nearest view that takes clicks, from this one up, gets it. */
fun View.tap() {
    var target = this
    while (!target.hasOnClickListeners() && target.parent is View) target = target.parent as View
    target.performClick()
    idle()
}

/** Changes connectivity and tells the app, as Android's connectivity broadcast does. */
fun setOnline(online: Boolean) {
    val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    shadowOf(cm).setActiveNetworkInfo(
        if (online) ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)
        else null)
    app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
    idle()
}
