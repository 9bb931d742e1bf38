/*
 * Wraps a mutable weekday-to-reminder map that defaults to a fresh defaultReminders() map per
 * instance.
 */
package com.pelmetor.dailyworkout.Models

import java.util.LinkedHashMap

data class UserReminders(
    val reminderMap: LinkedHashMap<WEEK_DAYS, Reminder> = defaultReminders()
)
