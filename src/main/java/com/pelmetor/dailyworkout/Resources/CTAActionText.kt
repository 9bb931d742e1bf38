/*
 * Names the screen-navigation actions a call-to-action can request; each constant's actionText
 * equals its own name and is what CTAHandler compares against.
 */
package com.pelmetor.dailyworkout.Resources

enum class CTAActionText(val actionText: String) {
    START_BODY_TYPE_ACTIVITY("START_BODY_TYPE_ACTIVITY"),
    START_USER_INFO_ACTIVITY("START_USER_INFO_ACTIVITY"),
    START_LOADER_ACTIVITY("START_LOADER_ACTIVITY"),
    START_MAIN_TAB_ACTIVITY("START_MAIN_TAB_ACTIVITY"),
    START_WORKOUT_ACTIVITY("START_WORKOUT_ACTIVITY"),
    START_REMINDER_ACTIVITY("START_REMINDER_ACTIVITY"),
    START_PROFILE_METRICS_ACTIVITY("START_PROFILE_METRICS_ACTIVITY"),
}
