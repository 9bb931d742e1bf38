/*
 * Pairs a WorkoutName with sets and reps and turns it into a card view model for display.
 */
package com.pelmetor.dailyworkout.Models

import com.pelmetor.common.UIFramework.ViewModels.ItemViewModels.ImageCardViewModel
import com.pelmetor.dailyworkout.Firebase.Storage

data class Workout(val workout: WorkoutName, val sets: Int, val reps: Int) {

    /**
     * Built anew on each read, with the image taken from Storage.singleton by imageName; reps of 0
     * show text instead of a number, so 3 sets and 0 reps gives "Sets x Reps: 3 x As many as
     * possible".
     */
    val cardViewModel: ImageCardViewModel
        get() = ImageCardViewModel(
                200,
                workout.imageType,
                imageResource = Storage.singleton.getGifReference(workout.imageName),
                title = workout.workoutName,
                subtitle = "Sets x Reps: ${this.sets} x ${if (this.reps == 0) "As many as possible" else this.reps.toString()}",
                assistLabel2 = workout.description
        )
}
