/*
 * Three fitness goals; UserInfo defaults goalType to WEIGHT_LOSS and separately derives a
 * recommended goal.
 */
package com.pelmetor.dailyworkout.Models

enum class GoalType {
    WEIGHT_GAIN,
    WEIGHT_LOSS,
    MUSCLE_GAIN;
}
