/*
 * Builds the reminders screen: one ReminderSetViewModel row for each entry in the user's reminder
 * map, followed by a 40 spacer. Each row gets two callbacks, one for the on/off switch and one for
 * the time picker. Both change the shared reminder object, save the whole userReminders through
 * PreferenceUtil, and then update the AlarmReceiver notification for that reminder's dayOfWeek.
 */
package com.pelmetor.dailyworkout.Resources.ScreenViewModels

import android.content.Context

import com.pelmetor.common.UIFramework.ViewModels.ItemViewModels.EmptyViewModel
import com.pelmetor.common.UIFramework.ViewModels.ItemViewModels.ReminderSetViewModel
import com.pelmetor.common.UIFramework.ViewModels.ScreenViewModel
import com.pelmetor.common.UIFramework.ViewModels.ViewModelInterface
import com.pelmetor.common.Utilities.NotificationUtils
import com.pelmetor.common.Utilities.PreferenceUtil
import com.pelmetor.dailyworkout.Resources.ResourceFactory
import com.pelmetor.dailyworkout.Services.AlarmReceiver

import java.util.ArrayList

class RemindersScreenViewModel {
    companion object {
        @JvmStatic
        fun getAllRemindersViewModels(context: Context) : ScreenViewModel {

            val contentViewModel = ScreenViewModel()
            val viewModels = ArrayList<ViewModelInterface>()
            // The callbacks change entries of this map in place, then save the whole userReminders
            // object under PreferenceUtil.REMINDERS. The stored copy therefore includes the edit.
            val reminderMap = ResourceFactory.singleton.userReminders.reminderMap

            // Rows follow the map's iteration order. An empty map gives a screen with only the
            // spacer.
            for ((key, value) in reminderMap) {
                // Each callback captures this iteration's key and value. The edit goes to
                // reminderMap[key], while scheduling reads value's fields. Those fields show the
                // edit only while reminderMap[key] is still the same object as value.
                val model = ReminderSetViewModel(
                        titleText = value.getDayName(),
                        hour = value.hour,
                        minute = value.minute,
                        active = value.active,
                        switchActionBlock = {activeState ->
                            val reminderObj = reminderMap[key]
                            reminderObj?.active = activeState

                            // Persist the updated reminders
                            PreferenceUtil.getInstance(context).removeObject(PreferenceUtil.REMINDERS)
                            PreferenceUtil.getInstance(context).putGenericObject(
                                    PreferenceUtil.REMINDERS,
                                    ResourceFactory.singleton.userReminders
                            )

                            NotificationUtils.cancelNotification(context, AlarmReceiver::class, value.day.dayOfWeek)

                            if(activeState){
                                // The cancel above runs for both switch states, and only the on
                                // state schedules again at the stored hour and minute. Switching
                                // off therefore cancels that day's notification with nothing
                                // rescheduled.
                                NotificationUtils.scheduleNotification(
                                        value.hour,
                                        value.minute,
                                        value.day.dayOfWeek,
                                        context,
                                        AlarmReceiver::class
                                )
                            }
                        },
                        timePickerActionBlock = {hour, minute ->
                            val reminderObj = reminderMap[key]
                            reminderObj?.hour = hour
                            reminderObj?.minute = minute

                            // Persist the updated reminders
                            PreferenceUtil.getInstance(context).removeObject(PreferenceUtil.REMINDERS)
                            PreferenceUtil.getInstance(context).putGenericObject(
                                    PreferenceUtil.REMINDERS,
                                    ResourceFactory.singleton.userReminders
                            )

                            if(value.active){
                                // An inactive reminder only has its new time saved. An active one
                                // has its day's notification cancelled and then scheduled again.
                                // For example, moving an active 7:30 reminder to 8:00 saves 8:00,
                                // cancels by dayOfWeek, then schedules 8:00.
                                NotificationUtils.cancelNotification(context, AlarmReceiver::class, value.day.dayOfWeek)
                                NotificationUtils.scheduleNotification(
                                        value.hour,
                                        value.minute,
                                        value.day.dayOfWeek,
                                        context,
                                        AlarmReceiver::class
                                )
                            }
                        }
                )

                viewModels.add(model)
            }
            // The 40 spacer comes after all reminder rows.
            val emptyViewModel = EmptyViewModel(40)

            viewModels.add(emptyViewModel)

            contentViewModel.viewModels = viewModels

            return contentViewModel
        }
    }
}
