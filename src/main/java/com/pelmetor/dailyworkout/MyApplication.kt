/*
 * Runs at process start and records network availability in companion flags that other code reads.
 * It marks the first launch in preferences and registers itself for connectivity changes. It also
 * installs the CTA handler and navigation router into ResourceHook before any activity is created.
 */
package com.pelmetor.dailyworkout

import androidx.multidex.MultiDexApplication
import com.pelmetor.common.UIFramework.Helpers.ResourceHook
import com.pelmetor.common.Utilities.InternetChecker
import com.pelmetor.common.Utilities.PreferenceUtil
import com.pelmetor.dailyworkout.Resources.CTAHandler
import com.pelmetor.dailyworkout.Resources.NavigationRouter

class MyApplication : MultiDexApplication(), InternetChecker.InternetStateInterface {

    private val FIRST_TIME = "FIRST_TIME"
    companion object{
        /**
         * Both flags begin from the connectivity check in onCreate and are then kept in step by
         * internetStateChange.
         */
        var showAds = true
        var internetConnected = false
    }


    override fun onCreate() {
        super.onCreate()

        MyApplication.showAds = InternetChecker.isNetworkConnected(this)

        MyApplication.internetConnected = InternetChecker.isNetworkConnected(this)


        // With the default true, this reads true only until the first launch stores false, and
        // false on every later launch.
        if(PreferenceUtil.getInstance(this).getBoolean(FIRST_TIME, true)){
            // First Time app has been started
            PreferenceUtil.getInstance(this).putBoolean(FIRST_TIME, false)

        }

        InternetChecker.singleton.listenToInternetState(this)

        setupResources()
    }

    private fun setupResources(){
        ResourceHook.Singleton.ctaHandler = CTAHandler()
        ResourceHook.Singleton.navigationRouter = NavigationRouter()
    }

    override fun internetStateChange(state: InternetChecker.InternetState) {
        // Only CONNECTED and DISCONNECTED change the flags; any other state leaves them as they
        // were.
        when (state) {
            InternetChecker.InternetState.CONNECTED -> {
                MyApplication.showAds = true
                MyApplication.internetConnected = true
            }
            InternetChecker.InternetState.DISCONNECTED -> {
                MyApplication.showAds = false
                MyApplication.internetConnected = false
            }
            else -> {}
        }
    }


}
