/*
 * Catalogues the exercises that can be shown as an enum whose constants each carry a display title
 * and override three properties: an image file name, an instruction text and the ImageType that
 * tells the caller where to load the image from. A caller picks a constant and reads workoutName,
 * imageName, description and imageType in any order. The three overridden properties are getters
 * that return literals on every read, so no state is kept beyond the constructor string and reads
 * have no side effects. Every constant listed returns ImageType.FIREBASE_STORAGE, so each image
 * name here is paired with that same source.
 */
package com.pelmetor.dailyworkout.Models

import com.pelmetor.common.UIFramework.ViewModels.ItemViewModels.ImageType

/**
 * workoutName is the human-readable title and is separate from the constant's name():
 * valueOf("BARBELL_BACK_SQUAT") resolves, but valueOf("Barbell Back Squat") throws
 * IllegalArgumentException. Finding a constant from its title means scanning values() and
 * comparing workoutName. Declaration order below fixes ordinal and values() order, so inserting or
 * moving a constant shifts both for any code that relies on them.
 */
enum class WorkoutName(val workoutName:String) {
    /**
     * First constant, ordinal 0. Each constant body is an anonymous subclass of the enum, and
     * leaving out any of the three abstract overrides is a compile error.
     */
    BARBELL_BACK_SQUAT("Barbell Back Squat"){
        // This file name equals name() plus ".gif", as many constants do. Others use unrelated
        // lowercase names or a different spelling, so image names cannot be built from the
        // constant name.
        override val imageName: String
            get() {return "BARBELL_BACK_SQUAT.gif"}

        // The + joins add no characters, so the "\n" gives two lines, and the second line starts
        // with the space that opens the next literal.
        override val description: String
            get() {return "Stand with the bar on your upper-back, and your feet shoulder-width apart. Squat down by pushing your knees to the side while moving hips back. Break parallel by Squatting down until your hips are lower than your knees.\n" +
                    " Squat back up while keeping your knees out and chest up."}

        //FIREBASE OR URL
        override val imageType: ImageType
            get() {return ImageType.FIREBASE_STORAGE}
    },
    /**
     * Title has a space where the constant has an underscore; the enum displays the title exactly
     * as passed.
     */
    CHIN_UP("Chin Up"){
        override val imageName: String
            get() {return "CHIN_UP.gif"}

        // A single literal with no "\n", so it reads as one paragraph wherever it is displayed.
        override val description: String
            get() {return "The a chin-up is a variation of the pull-up exercise in which the reps are performed with the palms facing toward the body, in an underhand position, with a grip that is narrower than shoulder-width"}

        //FIREBASE OR URL
        override val imageType: ImageType
            get() {return ImageType.FIREBASE_STORAGE}
    },
    /**
     * The title is passed verbatim and is never checked against the constant name or the image
     * name, so each of the three can be edited on its own.
     */
    DUMBBELL_BENCH_PRESS("Dumbell Bench Press"){
        // The getter block spans two lines but returns the same literal as the one-line form used
        // by later constants.
        override val imageName: String
            get() {return "DUMBBELL_BENCH_PRESS.gif"
            }

        // + inserts nothing between literals, so any space between sentences has to sit inside the
        // literals themselves. Later constants put it at the end of one piece or at the start of
        // the next.
        override val description: String
            get() {return "Lie back on a bench holding a dumbbell in each hand just to the sides of your shoulders." +
                    "Press the weights above your chest by extending your elbows until your arms are straight, then bring the weights back down slowly."}
        //FIREBASE OR URL
        override val imageType: ImageType
            get() {return ImageType.FIREBASE_STORAGE}
    },
    /**
     * The title uses a hyphen in "Single-Arm" where the constant uses an underscore.
     */
    DUMBBELL_SINGLE_ARM_ROW("Dumbbell Single-Arm Row"){
        // A lowercase file name unrelated to the constant name: renaming the constant leaves it
        // unchanged, and editing this string selects a different file.
        override val imageName: String
            get() {return "singlearmdumbellrow.gif"
            }

        // Four literals but only one "\n", after "ground.", so the text has two lines and the
        // other joins rely on trailing spaces.
        override val description: String
            get() {return "Put your left leg on the bench and grab the far side with your left hand, " +
                    "then bend over so your upper body is parallel with the ground.\n" +
                    "Bring the dumbbell up to your chest, concentrating on lifting it with your back and shoulder muscles rather than your arms. " +
                    "Keep your chest still as you lift. At the top of the movement, squeeze your shoulder and back muscles. Lower the dumbbell slowly until your arm is fully extended again."}
        //FIREBASE OR URL
        override val imageType: ImageType
            get() {return ImageType.FIREBASE_STORAGE}
    },
    /**
     * Title "Straight-Leg" is hyphenated while the constant splits it with underscores.
     */
    BARBELL_STRAIGHT_LEG_DEADLIFT("Barbell Straight-Leg Deadlift"){
        // Short lowercase file name, independent of both the title and the constant name.
        override val imageName: String
            get() {return "strdeadlift.gif"
            }

        // Three literals with one "\n", which splits the set-up from the movement into two lines.
        override val description: String
            get() {return "Stand with your feet shoulder-width apart holding a barbell in an overhand grip (palms facing you). " +
                    "Your knees should be slightly bent and the aim is to maintain this slight degree of flex throughout the movement.\n" +
                    "Bend at your hips and lower the barbell, keeping your back straight. Lower until you feel the stretch in your hamstrings and glutes, and then slowly straighten back up."}
        //FIREBASE OR URL
        override val imageType: ImageType
            get() {return ImageType.FIREBASE_STORAGE}
    },
    /**
     * Title is the constant name in title case with spaces.
     */
    CABLE_CORE_PRESS("Cable Core Press"){
        // Lowercase file name that does not follow the NAME.gif pattern.
        override val imageName: String
            get() {return "cablecore.gif"
            }

        // Two literals with no "\n"; the first ends with a space so the sentences stay apart after
        // joining.
        override val description: String
            get() {return "With a hand-over-hand grip, grab a handle attached to the mid pulley of a cable station. Stand with your side facing the stack and spread your feet beyond shoulder width, knees slightly bent. " +
                    "Step away so the cable is taut. Hold the handle against your chest and brace your abs. This is the starting position. Slowly extend your arms in front of you until they're straight, and bring them back."}
        //FIREBASE OR URL
        override val imageType: ImageType
            get() {return ImageType.FIREBASE_STORAGE}
    },
    DUMBBELL_FARMER_WALK("Dumbbell Farmer\u2019s Walk"){
        override val imageName: String
            get() {return "DUMBBELL_FARMER_WALK.gif"
            }

        // Four literals: the first three each end in "\n", giving four lines, one per instruction.
        override val description: String
            get() {return "Start with a dumbbell equal to a quarter of your body weight in each hand.\n" +
                    "Place your hands in the middle of the dumbbell.\n" +
                    "Your shoulders should be level and your back should have a natural curve as a result of not over-extending the lower back or flexing the shoulders.\n" +
                    "begin with a simple, casual walking pace."}

        //FIREBASE OR URL
        override val imageType: ImageType
            get() {return ImageType.FIREBASE_STORAGE}
    },
    /**
     * Title in title case, matching the constant words.
     */
    BARBELL_BENCH_PRESS("Barbell Bench Press"){
        override val imageName: String
            get() {return "BARBELL_BENCH_PRESS.gif"
            }

        // A single literal with no line break.
        override val description: String
            get() {return "Lie on a flat bench holding a barbell with your hands slightly wider than shoulder-width apart. Brace your core, then lower the bar towards your chest. Press it back up to the start"}

        //FIREBASE OR URL
        override val imageType: ImageType
            get() {return ImageType.FIREBASE_STORAGE}
    },
    /**
     * Title matches the constant words with spaces.
     */
    TRAP_BAR_DEADLIFT("Trap Bar Deadlift"){
        // Lowercase file name outside the NAME.gif pattern.
        override val imageName: String
            get() {return "trapdeadlift.gif"
            }

        // Six literals with three "\n" (after "bar.", "you." and "rep."), giving four lines. The
        // text starts with the space the first literal begins with.
        override val description: String
            get() {return " Stand in the center of a trap bar with your feet hip-width apart.  " +
                    "Bend your hips and knees, reach down and grasp the handles of the trap bar.\n" +
                    "Sit your hips back so you feel tension in your hamstrings. Pull your shoulders down and back, stick your chest up and flatten your back. " +
                    "Tuck your chin and focus your eyes about 20 feet in front of you.\n" +
                    "Explosively stand up by straightening your hips and then your knees. Keep your back flat and core tight. Tighten your glutes at the top of the rep.\n" +
                    "Lower the trap bar to the ground in control and set up for the next rep"}

        //FIREBASE OR URL
        override val imageType: ImageType
            get() {return ImageType.FIREBASE_STORAGE}
    },
    /**
     * Title drops the underscores and keeps "Pushup" as one word.
     */
    DIVE_BOMBER_PUSHUP("Dive Bomber Pushup"){
        // Short lowercase file name unrelated to the constant.
        override val imageName: String
            get() {return "divebomb.gif"
            }

        // Four literals; the first two end in "\n" and the third in a space, so the text has three
        // lines.
        override val description: String
            get() {return "Begin with your hands and feet shoulder-width apart, and your hips raised so that your body forms an inverted V.\n" +
                    "Keeping your shoulder lowered away from your ears, bring your chest forward between your hands as you bend your arms.\n" +
                    "Continue to glide through as you straighten your arms and bring your chest up. Your hips will now be hovering just above the floor. " +
                    "To finish the push-up, reverse the glide, raising your hips back up"}

        //FIREBASE OR URL
        override val imageType: ImageType
            get() {return ImageType.FIREBASE_STORAGE}
    },
    /**
     * Title matches the constant words in title case.
     */
    DUMBBELL_GOBLET_SQUAT("Dumbbell Goblet Squat"){
        override val imageName: String
            get() {return "DUMBBELL_GOBLET_SQUAT.gif"
            }

        // Four literals with three "\n", one line per step.
        override val description: String
            get() {return "Select a dumbbell and position it at chest height with one hand under each edge of the dumbbell.\n" +
                    "Take a deep breath and descend by simultaneously pushing the hips back and bending the knees.\n" +
                    "Once your thighs reach parallel with the floor, begin to reverse the movement.\n" +
                    "Keep your abs braced and drive your feet through the floor."}
        //FIREBASE OR URL
        override val imageType: ImageType
            get() {return ImageType.FIREBASE_STORAGE}
    },
    /**
     * Title keeps both hyphenated pairs, "Bent-Over" and "Overhand-Grip".
     */
    BARBELL_BENT_OVER_OVERHAND_GRIP_ROW("Barbell Bent-Over Overhand-Grip Row"){
        // Paired by naming with "underbent.gif" on the underhand-grip row further down; the two
        // file names differ only in their prefix.
        override val imageName: String
            get() {return "upperbent.gif"
            }

        // Four literals; "\n" ends the second and third, so the text has three lines.
        override val description: String
            get() {return "Stand with feet shoulder-width apart, and grip a barbell with your hands slightly wider than shoulder-width apart, palms facing down. " +
                    "Bend your knees slightly and lean your torso forward, while keeping the back straight. Hang your arms perpendicular to the floor.\n" +
                    "Contract your back to lift the barbell towards your abs. At the top position, fully retract your shoulder blades and hold for a brief pause.\n" +
                    "Then slowly lower back to the starting position."}

        //FIREBASE OR URL
        override val imageType: ImageType
            get() {return ImageType.FIREBASE_STORAGE}
    },
    /**
     * Title in title case with spaces.
     */
    DUMBBELL_REVERSE_LUNGE("Dumbbell Reverse Lunge"){
        // Lowercase file name outside the NAME.gif pattern.
        override val imageName: String
            get() {return "reverselunge.gif"
            }

        // Three literals; the only "\n" ends the first, giving two lines.
        override val description: String
            get() {return "Grab a set of dumbbells. Stand tall with your feet shoulder-width apart. Your arms should be hanging straight down by your sides.\n" +
                    "Push your chest out and take a large step backward, lowering your rear knee toward the ground while keeping your front shin as vertical as possible. " +
                    "Push yourself back to the starting position, and repeat for the desired reps before switching legs."}
        //FIREBASE OR URL
        override val imageType: ImageType
            get() {return ImageType.FIREBASE_STORAGE}
    },
    /**
     * Title is the constant words in title case.
     */
    SUMO_DEADLIFT("Sumo Deadlift"){
        // One-line getter form; same behaviour as the multi-line blocks elsewhere.
        override val imageName: String
            get() {return "SUMO_DEADLIFT.gif"}

        // Three literals with two "\n", so three lines.
        override val description: String
            get() {return "Start by assuming a wide stance with the toes pointed out.\n" +
                    "Once you have set your positions, start to build pressure throughout the body to minimize any slack in the arms, legs, and back.\n" +
                    "Attack the barbell by simultaneously driving through the feet and pulling up on the bar.Keep the chest up, the bar close, and pull."}

        //FIREBASE OR URL
        override val imageType: ImageType
            get() {return ImageType.FIREBASE_STORAGE}
    },
    /**
     * Title hyphenates "Single-Arm".
     */
    SINGLE_ARM_LANDMINE_PRESS("Single-Arm Landmine Press"){
        // Short lowercase file name unrelated to the constant name.
        override val imageName: String
            get() {return "landmine.gif"
            }

        // Four literals with three "\n", one line per step.
        override val description: String
            get() {return "Assume a standing position with your spine neutral and feet shoulder width apart.\n" +
                    "Shoulder the barbell in one hand and place your other hand on your ribcage to monitor spinal positioning.\n" +
                    "Once the barbell is in place, take a deep breath and press to lockout by extending the elbow and flexing the shoulder.\n" +
                    "Slowly lower the barbell back to the starting position on your shoulder and repeat for the desired number of repetitions."}

        //FIREBASE OR URL
        override val imageType: ImageType
            get() {return ImageType.FIREBASE_STORAGE}
    },
    /**
     * Title in title case with spaces.
     */
    BARBELL_FRONT_SQUAT("Barbell Front Squat"){
        override val imageName: String
            get() {return "BARBELL_FRONT_SQUAT.gif"
            }

        // Two literals joined after a trailing space, with no line break.
        override val description: String
            get() {return "Descend into a squat by pushing your hips and butt backwards. Continue down until the upper legs are at or just below parallel to the floor. " +
                    "Inhale as you perform this portion of the movement. Drive up through your heels, pushing your feet and knees out."}

        //FIREBASE OR URL
        override val imageType: ImageType
            get() {return ImageType.FIREBASE_STORAGE}
    },
    /**
     * Title hyphenates "Single-Leg".
     */
    SINGLE_LEG_HIP_THRUST("Single-Leg Hip Thrust"){
        // Lowercase file name outside the NAME.gif pattern.
        override val imageName: String
            get() {return "hipthrust.gif"
            }

        override val description: String
            get() {return "Lie with your upper back resting on a bench and your feet flat on the floor in front of you.\n" +
                    "Lift your left foot off the ground, then raise your hips until your body forms a straight line from your shoulders to your knees.\n" +
                    "At the top of the rep your left thigh should be perpendicular to the floor.\n" +
                    "Hold for a count and then slowly return to the starting position.\n" +
                    "Don\u2019t let your left foot touch the ground between reps"}
        //FIREBASE OR URL
        override val imageType: ImageType
            get() {return ImageType.FIREBASE_STORAGE}
    },
    /**
     * Title hyphenates "Close-Grip".
     */
    CLOSE_GRIP_BENCH_PRESS("Close-Grip Bench Press"){
        override val imageName: String
            get() {return "CLOSE_GRIP_BENCH_PRESS.gif"
            }

        override val description: String
            get() {return "Lie on the bench with your feet flat on the floor and grip the barbell with your hands around shoulder-width apart. " +
                    "They can be slightly closer than that, but don\u2019t move them too close together or the set-up will become unstable and you\u2019ll risk an injury to your wrists. " +
                    "Brace your core and squeeze your shoulder blades together to stabilise your body. Lower the bar slowly and press up powerfully. " +
                    "Then bring the bar back down towards your sternum. Keep your elbows close to your sides to emphasise your triceps and don\u2019t arch your back"}

        //FIREBASE OR URL
        override val imageType: ImageType
            get() {return ImageType.FIREBASE_STORAGE}
    },
    /**
     * The underhand counterpart of BARBELL_BENT_OVER_OVERHAND_GRIP_ROW, with its own title, image
     * and text.
     */
    BARBELL_BENT_OVER_UNDERHAND_GRIP_ROW("Barbell Bent-Over Underhand-Grip Row"){
        // Same short naming style as "upperbent.gif", differing only in the prefix.
        override val imageName: String
            get() {return "underbent.gif"
            }

        // The first literal ends with a comma and the second starts with a space, so the sentence
        // runs on unbroken across the join.
        override val description: String
            get() {return "Stand holding a barbell with your palms facing up. Bend your knees slightly and lean forward by bending at the waist. Keeping your back straight," +
                    " and elbows close to your body, row the barbell towards your chest, squeezing your back muscles. Slowly lower to the starting position."}

        //FIREBASE OR URL
        override val imageType: ImageType
            get() {return ImageType.FIREBASE_STORAGE}
    },
    /**
     * Title in title case.
     */
    FACE_PULL("Face Pull"){
        // Lowercase file name, not derived from the constant.
        override val imageName: String
            get() {return "facepull.gif"
            }

        // Four literals where pieces two to four each begin with a space, so the separator sits at
        // the start of the following piece.
        override val description: String
            get() {return "Set up a cable machine with a double-rope attachment fixed to the high pulley." +
                    " Grasp the handle in an overhand grip (palms facing the floor) and hold it with your arms fully extended out in front of you." +
                    " Pull the handles towards you, keeping your upper arms parallel to the floor, so that the handles go either side of your face." +
                    " Then return to the starting position, keeping the tension in the cable."}

        //FIREBASE OR URL
        override val imageType: ImageType
            get() {return ImageType.FIREBASE_STORAGE}
    },
    /**
     * From here through OVERHEAD_PRESS most titles are in sentence case ("Triceps dip") while
     * earlier ones are in title case. The enum shows each title as written.
     */
    TRICEPS_DIP("Triceps dip"){
        // "TRICEP_DIP.gif" differs from the constant name TRICEPS_DIP by one letter, which is why
        // building image names from name() cannot work even for names that look patterned.
        override val imageName: String
            get() {return "TRICEP_DIP.gif"}

        // Two literals, no line break.
        override val description: String
            get() {return "Grip rings or parallel bars with your arms straight. Keeping your chest up, bend your elbows to lower your body as far as your shoulders allow. " +
                    "Press back up powerfully to return to the start"}

        //FIREBASE OR URL
        override val imageType: ImageType
            get() {return ImageType.FIREBASE_STORAGE}
    },
    /**
     * Sentence-case title.
     */
    TRICEPS_EXTENSION("Triceps extension"){
        // This name does match the constant name plus ".gif".
        override val imageName: String
            get() {return "TRICEPS_EXTENSION.gif"}

        // Two literals joined after a trailing space.
        override val description: String
            get() {return "Stand tall holding a dumbbell over your head with both hands, arms straight. " +
                    "Keeping your chest up, lower the weight behind your head, then raise it back to the start."}

        //FIREBASE OR URL
        override val imageType: ImageType
            get() {return ImageType.FIREBASE_STORAGE}
    },
    /**
     * Title uses a hyphen where the constant has an underscore.
     */
    PULL_UP("Pull-up"){
        override val imageName: String
            get() {return "PULL_UP.gif"}

        override val description: String
            get() {return "Leap up and grip the bar with your hands shoulder width apart and your palms facing away from you. Hang with your arms fully extended, " +
                    "you can bend your legs at the knee if they\u2019re dragging on the ground.\n" +
                    "Keep your shoulders back and your core engaged throughout. " +
                    "Then pull up. Focus on enlisting every upper body muscle to aid your upward endeavours.\n" +
                    "Move slowly upward until your chin is above the bar, then equally slowly downward until your arms are extended again."}
        //FIREBASE OR URL
        override val imageType: ImageType
            get() {return ImageType.FIREBASE_STORAGE}
    },
    /**
     * Sentence-case title.
     */
    STANDING_BICEPS_CURL("Standing biceps curl"){
        override val imageName: String
            get() {return "STANDING_BICEPS_CURL.gif"}

        // Two literals; the wording after "forwards." is repeated literally in
        // SEATED_INCLINE_CURL, so editing one text leaves the other unchanged.
        override val description: String
            get() {return "Stand with dumbbells by your sides, palms facing forwards. Keeping your elbows tucked in, " +
                    "curl the weights up, squeezing your biceps at the top. Lower them back to the start"}

        //FIREBASE OR URL
        override val imageType: ImageType
            get() {return ImageType.FIREBASE_STORAGE}
    },
    /**
     * Sentence-case title.
     */
    SEATED_INCLINE_CURL("Seated incline curl"){
        override val imageName: String
            get() {return "SEATED_INCLINE_CURL.gif"}

        // The second literal starts with a space, since the first ends at "forwards." with none.
        override val description: String
            get() {return "Sit on an incline bench with dumbbells by your sides, palms facing forwards." +
                    " Keeping your elbows tucked in, curl the weights up, squeezing your biceps at the top. Lower them back to the start"}

        //FIREBASE OR URL
        override val imageType: ImageType
            get() {return ImageType.FIREBASE_STORAGE}
    },
    /**
     * Sentence-case title, lowercase "morning".
     */
    GOOD_MORNING("Good morning"){
        override val imageName: String
            get() {return "GOOD_MORNING.gif"}

        // Three literals, no line break.
        override val description: String
            get() {return "Stand tall holding a light barbell across the backs of your shoulders, feet shoulder-width apart. " +
                    "With your core braced, bend forwards slowly from the hips, as far as your hamstrings allow but not past horizontal. " +
                    "Return to the start"}

        //FIREBASE OR URL
        override val imageType: ImageType
            get() {return ImageType.FIREBASE_STORAGE}
    },
    /**
     * Sentence-case title.
     */
    GLUTE_BRIDGE("Glute bridge"){
        override val imageName: String
            get() {return "GLUTE_BRIDGE.gif"}

        // Two literals joined after the first one's trailing space.
        override val description: String
            get() {return "Sit with your upper back supported on a bench, holding a barbell across the tops of your thighs. " +
                    "Thrust your hips up, squeeze your glutes at the top, and then return to the start"}

        //FIREBASE OR URL
        override val imageType: ImageType
            get() {return ImageType.FIREBASE_STORAGE}
    },
    /**
     * Sentence-case title.
     */
    INCLINE_DUMBBELL_PRESS("Incline dumbbell press"){
        override val imageName: String
            get() {return "INCLINE_DUMBBELL_PRESS.gif"}

        // Two literals, single paragraph.
        override val description: String
            get() {return "Lie on an incline bench, holding a dumbbell in each hand by your shoulders. " +
                    "Press the weights up until your arms are straight, then lower them back to the start under control"}

        //FIREBASE OR URL
        override val imageType: ImageType
            get() {return ImageType.FIREBASE_STORAGE}
    },
    /**
     * The title spells out "dumbbell", while the constant name and image name keep the spelling
     * written here. Lookups by name() or valueOf must use the constant as written.
     */
    INCLINE_DUMBELL_FLYE("Incline dumbbell flye"){
        // Matches the constant name exactly, plus ".gif".
        override val imageName: String
            get() {return "INCLINE_DUMBELL_FLYE.gif"}

        // The second literal starts with a space to separate it from the first sentence.
        override val description: String
            get() {return "Lie on an incline bench, holding a dumbbell in each hand above your face, with your palms facing and a slight bend in your elbows." +
                    " Lower them to the sides, then bring them back to the top"}

        //FIREBASE OR URL
        override val imageType: ImageType
            get() {return ImageType.FIREBASE_STORAGE}
    },
    /**
     * A separate constant from MILITARY_PRESS further down, each with its own title, image and
     * text.
     */
    OVERHEAD_PRESS("Overhead press"){
        override val imageName: String
            get() {return "OVERHEAD_PRESS.gif"}

        // Two literals, the second opening with a space.
        override val description: String
            get() {return "Hold a bar in front of your neck with your hands just wider than shoulder-width apart." +
                    " Keeping your chest up and core braced, press the bar overhead until your arms are straight. Lower it back to the start"}

        //FIREBASE OR URL
        override val imageType: ImageType
            get() {return ImageType.FIREBASE_STORAGE}
    },
    /**
     * Sentence-case title.
     */
    RACK_PULL("Rack pull"){
        override val imageName: String
            get() {return "RACK_PULL.gif"}

        // Two literals, single paragraph.
        override val description: String
            get() {return "Stand tall in front of a barbell resting on safety bars at knee height." +
                    " Bend and grasp the bar with an overhand grip, then stand up until your back is straight again, squeezing your shoulder blades together at the top"}

        //FIREBASE OR URL
        override val imageType: ImageType
            get() {return ImageType.FIREBASE_STORAGE}
    },
    /**
     * Sentence-case title.
     */
    SEATED_DUMBBELL_PRESS("Seated dumbbell press"){
        override val imageName: String
            get() {return "SEATED_DUMBBELL_PRESS.gif"}

        // Two literals joined after the first one's trailing space.
        override val description: String
            get() {return "Sit on an upright bench with a dumbbell in each hand at shoulder height. Keeping your chest up, " +
                    "press the weights directly overhead until your arms are straight, then lower them back to the start"}

        //FIREBASE OR URL
        override val imageType: ImageType
            get() {return ImageType.FIREBASE_STORAGE}
    },
    /**
     * Sentence-case title.
     */
    LATERAL_RAISE("Lateral raise"){
        override val imageName: String
            get() {return "LATERAL_RAISE.gif"}

        // The second literal repeats word for word the second literal of REVERSE_FLYE; each copy
        // is edited on its own.
        override val description: String
            get() {return "Stand tall, holding a light dumbbell in each hand with palms facing. Keeping your chest up and a bend in your elbows," +
                    " raise the weights out to shoulder height, then lower back to the start"}

        //FIREBASE OR URL
        override val imageType: ImageType
            get() {return ImageType.FIREBASE_STORAGE}
    },
    /**
     * Sentence-case title.
     */
    REVERSE_FLYE("Reverse flye"){
        override val imageName: String
            get() {return "REVERSE_FLYE.gif"}

        // Same closing literal as LATERAL_RAISE; only the opening differs.
        override val description: String
            get() {return "Bend forward from the hips holding a light dumbbell in each hand with palms facing. Keeping a slight bend in your elbows," +
                    " raise the weights out to shoulder height, then lower back to the start"}

        //FIREBASE OR URL
        override val imageType: ImageType
            get() {return ImageType.FIREBASE_STORAGE}
    },
    /**
     * Title in title case again from here on.
     */
    SEATED_ROW("Seated Row"){
        override val imageName: String
            get() {return "SEATED_ROW.gif"}

        // Two literals, single paragraph.
        override val description: String
            get() {return "Keeping your body in position, pull the handle into your stomach. Pull your shoulder blades back," +
                    " squeeze, pause, and then slowly lower the weight back to the starting position."}

        //FIREBASE OR URL
        override val imageType: ImageType
            get() {return ImageType.FIREBASE_STORAGE}
    },
    /**
     * The title adds "45 Degree", which is not part of the constant name, so the title and the
     * constant name do not map word for word here.
     */
    LEG_PRESS("45 Degree Leg Press"){
        // The only entry with a ".jpg" extension; the rest use ".gif". Code that loads images must
        // take the extension from imageName rather than assume one format.
        override val imageName: String
            get() {return "LEG_PRESS.jpg"}

        override val description: String
            get() {return "Lower the weight under control until the legs are roughly 45 degrees or slightly below. " +
                    "Drive the weight back to the starting position by extending the knees but don\u2019t forcefully lockout."}

        //FIREBASE OR URL
        override val imageType: ImageType
            get() {return ImageType.FIREBASE_STORAGE}
    },
    /**
     * Title in title case.
     */
    LEG_EXTENSION("Leg Extension"){
        override val imageName: String
            get() {return "LEG_EXTENSION.gif"}

        // Three literals with no "\n". The "90-degree" figure is plain display text that nothing
        // here computes with.
        override val description: String
            get() {return "Using your quadriceps, extend your legs to the maximum as you exhale. " +
                    "Ensure that the rest of the body remains stationary on the seat. Pause a second on the contracted position. Slowly lower the weight back to the original position as you inhale, " +
                    "ensuring that you do not go past the 90-degree angle limit."}

        //FIREBASE OR URL
        override val imageType: ImageType
            get() {return ImageType.FIREBASE_STORAGE}
    },
    /**
     * Title in title case.
     */
    LEG_CURL("Leg Curl"){
        override val imageName: String
            get() {return "LEG_CURL.gif"}

        // Two literals, single paragraph.
        override val description: String
            get() {return "Squeeze the hamstrings and curl the weight up as far as possible. " +
                    "Squeeze the hamstring hard, and then slowly lower the weight back to the starting position."}

        //FIREBASE OR URL
        override val imageType: ImageType
            get() {return ImageType.FIREBASE_STORAGE}
    },
    /**
     * Distinct from OVERHEAD_PRESS; neither constant refers to the other.
     */
    MILITARY_PRESS("Military Press"){
        override val imageName: String
            get() {return "MILITARY_PRESS.gif"}

        // Three literals, each ending in a space except the last, forming one paragraph.
        override val description: String
            get() {return "Step underneath the bar and unrack it while keeping the spine in a neutral position. " +
                    "Take two steps back, inhale, brace, tuck the chin, then press the bar to lockout overhead. " +
                    "Exhale once the bar gets to lockout and reverse the movement slowly while controlling the bar back to your chest."}

        //FIREBASE OR URL
        override val imageType: ImageType
            get() {return ImageType.FIREBASE_STORAGE}
    },
    /**
     * Title in title case.
     */
    UPRIGHT_CABLE_ROW("Upright Cable Row"){
        override val imageName: String
            get() {return "UPRIGHT_CABLE_ROW.gif"}

        // The second literal opens with a space.
        override val description: String
            get() {return "Use your side shoulders to lift the cable bar as you exhale. The bar should be close to the body as you move it up." +
                    " Continue to lift it until it nearly touches your chin. Lower the bar back down slowly to the starting position."}

        //FIREBASE OR URL
        override val imageType: ImageType
            get() {return ImageType.FIREBASE_STORAGE}
    },
    /**
     * Title in title case.
     */
    TRICEPS_PUSHDOWN("Triceps Pushdown"){
        override val imageName: String
            get() {return "TRICEPS_PUSHDOWN.gif"}

        // Two literals, single paragraph.
        override val description: String
            get() {return "Using the triceps, bring the bar down until it touches the front of your thighs and the arms are fully extended perpendicular to the floor." +
                    " After a second hold at the contracted position, bring the bar slowly up to the starting point. Breathe in as you perform this step."}

        //FIREBASE OR URL
        override val imageType: ImageType
            get() {return ImageType.FIREBASE_STORAGE}
    },
    /**
     * Title is a single word, as is the constant name.
     */
    CRUNCHES("Crunches"){
        override val imageName: String
            get() {return "CRUNCHES.gif"}

        // Four literals with three "\n", giving four lines.
        override val description: String
            get() {return "Bend your knees so your feet are flat on the floor.\n" +
                    "Cross your arms in front of your chest.\n" +
                    "Lift your shoulder blades off of the mat with a smooth, controlled motion.\n" +
                    "Inhale, then exhale as you engage your ab muscles and raise your torso. Lift yourself just enough to raise your shoulder blades off of the floor."}

        //FIREBASE OR URL
        override val imageType: ImageType
            get() {return ImageType.FIREBASE_STORAGE}
    },
    /**
     * Title in title case.
     */
    STANDING_CALF_RAISE("Standing Calf Raise"){
        override val imageName: String
            get() {return "STANDING_CALF_RAISE.gif"}

        // Two literals, the second opening with a space.
        override val description: String
            get() {return "Rest your hands against a wall or a sturdy object for balance. Raise your heels a few inches above the edge of the step so that you're on your tiptoes." +
                    " Hold the position for a moment, and then lower your heels below the platform, feeling a stretch in your calf muscles."}

        //FIREBASE OR URL
        override val imageType: ImageType
            get() {return ImageType.FIREBASE_STORAGE}
    },
    /**
     * The title carries a parenthesised alternate name that the constant name does not have.
     */
    HYPEREXTENSIONS("Hyperextensions (Back Extensions)"){
        override val imageName: String
            get() {return "HYPEREXTENSIONS.gif"}

        // Two literals, no line break.
        override val description: String
            get() {return "With your body straight, cross your arms in front of you (my preference) or behind your head. Start bending forward slowly at the waist as far as you can while keeping your back flat. " +
                    "Slowly raise your torso back to the initial position as you inhale."}

        //FIREBASE OR URL
        override val imageType: ImageType
            get() {return ImageType.FIREBASE_STORAGE}
    },
    /**
     * Title in title case.
     */
    ROMANIAN_DEADLIFT("Romanian Deadlift"){
        override val imageName: String
            get() {return "ROMANIAN_DEADLIFT.gif"}

        // Three literals joined by trailing spaces into one paragraph.
        override val description: String
            get() {return "Lower the bar by moving your butt back as far as you can. Keep the bar close to your body, your head looking forward, and your shoulders back. " +
                    "Done correctly, you should reach the maximum range of your hamstring flexibility just below the knee. " +
                    "At the bottom of your range of motion, return the starting position by driving the hips forward to stand up tall."}
        //FIREBASE OR URL
        override val imageType: ImageType
            get() {return ImageType.FIREBASE_STORAGE}
    },
    /**
     * Title uses a space where the constant has an underscore.
     */
    SIT_UPS("Sit Ups"){
        override val imageName: String
            get() {return "SIT_UPS.gif"}

        // Three literals, single paragraph.
        override val description: String
            get() {return "Place your hands behind your head and lock them together by clasping your fingers. " +
                    "Elevate your upper body so that it creates an imaginary V-shape with your thighs. Breathe out when performing this part of the exercise. " +
                    "Once you feel the contraction for a second, lower your upper body back down to the starting position while inhaling."}

        //FIREBASE OR URL
        override val imageType: ImageType
            get() {
                // Written as a block body, but it returns the same value as every other imageType
                // getter.
                return  ImageType.FIREBASE_STORAGE
            }
    },
    /**
     * The title hyphenates "EZ-Bar".
     */
    EZ_BAR_CURL("EZ-Bar Curl"){
        override val imageName: String
            get() {return "EZ_BAR_CURL.gif"}

        // Two literals, single paragraph.
        override val description: String
            get() {return "Continue to raise the weight until your biceps are fully contracted and the bar is at shoulder level. " +
                    "Hold the top contracted position for a moment and squeeze the biceps. Then inhale and slowly lower the bar back to the starting position."}

        //FIREBASE OR URL
        override val imageType: ImageType
            get() {return ImageType.FIREBASE_STORAGE}
    },
    /**
     * The only cardio entry. Its description gives general information rather than movement steps,
     * and the figures in it are display text only.
     */
    TREADMILL("Treadmill"){
        override val imageName: String
            get() {return "TREADMILL.gif"}

        // Two literals, no line break.
        override val description: String
            get() {return "Treadmills offer convenience, cardiovascular benefits, and usually have less impact than running outside. " +
                    "A 150 lb person will burn over 450 calories running 8 miles per hour for 30 minutes"}

        //FIREBASE OR URL
        override val imageType: ImageType
            get() {return ImageType.FIREBASE_STORAGE}
    },
    /**
     * Title in title case.
     */
    CLEAN_PULL("Clean Pull"){
        override val imageName: String
            get() {return "CLEAN_PULL.gif"}

        // The first literal ends with a space before "\n" and the second begins with a space, so
        // the second line is indented by one space.
        override val description: String
            get() {return "Begin the first pull by driving through the heels, extending your knees. Your back angle should stay the same, and your arms should remain straight and elbows out. Move the weight with control as you continue to above the knees. \n" +
                    " Next comes the second pull, the main source of acceleration for the clean. As the bar approaches the mid-thigh position, begin extending through the hips. In a jumping motion, accelerate by extending the hips, knees, and ankles, using speed to move the bar upward."}

        //FIREBASE OR URL
        override val imageType: ImageType
            get() {return ImageType.FIREBASE_STORAGE}
    },
    /**
     * Title in title case.
     */
    HANGING_LEG_RAISE("Hanging Leg Raise"){
        override val imageName: String
            get() {return "HANGING_LEG_RAISE.gif"}

        // Two literals, single paragraph.
        override val description: String
            get() {return "Raise your legs until the torso makes a 90-degree angle with the legs. " +
                    "Exhale as you perform this movement and hold the contraction for a second or so. Go back slowly to the starting position as you breathe in"}

        //FIREBASE OR URL
        override val imageType: ImageType
            get() {return ImageType.FIREBASE_STORAGE}
    },
    /**
     * Title in title case.
     */
    BARBELL_INCLINE_BENCH_PRESS("Barbell Incline Bench Press"){
        override val imageName: String
            get() {return "BARBELL_INCLINE_BENCH_PRESS.gif"}

        // Two literals joined after a trailing space.
        override val description: String
            get() {return "Take a medium, pronated grip covering the rings on the bar. Lower the bar to the sternum by flexing the elbows. Maintain control and do not bounce the bar off of your chest. " +
                    "After touching your torso with the bar, extend the elbows to return the bar to the starting position."}

        //FIREBASE OR URL
        override val imageType: ImageType
            get() {return ImageType.FIREBASE_STORAGE}
    },
    /**
     * Title in title case.
     */
    ONE_LEG_BARBELL_SQUAT("One Leg Barbell Squat"){
        override val imageName: String
            get() {return "ONE_LEG_BARBELL_SQUAT.gif"}

        // Two literals, single paragraph.
        override val description: String
            get() {return "Lift the barbell over your head and rest it on the base of your neck. Move one foot back so that your toe is resting on the flat bench. " +
                    "As you inhale, slowly lower your leg until your thigh is parallel to the floor. Leading with the chest and hips and contracting the quadriceps, elevate your leg back to the starting position as you exhale."}

        //FIREBASE OR URL
        override val imageType: ImageType
            get() {return ImageType.FIREBASE_STORAGE}
    },
    /**
     * Title in title case.
     */
    PREACHER_CURL("Preacher Curl"){
        override val imageName: String
            get() {return "PREACHER_CURL.gif"}

        // Three literals joined by trailing spaces into one paragraph.
        override val description: String
            get() {return "With the upper arms positioned against the preacher bench pad and the chest against it, hold the E-Z Curl Bar at shoulder length. " +
                    "As you breathe in, slowly lower the bar until your upper arm is extended and the biceps is fully stretched. " +
                    "As you exhale, use the biceps to curl the weight up until your biceps is fully contracted and the bar is at shoulder height."}

        //FIREBASE OR URL
        override val imageType: ImageType
            get() {return ImageType.FIREBASE_STORAGE}
    },
    /**
     * Last constant; the semicolon after its body ends the constant list, which the language
     * requires because member declarations follow.
     */
    AB_ROLLER("Ab Roller"){
        override val imageName: String
            get() {return "AB_ROLLER.gif"}

        // A single literal with no line break.
        override val description: String
            get() {return "Slowly roll the ab roller straight forward, stretching your body into a straight position. After a pause at the stretched position, start pulling yourself back to the starting position as you breathe out"}

        //FIREBASE OR URL
        override val imageType: ImageType
            get() {return ImageType.FIREBASE_STORAGE}
    };

    /**
     * Abstract, so every constant has to supply its own text. The text may contain "\n" line
     * breaks, and how those lines render depends on the view that shows it.
     */
    abstract val description: String

    /**
     * A bare file name with extension and no directory part, most often ".gif" but ".jpg" for
     * LEG_PRESS.
     */
    abstract val imageName : String

    /**
     * Says where imageName is to be loaded from. Each constant currently returns
     * ImageType.FIREBASE_STORAGE, so code that branches on this value reaches only that branch for
     * now.
     */
    abstract val imageType: ImageType
}
