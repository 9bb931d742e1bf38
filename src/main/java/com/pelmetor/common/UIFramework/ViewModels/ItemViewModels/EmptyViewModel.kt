/*
 * Spacer item view model. It inflates a layout holding a single view and, once that layout is
 * loaded, fixes the view's height in dp through a ConstraintSet cloned from its ConstraintLayout.
 */
package com.pelmetor.common.UIFramework.ViewModels.ItemViewModels

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import com.pelmetor.common.R
import com.pelmetor.common.UIFramework.ViewModels.BaseViewModel

/**
 * height is in dp. A value of zero gives a zero-pixel spacer, and nothing resizes the view after
 * loadView.
 */
class EmptyViewModel(val height: Int): BaseViewModel() {
    private lateinit var emptyView: View
    private lateinit var constraintLayout: ConstraintLayout
    private val constraintSet = ConstraintSet()

    override fun inflateView(parent: ViewGroup): View {
        val inflater = LayoutInflater.from(parent.context)
        return inflater.inflate(R.layout.ui_item_empty, parent, false)
    }

    override fun bindToHolder() {}

    override fun loadView(view: View) {
        super.loadView(view)
        this.emptyView = view.findViewById(R.id.ui_item_empty_view)
        this.constraintLayout = view.findViewById(R.id.ui_item_empty_view_layout)
        // Cloning first keeps the layout's other constraints, since applyTo replaces all of them
        // with this set's contents.
        constraintSet.clone(constraintLayout)
        // dp to px, rounded down: height 50 at density 2.75 gives 137 px.
        constraintSet.constrainHeight(R.id.ui_item_empty_view, (height * view.context.resources.displayMetrics.density).toInt())
        constraintSet.applyTo(constraintLayout)

    }
}
