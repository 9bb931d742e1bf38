/*
 * Builds the three-day weight-gain screen in the same way as ThreeDayMuscleGain: a tab strip
 * first, then the items of the day that the companion-held selectedIndex names. This class keeps
 * its own index, so changing days in one plan leaves the day shown by the other unchanged. Each
 * day lists seven workout cards with six rest lines between them. With the tab strip, the shared
 * intro line and the closing EmptyViewModel, that gives 1 + 1 + 7 + 6 + 1 = 16 items per day.
 */
package com.pelmetor.dailyworkout.Resources.ScreenViewModels

import android.content.Context
import com.pelmetor.common.UIFramework.Helpers.CTAActionType
import com.pelmetor.common.UIFramework.Helpers.CTAModel
import com.pelmetor.common.UIFramework.Helpers.CommonFont
import com.pelmetor.common.UIFramework.Helpers.ViewMargin
import com.pelmetor.common.UIFramework.ViewModels.ItemViewModels.EmptyViewModel
import com.pelmetor.common.UIFramework.ViewModels.ItemViewModels.TabLayoutViewModel
import com.pelmetor.common.UIFramework.ViewModels.ItemViewModels.TextViewViewModel
import com.pelmetor.common.UIFramework.ViewModels.ViewModelInterface
import com.pelmetor.dailyworkout.Models.Workout
import com.pelmetor.dailyworkout.Models.WorkoutName
import com.pelmetor.dailyworkout.R

class ThreeDayWeightGain {

