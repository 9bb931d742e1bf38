/*
 * Builds the item view models for a second four-day routine screen laid out like
 * FourDayMuscleGain. The list is a Day 1 to Day 4 tab row followed by the items of the day named
 * by this class's own selectedIndex. That index sits in the companion object, is written by the
 * tab callback and read on the next call. It is separate from FourDayMuscleGain.selectedIndex, so
 * each screen keeps its own day. Rest lines come from FourDayMuscleGain.getRestTextViewModel, so
 * their default text and styling follow that method.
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

class FourDayWeightGain {

    companion object {

        /**
         * Zero-based day shown, starting at Day 1. Values outside 0..3 leave only the tab row in
         * the result.
         */
        var selectedIndex: Int = 0

        /**
         * Rebuilds the whole list on each call, so after a tab is picked this must run again for
         * that day to appear. For index 1 the result holds 12 items: 1 tab row, 1 title, 5 cards,
         * 4 rest lines and 1 spacer.
         */
        @JvmStatic
        fun getFourDayWeightGainWorkoutViewModels(context: Context) : ArrayList<ViewModelInterface> {

            val viewModels = ArrayList<ViewModelInterface>()

            // Position in this array is the index the tab row reports and the branch number below,
            // so Day 1 maps to 0.
            val tabs = arrayOf("Day 1","Day 2","Day 3","Day 4")

            // Built the same way as in FourDayMuscleGain: the lambda always returns true and the
            // model becomes the tab row's cta.
            val model = CTAModel(context, null,
                CTAActionType.RELOAD_VIEW_MODELS) { true }


            // The highlighted tab is read from selectedIndex at build time. actionBlock only
            // stores the tapped index and changes nothing in the list already returned.
            viewModels.add(TabLayoutViewModel(
                titles = tabs,
                selectedIndex = selectedIndex,
                selectedTitleColor = R.color.colorPrimary,
                unselectedTitleColor = R.color.grey,
                backgroundColor = R.color.lightgrey,
                actionBlock = { newIndex ->
                    selectedIndex = newIndex
                }, cta = model)
            )


            // There is no else branch, so an index of 4 or a negative value adds no title, cards
            // or spacer.
            when (selectedIndex) {

                0 -> {

                    viewModels.add(TextViewViewModel("Chest And Triceps.", textSize = CommonFont.subtitleFontSize, margins = ViewMargin(12,12,12,12),weight = CommonFont.boldWeight))
                    viewModels.add(Workout(WorkoutName.BARBELL_BENCH_PRESS, 5, 10).cardViewModel)
                    // With no argument this shows "Rest 60 seconds"; a call with an argument shows
                    // only the given text, such as "90 seconds".
                    viewModels.add(FourDayMuscleGain.getRestTextViewModel())
                    viewModels.add(Workout(WorkoutName.TRICEPS_DIP, 5, 10).cardViewModel)
                    viewModels.add(FourDayMuscleGain.getRestTextViewModel("90 seconds"))
                    viewModels.add(Workout(WorkoutName.INCLINE_DUMBBELL_PRESS, 3, 12).cardViewModel)
                    viewModels.add(FourDayMuscleGain.getRestTextViewModel())
                    viewModels.add(Workout(WorkoutName.INCLINE_DUMBELL_FLYE, 3, 15).cardViewModel)
                    viewModels.add(FourDayMuscleGain.getRestTextViewModel("90 seconds"))
                    // The last card here has no rest line before the spacer, unlike the gaps
                    // between earlier cards.
                    viewModels.add(Workout(WorkoutName.TRICEPS_EXTENSION, 3, 15).cardViewModel)

                    // spacer so the last item isn't cut off at the bottom of the screen
                    viewModels.add(EmptyViewModel(height = 100))
                }

                1 -> {
                    viewModels.add(TextViewViewModel("Back And Biceps.", textSize = CommonFont.subtitleFontSize, margins = ViewMargin(12,12,12,12),weight = CommonFont.boldWeight))
                    viewModels.add(Workout(WorkoutName.PULL_UP, 5, 10 ).cardViewModel)
                    viewModels.add(FourDayMuscleGain.getRestTextViewModel())
                    viewModels.add(Workout(WorkoutName.BARBELL_BENT_OVER_OVERHAND_GRIP_ROW, 5, 10 ).cardViewModel)
                    viewModels.add(FourDayMuscleGain.getRestTextViewModel("90 seconds"))
                    viewModels.add(Workout(WorkoutName.CHIN_UP, 5, 10 ).cardViewModel)
                    viewModels.add(FourDayMuscleGain.getRestTextViewModel())
                    viewModels.add(Workout(WorkoutName.STANDING_BICEPS_CURL, 3, 15 ).cardViewModel)
                    viewModels.add(FourDayMuscleGain.getRestTextViewModel("90 seconds"))
                    viewModels.add(Workout(WorkoutName.SEATED_INCLINE_CURL, 3, 15 ).cardViewModel)

                    // spacer so the last item isn't cut off at the bottom of the screen
                    viewModels.add(EmptyViewModel(height = 100))

                }


                2 ->  {
                    viewModels.add(TextViewViewModel("Legs and Abs.", textSize = CommonFont.subtitleFontSize, margins = ViewMargin(12,12,12,12),weight = CommonFont.boldWeight))
                    // This day differs from FourDayMuscleGain branch 2 only here, where the first
                    // number is 3 instead of 5. The remaining cards and rest lines are the same.
                    viewModels.add(Workout(WorkoutName.BARBELL_BACK_SQUAT, 3, 10 ).cardViewModel)
                    viewModels.add(FourDayMuscleGain.getRestTextViewModel())
                    viewModels.add(Workout(WorkoutName.GOOD_MORNING, 5, 10 ).cardViewModel)
                    viewModels.add(FourDayMuscleGain.getRestTextViewModel("90 seconds"))
                    viewModels.add(Workout(WorkoutName.GLUTE_BRIDGE, 3, 15 ).cardViewModel)
                    viewModels.add(FourDayMuscleGain.getRestTextViewModel())
                    viewModels.add(Workout(WorkoutName.INCLINE_DUMBBELL_PRESS, 3, 15 ).cardViewModel)
                    viewModels.add(FourDayMuscleGain.getRestTextViewModel("90 seconds"))
                    viewModels.add(Workout(WorkoutName.INCLINE_DUMBELL_FLYE, 3, 15 ).cardViewModel)

                    // spacer so the last item isn't cut off at the bottom of the screen
                    viewModels.add(EmptyViewModel(height = 100))

                }


                3 -> {
                    viewModels.add(TextViewViewModel("Back And Shoulders.", textSize = CommonFont.subtitleFontSize, margins = ViewMargin(12,12,12,12),weight = CommonFont.boldWeight))
                    // Identical to FourDayMuscleGain's Day 4 list, but editing one does not change
                    // the other.
                    viewModels.add(Workout(WorkoutName.OVERHEAD_PRESS, 5, 10).cardViewModel)
                    viewModels.add(FourDayMuscleGain.getRestTextViewModel())
                    viewModels.add(Workout(WorkoutName.RACK_PULL, 5, 10).cardViewModel)
                    viewModels.add(FourDayMuscleGain.getRestTextViewModel("90 seconds"))
                    viewModels.add(Workout(WorkoutName.SEATED_DUMBBELL_PRESS, 3, 15).cardViewModel)
                    viewModels.add(FourDayMuscleGain.getRestTextViewModel())
                    viewModels.add(Workout(WorkoutName.LATERAL_RAISE, 3, 15).cardViewModel)
                    viewModels.add(FourDayMuscleGain.getRestTextViewModel("90 seconds"))
                    viewModels.add(Workout(WorkoutName.REVERSE_FLYE, 3, 15).cardViewModel)

                    // spacer so the last item isn't cut off at the bottom of the screen
                    viewModels.add(EmptyViewModel(height = 100))
                }
            }

            // The tab row is always first, and the chosen day's items follow only when the index
            // matched a branch.
            return viewModels

        }
    }
}
