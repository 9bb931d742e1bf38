/*
 * Holds the settings for launching a bottom-tab screen in one Serializable value, so they can be
 * passed as a single intent extra.
 */
package com.pelmetor.common.UIFramework.Activities

import com.pelmetor.common.UIFramework.Helpers.AdUnitId
import com.pelmetor.common.UIFramework.Helpers.BaseActivityNavigationBar
import com.pelmetor.common.UIFramework.Helpers.BottomActivityBottomBar

import java.io.Serializable
import java.util.HashMap

/**
 * Only bottomMenuItemArg and bottomMenuResourceMapArg must be given; the selected index starts at
 * 0 and the launch interstitial stays off unless asked for.
 */
class BaseBottomTabActivityInputArg(val navigationBarArg: BaseActivityNavigationBar? = null,
                                    val bottomMenuItemArg : Int,
                                    val bottomMenuSelectedIndexArg : Int = 0,
                                    val bottomMenuResourceMapArg : HashMap<Int, String>,
                                    val adUnitId : AdUnitId? = null,
                                    val bottomBarArg : BottomActivityBottomBar? = null,
                                    val showInterstitialAdOnLaunch : Boolean = false) : Serializable
