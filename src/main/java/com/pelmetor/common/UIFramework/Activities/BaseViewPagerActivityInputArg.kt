/*
 * Carries everything the pager activity needs, passed as a Serializable intent extra; the colors
 * are resource ids, and viewPagerResourceTypeMap has no default, so callers must pass it, even if
 * null.
 */
package com.pelmetor.common.UIFramework.Activities

import com.pelmetor.common.R
import com.pelmetor.common.UIFramework.Helpers.AdUnitId
import com.pelmetor.common.UIFramework.Helpers.BaseActivityNavigationBar
import java.io.Serializable

class BaseViewPagerActivityInputArg(
        val navigationBarArg:BaseActivityNavigationBar? = null,
        val viewPagerResourceTypeMap: HashMap<Int, String>?,
        val tabLayoutTitleMap: HashMap<Int, String>? = null,
        val tabLayoutIsVisible: Boolean = true,
        val adUnitId: AdUnitId? = null,
        val showInterstitialAdOnLaunch: Boolean = false,
        val tabBackgroundColor: Int = R.color.white,
        val tabSelectedTitleColor: Int = R.color.black,
        val tabUnselectedTitleColor: Int = R.color.grey
): Serializable
