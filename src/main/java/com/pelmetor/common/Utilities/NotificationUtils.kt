package com.pelmetor.common.Utilities

import android.app.AlarmManager
import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import androidx.core.app.NotificationCompat

import com.pelmetor.common.R

import java.io.Serializable
import java.util.Calendar

import kotlin.reflect.KClass

/**
 * NotificationUtils
 *
 * Utility methods for local notifications
 */

class NotificationUtils {

    companion object {

        /**
         * scheduleNotification
         * Schedule a new local weekly repeating notification
         * Requires that a broadcast receiver is set up as the
         * receiver to receive the notification as the data is supplied
         */
        fun scheduleNotification(hour: Int, minute: Int, dayOfWeek: Int, context: Context, receiver: KClass<*>) {

            // dayOfWeek uses Calendar constants (SUNDAY = 1 to SATURDAY = 7) and doubles as the
            // request code, so each weekday gets its own alarm and rescheduling a day replaces its
            // earlier one.
            val alarmMgr = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val intent = Intent(context.applicationContext, receiver.java)
            intent.putExtra("reason", "notification")

            val calendar : Calendar = Calendar.getInstance()
            // Seconds and milliseconds keep the current time's values. A time already past in this
            // week starts next week, as it would otherwise fire right away.
            calendar.set(Calendar.DAY_OF_WEEK, dayOfWeek)
            calendar.set(Calendar.HOUR_OF_DAY, hour)
            calendar.set(Calendar.MINUTE, minute)
            if (calendar.timeInMillis <= System.currentTimeMillis()) calendar.add(Calendar.WEEK_OF_YEAR, 1)

            //- Create a pending intent so when the pending intent triggers our receiver will receive the notification
            val alarmIntent = PendingIntent.getBroadcast(context, dayOfWeek, intent, PendingIntent.FLAG_UPDATE_CURRENT)
            // INTERVAL_DAY * 7 repeats every week (604800000 ms).
            alarmMgr.setRepeating(AlarmManager.RTC_WAKEUP, calendar.timeInMillis, AlarmManager.INTERVAL_DAY * 7, alarmIntent)
        }

        /**
         * getNotification
         *
         * Package a local notification
         */
        fun getNotification(title: String,
                             content: String,
                             smallIcon: Int,
                             context: Context,
                             targetActivity: KClass<*>,
                             activityParams: Map<String, Serializable>): Notification {

            //- Tapping on notification takes us to the target activity and supplied serializable params
            val notificationIntent = Intent(context, targetActivity.java)
            notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // Stored as the string "true", not a boolean.
            notificationIntent.putExtra("fromNotification", "true")
            activityParams.forEach {
                notificationIntent.putExtra(it.key, it.value)
            }

            // Request code 0 with FLAG_UPDATE_CURRENT makes every notification for the same target
            // activity share one PendingIntent, so older notifications open with the newest
            // params.
            val pendingIntent = PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT)

            //- Setup notification
            val channelId = "${context.packageName}-${context.getString(R.string.app_name)}"
            // On API 26 and newer a channel with this id must exist or the notification is not
            // shown.
            val builder: NotificationCompat.Builder =
                NotificationCompat.Builder(context, channelId)
            builder.setContentTitle(title)
            builder.setContentText(content)
            builder.setStyle(NotificationCompat.BigTextStyle().bigText(content))
            builder.setSmallIcon(smallIcon)
            builder.setContentIntent(pendingIntent)
            builder.setAutoCancel(true)
            builder.priority = NotificationCompat.PRIORITY_DEFAULT

            return builder.build()
        }

        fun cancelNotification(context: Context, receiver: KClass<*>, requestCode: Int = 0) {
            val alarmMgr = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val intent = Intent(context.applicationContext, receiver.java)
            // requestCode must equal the dayOfWeek used when scheduling; extras are not compared,
            // so this intent without "reason" still matches.
            val alarmIntent = PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT)

            alarmMgr.cancel(alarmIntent)
        }



    }


}
