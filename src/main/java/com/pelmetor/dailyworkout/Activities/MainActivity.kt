/*
 * Acts as a launch screen with no layout of its own. It starts anonymous Firebase sign-in, then
 * reads the saved UserInfo from preferences. If one is found, it goes to the main tabs; if none is
 * found or it cannot be parsed, it goes to the get-started screen. Saved reminders are copied into
 * ResourceFactory, and the activity then finishes.
 */
package com.pelmetor.dailyworkout.Activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.pelmetor.common.Utilities.PreferenceUtil
import com.pelmetor.dailyworkout.Firebase.FirebaseAuthentication
import com.pelmetor.dailyworkout.Models.UserInfo
import com.pelmetor.dailyworkout.Models.UserReminders
import com.pelmetor.dailyworkout.Resources.NavigationRouter
import com.pelmetor.dailyworkout.Resources.ResourceFactory

class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Firebase Authentication
        FirebaseAuthentication.singleton.authenticate()

        val userInfo = PreferenceUtil.getInstance(this).getGenericObject(PreferenceUtil.USER_INFO, UserInfo::class.java)
        userInfo?.let {
            ResourceFactory.singleton.userInfo = it
            NavigationRouter.startMainTabActivity(this, false)
        } ?: run {
            NavigationRouter.startGetStartedActivity(this)
        }

        val userReminders = PreferenceUtil.getInstance(this).getGenericObject(PreferenceUtil.REMINDERS, UserReminders::class.java)
        userReminders?.let {
            ResourceFactory.singleton.userReminders = it
        }
        // Finishing removes this activity from the back stack, so pressing back on the next screen
        // does not come back here.
        finish()
    }
}
