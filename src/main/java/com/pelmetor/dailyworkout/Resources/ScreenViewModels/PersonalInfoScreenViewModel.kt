/*
 * Builds the personal-info screen: four label/value rows for gender, age, height and weight, taken
 * from ResourceFactory.singleton.userInfo, followed by a 40 spacer. The values become fixed
 * strings when the method runs, so the screen has to be rebuilt to show later changes to userInfo.
 */
package com.pelmetor.dailyworkout.Resources.ScreenViewModels

import android.content.Context

import com.pelmetor.common.UIFramework.ViewModels.ItemViewModels.EmptyViewModel
import com.pelmetor.common.UIFramework.ViewModels.ItemViewModels.TitleFieldViewModel
import com.pelmetor.common.UIFramework.ViewModels.ScreenViewModel
import com.pelmetor.common.UIFramework.ViewModels.ViewModelInterface
import com.pelmetor.dailyworkout.Resources.ResourceFactory

import java.util.ArrayList

class PersonalInfoScreenViewModel {

    companion object {
        @JvmStatic

        fun getPersonalInfoScreenViewModel(context: Context): ScreenViewModel {
            val viewModel =
                    ScreenViewModel()
            val viewModels = ArrayList<ViewModelInterface>()

            // userInfo may be null. The safe calls then give every row the fallback, and a single
            // missing field affects only its own row.
            val userInfo = ResourceFactory.singleton.userInfo

            // Fields without stored user info show "SET"
            val genderModel = TitleFieldViewModel(
                    "Gender",
                    userInfo?.gender?.gender ?: "SET")

            viewModels.add(genderModel)

            val ageModel = TitleFieldViewModel(
                    "Age",
                    userInfo?.age?.toString() ?: "SET"
            )

            viewModels.add(ageModel)

            // Height and weight get a unit added, so 180 shows as "180 cm" and 75 as "75 kg". A
            // null value skips let and falls through to the fallback.
            val heightModel = TitleFieldViewModel(
                    "Height",
                    userInfo?.height?.let { "$it cm" } ?: "SET"
            )
            viewModels.add(heightModel)

            val weightModel = TitleFieldViewModel(
                    "Weight",
                    userInfo?.weight?.let { "$it kg" } ?: "SET"
            )

            viewModels.add(weightModel)

            val emptyViewModel = EmptyViewModel(40)
            viewModels.add(emptyViewModel)

            // The rows go onto the screen model in the order they were added: gender, age, height,
            // weight, then the spacer.
            viewModel.viewModels = viewModels


            return viewModel
        }

    }
}
