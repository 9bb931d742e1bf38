/*
 * Routes a call-to-action model to a screen. Only models typed as screen navigation are acted on.
 * Their action text is matched against the CTAActionText strings to pick one NavigationRouter
 * call, which gets the model's context.
 */
package com.pelmetor.dailyworkout.Resources

import com.pelmetor.common.UIFramework.Helpers.CTAActionType
import com.pelmetor.common.UIFramework.Helpers.CTAHandlerInterface
import com.pelmetor.common.UIFramework.Helpers.CTAModel

class CTAHandler: CTAHandlerInterface {
    override fun handleCTA(ctaModel: CTAModel?){
        // A null model does nothing.
        ctaModel?.let { ctaModel ->
            when(ctaModel.ctaActionType){
                // Any other action type falls through to the empty else branch and is ignored.
                CTAActionType.SCREEN_NAVIGATION -> {

                    // This is a plain string comparison, so text matching no constant, even one
                    // differing only in case, starts nothing and raises no error.
                    when(ctaModel.ctaActionText){
                        CTAActionText.START_BODY_TYPE_ACTIVITY.actionText -> {
                            NavigationRouter.startBodyTypeSelectionActivity(ctaModel.context)
                        }
                        CTAActionText.START_USER_INFO_ACTIVITY.actionText -> {
                            NavigationRouter.startUserInfoActivity(ctaModel.context)
                        }
                        CTAActionText.START_LOADER_ACTIVITY.actionText -> {
                            NavigationRouter.startLoaderActivity(ctaModel.context)
                        }
                        CTAActionText.START_MAIN_TAB_ACTIVITY.actionText -> {
                            NavigationRouter.startMainTabActivity(ctaModel.context)
                        }
                        // The workout screen also needs a plan UUID, read from ctaData only when
                        // it is a String; otherwise nothing starts.
                        CTAActionText.START_WORKOUT_ACTIVITY.actionText -> {
                            (ctaModel.ctaData as? String)?.let { planUUID ->
                                NavigationRouter.startWorkoutActivity(ctaModel.context, planUUID)
                            }
                        }
                        CTAActionText.START_REMINDER_ACTIVITY.actionText -> {
                            NavigationRouter.startRemindersActivity(ctaModel.context)
                        }
                        CTAActionText.START_PROFILE_METRICS_ACTIVITY.actionText -> {
                            NavigationRouter.startProfileMetricActivity(ctaModel.context)
                        }
                    }

                }
                else -> {

                }
            }
        }
    }
}
