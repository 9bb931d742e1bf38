/*
 * Carries the settings for launching BaseRecyclerActivity as one Serializable intent extra.
 */
package com.pelmetor.common.UIFramework.Activities

import com.pelmetor.common.UIFramework.Helpers.AdUnitId
import com.pelmetor.common.UIFramework.Helpers.BaseActivityNavigationBar

import java.io.Serializable

/**
 * Only viewModelsResourceType is required; it selects the view models the router returns.
 */
class BaseRecyclerActivityInputArg(val navigationBarArg : BaseActivityNavigationBar? = null,
                                   val viewModelsResourceType : String,
                                   val adUnitId: AdUnitId? = null,
                                   val showInterstitialAdOnLaunch : Boolean = false) : Serializable
