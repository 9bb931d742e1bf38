/*
 * Supplies a ViewPager with one image page per entry in resourceList. instantiateItem inflates a
 * page, applies the optional aspect ratio and margins to its constraint set, starts a spinner
 * placeholder and asks Glide to load the entry as the one type given for the whole list. The page
 * view itself is returned as the key, which isViewFromObject and destroyItem both rely on.
 */
package com.pelmetor.common.UIFramework.ViewModels.ItemViewModels

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import androidx.viewpager.widget.PagerAdapter

import com.pelmetor.common.R
import com.pelmetor.common.UIFramework.Helpers.AspectRatio
import com.pelmetor.common.UIFramework.Helpers.ViewMargin
import com.bumptech.glide.Glide

import java.io.File

internal class ImageViewPagerAdapter (
    val aspectRatio: AspectRatio?,
    val margins: ViewMargin?,
    val context: Context,
    val type: ImageType = ImageType.RESOURCE,
    val resourceList: ArrayList<Any>
): PagerAdapter() {
    override fun getCount(): Int { return  resourceList.size }
    /**
     * The identity check works because instantiateItem returns the added view as the page key.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater =  LayoutInflater.from(context)
        // Inflated without attaching, then added to the container below, since PagerAdapter
        // expects instantiateItem to add the page itself.
        val view = inflater.inflate(
            R.layout.ui_item_image_view,
            container,
            false
        )

        val imageView =  view.findViewById<ImageView>(R.id.ui_image_view)
        val layout = view.findViewById<ConstraintLayout>(R.id.ui_image_view_item_layout)
        val set = ConstraintSet()
        set.clone(layout)

        aspectRatio?.setConstraints(set,  R.id.ui_image_view)
        margins?.setConstraints(set, R.id.ui_image_view , context)

        set.applyTo(layout)

        // The spinner shows as Glide's placeholder until the image arrives; stroke width and
        // radius are in pixels.
        val progressView = CircularProgressDrawable(context)
        progressView.setStrokeWidth(5F)
        progressView.setCenterRadius(30F)
        progressView.start()

        // The entry is cast to the class matching the list's type; as? yields null on a mismatch,
        // and the RESOURCE and FILE branches then skip loading, leaving the page blank.
        val item = resourceList[position]
        when (type) {
            ImageType.URL -> {
                val url = item as? Uri
                Glide.with(view)
                    .load(url)
                    .placeholder(progressView)
                    .into(imageView)
            }
            ImageType.RESOURCE -> {
                val resource = item as? Int
                if (resource != null) {
                    Glide.with(view)
                        .load(resource)
                        .placeholder(progressView)
                        .into(imageView)
                }
            }
            ImageType.FILE -> {
                val file = item as? File
                if (file != null) {
                    Glide.with(view)
                        .load(file)
                        .placeholder(progressView)
                        .into(imageView)
                }
            }
            else -> {}
        }

        container.addView(view)
        return view
    }
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The key is the view returned by instantiateItem, so removing it drops that page from the
        // container.
        container.removeView(`object` as View)
    }
}
