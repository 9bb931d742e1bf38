/*
 * Builds the list of item view models for a four-day routine screen. The list is a Day 1 to Day 4
 * tab row followed by the items of the day that selectedIndex names. selectedIndex lives in the
 * companion object, so it persists between calls and is shared by every caller in the process. The
 * tab callback writes it, and the next build reads it. getRestTextViewModel supplies the grey
 * italic rest lines placed between exercise cards, and FourDayWeightGain uses it too.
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

/**
 * Has no instance members; all code runs through the companion object.
 */
class FourDayMuscleGain {

    companion object {

        /**
         * Zero-based index of the day shown, so the first build shows Day 1. A value outside 0..3
         * matches no branch of the when block, and the returned list then holds only the tab row.
         */
        var selectedIndex: Int = 0

        /**
         * The argument replaces the whole text rather than being appended. So
         * getRestTextViewModel("90 seconds") shows just "90 seconds", while the call with no
         * argument shows "Rest 60 seconds". Styling is fixed (body size, italic, light grey,
         * margins of 15 and 12), and any change here also restyles the rest lines on the
         * FourDayWeightGain screen.
         */
        fun getRestTextViewModel(textValue: String = "Rest 60 seconds") : TextViewViewModel {

            return TextViewViewModel(
                textValue = textValue,
                textSize = CommonFont.bodyFontSize,
                margins = ViewMargin(15, 12, 15, 12),
                weight = CommonFont.italicWeight,
                textColor = R.color.lightgrey)
        }

        @JvmStatic
        fun getFourDayMuscleGainWorkoutViewModels(context: Context) : ArrayList<ViewModelInterface> {

            // A new list is made on every call, so a list returned earlier is never altered when
            // the day changes.
            val viewModels = ArrayList<ViewModelInterface>()

            // Array position is the index the tab row reports and the branch number below, so Day
            // 1 is 0. Reordering these titles requires reordering the branches too.
            val tabs = arrayOf("Day 1","Day 2","Day 3","Day 4")

            // The trailing lambda always returns true, and this RELOAD_VIEW_MODELS model is handed
            // to the tab row as its cta.
            val model = CTAModel(context, null,
                    CTAActionType.RELOAD_VIEW_MODELS) { true }


            // The tab row and the when block both read selectedIndex, so the highlighted
            // tab matches the day built below. The actionBlock callback only records the new
            // index and leaves this list unchanged; the content switches only when this method
            // runs again.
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


            // There is no else branch, so an unmatched index adds nothing after the tab row.
            when (selectedIndex) {

                0 -> {

                    viewModels.add(TextViewViewModel("Chest And Triceps.", textSize = CommonFont.subtitleFontSize, margins = ViewMargin(12,12,12,12),weight = CommonFont.boldWeight))
                    viewModels.add(Workout(WorkoutName.BARBELL_BENCH_PRESS, 5, 10).cardViewModel)
                    viewModels.add(getRestTextViewModel())
                    viewModels.add(Workout(WorkoutName.INCLINE_DUMBBELL_PRESS, 3, 10).cardViewModel)
                    viewModels.add(getRestTextViewModel("90 seconds"))
                    viewModels.add(Workout(WorkoutName.SEATED_DUMBBELL_PRESS, 3, 12).cardViewModel)
                    viewModels.add(getRestTextViewModel("60 seconds (if needed)"))
                    viewModels.add(Workout(WorkoutName.UPRIGHT_CABLE_ROW, 3, 15).cardViewModel)
                    viewModels.add(getRestTextViewModel("90 seconds"))
                    viewModels.add(Workout(WorkoutName.TRICEPS_PUSHDOWN, 3, 15).cardViewModel)
                    // No rest line is added between the pushdown card and this one, so the two
                    // cards sit back to back.
                    viewModels.add(Workout(WorkoutName.CRUNCHES, 1, 150).cardViewModel)

                    // spacer so the last item isn't cut off at the bottom of the screen
                    viewModels.add(EmptyViewModel(height = 100))
                }

                1 -> {

                    viewModels.add(TextViewViewModel("Back And Legs.", textSize = CommonFont.subtitleFontSize, margins = ViewMargin(12,12,12,12),weight = CommonFont.boldWeight))
                    viewModels.add(Workout(WorkoutName.STANDING_CALF_RAISE, 3, 20).cardViewModel)
                    viewModels.add(getRestTextViewModel())
                    viewModels.add(Workout(WorkoutName.LEG_CURL, 4, 10).cardViewModel)
                    viewModels.add(getRestTextViewModel("90 seconds"))
                    viewModels.add(Workout(WorkoutName.BARBELL_BACK_SQUAT, 5, 10).cardViewModel)
                    viewModels.add(getRestTextViewModel())
                    viewModels.add(Workout(WorkoutName.LEG_PRESS, 3, 15).cardViewModel)
                    viewModels.add(getRestTextViewModel("90 seconds"))
                    viewModels.add(Workout(WorkoutName.LEG_EXTENSION, 2, 15).cardViewModel)
                    viewModels.add(getRestTextViewModel("90 seconds"))
                    viewModels.add(Workout(WorkoutName.HYPEREXTENSIONS, 1, 20).cardViewModel)

                    // spacer so the last item isn't cut off at the bottom of the screen
                    viewModels.add(EmptyViewModel(height = 100))

                }


                2 -> {

                    viewModels.add(TextViewViewModel("Legs and Abs.", textSize = CommonFont.subtitleFontSize, margins = ViewMargin(12,12,12,12),weight = CommonFont.boldWeight))
                    // This day differs from FourDayWeightGain's day 3 only in this first card,
                    // which passes 5 here and 3 there.
                    viewModels.add(Workout(WorkoutName.BARBELL_BACK_SQUAT, 5, 10).cardViewModel)
                    viewModels.add(getRestTextViewModel())
                    viewModels.add(Workout(WorkoutName.GOOD_MORNING, 5, 10).cardViewModel)
                    viewModels.add(getRestTextViewModel("90 seconds"))
                    viewModels.add(Workout(WorkoutName.GLUTE_BRIDGE, 3, 15).cardViewModel)
                    viewModels.add(getRestTextViewModel())
                    viewModels.add(Workout(WorkoutName.INCLINE_DUMBBELL_PRESS, 3, 15).cardViewModel)
                    viewModels.add(getRestTextViewModel("90 seconds"))
                    viewModels.add(Workout(WorkoutName.INCLINE_DUMBELL_FLYE, 3, 15).cardViewModel)

                    // spacer so the last item isn't cut off at the bottom of the screen
                    viewModels.add(EmptyViewModel(height = 100))

                }

                3 -> {

                    // This day's items match FourDayWeightGain branch 3 entry for entry, yet each
                    // screen builds its own copy. A change to one does not reach the other.
                    viewModels.add(TextViewViewModel("Back And Shoulders.", textSize = CommonFont.subtitleFontSize, margins = ViewMargin(12,12,12,12),weight = CommonFont.boldWeight))
                    viewModels.add(Workout(WorkoutName.OVERHEAD_PRESS, 5, 10).cardViewModel)
                    viewModels.add(getRestTextViewModel())
                    viewModels.add(Workout(WorkoutName.RACK_PULL, 5, 10).cardViewModel)
                    viewModels.add(getRestTextViewModel("90 seconds"))
                    viewModels.add(Workout(WorkoutName.SEATED_DUMBBELL_PRESS, 3, 15).cardViewModel)
                    viewModels.add(getRestTextViewModel())
                    viewModels.add(Workout(WorkoutName.LATERAL_RAISE, 3, 15).cardViewModel)
                    viewModels.add(getRestTextViewModel("90 seconds"))
                    viewModels.add(Workout(WorkoutName.REVERSE_FLYE, 3, 15).cardViewModel)

                    // spacer so the last item isn't cut off at the bottom of the screen
                    viewModels.add(EmptyViewModel(height = 100))
                }

            }


            // For index 0 the caller gets 13 items: 1 tab row, 1 title, 6 cards, 4 rest lines and
            // 1 spacer.
            return viewModels
        }
    }
}
