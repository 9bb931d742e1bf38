/*
 * Builds the item list for a four-day workout screen: a tab row labelled Day 1 to Day 4, then the
 * chosen day's header, exercise cards and rest notes. The companion's selectedIndex is the only
 * state. The tab callback writes it, and the next call to getFourDayWeightLossWorkoutViewModels
 * reads it to pick which day's content follows the tabs. Rest items come from
 * FourDayMuscleGain.getRestTextViewModel, so this screen depends on that helper.
 */
package com.pelmetor.dailyworkout.Resources.ScreenViewModels

import android.content.Context
import android.graphics.Color

import com.pelmetor.common.UIFramework.Helpers.CTAActionType
import com.pelmetor.common.UIFramework.Helpers.CTAModel
import com.pelmetor.common.UIFramework.Helpers.ViewMargin
import com.pelmetor.common.UIFramework.ViewModels.ItemViewModels.EmptyViewModel
import com.pelmetor.common.UIFramework.ViewModels.ItemViewModels.TabLayoutViewModel
import com.pelmetor.common.UIFramework.ViewModels.ItemViewModels.TextViewViewModel
import com.pelmetor.common.UIFramework.ViewModels.ViewModelInterface
import com.pelmetor.dailyworkout.Models.Workout
import com.pelmetor.dailyworkout.Models.WorkoutName
import com.pelmetor.dailyworkout.R

import java.util.ArrayList

class FourDayWeightLoss {

