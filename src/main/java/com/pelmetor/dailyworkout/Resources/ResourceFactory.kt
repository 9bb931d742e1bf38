/*
 * Builds the ScreenViewModel for each screen of the onboarding, loader, workout plan and profile
 * flows, filling it with item view models whose CTAModel callbacks record the user's choices.
 * Button callbacks write those choices into singleton.userInfo, and later screens read them back,
 * so the flow must go in order. A body type button creates the UserInfo first. The gender, goal,
 * days, reminder and metrics callbacks then write through safe calls, so they do nothing while it
 * is still null. The loader screen reads the chosen goal and days when its timer ends and saves
 * userInfo to preferences only when Continue is tapped. Several builders only forward to the
 * dedicated screen view model classes.
 */
package com.pelmetor.dailyworkout.Resources

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.text.InputType
import android.view.View

import com.pelmetor.common.UIFramework.Helpers.AspectRatio
import com.pelmetor.common.UIFramework.Helpers.CTAActionType
import com.pelmetor.common.UIFramework.Helpers.CTAModel
import com.pelmetor.common.UIFramework.Helpers.CommonFont
import com.pelmetor.common.UIFramework.Helpers.ViewMargin
import com.pelmetor.common.UIFramework.ViewModels.ItemViewModels.ButtonViewModel
import com.pelmetor.common.UIFramework.ViewModels.ItemViewModels.ImageType
import com.pelmetor.common.UIFramework.ViewModels.ItemViewModels.ImageViewViewModel
import com.pelmetor.common.UIFramework.ViewModels.ItemViewModels.LoaderViewModel
import com.pelmetor.common.UIFramework.ViewModels.ItemViewModels.TextFieldViewModel
import com.pelmetor.common.UIFramework.ViewModels.ItemViewModels.TextViewViewModel
import com.pelmetor.common.UIFramework.ViewModels.ItemViewModels.TitleClickableRowViewModel
import com.pelmetor.common.UIFramework.ViewModels.ItemViewModels.VideoViewModel
import com.pelmetor.common.UIFramework.ViewModels.ScreenViewModel
import com.pelmetor.common.UIFramework.ViewModels.ViewModelInterface
import com.pelmetor.common.Utilities.CommonTimer
import com.pelmetor.common.Utilities.PreferenceUtil
import com.pelmetor.common.Utilities.ShareApp
import com.pelmetor.dailyworkout.Models.BodyType
import com.pelmetor.dailyworkout.Models.Gender
import com.pelmetor.dailyworkout.Models.GoalType
import com.pelmetor.dailyworkout.Models.UserInfo
import com.pelmetor.dailyworkout.Models.UserReminders
import com.pelmetor.dailyworkout.Models.WorkoutDays
import com.pelmetor.dailyworkout.MyApplication
import com.pelmetor.dailyworkout.R
import com.pelmetor.dailyworkout.Resources.ScreenViewModels.PersonalInfoScreenViewModel
import com.pelmetor.dailyworkout.Resources.ScreenViewModels.RemindersScreenViewModel
import com.pelmetor.dailyworkout.Resources.ScreenViewModels.WorkoutPlanScreenViewModel
import com.pelmetor.dailyworkout.Resources.ScreenViewModels.WorkoutPlanViewModelFactory

/**
 * Every builder lives in the companion object, so callers use ResourceFactory.getXxx(...) without
 * creating an instance; the class itself holds no state.
 */
class ResourceFactory {

    /**
     * Process-wide state shared between the builders and the callbacks they hand out; because it
     * is a Kotlin object, the values outlive any single screen and are seen by every later builder
     * call.
     */
    object singleton {
        /**
         * Stays null until a body type button is tapped; each such tap assigns a brand new
         * UserInfo, so answers given before it (gender, goal, days, metrics) are dropped if the
         * user goes back and picks a body type again.
         */
        var userInfo: UserInfo? = null
        /**
         * Starts as a default UserReminders instance, so unlike userInfo it is never null.
         */
        var userReminders: UserReminders = UserReminders()
    }

