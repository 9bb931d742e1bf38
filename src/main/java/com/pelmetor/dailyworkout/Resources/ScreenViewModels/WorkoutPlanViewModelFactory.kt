/*
 * Builds the ScreenViewModel for one workout plan by dispatching on a goal and a day count to the
 * matching per-plan builder. It then applies ad settings and a light grey background. The per-plan
 * builders supply the item list; this factory only chooses among them and sets screen-wide
 * properties.
 */
package com.pelmetor.dailyworkout.Resources.ScreenViewModels

import android.content.Context

import com.pelmetor.common.UIFramework.ViewModels.ScreenViewModel
import com.pelmetor.dailyworkout.Models.GoalType
import com.pelmetor.dailyworkout.Models.WorkoutDays
import com.pelmetor.dailyworkout.R

class WorkoutPlanViewModelFactory {

    companion object {

        var selectedIndex = 0;

        /**
         * The parameter order puts workoutDays before goalType, the reverse of
         * WorkoutPlanScreenViewModel's methods. A null or unmatched goal or day count falls
         * through the empty else branches. That leaves viewModels as ScreenViewModel() created it,
         * while the ad and background settings below are still applied. Ads stay off unless the
         * caller passes showAds = true.
         */
        fun getWorkoutViewModels(workoutDays: WorkoutDays?, goalType: GoalType?, context: Context, showAds : Boolean = false, nativeAdsUnitId : String? = null ) : ScreenViewModel {
            val screenViewModel = ScreenViewModel()

            when (goalType) {
                GoalType.WEIGHT_GAIN -> {
                    when(workoutDays) {
                        WorkoutDays.THREE_DAYS -> screenViewModel.viewModels = ThreeDayWeightGain.getThreeDayWeightGainWorkoutViewModels(context)
                        WorkoutDays.FOUR_DAYS ->  screenViewModel.viewModels = FourDayWeightGain.getFourDayWeightGainWorkoutViewModels(context)
                        else -> { }
                    }
                }
                GoalType.WEIGHT_LOSS -> {
                    when(workoutDays) {
                        WorkoutDays.THREE_DAYS -> screenViewModel.viewModels = ThreeDayWeightLoss.getThreeDayWeightLossWorkoutViewModels(context)
                        WorkoutDays.FOUR_DAYS -> screenViewModel.viewModels = FourDayWeightLoss.getFourDayWeightLossWorkoutViewModels(context)
                        else -> { }
                    }
                }
                GoalType.MUSCLE_GAIN -> {
                    when(workoutDays) {
                        WorkoutDays.THREE_DAYS -> screenViewModel.viewModels = ThreeDayMuscleGain.getThreeDayMuscleGainWorkoutViewModels(context)
                        WorkoutDays.FOUR_DAYS -> screenViewModel.viewModels = FourDayMuscleGain.getFourDayMuscleGainWorkoutViewModels(context)
                        else -> { }
                    }
                }
                else -> { }
            }

            // These settings are applied after the when for every outcome, so even a screen with
            // no plan items gets them. The frequency is fixed at 8, and the background is a color
            // resource id.
            screenViewModel.showAds = showAds
            screenViewModel.nativeAdsUnitId = nativeAdsUnitId
            screenViewModel.nativeAdsFrequency = 8
            screenViewModel.backgroundColor = R.color.lightgrey

            return screenViewModel
        }
    }
}
