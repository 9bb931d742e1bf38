/*
 * Builds the image view model for one workout each time it is asked. A single companion function
 * switches over WorkoutName and constructs an ImageViewViewModel with three things: an aspect
 * ratio, a margin set and a GIF reference requested from Storage.singleton by file name. No state
 * is kept between calls, and no order of calls is needed within this file. Callers get the result
 * typed only as ViewModelInterface. The link from workout to file name is an explicit table rather
 * than a rule, because several branches use short names that do not follow the constant's
 * spelling.
 */
package com.pelmetor.dailyworkout.Resources.ScreenViewModels

import com.pelmetor.common.UIFramework.Helpers.AspectRatio
import com.pelmetor.common.UIFramework.Helpers.ViewMargin
import com.pelmetor.common.UIFramework.ViewModels.ItemViewModels.ImageType
import com.pelmetor.common.UIFramework.ViewModels.ItemViewModels.ImageViewViewModel
import com.pelmetor.common.UIFramework.ViewModels.ViewModelInterface
import com.pelmetor.dailyworkout.Firebase.Storage
import com.pelmetor.dailyworkout.Models.WorkoutName

/**
 * Maps each WorkoutName to the view model for the image shown with that workout. Every branch sets
 * type to FIREBASE_STORAGE and passes a GIF reference from Storage.singleton, so all
 * workouts take their images from the same source.
 */
class WorkoutImageViewModels {