    /**
     * Because selectedIndex lives in the companion, it keeps its value for the life of the process
     * and is shared by every caller of the builder below.
     */
    companion object {
        // Currently selected day tab
        var selectedIndex = 0
        /**
         * Returns a new list on each call. For selectedIndex 0 to 3 it holds 12 items: the tab,
         * one header text, five workout cards, four rest items between the cards and a spacer. For
         * any other value no branch of the when matches, so only the tab is returned.
         */
        @JvmStatic

        fun getFourDayWeightLossWorkoutViewModels(context: Context) : ArrayList<ViewModelInterface>{
            val viewModels =  ArrayList<ViewModelInterface>()

            val daysItems = arrayOf("Day 1", "Day 2", "Day 3", "Day 4")

            // The block always returns true. The model carries the RELOAD_VIEW_MODELS action type
            // and is handed to the tab view model together with the selection callback.
            val ctaModel =
                    CTAModel(
                            context,
                            null,
                            CTAActionType.RELOAD_VIEW_MODELS
                    ) { true }

            // Passing selectedIndex as the initial selection keeps a rebuilt list on the tab the
            // user last picked. The lambda stores the tapped index back into the companion field.
            val tabViewModel = TabLayoutViewModel(
                    daysItems,
                    selectedIndex,
                    R.color.colorPrimary,
                    R.color.grey,
                    R.color.lightgrey,
                    {  index -> selectedIndex = index},
                    ctaModel
            )
            viewModels.add(tabViewModel)

            // Indexes match daysItems order, so index 0 is "Day 1" and index 3 is "Day 4".
            when(selectedIndex){
                0 ->{
                    // Each day opens with a 16f black header that has a margin of 12 on every
                    // side.
                    viewModels.add(TextViewViewModel("Chest And Triceps.", Color.BLACK, 16f, ViewMargin(12,12,12,12), 0, 1))
                    viewModels.add(Workout(WorkoutName.BARBELL_BENCH_PRESS, 5, 10).cardViewModel)
                    // Rest items alternate between the helper's default text (no argument) and an
                    // explicit "90 seconds", starting with the default after the first card.
                    viewModels.add(FourDayMuscleGain.getRestTextViewModel())
                    viewModels.add(Workout(WorkoutName.TRICEPS_DIP, 5, 10).cardViewModel)
                    viewModels.add(FourDayMuscleGain.getRestTextViewModel("90 seconds"))
                    viewModels.add(Workout(WorkoutName.INCLINE_DUMBBELL_PRESS, 3, 12).cardViewModel)
                    viewModels.add(FourDayMuscleGain.getRestTextViewModel())
                    viewModels.add(Workout(WorkoutName.INCLINE_DUMBELL_FLYE, 3, 15).cardViewModel)
                    viewModels.add(FourDayMuscleGain.getRestTextViewModel("90 seconds"))
                    viewModels.add(Workout(WorkoutName.TRICEPS_EXTENSION, 3, 15).cardViewModel)
                    // A spacer of 100 closes every day's list, after the last workout card.
                    viewModels.add(EmptyViewModel(100))
                }

                // Same layout as day 1, with the back and biceps exercises.
                1 -> {
                    viewModels.add(TextViewViewModel("Back And Biceps.", Color.BLACK, 16f, ViewMargin(12,12,12,12), 0, 1))
                    viewModels.add(Workout(WorkoutName.PULL_UP, 5, 10).cardViewModel)
                    viewModels.add(FourDayMuscleGain.getRestTextViewModel())
                    viewModels.add(Workout(WorkoutName.BARBELL_BENT_OVER_OVERHAND_GRIP_ROW, 5, 10).cardViewModel)
                    viewModels.add(FourDayMuscleGain.getRestTextViewModel("90 seconds"))
                    viewModels.add(Workout(WorkoutName.CHIN_UP, 5, 10).cardViewModel)
                    viewModels.add(FourDayMuscleGain.getRestTextViewModel())
                    viewModels.add(Workout(WorkoutName.STANDING_BICEPS_CURL, 3, 15).cardViewModel)
                    viewModels.add(FourDayMuscleGain.getRestTextViewModel("90 seconds"))
                    viewModels.add(Workout(WorkoutName.SEATED_INCLINE_CURL, 3, 15).cardViewModel)
                    viewModels.add(EmptyViewModel(100))
                }

                // Same layout again; only the header and the exercises differ.
                2 -> {
                    viewModels.add(TextViewViewModel("Legs and Abs.", Color.BLACK, 16f, ViewMargin(12,12,12,12), 0, 1))
                    viewModels.add(Workout(WorkoutName.BARBELL_BACK_SQUAT, 5, 10).cardViewModel)
                    viewModels.add(FourDayMuscleGain.getRestTextViewModel())
                    viewModels.add(Workout(WorkoutName.GOOD_MORNING, 5, 10).cardViewModel)
                    viewModels.add(FourDayMuscleGain.getRestTextViewModel("90 seconds"))
                    viewModels.add(Workout(WorkoutName.GLUTE_BRIDGE, 3, 15).cardViewModel)
                    viewModels.add(FourDayMuscleGain.getRestTextViewModel())
                    viewModels.add(Workout(WorkoutName.INCLINE_DUMBBELL_PRESS, 3, 15).cardViewModel)
                    viewModels.add(FourDayMuscleGain.getRestTextViewModel("90 seconds"))
                    viewModels.add(Workout(WorkoutName.INCLINE_DUMBELL_FLYE, 3, 15).cardViewModel)
                    viewModels.add(EmptyViewModel(100))
                }

                3 ->  {
                    viewModels.add(TextViewViewModel("Back And Shoulders.", Color.BLACK, 16f, ViewMargin(12,12,12,12), 0, 1))
                    viewModels.add(Workout(WorkoutName.OVERHEAD_PRESS, 5, 10).cardViewModel)
                    viewModels.add(FourDayMuscleGain.getRestTextViewModel())
                    viewModels.add(Workout(WorkoutName.RACK_PULL, 5, 10).cardViewModel)
                    viewModels.add(FourDayMuscleGain.getRestTextViewModel("90 seconds"))
                    viewModels.add(Workout(WorkoutName.SEATED_DUMBBELL_PRESS, 3, 15).cardViewModel)
                    viewModels.add(FourDayMuscleGain.getRestTextViewModel())
                    viewModels.add(Workout(WorkoutName.LATERAL_RAISE, 3, 15).cardViewModel)
                    viewModels.add(FourDayMuscleGain.getRestTextViewModel("90 seconds"))
                    viewModels.add(Workout(WorkoutName.REVERSE_FLYE, 3, 15).cardViewModel)
                    viewModels.add(EmptyViewModel(100))
                }

            }


            return viewModels
        }

    }

}
