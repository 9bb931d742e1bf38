/*
 * Shows a list of images as swipeable pages inside a constraint layout. loadView finds the pager
 * and its parent layout, applies the optional aspect ratio to the pager through a ConstraintSet,
 * then builds an ImageViewPagerAdapter from the same ratio, margins, image type and list.
 * bindToHolder does nothing, so all setup happens in loadView.
 */
package com.pelmetor.common.UIFramework.ViewModels.ItemViewModels

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.viewpager.widget.ViewPager

import com.pelmetor.common.R
import com.pelmetor.common.UIFramework.Helpers.AspectRatio
import com.pelmetor.common.UIFramework.Helpers.ViewMargin
import com.pelmetor.common.UIFramework.ViewModels.BaseViewModel

class ImageViewPagerViewModel(val aspectRatio:AspectRatio?, val margins: ViewMargin? = null, val type:ImageType = ImageType.RESOURCE, val resource: ArrayList<Any>, val bgColor: Int? = null):BaseViewModel(bgColor){

    private lateinit var viewPager:ViewPager
    private lateinit var constraintLayout:ConstraintLayout
    private val constraintSet = ConstraintSet()

    override fun inflateView(parent: ViewGroup): View {
        return LayoutInflater.from(parent.context).inflate(R.layout.ui_item_image_view_pager, parent, false)
    }

    override fun loadView(view: View) {
        super.loadView(view)
        this.viewPager=view.findViewById(R.id.ui_item_image_view_pager)
        this.constraintLayout= view.findViewById(R.id.ui_item_image_view_pager_layout)
        // The set is cloned from the inflated layout first, so that applyTo keeps the XML
        // constraints and changes only what aspectRatio sets on the pager.
        this.constraintSet.clone(constraintLayout)
        this.aspectRatio?.setConstraints(constraintSet, R.id.ui_item_image_view_pager)
        constraintSet.applyTo(constraintLayout)
        val adapter = ImageViewPagerAdapter(aspectRatio, margins, view.context, type, resource)
        this.viewPager.adapter = adapter
    }

    override fun bindToHolder() {

    }
}