    /**
     * Placing the function in the companion object lets callers write
     * WorkoutImageViewModels.getWorkoutImageViewModel(workout) without an instance. The class
     * declares no fields or constructor logic, so an instance would carry nothing the function
     * could use.
     */
    companion object {
        /**
         * Gets its result by picking the one branch whose WorkoutName matches and calling that
         * branch's ImageViewViewModel constructor. Each call therefore returns a new object, and
         * getGifReference runs again every time. Two calls with the same workout yield separate
         * objects built from the same arguments. The parameter has a non-null type, so there is no
         * null case to handle here. The declared return type is the interface, so callers that
         * need ImageViewViewModel members would have to cast.
         */
        fun getWorkoutImageViewModel(workout: WorkoutName): ViewModelInterface {
            // This when is the returned expression and has no else branch. The compiler accepts it
            // only while every WorkoutName value has its own branch. Adding a workout value
            // therefore makes this file fail to compile until a matching branch is written, so no
            // workout can end up without an image entry by accident. Branch order does not matter,
            // because each value matches exactly one branch.
            return when (workout){
                // Only this branch and the next two use the pair 177,100; every later branch uses
                // 3,2. As quotients that is 1.77 against 1.5, so these three images are given a
                // different shape from the rest. The margins are the same literal in every branch:
                // top 20, trailing 20, bottom 0 and leading 0. Changing the spacing for all
                // workouts means editing each branch separately, since nothing is shared.
                WorkoutName.BARBELL_BACK_SQUAT -> ImageViewViewModel(
                    aspectRatio = AspectRatio(177,100),
                    margins = ViewMargin(top = 20, bottom = 0, trailing = 20, leading = 0),
                    type = ImageType.FIREBASE_STORAGE,
                    resource = Storage.singleton.getGifReference("BARBELL_BACK_SQUAT.gif")
                )
                // The file name here is the constant's name plus ".gif", the pattern most branches
                // follow. The string is still written out by hand rather than built from
                // workout.name. Renaming the constant would leave this literal, and the reference
                // it requests, unchanged.
                WorkoutName.SUMO_DEADLIFT -> ImageViewViewModel(
                    aspectRatio = AspectRatio(177,100),
                    margins = ViewMargin(top = 20, bottom = 0, trailing = 20, leading = 0),
                    type = ImageType.FIREBASE_STORAGE,
                    resource = Storage.singleton.getGifReference("SUMO_DEADLIFT.gif")
                )
                // Last of the three branches with the 177,100 ratio. Moving a workout into or out
                // of that group means changing only its own AspectRatio arguments, because each
                // branch builds its own AspectRatio.
                WorkoutName.BARBELL_BENCH_PRESS -> ImageViewViewModel(
                    aspectRatio = AspectRatio(177,100),
                    margins = ViewMargin(top = 20, bottom = 0, trailing = 20, leading = 0),
                    type = ImageType.FIREBASE_STORAGE,
                    resource = Storage.singleton.getGifReference("BARBELL_BENCH_PRESS.gif")
                )
                // From this branch on, every workout uses AspectRatio(3,2) together with the same
                // margins as above. Only the workout value and the file-name literal differ
                // between branches.
                WorkoutName.BARBELL_INCLINE_BENCH_PRESS -> ImageViewViewModel(
                    aspectRatio = AspectRatio(3,2),
                    margins = ViewMargin(top = 20, bottom = 0, trailing = 20, leading = 0),
                    type = ImageType.FIREBASE_STORAGE,
                    resource = Storage.singleton.getGifReference("BARBELL_INCLINE_BENCH_PRESS.gif")
                )
                // Another branch whose literal is the constant name plus ".gif". It is kept as a
                // literal like the rest, so the table stays uniform.
                WorkoutName.BARBELL_FRONT_SQUAT -> ImageViewViewModel(
                    aspectRatio = AspectRatio(3,2),
                    margins = ViewMargin(top = 20, bottom = 0, trailing = 20, leading = 0),
                    type = ImageType.FIREBASE_STORAGE,
                    resource = Storage.singleton.getGifReference("BARBELL_FRONT_SQUAT.gif")
                )
                // The literal here, upperbent.gif, cannot be derived from the constant name.
                // Replacing the whole table with workout.name + ".gif" would change the reference
                // requested for this branch and for every other branch with a short name.
                WorkoutName.BARBELL_BENT_OVER_OVERHAND_GRIP_ROW -> ImageViewViewModel(
                    aspectRatio = AspectRatio(3,2),
                    margins = ViewMargin(top = 20, bottom = 0, trailing = 20, leading = 0),
                    type = ImageType.FIREBASE_STORAGE,
                    resource = Storage.singleton.getGifReference("upperbent.gif")
                )
                // Uses the short name strdeadlift.gif. The string is passed unchanged to
                // getGifReference, so editing it changes which reference is requested for this
                // workout.
                WorkoutName.BARBELL_STRAIGHT_LEG_DEADLIFT -> ImageViewViewModel(
                    aspectRatio = AspectRatio(3,2),
                    margins = ViewMargin(top = 20, bottom = 0, trailing = 20, leading = 0),
                    type = ImageType.FIREBASE_STORAGE,
                    resource = Storage.singleton.getGifReference("strdeadlift.gif")
                )
                // Pairs with the overhand row branch above: underbent.gif here and upperbent.gif
                // there. Nothing in this code checks that a name fits its workout, so swapping the
                // two literals would attach each image to the other grip.
                WorkoutName.BARBELL_BENT_OVER_UNDERHAND_GRIP_ROW -> ImageViewViewModel(
                    aspectRatio = AspectRatio(3,2),
                    margins = ViewMargin(top = 20, bottom = 0, trailing = 20, leading = 0),
                    type = ImageType.FIREBASE_STORAGE,
                    resource = Storage.singleton.getGifReference("underbent.gif")
                )
                // Back to a literal that matches the constant's spelling. Entries of both naming
                // styles sit side by side, so every branch's string has to be checked on its own.
                WorkoutName.DUMBBELL_BENCH_PRESS -> ImageViewViewModel(
                    aspectRatio = AspectRatio(3,2),
                    margins = ViewMargin(top = 20, bottom = 0, trailing = 20, leading = 0),
                    type = ImageType.FIREBASE_STORAGE,
                    resource = Storage.singleton.getGifReference("DUMBBELL_BENCH_PRESS.gif")
                )
                // Same ratio, margins and storage type as its neighbours; only the workout and the
                // file name differ.
                WorkoutName.DUMBBELL_FARMER_WALK -> ImageViewViewModel(
                    aspectRatio = AspectRatio(3,2),
                    margins = ViewMargin(top = 20, bottom = 0, trailing = 20, leading = 0),
                    type = ImageType.FIREBASE_STORAGE,
                    resource = Storage.singleton.getGifReference("DUMBBELL_FARMER_WALK.gif")
                )
                // Uses the short literal landmine.gif rather than the constant's spelling.
                WorkoutName.SINGLE_ARM_LANDMINE_PRESS -> ImageViewViewModel(
                    aspectRatio = AspectRatio(3,2),
                    margins = ViewMargin(top = 20, bottom = 0, trailing = 20, leading = 0),
                    type = ImageType.FIREBASE_STORAGE,
                    resource = Storage.singleton.getGifReference("landmine.gif")
                )
                // Uses reverselunge.gif, lower case with no separators, unlike the constant it
                // serves.
                WorkoutName.DUMBBELL_REVERSE_LUNGE -> ImageViewViewModel(
                    aspectRatio = AspectRatio(3,2),
                    margins = ViewMargin(top = 20, bottom = 0, trailing = 20, leading = 0),
                    type = ImageType.FIREBASE_STORAGE,
                    resource = Storage.singleton.getGifReference("reverselunge.gif")
                )
                // The literal singlearmdumbellrow.gif is passed exactly as written. Any change to
                // its spelling changes the requested reference, even if the new spelling looks
                // more correct.
                WorkoutName.DUMBBELL_SINGLE_ARM_ROW -> ImageViewViewModel(
                    aspectRatio = AspectRatio(3,2),
                    margins = ViewMargin(top = 20, bottom = 0, trailing = 20, leading = 0),
                    type = ImageType.FIREBASE_STORAGE,
                    resource = Storage.singleton.getGifReference("singlearmdumbellrow.gif")
                )
                // Matches the constant name with ".gif" added.
                WorkoutName.DUMBBELL_GOBLET_SQUAT -> ImageViewViewModel(
                    aspectRatio = AspectRatio(3,2),
                    margins = ViewMargin(top = 20, bottom = 0, trailing = 20, leading = 0),
                    type = ImageType.FIREBASE_STORAGE,
                    resource = Storage.singleton.getGifReference("DUMBBELL_GOBLET_SQUAT.gif")
                )
                // Short literal trapdeadlift.gif; another entry that a rule based on the constant
                // name would not reproduce.
                WorkoutName.TRAP_BAR_DEADLIFT -> ImageViewViewModel(
                    aspectRatio = AspectRatio(3,2),
                    margins = ViewMargin(top = 20, bottom = 0, trailing = 20, leading = 0),
                    type = ImageType.FIREBASE_STORAGE,
                    resource = Storage.singleton.getGifReference("trapdeadlift.gif")
                )
                // Short literal cablecore.gif.
                WorkoutName.CABLE_CORE_PRESS -> ImageViewViewModel(
                    aspectRatio = AspectRatio(3,2),
                    margins = ViewMargin(top = 20, bottom = 0, trailing = 20, leading = 0),
                    type = ImageType.FIREBASE_STORAGE,
                    resource = Storage.singleton.getGifReference("cablecore.gif")
                )
                // Follows the constant-name pattern; the one-leg variant has its own file rather
                // than reusing another squat's reference.
                WorkoutName.ONE_LEG_BARBELL_SQUAT -> ImageViewViewModel(
                    aspectRatio = AspectRatio(3,2),
                    margins = ViewMargin(top = 20, bottom = 0, trailing = 20, leading = 0),
                    type = ImageType.FIREBASE_STORAGE,
                    resource = Storage.singleton.getGifReference("ONE_LEG_BARBELL_SQUAT.gif")
                )
                // Has its own entry separate from the other bench press branches, each with its
                // own GIF literal.
                WorkoutName.CLOSE_GRIP_BENCH_PRESS -> ImageViewViewModel(
                    aspectRatio = AspectRatio(3,2),
                    margins = ViewMargin(top = 20, bottom = 0, trailing = 20, leading = 0),
                    type = ImageType.FIREBASE_STORAGE,
                    resource = Storage.singleton.getGifReference("CLOSE_GRIP_BENCH_PRESS.gif")
                )
                // The literal matches the constant name.
                WorkoutName.CLEAN_PULL -> ImageViewViewModel(
                    aspectRatio = AspectRatio(3,2),
                    margins = ViewMargin(top = 20, bottom = 0, trailing = 20, leading = 0),
                    type = ImageType.FIREBASE_STORAGE,
                    resource = Storage.singleton.getGifReference("CLEAN_PULL.gif")
                )
                // Constant-name pattern, with the same 3,2 ratio as the rest.
                WorkoutName.LEG_PRESS -> ImageViewViewModel(
                    aspectRatio = AspectRatio(3,2),
                    margins = ViewMargin(top = 20, bottom = 0, trailing = 20, leading = 0),
                    type = ImageType.FIREBASE_STORAGE,
                    resource = Storage.singleton.getGifReference("LEG_PRESS.gif")
                )
                // Constant-name pattern. The leg curl, leg press and leg extension branches each
                // request a separate file.
                WorkoutName.LEG_CURL -> ImageViewViewModel(
                    aspectRatio = AspectRatio(3,2),
                    margins = ViewMargin(top = 20, bottom = 0, trailing = 20, leading = 0),
                    type = ImageType.FIREBASE_STORAGE,
                    resource = Storage.singleton.getGifReference("LEG_CURL.gif")
                )
                // Short literal hipthrust.gif, while the glute bridge branch further down uses the
                // constant-name pattern. Look at each branch rather than assuming one style.
                WorkoutName.SINGLE_LEG_HIP_THRUST -> ImageViewViewModel(
                    aspectRatio = AspectRatio(3,2),
                    margins = ViewMargin(top = 20, bottom = 0, trailing = 20, leading = 0),
                    type = ImageType.FIREBASE_STORAGE,
                    resource = Storage.singleton.getGifReference("hipthrust.gif")
                )
                // The literal matches the constant name.
                WorkoutName.PREACHER_CURL -> ImageViewViewModel(
                    aspectRatio = AspectRatio(3,2),
                    margins = ViewMargin(top = 20, bottom = 0, trailing = 20, leading = 0),
                    type = ImageType.FIREBASE_STORAGE,
                    resource = Storage.singleton.getGifReference("PREACHER_CURL.gif")
                )
                // Short literal facepull.gif.
                WorkoutName.FACE_PULL -> ImageViewViewModel(
                    aspectRatio = AspectRatio(3,2),
                    margins = ViewMargin(top = 20, bottom = 0, trailing = 20, leading = 0),
                    type = ImageType.FIREBASE_STORAGE,
                    resource = Storage.singleton.getGifReference("facepull.gif")
                )
                // Constant-name pattern.
                WorkoutName.LEG_EXTENSION -> ImageViewViewModel(
                    aspectRatio = AspectRatio(3,2),
                    margins = ViewMargin(top = 20, bottom = 0, trailing = 20, leading = 0),
                    type = ImageType.FIREBASE_STORAGE,
                    resource = Storage.singleton.getGifReference("LEG_EXTENSION.gif")
                )
                // Short literal divebomb.gif. This is the last branch in the table whose literal
                // departs from the constant's spelling.
                WorkoutName.DIVE_BOMBER_PUSHUP -> ImageViewViewModel(
                    aspectRatio = AspectRatio(3,2),
                    margins = ViewMargin(top = 20, bottom = 0, trailing = 20, leading = 0),
                    type = ImageType.FIREBASE_STORAGE,
                    resource = Storage.singleton.getGifReference("divebomb.gif")
                )
                // From here to the end, every literal is the constant name plus ".gif".
                WorkoutName.AB_ROLLER -> ImageViewViewModel(
                    aspectRatio = AspectRatio(3,2),
                    margins = ViewMargin(top = 20, bottom = 0, trailing = 20, leading = 0),
                    type = ImageType.FIREBASE_STORAGE,
                    resource = Storage.singleton.getGifReference("AB_ROLLER.gif")
                )
                // Chin-up and pull-up request different files even though both are bar exercises.
                WorkoutName.CHIN_UP -> ImageViewViewModel(
                    aspectRatio = AspectRatio(3,2),
                    margins = ViewMargin(top = 20, bottom = 0, trailing = 20, leading = 0),
                    type = ImageType.FIREBASE_STORAGE,
                    resource = Storage.singleton.getGifReference("CHIN_UP.gif")
                )
                // The constant-name literal is repeated as written.
                WorkoutName.TRICEPS_DIP -> ImageViewViewModel(
                    aspectRatio = AspectRatio(3,2),
                    margins = ViewMargin(top = 20, bottom = 0, trailing = 20, leading = 0),
                    type = ImageType.FIREBASE_STORAGE,
                    resource = Storage.singleton.getGifReference("TRICEPS_DIP.gif")
                )
                // Constant-name pattern.
                WorkoutName.EZ_BAR_CURL -> ImageViewViewModel(
                    aspectRatio = AspectRatio(3,2),
                    margins = ViewMargin(top = 20, bottom = 0, trailing = 20, leading = 0),
                    type = ImageType.FIREBASE_STORAGE,
                    resource = Storage.singleton.getGifReference("EZ_BAR_CURL.gif")
                )
                // Constant-name pattern.
                WorkoutName.HANGING_LEG_RAISE -> ImageViewViewModel(
                    aspectRatio = AspectRatio(3,2),
                    margins = ViewMargin(top = 20, bottom = 0, trailing = 20, leading = 0),
                    type = ImageType.FIREBASE_STORAGE,
                    resource = Storage.singleton.getGifReference("HANGING_LEG_RAISE.gif")
                )
                // Triceps extension, triceps dip and triceps pushdown each request their own file.
                WorkoutName.TRICEPS_EXTENSION -> ImageViewViewModel(
                    aspectRatio = AspectRatio(3,2),
                    margins = ViewMargin(top = 20, bottom = 0, trailing = 20, leading = 0),
                    type = ImageType.FIREBASE_STORAGE,
                    resource = Storage.singleton.getGifReference("TRICEPS_EXTENSION.gif")
                )
                // Constant-name pattern.
                WorkoutName.PULL_UP -> ImageViewViewModel(
                    aspectRatio = AspectRatio(3,2),
                    margins = ViewMargin(top = 20, bottom = 0, trailing = 20, leading = 0),
                    type = ImageType.FIREBASE_STORAGE,
                    resource = Storage.singleton.getGifReference("PULL_UP.gif")
                )
                // Constant-name pattern; a separate entry from the preacher, EZ bar and seated
                // incline curls.
                WorkoutName.STANDING_BICEPS_CURL -> ImageViewViewModel(
                    aspectRatio = AspectRatio(3,2),
                    margins = ViewMargin(top = 20, bottom = 0, trailing = 20, leading = 0),
                    type = ImageType.FIREBASE_STORAGE,
                    resource = Storage.singleton.getGifReference("STANDING_BICEPS_CURL.gif")
                )
                // Constant-name pattern.
                WorkoutName.SEATED_INCLINE_CURL -> ImageViewViewModel(
                    aspectRatio = AspectRatio(3,2),
                    margins = ViewMargin(top = 20, bottom = 0, trailing = 20, leading = 0),
                    type = ImageType.FIREBASE_STORAGE,
                    resource = Storage.singleton.getGifReference("SEATED_INCLINE_CURL.gif")
                )
                // Constant-name pattern.
                WorkoutName.HYPEREXTENSIONS -> ImageViewViewModel(
                    aspectRatio = AspectRatio(3,2),
                    margins = ViewMargin(top = 20, bottom = 0, trailing = 20, leading = 0),
                    type = ImageType.FIREBASE_STORAGE,
                    resource = Storage.singleton.getGifReference("HYPEREXTENSIONS.gif")
                )
                // Constant-name pattern.
                WorkoutName.STANDING_CALF_RAISE -> ImageViewViewModel(
                    aspectRatio = AspectRatio(3,2),
                    margins = ViewMargin(top = 20, bottom = 0, trailing = 20, leading = 0),
                    type = ImageType.FIREBASE_STORAGE,
                    resource = Storage.singleton.getGifReference("STANDING_CALF_RAISE.gif")
                )
                // Constant-name pattern; the Romanian deadlift, rack pull and other deadlift
                // branches each request a separate GIF.
                WorkoutName.ROMANIAN_DEADLIFT -> ImageViewViewModel(
                    aspectRatio = AspectRatio(3,2),
                    margins = ViewMargin(top = 20, bottom = 0, trailing = 20, leading = 0),
                    type = ImageType.FIREBASE_STORAGE,
                    resource = Storage.singleton.getGifReference("ROMANIAN_DEADLIFT.gif")
                )
                // Constant-name pattern.
                WorkoutName.GOOD_MORNING -> ImageViewViewModel(
                    aspectRatio = AspectRatio(3,2),
                    margins = ViewMargin(top = 20, bottom = 0, trailing = 20, leading = 0),
                    type = ImageType.FIREBASE_STORAGE,
                    resource = Storage.singleton.getGifReference("GOOD_MORNING.gif")
                )
                // Constant-name pattern.
                WorkoutName.GLUTE_BRIDGE -> ImageViewViewModel(
                    aspectRatio = AspectRatio(3,2),
                    margins = ViewMargin(top = 20, bottom = 0, trailing = 20, leading = 0),
                    type = ImageType.FIREBASE_STORAGE,
                    resource = Storage.singleton.getGifReference("GLUTE_BRIDGE.gif")
                )
                // Constant-name pattern.
                WorkoutName.CRUNCHES -> ImageViewViewModel(
                    aspectRatio = AspectRatio(3,2),
                    margins = ViewMargin(top = 20, bottom = 0, trailing = 20, leading = 0),
                    type = ImageType.FIREBASE_STORAGE,
                    resource = Storage.singleton.getGifReference("CRUNCHES.gif")
                )
                // Constant-name pattern; crunches and sit-ups request separate files.
                WorkoutName.SIT_UPS -> ImageViewViewModel(
                    aspectRatio = AspectRatio(3,2),
                    margins = ViewMargin(top = 20, bottom = 0, trailing = 20, leading = 0),
                    type = ImageType.FIREBASE_STORAGE,
                    resource = Storage.singleton.getGifReference("SIT_UPS.gif")
                )
                // Constant-name pattern.
                WorkoutName.TRICEPS_PUSHDOWN -> ImageViewViewModel(
                    aspectRatio = AspectRatio(3,2),
                    margins = ViewMargin(top = 20, bottom = 0, trailing = 20, leading = 0),
                    type = ImageType.FIREBASE_STORAGE,
                    resource = Storage.singleton.getGifReference("TRICEPS_PUSHDOWN.gif")
                )
                // Constant-name pattern.
                WorkoutName.INCLINE_DUMBBELL_PRESS -> ImageViewViewModel(
                    aspectRatio = AspectRatio(3,2),
                    margins = ViewMargin(top = 20, bottom = 0, trailing = 20, leading = 0),
                    type = ImageType.FIREBASE_STORAGE,
                    resource = Storage.singleton.getGifReference("INCLINE_DUMBBELL_PRESS.gif")
                )
                // The literal copies the constant's spelling exactly, including DUMBELL. Renaming
                // the constant changes only the branch label; the requested file name stays the
                // same unless the literal is edited too.
                WorkoutName.INCLINE_DUMBELL_FLYE -> ImageViewViewModel(
                    aspectRatio = AspectRatio(3,2),
                    margins = ViewMargin(top = 20, bottom = 0, trailing = 20, leading = 0),
                    type = ImageType.FIREBASE_STORAGE,
                    resource = Storage.singleton.getGifReference("INCLINE_DUMBELL_FLYE.gif")
                )
                // Constant-name pattern.
                WorkoutName.OVERHEAD_PRESS -> ImageViewViewModel(
                    aspectRatio = AspectRatio(3,2),
                    margins = ViewMargin(top = 20, bottom = 0, trailing = 20, leading = 0),
                    type = ImageType.FIREBASE_STORAGE,
                    resource = Storage.singleton.getGifReference("OVERHEAD_PRESS.gif")
                )
                // Constant-name pattern.
                WorkoutName.SEATED_DUMBBELL_PRESS -> ImageViewViewModel(
                    aspectRatio = AspectRatio(3,2),
                    margins = ViewMargin(top = 20, bottom = 0, trailing = 20, leading = 0),
                    type = ImageType.FIREBASE_STORAGE,
                    resource = Storage.singleton.getGifReference("SEATED_DUMBBELL_PRESS.gif")
                )
                // Constant-name pattern.
                WorkoutName.LATERAL_RAISE -> ImageViewViewModel(
                    aspectRatio = AspectRatio(3,2),
                    margins = ViewMargin(top = 20, bottom = 0, trailing = 20, leading = 0),
                    type = ImageType.FIREBASE_STORAGE,
                    resource = Storage.singleton.getGifReference("LATERAL_RAISE.gif")
                )
                // Constant-name pattern; kept separate from the overhead press branch above, with
                // its own file.
                WorkoutName.MILITARY_PRESS -> ImageViewViewModel(
                    aspectRatio = AspectRatio(3,2),
                    margins = ViewMargin(top = 20, bottom = 0, trailing = 20, leading = 0),
                    type = ImageType.FIREBASE_STORAGE,
                    resource = Storage.singleton.getGifReference("MILITARY_PRESS.gif")
                )
                // Constant-name pattern.
                WorkoutName.UPRIGHT_CABLE_ROW -> ImageViewViewModel(
                    aspectRatio = AspectRatio(3,2),
                    margins = ViewMargin(top = 20, bottom = 0, trailing = 20, leading = 0),
                    type = ImageType.FIREBASE_STORAGE,
                    resource = Storage.singleton.getGifReference("UPRIGHT_CABLE_ROW.gif")
                )
                // Constant-name pattern.
                WorkoutName.RACK_PULL -> ImageViewViewModel(
                    aspectRatio = AspectRatio(3,2),
                    margins = ViewMargin(top = 20, bottom = 0, trailing = 20, leading = 0),
                    type = ImageType.FIREBASE_STORAGE,
                    resource = Storage.singleton.getGifReference("RACK_PULL.gif")
                )
                // A non-lifting entry, but it is built exactly like the lifts: the same 3,2 ratio,
                // the same margins and the same storage type.
                WorkoutName.TREADMILL -> ImageViewViewModel(
                    aspectRatio = AspectRatio(3,2),
                    margins = ViewMargin(top = 20, bottom = 0, trailing = 20, leading = 0),
                    type = ImageType.FIREBASE_STORAGE,
                    resource = Storage.singleton.getGifReference("TREADMILL.gif")
                )
                // Constant-name pattern.
                WorkoutName.REVERSE_FLYE -> ImageViewViewModel(
                    aspectRatio = AspectRatio(3,2),
                    margins = ViewMargin(top = 20, bottom = 0, trailing = 20, leading = 0),
                    type = ImageType.FIREBASE_STORAGE,
                    resource = Storage.singleton.getGifReference("REVERSE_FLYE.gif")
                )
                // Final branch of the exhaustive when. No fallback image follows, so every workout
                // value must have its own branch above.
                WorkoutName.SEATED_ROW -> ImageViewViewModel(
                    aspectRatio = AspectRatio(3,2),
                    margins = ViewMargin(top = 20, bottom = 0, trailing = 20, leading = 0),
                    type = ImageType.FIREBASE_STORAGE,
                    resource = Storage.singleton.getGifReference("SEATED_ROW.gif")
                )
            }
        }
    }
}
