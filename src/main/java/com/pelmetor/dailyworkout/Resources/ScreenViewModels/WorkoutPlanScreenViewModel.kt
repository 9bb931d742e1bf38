/*
 * Maps each pairing of a GoalType and a WorkoutDays value to a plan drawable and to an image card.
 * The card's call-to-action navigates to that plan's NavigationRouter resource type. The cards are
 * gathered into an ad-enabled ScreenViewModel. getAllWorkoutPlanViewModels is the entry point: it
 * reads the saved goal and day count from ResourceFactory.singleton.userInfo, calls
 * getWorkoutListViewModel for every other pairing and appends a spacer. getWorkoutImage repeats
 * the same drawable mapping without building a card, and it accepts null input.
 */
package com.pelmetor.dailyworkout.Resources.ScreenViewModels

import android.content.Context

import com.pelmetor.common.UIFramework.Helpers.AspectRatio
import com.pelmetor.common.UIFramework.Helpers.CTAActionType
import com.pelmetor.common.UIFramework.Helpers.CTAModel
import com.pelmetor.common.UIFramework.Helpers.ViewMargin
import com.pelmetor.common.UIFramework.ViewModels.ItemViewModels.EmptyViewModel
import com.pelmetor.common.UIFramework.ViewModels.ItemViewModels.ImageType
import com.pelmetor.common.UIFramework.ViewModels.ItemViewModels.ImageViewViewModel
import com.pelmetor.common.UIFramework.ViewModels.ScreenViewModel
import com.pelmetor.common.UIFramework.ViewModels.ViewModelInterface
import com.pelmetor.dailyworkout.Models.GoalType
import com.pelmetor.dailyworkout.Models.WorkoutDays
import com.pelmetor.dailyworkout.R
import com.pelmetor.dailyworkout.Resources.CTAActionText
import com.pelmetor.dailyworkout.Resources.NavigationRouter
import com.pelmetor.dailyworkout.Resources.ResourceFactory

import java.util.ArrayList

class WorkoutPlanScreenViewModel {

