/*
 * Builds the list of screen items for a three-day plan with one tab per day. Each call starts an
 * empty list, adds a tab strip, then adds the items for whichever day selectedIndex names. The
 * index lives in the companion object, so it outlasts each call. The tab strip's lambda writes the
 * tapped index into it, and the next call reads it to pick the day. Rest lines between cards come
 * from FourDayMuscleGain, so this class relies on that one.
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

class ThreeDayMuscleGain {

    companion object {
        /**
         * Starts at day 0, is written here only by the tab lambda and is never reset by a rebuild,
         * so the last chosen day is shown again on the next call.
         */
        var selectedIndex: Int = 0

        @JvmStatic
        fun getThreeDayMuscleGainWorkoutViewModels(context: Context): ArrayList<ViewModelInterface> {
            // A new list on every call, so items from an earlier day never carry over after a
            // reload.
            val viewModels = ArrayList<ViewModelInterface>()

            // Selecting a tab reloads the view models for the chosen day
            val cta = CTAModel(context, null, CTAActionType.RELOAD_VIEW_MODELS) { true }

            // The tab strip is always item 0. It is given the current index so its selected tab
            // matches the day built below, and its lambda stores the tapped index back into
            // selectedIndex.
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


            // There is no else branch, so an index outside 0..2 yields a list holding only the tab
            // strip. Each day adds a heading, four workout cards with a rest line between each
            // pair, then an EmptyViewModel: 1 + 1 + 4 + 3 + 1 = 10 items per day.
            when (selectedIndex) {
                0 -> {
                    viewModels.add(
                            TextViewViewModel(
                                    "Chest And Triceps.",
                                    textSize = CommonFont.subtitleFontSize,
                                    margins = ViewMargin(12, 12, 12, 12),
                                    weight = CommonFont.boldWeight
                            )
                    )

                    // Rest lines alternate: the no-argument form after the first and third cards,
                    // "90 seconds" after the second, and nothing after the last card.
                    viewModels.add(Workout(WorkoutName.DUMBBELL_BENCH_PRESS, 4, 10).cardViewModel)
                    viewModels.add(FourDayMuscleGain.getRestTextViewModel())

                    viewModels.add(Workout(WorkoutName.INCLINE_DUMBBELL_PRESS, 2, 10).cardViewModel)
                    viewModels.add(FourDayMuscleGain.getRestTextViewModel("90 seconds"))

                    viewModels.add(Workout(WorkoutName.TRICEPS_DIP, 8, 12).cardViewModel)
                    viewModels.add(FourDayMuscleGain.getRestTextViewModel())

                    viewModels.add(Workout(WorkoutName.TRICEPS_EXTENSION, 3, 15).cardViewModel)

                    // Closes day 0's list after the last card, as the other two days also do.
                    viewModels.add(
                            EmptyViewModel(100)
                    )
                }

                // Same layout as day 0, with the back and biceps workouts.
                1 -> {
                    viewModels.add(
                            TextViewViewModel(
                                    "Back And Biceps.",
                                    textSize = CommonFont.subtitleFontSize,
                                    margins = ViewMargin(12, 12, 12, 12),
                                    weight = CommonFont.boldWeight
                            )
                    )

                    // The rest pattern matches day 0: no argument, then "90 seconds", then no
                    // argument.
                    viewModels.add(Workout(WorkoutName.PULL_UP, 4, 10).cardViewModel)
                    viewModels.add(FourDayMuscleGain.getRestTextViewModel())

                    viewModels.add(Workout(WorkoutName.SEATED_ROW, 3, 12).cardViewModel)
                    viewModels.add(FourDayMuscleGain.getRestTextViewModel("90 seconds"))

                    viewModels.add(Workout(WorkoutName.DUMBBELL_SINGLE_ARM_ROW, 3, 10).cardViewModel)
                    viewModels.add(FourDayMuscleGain.getRestTextViewModel())

                    viewModels.add(Workout(WorkoutName.STANDING_BICEPS_CURL, 3, 15).cardViewModel)

                    viewModels.add(
                            EmptyViewModel(100)
                    )
                }

                // Same layout again for legs and shoulders; the heading here uses a lowercase
                // "and", unlike the other two.
                2 -> {
                    viewModels.add(
                            TextViewViewModel(
                                    "Legs and Shoulders.",
                                    textSize = CommonFont.subtitleFontSize,
                                    margins = ViewMargin(12, 12, 12, 12),
                                    weight = CommonFont.boldWeight
                            )
                    )

                    // Any new day needs its own branch here and a fourth label in the tab strip's
                    // array, or the tab and the content will not line up.
                    viewModels.add(Workout(WorkoutName.LEG_PRESS, 4, 10).cardViewModel)
                    viewModels.add(FourDayMuscleGain.getRestTextViewModel())

                    viewModels.add(Workout(WorkoutName.LEG_CURL, 3, 15).cardViewModel)
                    viewModels.add(FourDayMuscleGain.getRestTextViewModel("90 seconds"))

                    viewModels.add(Workout(WorkoutName.MILITARY_PRESS, 4, 15).cardViewModel)
                    viewModels.add(FourDayMuscleGain.getRestTextViewModel())

                    viewModels.add(Workout(WorkoutName.LATERAL_RAISE, 3, 15).cardViewModel)

                    viewModels.add(
                            EmptyViewModel(100)
                    )
                }

            }

            return viewModels
        }

    }
}
