/*
 * Robolectric tests drive the reminders screen through its list rows, switches and time-picker
 * dialog, then check what was saved through PreferenceUtil and what the shadow AlarmManager holds.
 * A reminder alarm is fired by sending its PendingIntent, and the notification it posts is
 * inspected before its content intent is launched to see which tab opens. Other tests feed
 * connectivity broadcasts and a shadow ConnectivityManager state to the app's flags and to an
 * InternetChecker listener, and call anonymous Firebase sign-in twice. Every alarms.single() call
 * requires exactly one scheduled alarm at that point, so each test relies on setUp's reset.
 */
package com.pelmetor.dailyworkout

import android.app.Activity
import android.app.AlarmManager
import android.app.NotificationManager
import android.app.TimePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.View
import android.widget.Switch
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.auth.FirebaseAuth
import com.pelmetor.common.UIFramework.Activities.BaseBottomTabActivity
import com.pelmetor.common.Utilities.InternetChecker
import com.pelmetor.common.Utilities.PreferenceUtil
import com.pelmetor.dailyworkout.Firebase.FirebaseAuthentication
import com.pelmetor.dailyworkout.Models.BodyType
import com.pelmetor.dailyworkout.Models.GoalType
import com.pelmetor.dailyworkout.Models.UserInfo
import com.pelmetor.dailyworkout.Models.UserReminders
import com.pelmetor.dailyworkout.Models.WEEK_DAYS
import com.pelmetor.dailyworkout.Models.WorkoutDays
import com.pelmetor.dailyworkout.Resources.NavigationRouter
import com.pelmetor.dailyworkout.Resources.ResourceFactory
import com.pelmetor.dailyworkout.Services.AlarmReceiver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkInfo
import java.util.Calendar

/** Jobs 11 to 14: reminders and their alarms, the reminder notification, connectivity, sign-in. */
@RunWith(RobolectricTestRunner::class)
class RemindersAndServicesTest {
    @Before
    fun setUp() = resetAppState()

