/*
 * Holds a user's profile; only bodyType is required, and the rest default to male, weight loss,
 * three days, notifications on, zero measurements and an empty name.
 */
package com.pelmetor.dailyworkout.Models

import com.pelmetor.dailyworkout.Resources.ResourceFactory

data class UserInfo(
        var bodyType: BodyType,
        var gender: Gender = Gender.MALE,
        var goalType: GoalType = GoalType.WEIGHT_LOSS,
        var workoutDays: WorkoutDays = WorkoutDays.THREE_DAYS,
        var notification: Boolean = true,
        var height: Int = 0,
        var weight: Int = 0,
        var age: Int = 0,
        var name: String = ""
) {
    /**
     * Recomputed from the current bodyType on every read, so it follows later changes and is left
     * out of equals, hashCode and copy.
     */
    val recommendedGoalType: GoalType
        get() = ResourceFactory.getRecommendedGoalType(bodyType)
}
