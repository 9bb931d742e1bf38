/*
 * Shows a progress bar whose visibility follows the show flag, placed with optional margins.
 * Setting show before loadView only stores the value. loadView then applies it and sets
 * viewLoaded, and after that each change to show hides or reveals the bar at once.
 */
package com.pelmetor.common.UIFramework.ViewModels.ItemViewModels

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import com.pelmetor.common.R
import com.pelmetor.common.UIFramework.Helpers.ViewMargin
import com.pelmetor.common.UIFramework.ViewModels.BaseViewModel

class LoaderViewModel(val color: Int, val margins: ViewMargin? = null, val bgColor:Int? = null):BaseViewModel(bgColor){

    private lateinit var progressBar:ProgressBar
    private lateinit var constraintLayout:ConstraintLayout
    /**
     * Keeps the show setter from touching progressBar, a lateinit field, before loadView assigns
     * it.
     */
    private var viewLoaded = false
    private val constraintSet = ConstraintSet()
    var show:Boolean = true
        set(value) {
            field = value
            if(viewLoaded){
                // True shows the bar. False uses GONE, so the hidden bar also gives up its space
                // in the layout.
                if(value)
                    progressBar.visibility = View.VISIBLE
                else
                    progressBar.visibility = View.GONE
            }
        }

    override fun inflateView(parent: ViewGroup): View {
        return LayoutInflater.from(parent.context).inflate(R.layout.ui_item_loader_view, parent, false)
    }

    override fun loadView(view: View) {
        super.loadView(view)
        this.progressBar = view.findViewById(R.id.ui_item_progress_bar)
        this.constraintLayout= view.findViewById(R.id.ui_item_loader_view_layout)
        this.viewLoaded = true
        if(this.show)
            progressBar.visibility = View.VISIBLE
        else
            progressBar.visibility = View.GONE
        constraintSet.clone(constraintLayout)
        this.margins?.setConstraints(constraintSet, R.id.ui_item_progress_bar, view.context)
        constraintSet.applyTo(constraintLayout)
    }

    override fun bindToHolder() {

    }
}
