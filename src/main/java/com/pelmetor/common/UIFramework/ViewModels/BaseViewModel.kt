/*
 * Base item view model that keeps its loaded view and applies an optional background color to it.
 * It also stores the listener and index that subclasses hand to click callbacks. bgViewColor is a
 * color resource id, not a color value.
 */
package com.pelmetor.common.UIFramework.ViewModels

import android.view.View

abstract class BaseViewModel(
    var bgViewColor: Int? = null
): ViewModelInterface {
    /**
     * Set only by loadView, so any use before that throws UninitializedPropertyAccessException.
     */
    lateinit var view: View
    var listener: BaseViewModelInterface? = null
    var index: Int = -1

    override fun loadView(view: View) {
        this.view = view

        bgViewColor?.let {
            this.view.setBackgroundColor(view.context.resources.getColor(it))
        }
    }

    override fun setIndexAndCTAListener(listener: BaseViewModelInterface?, index: Int) {
        this.listener = listener
        this.index = index
    }

    /**
     * Only stores the id; it is applied on the next loadView call, not to a view that is already
     * loaded.
     */
    override fun setBackgroundColor(bgColor: Int) {
        this.bgViewColor = bgColor
    }

    override fun onViewAttachedToWindow() {}
    override fun onViewDetachedFromWindow() {}
}
