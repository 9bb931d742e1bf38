/*
 * Holds a screen's item view models, its background color resource and its native ad settings.
 * refreshScreen asks the listener to reload the data source and does nothing when no listener is
 * set.
 */
package com.pelmetor.common.UIFramework.ViewModels

import com.pelmetor.common.R

import java.util.ArrayList

class ScreenViewModel(var backgroundColor: Int = R.color.white, var showAds: Boolean = false) {

    var viewModels: ArrayList<ViewModelInterface> = arrayListOf()
    var nativeAdsUnitId: String? = null
    var listener: ScreenViewModelInterface? = null
    var nativeAdsFrequency: Int = 3

    fun refreshScreen() {
        listener?.let {
            it.refreshScreenDataSource()
        }
    }
}
