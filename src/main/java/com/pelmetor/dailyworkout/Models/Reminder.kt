/*
 * Holds one weekday reminder, with an on/off flag and a time that defaults to 18:30 while
 * inactive.
 */
package com.pelmetor.dailyworkout.Models

data class Reminder(
        var day: WEEK_DAYS,
        var active: Boolean = false,
        var hour: Int = 18,
        var minute: Int = 30,
) {

    /**
     * The when covers all seven days with no else branch, so adding a WEEK_DAYS value fails
     * compilation until it is named here.
     */
    fun getDayName(): String {
        return when (day) {
            WEEK_DAYS.MONDAY ->"Monday"
            WEEK_DAYS.TUESDAY ->"Tuesday"
            WEEK_DAYS.WEDNESDAY ->"Wednesday"
            WEEK_DAYS.THURSDAY ->"Thursday"
            WEEK_DAYS.FRIDAY ->"Friday"
            WEEK_DAYS.SATURDAY ->"Saturday"
            WEEK_DAYS.SUNDAY ->"Sunday"
        }
    }
}
