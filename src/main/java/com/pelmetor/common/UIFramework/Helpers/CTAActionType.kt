/*
 * Lists the kinds of action a CTAModel can request, including NONE.
 */
package com.pelmetor.common.UIFramework.Helpers

enum class CTAActionType {
    SCREEN_NAVIGATION,
    NEXT_VIEW_PAGER,
    SCREEN_ALERT,
    SHOW_INTERSTITIAL_AD,
    RELOAD_VIEW_MODELS,
    NONE

}
