/*
 * Binds an image card by inflating its layout, looking up an image view, a title, a subtitle and
 * five assist text views, and filling them from the constructor values. loadView does all the work
 * in one pass. It sizes the image from imageHeight and applies optional margins through a
 * constraint set. It then shows each text view only when its value is non-null, sets fixed text
 * sizes and colors, and finally hands the image to ImageHelper. bindToHolder does nothing, so the
 * card is only filled when loadView runs.
 */
package com.pelmetor.common.UIFramework.ViewModels.ItemViewModels

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import com.pelmetor.common.R
import com.pelmetor.common.UIFramework.Helpers.ImageHelper
import com.pelmetor.common.UIFramework.Helpers.ViewMargin
import com.pelmetor.common.UIFramework.ViewModels.BaseViewModel

class ImageCardViewModel(
    val imageHeight: Int = 60,
    val imageType: ImageType = ImageType.RESOURCE,
    var imageResource: Any?,
    val margins: ViewMargin? = null,
    val title: String? = null,
    val subtitle: String? = null,
    val assistLabel2: String? = null,
    val assistLabel3: String? = null,
    val assistLabel4: String? = null,
    val assistLabel5: String? = null,
    val assistLabel6: String? = null,
    val cornerRadius: Int = 1,
    val bgColor: Int? = null
): BaseViewModel(bgViewColor = bgColor) {
    /**
     * These view references are lateinit and are set only in loadView, so reading one before
     * loadView has run throws UninitializedPropertyAccessException.
     */
    private lateinit var imageView: ImageView
    /**
     * Reused across loadView calls; clone fills it from the current layout before margins are
     * added and it is written back.
     */
    private val constraintSet = ConstraintSet()
    private lateinit var constraintLayout: ConstraintLayout
    private lateinit var titleView: TextView
    private lateinit var subtitleView: TextView
    private lateinit var assistTextView2: TextView
    private lateinit var assistTextView3: TextView
    private lateinit var assistTextView4: TextView
    private lateinit var assistTextView5: TextView
    private lateinit var assistTextView6: TextView
    override fun bindToHolder() {}

    override fun inflateView(parent: ViewGroup): View {
        return LayoutInflater.from(parent.context).inflate(R.layout.ui_item_image_card, parent, false)
    }

    override fun loadView(view: View) {
        super.loadView(view)
        val context = view.context
        imageView = view.findViewById(R.id.ui_image_card_image_view)
        titleView = view.findViewById(R.id.ui_image_title)
        subtitleView = view.findViewById(R.id.ui_image_subtitle)
        assistTextView2 = view.findViewById(R.id.ui_image_assist_2)
        assistTextView3 = view.findViewById(R.id.ui_image_assist_3)
        assistTextView4 = view.findViewById(R.id.ui_image_assist_4)
        assistTextView5 = view.findViewById(R.id.ui_image_assist_5)
        assistTextView6 = view.findViewById(R.id.ui_image_assist_6)

        // Density converts imageHeight from dp to pixels: 60 at density 2.0 gives 120 px, and at
        // 2.625 gives 157.5, which toInt truncates to 157.
        val scale = context.resources.displayMetrics.density
        constraintLayout = view.findViewById(R.id.ui_image_card_item_layout)
        // Cloning first keeps the layout's existing constraints, so applyTo only changes what
        // setConstraints adds.
        constraintSet.clone(constraintLayout)

        val params = imageView.layoutParams
        params.height = (imageHeight * scale).toInt()
        imageView.layoutParams = params
        // With no margins the cloned set is applied unchanged.
        margins?.setConstraints(constraintSet, R.id.ui_image_card_card_view, view.context)
        constraintSet.applyTo(constraintLayout)
        // Each optional text follows the same rule: null hides the view with GONE so it takes no
        // space, and any non-null value, even an empty one, is shown.
        if (this.assistLabel2 != null) {
            assistTextView2.text = assistLabel2
            assistTextView2.visibility = View.VISIBLE
        } else { assistTextView2.visibility = View.GONE }

        if (this.assistLabel3 != null) {
            assistTextView3.text = assistLabel3
            assistTextView3.visibility = View.VISIBLE
        } else { assistTextView3.visibility = View.GONE }

        if (this.assistLabel4 != null) {
            assistTextView4.text = assistLabel4
            assistTextView4.visibility = View.VISIBLE
        } else { assistTextView4.visibility = View.GONE }

        if (this.assistLabel5 != null) {
            assistTextView5.text = assistLabel5
            assistTextView5.visibility = View.VISIBLE
        } else { assistTextView5.visibility = View.GONE }

        if (this.assistLabel6 != null) {
            assistTextView6.text = assistLabel6
            assistTextView6.visibility = View.VISIBLE
        } else { assistTextView6.visibility = View.GONE }

        if (this.subtitle != null) {
            subtitleView.text = this.subtitle
            subtitleView.visibility = View.VISIBLE
        } else { subtitleView.visibility = View.GONE }

        if (title != null) {
            titleView.text = title
            titleView.visibility = View.VISIBLE
        } else { titleView.visibility = View.GONE }

        // Sizes are in sp (title 16, subtitle 14, assist labels 13) and are set on every load
        // whatever the visibility.
        titleView.textSize = 16.0F

        titleView.setTextColor(view.resources.getColor(R.color.darkgrey))
        subtitleView.textSize = 14.0F
        subtitleView.setTextColor(view.resources.getColor(R.color.darkgrey))
        assistTextView2.textSize = 13.0F
        assistTextView3.textSize = 13.0F
        assistTextView4.textSize = 13.0F
        assistTextView5.textSize = 13.0F
        assistTextView6.textSize = 13.0F

        // Runs last, after all text and layout work, with imageType telling ImageHelper how to
        // read imageResource.
        ImageHelper.loadImage(this.imageType, imageResource, cornerRadius, view.context, imageView)
    }
}
