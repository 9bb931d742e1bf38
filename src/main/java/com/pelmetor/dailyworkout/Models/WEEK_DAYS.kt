package com.pelmetor.dailyworkout.Models

import java.util.Calendar

/**
 * dayOfWeek is java.util.Calendar's number of the day, the day and request code of its weekly
 * reminder alarm.
 */
enum class WEEK_DAYS(val dayOfWeek: Int) {
    MONDAY(Calendar.MONDAY),
    TUESDAY(Calendar.TUESDAY),
    WEDNESDAY(Calendar.WEDNESDAY),
    THURSDAY(Calendar.THURSDAY),
    FRIDAY(Calendar.FRIDAY),
    SATURDAY(Calendar.SATURDAY),
    SUNDAY(Calendar.SUNDAY);
}
