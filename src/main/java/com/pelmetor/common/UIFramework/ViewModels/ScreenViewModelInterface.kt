/*
 * Callbacks for reloading a screen's data source and for showing an interstitial ad.
 */
package com.pelmetor.common.UIFramework.ViewModels

interface ScreenViewModelInterface {

    fun refreshScreenDataSource()

    fun showInterstitialAd()
}
