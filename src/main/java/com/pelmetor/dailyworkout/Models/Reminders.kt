/*
 * Builds the starting weekly reminder map that UserReminders uses when no map is supplied.
 */
package com.pelmetor.dailyworkout.Models

import java.util.LinkedHashMap

/**
 * Each call returns a new LinkedHashMap of seven inactive 18:30 reminders, keyed Monday through
 * Sunday, so iteration keeps that order and every key matches its reminder's day.
 */
fun defaultReminders() : LinkedHashMap<WEEK_DAYS, Reminder> {
    return linkedMapOf(
            WEEK_DAYS.MONDAY to Reminder(WEEK_DAYS.MONDAY, false),
            WEEK_DAYS.TUESDAY to Reminder(WEEK_DAYS.TUESDAY, false),
            WEEK_DAYS.WEDNESDAY to Reminder(WEEK_DAYS.WEDNESDAY, false),
            WEEK_DAYS.THURSDAY to Reminder(WEEK_DAYS.THURSDAY, false),
            WEEK_DAYS.FRIDAY to Reminder(WEEK_DAYS.FRIDAY, false),
            WEEK_DAYS.SATURDAY to Reminder(WEEK_DAYS.SATURDAY, false),
            WEEK_DAYS.SUNDAY to Reminder(WEEK_DAYS.SUNDAY, false)
    )
}
