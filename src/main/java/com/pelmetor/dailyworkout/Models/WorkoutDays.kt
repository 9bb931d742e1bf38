/*
 * Weekly workout frequency choices; UserInfo defaults workoutDays to THREE_DAYS.
 */
package com.pelmetor.dailyworkout.Models

enum class WorkoutDays {
    FOUR_DAYS,
    THREE_DAYS
}