    companion object {

        /**
         * Returns null when either argument is null or has no branch. Otherwise it returns the
         * same drawable id that getWorkoutListViewModel puts into the card for that pairing, so
         * the two mappings must be changed together.
         */
        fun getWorkoutImage(goalType:GoalType?, workoutDays : WorkoutDays?) : Int? {
            return  when(goalType) {
                GoalType.WEIGHT_LOSS -> {
                    when(workoutDays) {
                        WorkoutDays.THREE_DAYS -> R.drawable.weight_loss3
                        WorkoutDays.FOUR_DAYS -> R.drawable.weight_loss4
                        else -> null
                    }
                }
                GoalType.MUSCLE_GAIN -> {
                    when(workoutDays) {
                        WorkoutDays.THREE_DAYS -> R.drawable.muscle3
                        WorkoutDays.FOUR_DAYS -> R.drawable.muscle4
                        else -> null
                    }
                }
                GoalType.WEIGHT_GAIN -> {
                    when(workoutDays) {
                        WorkoutDays.THREE_DAYS -> R.drawable.weight_gain3
                        WorkoutDays.FOUR_DAYS -> R.drawable.weight_gain4
                        else -> null
                    }
                }
                else -> null
            }
        }

        /**
         * Unlike getWorkoutImage, this takes non-null arguments and never returns null. Every card
         * gets identical layout values and CTA text. Only the drawable and the navigation resource
         * type vary, and those two must name the same goal and day count. For example, MUSCLE_GAIN
         * with THREE_DAYS gives muscle3 and MUSCLE_3_DAYS.
         */
        fun getWorkoutListViewModel(goalType: GoalType, workoutDays: WorkoutDays, context: Context): ViewModelInterface {


            // These when expressions have no else branch, so they compile only while every
            // GoalType and WorkoutDays constant has a case. Adding a constant to either enum needs
            // a new branch here.
            return when(goalType) {
                GoalType.WEIGHT_LOSS -> {
                    when(workoutDays) {
                        WorkoutDays.THREE_DAYS -> ImageViewViewModel(AspectRatio(2,1), ViewMargin(20,20,20,20), ImageType.RESOURCE,
                            R.drawable.weight_loss3, null, 0, 10,
                            CTAModel(context, CTAActionText.START_WORKOUT_ACTIVITY.actionText, CTAActionType.SCREEN_NAVIGATION,
                                NavigationRouter.ResourceType.WEIGHT_LOSS_3_DAYS.resourceType, {true}))
                        WorkoutDays.FOUR_DAYS -> ImageViewViewModel(AspectRatio(2,1), ViewMargin(20,20,20,20), ImageType.RESOURCE,
                            R.drawable.weight_loss4, null, 0, 10,
                            CTAModel(context, CTAActionText.START_WORKOUT_ACTIVITY.actionText, CTAActionType.SCREEN_NAVIGATION,
                                NavigationRouter.ResourceType.WEIGHT_LOSS_4_DAYS.resourceType, {true}))
                    }
                }
                GoalType.MUSCLE_GAIN -> {
                    when(workoutDays) {
                        WorkoutDays.THREE_DAYS -> ImageViewViewModel(AspectRatio(2,1), ViewMargin(20,20,20,20) ,ImageType.RESOURCE,
                            R.drawable.muscle3, null, 0, 10,
                            CTAModel(context, CTAActionText.START_WORKOUT_ACTIVITY.actionText, CTAActionType.SCREEN_NAVIGATION,
                                NavigationRouter.ResourceType.MUSCLE_3_DAYS.resourceType, {true}))
                        WorkoutDays.FOUR_DAYS -> ImageViewViewModel(AspectRatio(2,1), ViewMargin(20,20,20,20),ImageType.RESOURCE,
                            R.drawable.muscle4, null, 0, 10,
                            CTAModel(context, CTAActionText.START_WORKOUT_ACTIVITY.actionText, CTAActionType.SCREEN_NAVIGATION,
                                NavigationRouter.ResourceType.MUSCLE_4_DAYS.resourceType, {true}))
                    }
                }
                GoalType.WEIGHT_GAIN -> {
                    when(workoutDays) {
                        WorkoutDays.THREE_DAYS -> ImageViewViewModel(AspectRatio(2,1), ViewMargin(20,20,20,20),ImageType.RESOURCE,
                            R.drawable.weight_gain3, null, 0, 10,
                            CTAModel(context, CTAActionText.START_WORKOUT_ACTIVITY.actionText, CTAActionType.SCREEN_NAVIGATION,
                                NavigationRouter.ResourceType.WEIGHT_GAIN_3_DAYS.resourceType, {true}))
                        WorkoutDays.FOUR_DAYS -> ImageViewViewModel(AspectRatio(2,1), ViewMargin(20,20,20,20),ImageType.RESOURCE,
                            R.drawable.weight_gain4, null, 0, 10,
                            CTAModel(context, CTAActionText.START_WORKOUT_ACTIVITY.actionText, CTAActionType.SCREEN_NAVIGATION,
                                NavigationRouter.ResourceType.WEIGHT_GAIN_4_DAYS.resourceType,{true}))

                    }
                }

            }
        }



        @JvmStatic
        fun getAllWorkoutPlanViewModels(context: Context): ScreenViewModel {
            val dataScreenViewModel = ScreenViewModel()

            val viewModels = ArrayList<ViewModelInterface>()
            // Both values are null when userInfo is null, and then the filter below excludes
            // nothing.
            val selectedGoalType : GoalType? = ResourceFactory.singleton.userInfo?.goalType
            val selectedWorkoutDays : WorkoutDays? = ResourceFactory.singleton.userInfo?.workoutDays

            // Every plan except the one the user has already chosen
            for (goalType in GoalType.values()) {
                for (workoutDays in WorkoutDays.values()) {
                    // A pairing is skipped only when both the goal and the day count equal the
                    // saved ones. For example, a saved WEIGHT_LOSS with FOUR_DAYS skips only that
                    // card, while WEIGHT_LOSS with THREE_DAYS stays because its day count differs.
                    // If only one of the two saved values is non-null, no pairing is skipped.
                    if (goalType != selectedGoalType || workoutDays != selectedWorkoutDays) {
                        viewModels.add(getWorkoutListViewModel(goalType, workoutDays, context))
                    }
                }
            }

            // This is added after the loop, so the spacer is always the last item, after every
            // plan card.
            viewModels.add(EmptyViewModel( 40))
            dataScreenViewModel.viewModels = viewModels


            // Ads are always on for this screen, unlike WorkoutPlanViewModelFactory, where the
            // caller chooses. The ad unit id comes from NavigationRouter.nativeAdUnitId, and the
            // frequency here is 4 rather than that factory's 8.
            dataScreenViewModel.showAds = true
            dataScreenViewModel.nativeAdsUnitId=  NavigationRouter.nativeAdUnitId.nativeAdId
            dataScreenViewModel.nativeAdsFrequency = 4

            return dataScreenViewModel
        }

    }

}
