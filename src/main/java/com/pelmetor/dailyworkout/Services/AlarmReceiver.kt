/*
 * Turns an alarm broadcast into a workout reminder notification that opens the bottom-tab main
 * activity. On each broadcast it starts authentication and copies any saved user info from
 * preferences into the shared resource factory. It then builds the tab, toolbar and ad-unit
 * arguments for the activity and attaches them to the notification's data. On Oreo and later it
 * registers a channel before posting.
 */
package com.pelmetor.dailyworkout.Services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.core.app.NotificationManagerCompat

import com.pelmetor.common.UIFramework.Activities.BaseBottomTabActivity
import com.pelmetor.common.UIFramework.Activities.BaseBottomTabActivityInputArg
import com.pelmetor.common.UIFramework.Helpers.AdUnitBuilder
import com.pelmetor.common.UIFramework.Helpers.BaseActivityNavigationBar
import com.pelmetor.common.UIFramework.Helpers.BottomActivityBottomBar
import com.pelmetor.common.Utilities.NotificationUtils
import com.pelmetor.common.Utilities.PreferenceUtil
import com.pelmetor.dailyworkout.Firebase.FirebaseAuthentication
import com.pelmetor.dailyworkout.Models.UserInfo
import com.pelmetor.dailyworkout.R
import com.pelmetor.dailyworkout.Resources.NavigationRouter
import com.pelmetor.dailyworkout.Resources.ResourceFactory

class AlarmReceiver: BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // With a null context the receiver does nothing; inside this block, it is the non-null
        // context.
        context?.let {
            FirebaseAuthentication.singleton.authenticate()

            // Here the inner it shadows the context. If no user info was saved, the factory keeps
            // whatever userInfo it already held.
            PreferenceUtil.getInstance(it).getGenericObject(PreferenceUtil.USER_INFO, UserInfo::class.java)?.let {
                ResourceFactory.singleton.userInfo = it
            }

            // Keys are tab positions 0 to 2, each mapped to the resource type that tab shows.
            val menutabs = hashMapOf(Pair(0, NavigationRouter.ResourceType.RESOURCE_PLANS.resourceType),
                Pair(1, NavigationRouter.ResourceType.ACTIVE_PLAN.resourceType),
                Pair(2, NavigationRouter.ResourceType.PROFILE.resourceType)
            )
            val navbar = BaseActivityNavigationBar(false, color = R.color.colorPrimary, foregroundColor = R.color.white)
            val bottombar = BottomActivityBottomBar(R.color.colorPrimary, R.color.tabIconColor)
            val unitids = AdUnitBuilder(NavigationRouter.bannerAdUnitId)
                .add(NavigationRouter.interstitialVideoAdUnitId)
                .add(NavigationRouter.nativeAdUnitId).get()
            val mainActivityInputArg = BaseBottomTabActivityInputArg(navbar, R.menu.bottom_tab_menu, 1, menutabs, unitids, bottombar)

            // The activity argument is keyed under BaseBottomTabActivity.INPUT_ARG and passed to
            // the notification along with the activity class.
            val inputargData = mapOf(Pair(BaseBottomTabActivity.INPUT_ARG, mainActivityInputArg))
            val notification = NotificationUtils.getNotification("Time to workout", "Tap here to view today's workout routine.", R.mipmap.ic_launcher, context, BaseBottomTabActivity::class, inputargData)
            // Since android Oreo notification channel is needed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val name = context.getString(R.string.channel_name)
                val description = context.getString(R.string.channel_description)
                // The id is the package name and app name joined by a hyphen, so every alarm gets
                // the same id. Re-creating a channel that already exists only updates its name and
                // description.
                val CHANNEL_ID = context.packageName + "-" + context.getString(R.string.app_name)
                val importance = NotificationManager.IMPORTANCE_DEFAULT
                val channel = NotificationChannel(CHANNEL_ID, name, importance).apply {
                    this.description = description
                }
                // Register the channel with the system
                val notificationManager: NotificationManager = context.getSystemService(
                    Context.NOTIFICATION_SERVICE
                ) as NotificationManager
                notificationManager.createNotificationChannel(channel)
            }
            // The fixed id 1 means each new alarm replaces the earlier workout notification
            // instead of adding another.
            NotificationManagerCompat.from(it).notify(1, notification)
        }
    }
}