    /**
     * Read anew on each access, so every use sees the alarms scheduled at that moment; a cancelled
     * alarm is expected to be gone from this list.
     */
    private val alarms get() = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager).scheduledAlarms

    /**
     * Reads the stored UserReminders back from preferences, so assertions check what was persisted
     * rather than what the screen shows; the !! fails the test if nothing was saved.
     */
    private fun savedReminders() = PreferenceUtil.getInstance(app).getGenericObject(PreferenceUtil.REMINDERS, UserReminders::class.java)!!.reminderMap

    private fun reminders(): Activity = launchFrom { NavigationRouter.startRemindersActivity(it) }

    /** The row of [day], scrolled into view: its views in layout order are the day's name, its time and its switch. */
    private fun Activity.row(day: WEEK_DAYS): View {
        val list = root().find { it is RecyclerView } as RecyclerView
        // RecyclerView binds holders only for laid-out positions and
        // findViewHolderForAdapterPosition gives null for an unbound one, so the list is scrolled
        // and idled first; this takes the adapter position to equal the WEEK_DAYS ordinal.
        list.scrollToPosition(day.ordinal)
        idleFor(1)
        return list.findViewHolderForAdapterPosition(day.ordinal)!!.itemView
    }

    /**
     * Taps the row's time text to open the picker, sets the time on the latest dialog and presses
     * its positive button as a confirming user would; the idle step lets the save and any
     * rescheduling run before the caller asserts.
     */
    private fun Activity.pickTime(day: WEEK_DAYS, hour: Int, minute: Int) {
        row(day).findViewById<View>(R.id.reminder_time_textView).tap()
        val dialog = ShadowDialog.getLatestDialog() as TimePickerDialog
        dialog.updateTime(hour, minute)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
    }

    @Test
    fun switchingAReminderSchedulesAWeeklyAlarmForItsDayAndSwitchingOffCancelsIt() {
        val screen = reminders()
        // The untouched Monday row shows 18:30, and the alarm checked below is expected at that
        // same hour and minute.
        assertEquals(listOf("Monday", "18:30"), screen.row(WEEK_DAYS.MONDAY).texts().take(2))
        (screen.row(WEEK_DAYS.MONDAY).find { it is Switch } as Switch).performClick()
        idle()
        assertTrue(savedReminders()[WEEK_DAYS.MONDAY]!!.active)
        val alarm = alarms.single()
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type)
        // A weekly repeat: INTERVAL_DAY is 86,400,000 ms, so the interval must be 604,800,000 ms.
        assertEquals(AlarmManager.INTERVAL_DAY * 7, alarm.interval)
        val time = Calendar.getInstance().apply { timeInMillis = alarm.triggerAtTime }
        assertEquals(listOf(Calendar.MONDAY, 18, 30), listOf(time.get(Calendar.DAY_OF_WEEK), time.get(Calendar.HOUR_OF_DAY), time.get(Calendar.MINUTE)))
        // The request code is Calendar.MONDAY, so one day's PendingIntent differs from another
        // day's and can be cancelled on its own.
        assertEquals(Calendar.MONDAY, shadowOf(alarm.operation).requestCode)
        assertEquals(AlarmReceiver::class.java.name, shadowOf(alarm.operation).savedIntent.component!!.className)

        (screen.row(WEEK_DAYS.MONDAY).find { it is Switch } as Switch).performClick()
        idle()
        assertFalse(savedReminders()[WEEK_DAYS.MONDAY]!!.active)
        assertTrue(alarms.isEmpty())

        // a time already past in this week is set for next week rather than fired at once
        val today = WEEK_DAYS.values().single { it.dayOfWeek == Calendar.getInstance().get(Calendar.DAY_OF_WEEK) }
        // The current day is picked so that 00:00 on it has already passed when the test runs,
        // which makes a future trigger possible only if it was moved on by a week.
        screen.pickTime(today, 0, 0)
        (screen.row(today).find { it is Switch } as Switch).performClick()
        idle()
        assertTrue(alarms.single().triggerAtTime > System.currentTimeMillis())
    }

    @Test
    fun pickingATimeSavesItAndReschedulesOnlyAnActiveReminder() {
        val screen = reminders()
        screen.pickTime(WEEK_DAYS.TUESDAY, 7, 5)
        // The shown time has an unpadded hour and a two-digit minute: hour 7, minute 5 gives 7:05.
        assertEquals("7:05", screen.row(WEEK_DAYS.TUESDAY).texts()[1])
        assertEquals(7 to 5, savedReminders()[WEEK_DAYS.TUESDAY]!!.let { it.hour to it.minute })
        // Tuesday is still switched off, so saving the new time schedules nothing.
        assertTrue(alarms.isEmpty())

        (screen.row(WEEK_DAYS.TUESDAY).find { it is Switch } as Switch).performClick()
        // Picking a time while the reminder is active is the case that reschedules, unlike the
        // inactive case above.
        screen.pickTime(WEEK_DAYS.TUESDAY, 19, 45)
        assertEquals("19:45", screen.row(WEEK_DAYS.TUESDAY).texts()[1])
        // the earlier alarm is cancelled before the new one is set: one alarm, at the new time
        val time = Calendar.getInstance().apply { timeInMillis = alarms.single().triggerAtTime }
        assertEquals(listOf(Calendar.TUESDAY, 19, 45), listOf(time.get(Calendar.DAY_OF_WEEK), time.get(Calendar.HOUR_OF_DAY), time.get(Calendar.MINUTE)))
    }

    @Test
    fun alarmPostsTheWorkoutNotificationWhichOpensTheActivePlan() {
        // Stored user info gives the notification a plan to open; the goal type is read back from
        // ResourceFactory after the alarm fires to show this info was loaded.
        PreferenceUtil.getInstance(app).putGenericObject(PreferenceUtil.USER_INFO,
            UserInfo(BodyType.ECTOMORPH, goalType = GoalType.WEIGHT_GAIN, workoutDays = WorkoutDays.THREE_DAYS))
        val screen = reminders()
        (screen.row(WEEK_DAYS.FRIDAY).find { it is Switch } as Switch).performClick()
        // Sending the PendingIntent delivers the alarm's intent to AlarmReceiver without waiting
        // for its trigger time; idle lets the receiver's work finish.
        alarms.single().operation!!.send()
        idle()

        assertEquals(GoalType.WEIGHT_GAIN, ResourceFactory.singleton.userInfo!!.goalType)
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // Exactly one channel is expected; its id is the package name joined to the plan label by
        // a hyphen.
        val channel = notifications.notificationChannels.single() as android.app.NotificationChannel
        assertEquals("com.pelmetor.dailyworkout-Workout Plan", channel.id)
        assertEquals("Workout reminders", channel.name)
        // The notification is looked up under id 1.
        val notification = notifications.getNotification(1)
        assertEquals(channel.id, notification.channelId)
        assertEquals("Time to workout", shadowOf(notification).contentTitle)

        // Launching the notification's saved content intent shows where a tap leads: the
        // bottom-tab activity on the active-plan tab, with the plan's text on screen.
        val tabs = launch(shadowOf(notification.contentIntent).savedIntent) as BaseBottomTabActivity
        assertEquals(R.id.tab_active_plan, tabs.bottomNavigationView.selectedItemId)
        assertTrue(tabs.root().texts().contains("Follow set and rep prescriptions laid out below."))
    }

    @Test
    fun connectivityBroadcastsKeepTheAppFlagsAndTheFirstLaunchIsRecorded() {
        assertTrue(MyApplication.internetConnected)
        // Going offline also turns showAds off and going online turns it back on, so ads follow
        // connectivity.
        setOnline(false)
        assertFalse(MyApplication.internetConnected)
        assertFalse(MyApplication.showAds)
        setOnline(true)
        assertTrue(MyApplication.internetConnected)
        assertTrue(MyApplication.showAds)

        // Clearing preferences and running onCreate again acts as a first launch; FIRST_TIME then
        // reads false even with true as the default, so onCreate must have written it.
        PreferenceUtil.getInstance(app).clearData()
        (app as MyApplication).onCreate()
        assertFalse(PreferenceUtil.getInstance(app).getBoolean("FIRST_TIME", true))
    }

    @Test
    fun networkReceiverReportsConnectedAndDisconnectedStatesOnly() {
        val reports = mutableListOf<InternetChecker.InternetState>()
        InternetChecker.singleton.listenToInternetState(object : InternetChecker.InternetStateInterface {
            override fun internetStateChange(state: InternetChecker.InternetState) { reports.add(state) }
        })
        val cm = shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        // Four states are fed in turn, the last being no active network at all; three reports are
        // expected because CONNECTING gives none, while DISCONNECTED and a missing network both
        // report DISCONNECTED.
        for (state in listOf(NetworkInfo.DetailedState.CONNECTED, NetworkInfo.DetailedState.CONNECTING, NetworkInfo.DetailedState.DISCONNECTED, null)) {
            cm.setActiveNetworkInfo(state?.let { ShadowNetworkInfo.newInstance(it, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.UNKNOWN) })
            app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
            idle()
        }
        assertEquals(listOf(InternetChecker.InternetState.CONNECTED, InternetChecker.InternetState.DISCONNECTED, InternetChecker.InternetState.DISCONNECTED), reports)
    }

    @Test
    fun anonymousSignInKeepsItsUserAndDoesNotSignInAgain() {
        // Clearing the held user forces the first authenticate call to sign in; the second call,
        // with a user already held, must leave FirebaseAuth's current user as the very same
        // object.
        FirebaseAuthentication.singleton.user = null
        FirebaseAuthentication.singleton.authenticate()
        idle()
        val user = FirebaseAuthentication.singleton.user
        assertNotNull(user)
        assertSame(FirebaseAuth.getInstance().currentUser, user)
        FirebaseAuthentication.singleton.authenticate()
        idle()
        assertSame(user, FirebaseAuth.getInstance().currentUser)
    }
}