    companion object {
        /**
         * Kept across calls and written by the tab lambda. It is separate from
         * ThreeDayMuscleGain.selectedIndex, although both start at day 0.
         */
        var selectedIndex: Int = 0

        @JvmStatic
        fun getThreeDayWeightGainWorkoutViewModels(context: Context): ArrayList<ViewModelInterface> {
            // Rebuilt empty on every call, so a reload never keeps cards from the previously
            // chosen day.
            val viewModels = ArrayList<ViewModelInterface>()

            // Selecting a tab reloads the view models for the chosen day
            val cta = CTAModel(context, null, CTAActionType.RELOAD_VIEW_MODELS) { true }

            // Same labels and colour resources as the muscle-gain tab strip, always placed at
            // position 0 ahead of the day content.
            viewModels.add(
                TabLayoutViewModel(
                    arrayOf("Day 1", "Day 2", "Day 3"),
                    selectedIndex,
                    R.color.colorPrimary,
                    R.color.grey,
                    R.color.lightgrey,
                    { newIndex -> selectedIndex = newIndex },
                    cta
                )
            )


            // No else branch: an index outside 0..2 leaves only the tab strip in the returned
            // list.
            when (selectedIndex) {
                0 -> {

                    // All three days open with this same line. Unlike the ThreeDayMuscleGain
                    // headings, it passes no weight.
                    viewModels.add(
                            TextViewViewModel(
                                    "Follow set and rep prescriptions laid out below.",
                                    textSize = CommonFont.bodyFontSize,
                                    margins = ViewMargin(12, 12, 12, 12)
                            )
                    )

                    // Rest lines alternate, starting with the no-argument form. The default
                    // follows cards 1, 3 and 5, and "90 seconds" follows cards 2, 4 and 6. The
                    // seventh card is followed only by the EmptyViewModel.
                    viewModels.add(Workout(WorkoutName.BARBELL_BACK_SQUAT, 3, 5).cardViewModel)
                    viewModels.add(FourDayMuscleGain.getRestTextViewModel())

                    // CHIN_UP is built with the same arguments on days 0 and 1; change both if one
                    // changes.
                    viewModels.add(Workout(WorkoutName.CHIN_UP, 2, 0).cardViewModel)
                    viewModels.add(FourDayMuscleGain.getRestTextViewModel("90 seconds"))

                    viewModels.add(Workout(WorkoutName.DUMBBELL_BENCH_PRESS, 2, 10).cardViewModel)
                    viewModels.add(FourDayMuscleGain.getRestTextViewModel())

                    viewModels.add(Workout(WorkoutName.DUMBBELL_SINGLE_ARM_ROW, 3, 10).cardViewModel)
                    viewModels.add(FourDayMuscleGain.getRestTextViewModel("90 seconds"))

                    viewModels.add(Workout(WorkoutName.BARBELL_STRAIGHT_LEG_DEADLIFT, 3, 12).cardViewModel)
                    viewModels.add(FourDayMuscleGain.getRestTextViewModel())

                    viewModels.add(Workout(WorkoutName.CABLE_CORE_PRESS, 3, 10).cardViewModel)
                    viewModels.add(FourDayMuscleGain.getRestTextViewModel("90 seconds"))

                    // The last card of the day, so no rest line follows it.
                    viewModels.add(Workout(WorkoutName.DUMBBELL_FARMER_WALK, 3, 40).cardViewModel)

                    // Closes day 0's list, matching the end of every other day in both plans.
                    viewModels.add(
                        EmptyViewModel(100)
                    )
                  }

                1 -> {

                    // The same heading text and size as day 0. It is written out in each branch,
                    // so a wording change has to be made in all three places.
                    viewModels.add(
                            TextViewViewModel(
                                    "Follow set and rep prescriptions laid out below.",
                                    textSize = CommonFont.bodyFontSize,
                                    margins = ViewMargin(12, 12, 12, 12)
                            )
                    )

                    // The same seven-card, alternating-rest pattern as day 0, with a different set
                    // of workouts.
                    viewModels.add(Workout(WorkoutName.BARBELL_BENCH_PRESS, 3, 5).cardViewModel)
                    viewModels.add(FourDayMuscleGain.getRestTextViewModel())

                    viewModels.add(Workout(WorkoutName.CHIN_UP, 2, 0).cardViewModel)
                    viewModels.add(FourDayMuscleGain.getRestTextViewModel("90 seconds"))

                    viewModels.add(Workout(WorkoutName.TRAP_BAR_DEADLIFT, 3, 8).cardViewModel)
                    viewModels.add(FourDayMuscleGain.getRestTextViewModel())

                    viewModels.add(Workout(WorkoutName.DIVE_BOMBER_PUSHUP, 3, 10).cardViewModel)
                    viewModels.add(FourDayMuscleGain.getRestTextViewModel("90 seconds"))

                    viewModels.add(Workout(WorkoutName.DUMBBELL_GOBLET_SQUAT, 3, 15).cardViewModel)
                    viewModels.add(FourDayMuscleGain.getRestTextViewModel())

                    viewModels.add(Workout(WorkoutName.BARBELL_BENT_OVER_OVERHAND_GRIP_ROW, 3, 6).cardViewModel)
                    viewModels.add(FourDayMuscleGain.getRestTextViewModel("90 seconds"))

                    // The last card of day 1; only the EmptyViewModel follows it.
                    viewModels.add(Workout(WorkoutName.DUMBBELL_REVERSE_LUNGE, 2, 10).cardViewModel)

                    viewModels.add(
                        EmptyViewModel(100)
                    )

                }

                2 -> {

                    // The third copy of the shared intro line.
                    viewModels.add(
                            TextViewViewModel(
                                    "Follow set and rep prescriptions laid out below.",
                                    textSize = CommonFont.bodyFontSize,
                                    margins = ViewMargin(12, 12, 12, 12)
                            )
                    )

                    // Day 2 follows the same pattern: seven cards, six alternating rest lines,
                    // then the EmptyViewModel.
                    viewModels.add(Workout(WorkoutName.SUMO_DEADLIFT, 3, 5).cardViewModel)
                    viewModels.add(FourDayMuscleGain.getRestTextViewModel())

                    viewModels.add(Workout(WorkoutName.SINGLE_ARM_LANDMINE_PRESS, 2, 8).cardViewModel)
                    viewModels.add(FourDayMuscleGain.getRestTextViewModel("90 seconds"))

                    viewModels.add(Workout(WorkoutName.BARBELL_FRONT_SQUAT, 3, 10).cardViewModel)
                    viewModels.add(FourDayMuscleGain.getRestTextViewModel())

                    viewModels.add(Workout(WorkoutName.SINGLE_LEG_HIP_THRUST, 3, 10).cardViewModel)
                    viewModels.add(FourDayMuscleGain.getRestTextViewModel("90 seconds"))

                    viewModels.add(Workout(WorkoutName.CLOSE_GRIP_BENCH_PRESS, 2, 15).cardViewModel)
                    viewModels.add(FourDayMuscleGain.getRestTextViewModel())

                    viewModels.add(Workout(WorkoutName.BARBELL_BENT_OVER_UNDERHAND_GRIP_ROW, 3, 12).cardViewModel)
                    viewModels.add(FourDayMuscleGain.getRestTextViewModel("90 seconds"))

                    // The last card of day 2, so no rest line follows it.
                    viewModels.add(Workout(WorkoutName.FACE_PULL, 2, 20).cardViewModel)

                    // Closes day 2's list; after this the when ends and the list is returned with
                    // 16 items.
                    viewModels.add(
                        EmptyViewModel(100)
                    )
                }

            }

            return viewModels
        }

    }

}