    companion object {

        /**
         * Returns five square (1:1) video items, all playing the same Uri; no background color is
         * set, so the ScreenViewModel keeps its own default.
         */
        fun getTestViewModels(): ScreenViewModel {
            val retList = arrayListOf<ViewModelInterface>()

            // Parsed once and the same Uri object is passed to all five VideoViewModel instances.
            val uri = Uri.parse("https://www.demonuts.com/Demonuts/smallvideo.mp4")
            retList.add(VideoViewModel(AspectRatio(1, 1), resource = uri))
            retList.add(VideoViewModel(AspectRatio(1, 1), resource = uri))
            retList.add(VideoViewModel(AspectRatio(1, 1), resource = uri))
            retList.add(VideoViewModel(AspectRatio(1, 1), resource = uri))
            retList.add(VideoViewModel(AspectRatio(1, 1), resource = uri))

            val returnScreenViewModel = ScreenViewModel()
            returnScreenViewModel.viewModels = retList
            return returnScreenViewModel
        }

        /**
         * Landing screen: two 2:1 banner images with equal margins on every side, followed by a
         * single button that moves on to body type selection.
         */
        fun getGetStartedScreenViewModel(context: Context): ScreenViewModel {
            val retList = arrayListOf<ViewModelInterface>()
            val retScreenViewModel = ScreenViewModel()

            retList.add(ImageViewViewModel(AspectRatio(2, 1), ViewMargin(20, 20, 20, 20), ImageType.RESOURCE, R.drawable.banner1))
            retList.add(ImageViewViewModel(AspectRatio(2, 1), ViewMargin(20, 20, 20, 20), ImageType.RESOURCE, R.drawable.banner2))


            // The validator always returns true, so a tap always leads to SCREEN_NAVIGATION with
            // the body type activity's action text and records nothing.
            val ctaModel = CTAModel(context,
                    CTAActionText.START_BODY_TYPE_ACTIVITY.actionText,
                    CTAActionType.SCREEN_NAVIGATION,
                    actionBlock = { return@CTAModel true })
            // The label is a literal string rather than a string resource, like every other label
            // built in this file.
            retList.add(ButtonViewModel("GET STARTED", buttonbgColor = R.color.buttonColor, ctaModel = ctaModel))

            retScreenViewModel.viewModels = retList
            retScreenViewModel.backgroundColor = R.color.colorPrimary
            return retScreenViewModel
        }

        /**
         * Builds one page per body type; the caller passes the ResourceType for the page it needs,
         * and each branch adds an image, a description and a confirm button.
         */
        fun getBodyTypeSelectionViewModels(type: NavigationRouter.ResourceType, context: Context): ScreenViewModel {
            val retList = arrayListOf<ViewModelInterface>()
            val retScreenViewModel = ScreenViewModel()

            when (type) {
                NavigationRouter.ResourceType.ECTOMORPH_BODY_TYPE_SELECTION -> {
                    retList.add(ImageViewViewModel(AspectRatio(3, 2), ViewMargin(40, 10, 10, 10), ImageType.RESOURCE, R.drawable.ectomorph))
                    retList.add(TextViewViewModel("The Ectomorph is naturally very thin, has narrow hips and shoulders, very low body fat and very thin arms and legs", Color.WHITE, margins = ViewMargin(20, 20, 20, 20)))
                    // Tapping replaces singleton.userInfo with a new UserInfo(ECTOMORPH) and
                    // returns true, so navigation to the user info activity goes ahead with only
                    // the body type set.
                    val ctaModel = CTAModel(context,
                            CTAActionText.START_USER_INFO_ACTIVITY.actionText,
                            CTAActionType.SCREEN_NAVIGATION,
                            actionBlock = {
                                singleton.userInfo = UserInfo(BodyType.ECTOMORPH); return@CTAModel true
                            })
                    retList.add(ButtonViewModel("I am ectomorph", Color.WHITE, buttonbgColor = R.color.blue, ctaModel = ctaModel))
                    // The ectomorph and endomorph pages use colorNormal, while the mesomorph page
                    // uses colorDark, so adjacent pages alternate in shade.
                    retScreenViewModel.backgroundColor = R.color.colorNormal
                }
                NavigationRouter.ResourceType.MESOMORPH_BODY_TYPE_SELECTION -> {
                    retList.add(ImageViewViewModel(AspectRatio(3, 2), ViewMargin(40, 10, 10, 10), ImageType.RESOURCE, R.drawable.mesomorph))
                    retList.add(TextViewViewModel("The Mesomorph is kind of in between the Ectomorph and the Endomorph. They are able to put on muscle easily and genetically are the ideal body type for bodybuilding", Color.WHITE, margins = ViewMargin(20, 20, 20, 20)))
                    // Same pattern as the ectomorph page: a new UserInfo(MESOMORPH) replaces any
                    // earlier one before navigating.
                    val ctaModel = CTAModel(context,
                            CTAActionText.START_USER_INFO_ACTIVITY.actionText,
                            CTAActionType.SCREEN_NAVIGATION,
                            actionBlock = {
                                singleton.userInfo = UserInfo(BodyType.MESOMORPH); return@CTAModel true
                            })
                    retList.add(ButtonViewModel("I am mesomorph", Color.WHITE, buttonbgColor = R.color.orange, ctaModel = ctaModel))
                    retScreenViewModel.backgroundColor = R.color.colorDark
                }
                NavigationRouter.ResourceType.ENDOMORPH_BODY_TYPE_SELECTION -> {
                    retList.add(ImageViewViewModel(AspectRatio(3,2), ViewMargin(40, 10, 10, 10), ImageType.RESOURCE, R.drawable.endomorph))
                    retList.add(TextViewViewModel("The Endomorph is more round and pear-shaped. They tend to store more body fat throughout the entire body, especially in the legs and arms.", Color.WHITE, margins = ViewMargin(20, 20, 20, 20)))
                    // Same pattern again, with UserInfo(ENDOMORPH).
                    val ctaModel = CTAModel(context,
                            CTAActionText.START_USER_INFO_ACTIVITY.actionText,
                            CTAActionType.SCREEN_NAVIGATION,
                            actionBlock = {
                                singleton.userInfo = UserInfo(BodyType.ENDOMORPH); return@CTAModel true
                            })
                    retList.add(ButtonViewModel("I am endomorph", Color.WHITE, buttonbgColor = R.color.red, ctaModel = ctaModel))
                    retScreenViewModel.backgroundColor = R.color.colorNormal
                }
                else -> {
                }
            }

            // For a ResourceType not handled above, the list is empty and backgroundColor is left
            // at the ScreenViewModel default.
            retScreenViewModel.viewModels = retList
            return retScreenViewModel
        }

        /**
         * Builds one view pager page of the questionnaire per ResourceType; every answer button
         * uses NEXT_VIEW_PAGER with null action text, so it advances the pager instead of starting
         * an activity.
         */
        fun getUserInfoViewModels(type: NavigationRouter.ResourceType, context: Context): ScreenViewModel {
            val retList = arrayListOf<ViewModelInterface>()
            val retScreenViewModel = ScreenViewModel()
            // Set before the when, so even an unhandled type gets colorPrimary, unlike
            // getBodyTypeSelectionViewModels.
            retScreenViewModel.backgroundColor = R.color.colorPrimary
            when (type) {
                NavigationRouter.ResourceType.GENDER_SELECTION -> {
                    retList.add(TextViewViewModel("Lets get started. Please select your gender", Color.WHITE,
                            margins = ViewMargin(20, 20, 20, 20),
                            textSize = CommonFont.titleFontSize))

                    // ctaModel is a var that is reassigned for each button. Each ButtonViewModel
                    // keeps the CTAModel reference it received when it was built, so reassigning
                    // the variable afterwards does not change an earlier button's action.
                    var ctaModel = CTAModel(context,
                            ctaActionText = null,
                            ctaActionType = CTAActionType.NEXT_VIEW_PAGER,
                            actionBlock = {
                                singleton.userInfo?.gender = Gender.MALE
                                return@CTAModel true
                            })
                    // MALE writes Gender.MALE and FEMALE writes Gender.FEMALE; both return true,
                    // so the pager always advances.
                    retList.add(ButtonViewModel("MALE",
                            buttonbgColor = R.color.buttonColor,
                            ctaModel = ctaModel))

                    ctaModel = CTAModel(context,
                            ctaActionText = null,
                            ctaActionType = CTAActionType.NEXT_VIEW_PAGER,
                            actionBlock = {
                                singleton.userInfo?.gender = Gender.FEMALE
                                return@CTAModel true
                            })
                    retList.add(ButtonViewModel("FEMALE",
                            buttonbgColor = R.color.buttonColor,
                            ctaModel = ctaModel))
                }
                NavigationRouter.ResourceType.GOAL_SELECTION -> {
                    retList.add(TextViewViewModel("What's your fitness objective. Please choose from the options.", Color.WHITE,
                            margins = ViewMargin(20, 20, 20, 20),
                            textSize = CommonFont.titleFontSize))

                    // Button to value mapping: "Bulk up." writes WEIGHT_GAIN, "Lose weight" writes
                    // WEIGHT_LOSS, and "Muscular Body" writes MUSCLE_GAIN. The loader screen later
                    // reads this value to choose its plan image.
                    var ctaModel = CTAModel(context,
                            ctaActionText = null,
                            ctaActionType = CTAActionType.NEXT_VIEW_PAGER,
                            actionBlock = {
                                singleton.userInfo?.goalType = GoalType.WEIGHT_GAIN
                                return@CTAModel true
                            })
                    retList.add(ButtonViewModel("Bulk up.",
                            buttonbgColor = R.color.buttonColor,
                            ctaModel = ctaModel))

                    ctaModel = CTAModel(context,
                            ctaActionText = null,
                            ctaActionType = CTAActionType.NEXT_VIEW_PAGER,
                            actionBlock = {
                                singleton.userInfo?.goalType = GoalType.WEIGHT_LOSS
                                return@CTAModel true
                            })
                    retList.add(ButtonViewModel("Lose weight",
                            buttonbgColor = R.color.buttonColor,
                            ctaModel = ctaModel))

                    ctaModel = CTAModel(context,
                            ctaActionText = null,
                            ctaActionType = CTAActionType.NEXT_VIEW_PAGER,
                            actionBlock = {
                                singleton.userInfo?.goalType = GoalType.MUSCLE_GAIN
                                return@CTAModel true
                            })
                    retList.add(ButtonViewModel("Muscular Body",
                            buttonbgColor = R.color.buttonColor,
                            ctaModel = ctaModel))
                }
                // Offers only two choices, THREE_DAYS and FOUR_DAYS, each written to
                // userInfo.workoutDays.
                NavigationRouter.ResourceType.WORKOUT_DAYS_SELECTION -> {
                    retList.add(TextViewViewModel("How many days a week would you like to work out?", Color.WHITE,
                            margins = ViewMargin(20, 20, 20, 20),
                            textSize = CommonFont.titleFontSize))

                    var ctaModel = CTAModel(context,
                            ctaActionText = null,
                            ctaActionType = CTAActionType.NEXT_VIEW_PAGER,
                            actionBlock = {
                                singleton.userInfo?.workoutDays = WorkoutDays.THREE_DAYS
                                return@CTAModel true
                            })
                    retList.add(ButtonViewModel("3 days a week",
                            buttonbgColor = R.color.buttonColor,
                            ctaModel = ctaModel))

                    ctaModel = CTAModel(context,
                            ctaActionText = null,
                            ctaActionType = CTAActionType.NEXT_VIEW_PAGER,
                            actionBlock = {
                                singleton.userInfo?.workoutDays = WorkoutDays.FOUR_DAYS
                                return@CTAModel true
                            })
                    retList.add(ButtonViewModel("4 days a week",
                            buttonbgColor = R.color.buttonColor,
                            ctaModel = ctaModel))
                }
                NavigationRouter.ResourceType.REMINDER_SELECTION -> {
                    retList.add(TextViewViewModel("Would you like to get workout reminders on your selected workout days?", Color.WHITE,
                            margins = ViewMargin(20, 20, 20, 20),
                            textSize = CommonFont.titleFontSize))

                    // YES stores notification = true and "No Thanks" stores false; neither one
                    // schedules anything here, they only record the flag.
                    var ctaModel = CTAModel(context,
                            ctaActionText = null,
                            ctaActionType = CTAActionType.NEXT_VIEW_PAGER,
                            actionBlock = {
                                singleton.userInfo?.notification = true
                                return@CTAModel true
                            })
                    retList.add(ButtonViewModel("YES",
                            buttonbgColor = R.color.buttonColor,
                            ctaModel = ctaModel))

                    ctaModel = CTAModel(context,
                            ctaActionText = null,
                            ctaActionType = CTAActionType.NEXT_VIEW_PAGER,
                            actionBlock = {
                                singleton.userInfo?.notification = false
                                return@CTAModel true
                            })
                    retList.add(ButtonViewModel("No Thanks",
                            buttonbgColor = R.color.buttonColor,
                            ctaModel = ctaModel))
                }
                // Final page: three numeric fields whose change handlers write age, height and
                // weight into userInfo, and a button that checks them before leaving the pager.
                NavigationRouter.ResourceType.BODY_METRICS_SELECTION -> {
                    retList.add(TextViewViewModel("Last step, please enter your body measurements so that we can prepare a perfect personalised workout routine just for you.", Color.WHITE,
                            margins = ViewMargin(20, 20, 20, 20),
                            textSize = CommonFont.titleFontSize))

                    // The fields take numbers only. Empty or null text leaves
                    // the stored value unchanged, while text that does not parse as an Int stores
                    // 0. For example, "25" stores 25 and "2a" stores 0. The handler always returns
                    // true.
                    retList.add(TextFieldViewModel(hint = "Age",
                            inputType = InputType.TYPE_CLASS_NUMBER,
                            margins = ViewMargin(10, 20, 10, 20),
                            textChangeBlock = {
                                if (it != null && it.isNotEmpty()) singleton.userInfo?.age = it.toIntOrNull() ?: 0
                                return@TextFieldViewModel true
                            }))

                    // Height and weight use ViewMargin(20, 10, 10, 20), while the Age field above
                    // uses ViewMargin(10, 20, 10, 20).
                    retList.add(TextFieldViewModel(hint = "Height (cm)",
                            inputType = InputType.TYPE_CLASS_NUMBER,
                            margins = ViewMargin(20, 10, 10, 20),
                            textChangeBlock = {
                                if (it != null && it.isNotEmpty()) singleton.userInfo?.height = it.toIntOrNull() ?: 0
                                return@TextFieldViewModel true
                            }))

                    retList.add(TextFieldViewModel(hint = "Weight (kg)",
                            inputType = InputType.TYPE_CLASS_NUMBER,
                            margins = ViewMargin(20, 10, 10, 20),
                            textChangeBlock = {
                                if (it != null && it.isNotEmpty()) singleton.userInfo?.weight = it.toIntOrNull() ?: 0
                                return@TextFieldViewModel true
                            }))

                    // Unlike the other questionnaire buttons, this one navigates to the loader
                    // activity, and the validator returns false when weight, height or age equals
                    // 0, checked in that order. Example: age 25, height 0, weight 70 passes the
                    // weight check and returns false at the height check. Text such as "2a" stores
                    // 0 and so also fails here.
                    val ctaModel = CTAModel(context,
                            ctaActionType = CTAActionType.SCREEN_NAVIGATION,
                            ctaActionText = CTAActionText.START_LOADER_ACTIVITY.actionText,
                            actionBlock = {
                                if(singleton.userInfo?.weight == 0) return@CTAModel false
                                if(singleton.userInfo?.height == 0) return@CTAModel false
                                if(singleton.userInfo?.age == 0) return@CTAModel false
                                return@CTAModel true
                            })
                    retList.add(ButtonViewModel("Create plan",
                            buttonbgColor = R.color.buttonColor,
                            ctaModel = ctaModel))
                }
                else -> {
                }
            }
            retScreenViewModel.viewModels = retList
            return retScreenViewModel
        }

        /**
         * Builds the plan preparation screen. With a connection it shows a waiting layout that a
         * timer turns into a ready layout; without one it shows a message and a Retry button.
         */
        fun getLoaderViewModel(context: Context): ScreenViewModel {
            val retList = arrayListOf<ViewModelInterface>()
            val retScreenViewModel = ScreenViewModel()
            retScreenViewModel.backgroundColor = R.color.colorPrimary

            // Declared outside the if so that the timer's onFinish can change its text after the
            // screen has been returned.
            val headerText = TextViewViewModel(
                    textValue = "Please wait while we prepare your personalised workout plan!!",
                    Color.WHITE,
                    margins = ViewMargin(40, 40, 20, 40),
                    textSize = CommonFont.headerFontSize,
                    weight = CommonFont.boldWeight)

            // Starts as the loading drawable; onFinish swaps it for the plan image that matches
            // the chosen goal and workout days.
            val image = ImageViewViewModel(AspectRatio(2, 1), ViewMargin(5, 20, 5, 20), ImageType.RESOURCE, R.drawable.loading)

            // Starts empty so that it takes no visible text until onFinish fills in the continue
            // prompt.
            val text = TextViewViewModel("", Color.WHITE,
                    margins = ViewMargin(40, 40, 20, 40))

            val footerText = TextViewViewModel("Please note that all our plans are free so we depend on these advertisement to support us!", Color.WHITE,
                    textSize = CommonFont.captionFontSize,
                    margins = ViewMargin(20, 40, 20, 40),
                    weight = CommonFont.italicWeight)

            val loader = LoaderViewModel(color = R.color.orange)

            // Built hidden and without a CTAModel. Both are set only in onFinish, so the user
            // cannot continue before the timer ends.
            val playAdButton = ButtonViewModel("Continue", buttonbgColor = R.color.buttonColor, isHidden = true)

            // The timer is started only when the online branch below is taken, since onFinish
            // updates view models that only that branch adds to the list. It
            // reads singleton.userInfo only when it fires, so the goal and workout days chosen
            // earlier in the flow decide the final image.
            val timer = CommonTimer(1, 7, object : CommonTimer.CommonTimerInterface {
                // Runs the switch to the ready state: it shows Continue, rewrites the header,
                // prompt and footer, hides the loader, replaces the image and then attaches the
                // button's action.
                override fun onFinish() {
                    playAdButton.changeVisibility(View.VISIBLE)
                    headerText.changeText("Your personalised workout plan is ready!!")
                    text.changeText("Please click below button to continue")
                    footerText.changeText("")
                    loader.show = false
                    // goalType and workoutDays are passed as nullable values read at this moment,
                    // so choices made before the timer ends are the ones used.
                    image.updateResource(WorkoutPlanScreenViewModel.getWorkoutImage(singleton.userInfo?.goalType, singleton.userInfo?.workoutDays))
                    // Persisting happens inside the validator, so singleton.userInfo is stored
                    // under the PreferenceUtil.USER_INFO key only when Continue is actually pressed, not when
                    // the timer ends. The validator always returns true.
                    val ctaModel = CTAModel(context,
                            ctaActionType = CTAActionType.SCREEN_NAVIGATION,
                            ctaActionText = CTAActionText.START_MAIN_TAB_ACTIVITY.actionText,
                            actionBlock = { PreferenceUtil.getInstance(context).putGenericObject(PreferenceUtil.USER_INFO, singleton.userInfo); return@CTAModel  true})
                    // Assigned last, after the button is already visible, and from then on tapping
                    // it persists userInfo and opens the main tab activity.
                    playAdButton.ctaModel = ctaModel
                }

                // Left empty, so the screen shows no progress during the countdown; only onFinish
                // changes the view models.
                override fun onTick(timeElapsed: Long) {

                }
            })

            // internetConnected is read once, when the screen is built; the chosen branch stays
            // fixed until the screen is built again.
            if (MyApplication.internetConnected) {
                retList.add(headerText)
                retList.add(image)
                retList.add(text)
                retList.add(playAdButton)
                retList.add(footerText)
                // Started only after every item it updates has been added to the list.
                timer.start()
            } else {
                // Shadows the outer headerText on purpose. The outer one, which the timer updates,
                // is not added in this branch.
                val headerText = TextViewViewModel(
                        textValue = "Please connect to internet so that we can prepare a workout plan personalised for you !!",
                        Color.WHITE,
                        margins = ViewMargin(40, 40, 40, 40),
                        textSize = CommonFont.headerFontSize,
                        weight = CommonFont.boldWeight)

                // Retry is the only action on the offline layout; its CTAModel is attached after
                // construction instead of through the constructor.
                val retButton = ButtonViewModel(
                        textValue = "Retry",
                        buttonbgColor = R.color.buttonColor)
                // Action type NONE with null text means no navigation. The callback checks
                // connectivity again at tap time and calls refreshScreen on this same
                // ScreenViewModel only when a connection is reported. It returns true either way.
                retButton.ctaModel = CTAModel(context = context,
                        ctaActionText = null,
                        ctaActionType = CTAActionType.NONE,
                        actionBlock = { if(MyApplication.internetConnected) retScreenViewModel.refreshScreen(); return@CTAModel true })

                retList.add(headerText)
                retList.add(retButton)
            }
            // Both branches reach this point, so the returned screen always has colorPrimary and
            // one of the two item lists.
            retScreenViewModel.viewModels = retList
            return retScreenViewModel
        }

        /**
         * Reads userInfo at call time, so if no body type was ever chosen, both workoutDays and
         * goalType reach the plan factory as null.
         */
        fun getWorkoutViewModels(context: Context): ScreenViewModel = WorkoutPlanViewModelFactory.getWorkoutViewModels(singleton.userInfo?.workoutDays,singleton.userInfo?.goalType,context)

        /**
         * Overload for callers that already hold non-null values; it forwards them with ads off
         * and no native ad unit id unless the caller passes them.
         */
        fun getWorkoutViewModels(workoutDays:WorkoutDays,goalType:GoalType,context: Context,showAds: Boolean = false,nativeAdsUnitId:String? = null): ScreenViewModel =
                WorkoutPlanViewModelFactory.getWorkoutViewModels(workoutDays,goalType,context,showAds,nativeAdsUnitId)

        /**
         * Forwards to WorkoutPlanScreenViewModel with no changes.
         */
        fun getAllWorkoutPlanViewModels(context: Context): ScreenViewModel = WorkoutPlanScreenViewModel.getAllWorkoutPlanViewModels(context)

        /**
         * Profile tab: a header image followed by three clickable rows, two of which navigate and
         * one of which shares the app.
         */
        fun getProfileScreenViewModel(context: Context): ScreenViewModel {
            val retList = arrayListOf<ViewModelInterface>()
            val returnScreenViewModel = ScreenViewModel()
            returnScreenViewModel.backgroundColor = R.color.colorPrimary

            // The header always uses the weight_gain drawable; it does not depend on the stored
            // goal.
            retList.add(ImageViewViewModel(AspectRatio(2, 1),
                    ViewMargin(30, 30, 10, 30),
                    ImageType.RESOURCE,
                    R.drawable.weight_gain))

            // The Personal Info and Reminders rows have validators that always return true, so a
            // tap always leads to their activities.
            var ctaModel = CTAModel(context,
                    ctaActionText = CTAActionText.START_PROFILE_METRICS_ACTIVITY.actionText,
                    ctaActionType = CTAActionType.SCREEN_NAVIGATION,
                    actionBlock = { return@CTAModel true })
            retList.add(TitleClickableRowViewModel("Personal Info",
                    imageResource = R.drawable.ic_person_white_24dp,
                    ctaModel = ctaModel))

            ctaModel = CTAModel(context,
                    ctaActionText = CTAActionText.START_REMINDER_ACTIVITY.actionText,
                    ctaActionType = CTAActionType.SCREEN_NAVIGATION,
                    actionBlock = { return@CTAModel true })
            retList.add(TitleClickableRowViewModel("Reminders",
                    imageResource = R.drawable.ic_notifications_active_white_24dp,
                    ctaModel = ctaModel))

            // Passed by position: context, null action text, NONE action type and a null fourth
            // argument. The action shares the app using a fixed package id and the label from
            // getApplicationName, then returns true.
            ctaModel = CTAModel(context,
                    null,
                    CTAActionType.NONE,
                    null,
                    actionBlock = {
                        ShareApp.shareApp("com.pelmetor.dailyworkout",ResourceFactory.getApplicationName(context),context)
                        return@CTAModel true })
            retList.add(TitleClickableRowViewModel("Share with friends",
                    imageResource = R.drawable.ic_share_white_24dp,
                    ctaModel = ctaModel))

            returnScreenViewModel.viewModels = retList
            return returnScreenViewModel
        }

        /**
         * Returns the app label from the manifest. A labelRes of 0 means the label is not a string
         * resource, so the non-localized label is used; otherwise the resource is resolved for the
         * current locale through getString.
         */
        fun getApplicationName(context: Context): String {
            val applicationInfo = context.applicationInfo
            val stringId = applicationInfo.labelRes
            return if (stringId == 0)
                applicationInfo.nonLocalizedLabel.toString()
            else
                context.getString(stringId)
        }

        /**
         * Forwards to RemindersScreenViewModel.
         */
        fun getReminderScreenViewModel(context: Context): ScreenViewModel = RemindersScreenViewModel.getAllRemindersViewModels(context)

        /**
         * Forwards to PersonalInfoScreenViewModel.
         */
        fun getPersonalInfoScreenViewModel(context: Context): ScreenViewModel = PersonalInfoScreenViewModel.getPersonalInfoScreenViewModel(context)

        /**
         * Maps a body type to a suggested goal: ECTOMORPH to WEIGHT_GAIN, MESOMORPH to MUSCLE_GAIN
         * and ENDOMORPH to WEIGHT_LOSS. The when is used as an expression with no else, so adding
         * a BodyType value without a branch here stops the code from compiling.
         */
        fun getRecommendedGoalType(bodyType: BodyType) : GoalType {
            return when(bodyType){
                BodyType.ECTOMORPH -> GoalType.WEIGHT_GAIN
                BodyType.MESOMORPH -> GoalType.MUSCLE_GAIN
                BodyType.ENDOMORPH -> GoalType.WEIGHT_LOSS
            }
        }

    }
}
