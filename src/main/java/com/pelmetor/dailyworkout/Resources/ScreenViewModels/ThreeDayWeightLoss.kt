/*
 * Builds the ordered list of view models for a three-day training screen: a tab strip labelled Day
 * 1 to Day 3, followed by the items for whichever day is selected. The selected day lives in a
 * companion field. The tab callback writes that field and the builder reads it, so the tab layout
 * is created with the last chosen index and the body below matches it. Each day's body is a bold
 * heading, then workout cards mixed with rest text items from FourDayMuscleGain, ending with a
 * treadmill card and an empty view model. A fresh list is built on every call, so showing another
 * day means calling the builder again.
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

import java.util.ArrayList

import kotlin.jvm.JvmStatic

class ThreeDayWeightLoss {

    companion object {

        /**
         * Zero-based tab index shared by every caller for the life of the process. It starts on
         * Day 1, and in this file only the tab callback changes it. Values outside 0 to 2 match no
         * branch below, so the returned list would hold only the tab layout.
         */
        var selectedIndex = 0

        @JvmStatic
        fun getThreeDayWeightLossWorkoutViewModels(context: Context): ArrayList<ViewModelInterface> {
            val viewModels = ArrayList<ViewModelInterface>()

            // Labels map by position to the when branches; for example, index 1, "Day 2", selects
            // the high intensity list.
            val tabs = arrayOf("Day 1", "Day 2", "Day 3")

            // Carries the RELOAD_VIEW_MODELS action type and a trailing lambda that always returns
            // true, and is handed to the tab layout along with the selection callback.
            val ctaModel =
                CTAModel(
                    context,
                    null,
                    CTAActionType.RELOAD_VIEW_MODELS,
                ) { true }

            // The tab layout is always the first item, added before any day branch, and receives
            // the three color resources plus a callback that stores the tapped index. That
            // callback only writes selectedIndex, so new day content appears once this builder
            // runs again; after tapping Day 3, the next call sees 2 and takes the high volume
            // branch.
            viewModels.add(
                TabLayoutViewModel(
                    tabs,
                    selectedIndex,
                    R.color.colorPrimary,
                    R.color.grey,
                    R.color.lightgrey,
                    { index ->
                        selectedIndex = index
                    },
                    ctaModel,
                ),
            )

            // Picks the day body from selectedIndex; there is no else branch.
            when (selectedIndex) {
                0 -> {
                    // Moderate volume and intensity
                    viewModels.add(
                        TextViewViewModel(
                            "Moderate volume and intensity",
                            textSize = CommonFont.subtitleFontSize,
                            margins = ViewMargin(12, 12, 12, 12),
                            weight = CommonFont.boldWeight,
                        ),
                    )
                    // Each Workout is built from a WorkoutName and two integers, and only its
                    // cardViewModel is added. On this day, rest items alternate between the
                    // default text and a "90 seconds" override.
                    viewModels.add(Workout(WorkoutName.BARBELL_BACK_SQUAT, 4, 8).cardViewModel)
                    viewModels.add(FourDayMuscleGain.getRestTextViewModel())
                    viewModels.add(Workout(WorkoutName.CHIN_UP, 2, 0).cardViewModel)
                    viewModels.add(FourDayMuscleGain.getRestTextViewModel("90 seconds"))
                    viewModels.add(Workout(WorkoutName.MILITARY_PRESS, 4, 8).cardViewModel)
                    viewModels.add(FourDayMuscleGain.getRestTextViewModel())
                    viewModels.add(
                        Workout(
                            WorkoutName.ROMANIAN_DEADLIFT,
                            4,
                            10,
                        ).cardViewModel,
                    )
                    viewModels.add(FourDayMuscleGain.getRestTextViewModel("90 seconds"))
                    viewModels.add(Workout(WorkoutName.SIT_UPS, 4, 30).cardViewModel)
                    viewModels.add(FourDayMuscleGain.getRestTextViewModel())
                    viewModels.add(Workout(WorkoutName.EZ_BAR_CURL, 4, 10).cardViewModel)
                    viewModels.add(FourDayMuscleGain.getRestTextViewModel("90 seconds"))
                    viewModels.add(Workout(WorkoutName.TREADMILL, 1, 15).cardViewModel)
                    // An EmptyViewModel of 100 closes the list here, as it does for every day,
                    // right after the treadmill card that all three days share with the same
                    // arguments.
                    viewModels.add(EmptyViewModel(100))

                }
                // Same layout as Day 1, with a different heading and a different set of lifts.
                1 -> {
                    // High intensity
                    viewModels.add(
                        TextViewViewModel(
                            "High intensity",
                            textSize = CommonFont.subtitleFontSize,
                            margins = ViewMargin(12, 12, 12, 12),
                            weight = CommonFont.boldWeight,
                        ),
                    )
                    viewModels.add(Workout(WorkoutName.CLEAN_PULL, 4, 5).cardViewModel)
                    viewModels.add(FourDayMuscleGain.getRestTextViewModel())
                    viewModels.add(Workout(WorkoutName.BARBELL_FRONT_SQUAT, 5, 5).cardViewModel)
                    viewModels.add(FourDayMuscleGain.getRestTextViewModel("90 seconds"))
                    viewModels.add(
                        Workout(
                            WorkoutName.BARBELL_BENT_OVER_OVERHAND_GRIP_ROW,
                            5,
                            5,
                        ).cardViewModel,
                    )
                    viewModels.add(FourDayMuscleGain.getRestTextViewModel())
                    viewModels.add(Workout(WorkoutName.BARBELL_BENCH_PRESS, 5, 5).cardViewModel)
                    viewModels.add(FourDayMuscleGain.getRestTextViewModel("90 seconds"))
                    viewModels.add(Workout(WorkoutName.ROMANIAN_DEADLIFT, 5, 5).cardViewModel)
                    viewModels.add(FourDayMuscleGain.getRestTextViewModel())
                    viewModels.add(Workout(WorkoutName.HANGING_LEG_RAISE, 4, 15).cardViewModel)
                    viewModels.add(FourDayMuscleGain.getRestTextViewModel("90 seconds"))
                    viewModels.add(Workout(WorkoutName.TREADMILL, 1, 15).cardViewModel)
                    viewModels.add(EmptyViewModel(100))

                }
                2 -> {
                    // High volume
                    viewModels.add(
                        TextViewViewModel(
                            "High volume\n",
                            textSize = CommonFont.subtitleFontSize,
                            margins = ViewMargin(12, 12, 12, 12),
                            weight = CommonFont.boldWeight,
                        ),
                    )
                    // Opens with the same back squat card as Day 1, then continues with different
                    // exercises.
                    viewModels.add(Workout(WorkoutName.BARBELL_BACK_SQUAT, 4, 8).cardViewModel)
                    viewModels.add(FourDayMuscleGain.getRestTextViewModel())
                    viewModels.add(Workout(WorkoutName.PULL_UP, 4, 0).cardViewModel)
                    viewModels.add(FourDayMuscleGain.getRestTextViewModel("90 seconds"))
                    viewModels.add(
                        Workout(
                            WorkoutName.BARBELL_INCLINE_BENCH_PRESS,
                            4,
                            15,
                        ).cardViewModel,
                    )
                    viewModels.add(FourDayMuscleGain.getRestTextViewModel())
                    viewModels.add(Workout(WorkoutName.ONE_LEG_BARBELL_SQUAT, 4, 15).cardViewModel)
                    viewModels.add(FourDayMuscleGain.getRestTextViewModel("90 seconds"))
                    viewModels.add(Workout(WorkoutName.PREACHER_CURL, 4, 15).cardViewModel)
                    viewModels.add(FourDayMuscleGain.getRestTextViewModel())
                    viewModels.add(Workout(WorkoutName.TRICEPS_EXTENSION, 4, 15).cardViewModel)
                    viewModels.add(FourDayMuscleGain.getRestTextViewModel("90 seconds"))
                    viewModels.add(Workout(WorkoutName.AB_ROLLER, 4, 15).cardViewModel)
                    // This rest also passes "90 seconds", so the last two rests of Day 3 both
                    // carry the override instead of alternating with the default.
                    viewModels.add(FourDayMuscleGain.getRestTextViewModel("90 seconds"))
                    viewModels.add(Workout(WorkoutName.TREADMILL, 1, 15).cardViewModel)
                    viewModels.add(EmptyViewModel(100))

                }
            }

            // The caller receives the list; nothing in this class keeps a reference to it.
            return viewModels
        }
    }
}
