package com.pelmetor.common.UIFramework.ViewModels

import android.view.View
import android.view.ViewGroup

import java.io.Serializable

/**
 * Implementations must keep their fields serializable or transient.
 */
interface ViewModelInterface: Serializable {
    /**
     * Shown implementations inflate without attaching to parent.
     */
    fun inflateView(parent: ViewGroup): View

    fun bindToHolder()

    // used for add additional data after the view is load from inflate view
    fun loadView(view: View)

    // index of the item and delegate to get the call back for button actions
    fun setIndexAndCTAListener(listener: BaseViewModelInterface?, index: Int)

    /**
     * Takes a color resource id.
     */
    fun setBackgroundColor(bgColor: Int)

    fun onViewAttachedToWindow()

    fun onViewDetachedFromWindow()
}
