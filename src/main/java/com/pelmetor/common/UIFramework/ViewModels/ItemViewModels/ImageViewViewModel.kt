/*
 * Displays one image inside a card in a constraint layout, with optional aspect ratio, margins,
 * rounded corners, elevation and a call-to-action click. loadView must run first: it binds the
 * image, card and layout views, applies the constraints, sets the card's elevation and starts the
 * first load through ImageHelper. updateResource later replaces the stored resource and reloads it
 * directly through Glide, showing a spinning placeholder until the image arrives. How the resource
 * is read depends on type, which is fixed at construction.
 */
package com.pelmetor.common.UIFramework.ViewModels.ItemViewModels

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.swiperefreshlayout.widget.CircularProgressDrawable

import com.pelmetor.common.R
import com.pelmetor.common.UIFramework.Helpers.AspectRatio
import com.pelmetor.common.UIFramework.Helpers.CTAModel
import com.pelmetor.common.UIFramework.Helpers.GlideApp
import com.pelmetor.common.UIFramework.Helpers.ImageHelper
import com.pelmetor.common.UIFramework.Helpers.ViewMargin
import com.pelmetor.common.UIFramework.ViewModels.BaseViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.firebase.storage.StorageReference

import java.io.File

/**
 * cornerRadius and elevation are in dp and are scaled by the screen density before use.
 */
class ImageViewViewModel(val aspectRatio: AspectRatio?, val margins: ViewMargin? = null, val type:ImageType = ImageType.RESOURCE, var resource: Any?, val bgColor: Int? = null, val cornerRadius:Int = 3, val elevation:Int = 0, var ctaModel:CTAModel? = null):BaseViewModel(bgColor){

    private lateinit var imageView:ImageView
    private lateinit var cardView:CardView
    private lateinit var constraintLayout:ConstraintLayout
    private val constraintSet = ConstraintSet()

    override fun inflateView(parent: ViewGroup): View {
        return LayoutInflater.from(parent.context).inflate(R.layout.ui_item_image_view, parent, false)
    }

    /**
     * Needs loadView to have run, since imageView is lateinit and is only assigned there. The new
     * value is stored first, so later reads of resource see it.
     */
    fun updateResource(resource: Any?) {
        this.resource = resource
        // A new placeholder spinner is built on each call, and start() sets it animating before
        // Glide shows it.
        val circularProgressDrawable = CircularProgressDrawable(view.context)
        circularProgressDrawable.strokeWidth = 5f
        circularProgressDrawable.centerRadius = 30f
        circularProgressDrawable.start()
        // dp to px, rounded down: density 2.75 with cornerRadius 3 gives 8 px; a radius under 1 px
        // gives 0, so no RoundedCorners transform is added.
        val cRadius = (view.context.resources.displayMetrics.density * this.cornerRadius).toInt()
        // Each branch casts resource with as?, so a value of the wrong class becomes null instead
        // of throwing. The RESOURCE, FILE and FIREBASE_STORAGE branches then skip loading
        // entirely, which leaves the previous image in place.
        when(this.type){
            ImageType.URL ->{
                val res = resource as? Uri
                if(cRadius > 0)
                    Glide.with(view).load(res).transform(RoundedCorners(cRadius)).placeholder(circularProgressDrawable).into(imageView)
                else
                    Glide.with(view).load(res).placeholder(circularProgressDrawable).into(imageView)
            }
            ImageType.RESOURCE->{
                val res = resource as? Int
                if(res!=null) {
                    if(cRadius > 0)
                        Glide.with(view).load(res).transform(RoundedCorners(cRadius)).placeholder(circularProgressDrawable).into(imageView)
                    else
                        Glide.with(view).load(res).placeholder(circularProgressDrawable).into(imageView)
                }
            }
            ImageType.FILE->{
                val res = resource as? File
                if(res!=null) {
                    if(cRadius > 0)
                        Glide.with(view).load(res).transform(RoundedCorners(cRadius)).placeholder(circularProgressDrawable).into(imageView)
                    else
                        Glide.with(view).load(res).placeholder(circularProgressDrawable).into(imageView)
                }
            }
            ImageType.FIREBASE_STORAGE->{
                val res = resource as? StorageReference
                if(res!=null) {
                    if (cRadius > 0)
                        GlideApp.with(view).load(res).transform(RoundedCorners(cRadius)).placeholder(circularProgressDrawable).into(imageView)
                    else
                        GlideApp.with(view).load(res).placeholder(circularProgressDrawable).into(imageView)
                }
            }
        }
    }

    override fun loadView(view: View) {
        super.loadView(view)
        this.imageView=view.findViewById(R.id.ui_image_view)
        this.cardView=view.findViewById(R.id.ui_image_card_view)
        this.constraintLayout= view.findViewById(R.id.ui_image_view_item_layout)
        // The listener is attached only if ctaModel is set when loadView runs. The lambda reads
        // ctaModel at click time, so a later change to another non-null model is still reported,
        // along with this item's index.
        if(ctaModel!=null){
            this.imageView.setOnClickListener {
                this.listener?.actionCTAClicked(this.ctaModel, index)
            }
        }
        // Clone first so the layout's XML constraints are kept, and let aspectRatio and margins
        // edit only the card. Nothing changes on screen until applyTo runs.
        constraintSet.clone(constraintLayout)
        this.aspectRatio?.setConstraints(constraintSet, R.id.ui_image_card_view)
        this.margins?.setConstraints(constraintSet, R.id.ui_image_card_view, view.context)
        constraintSet.applyTo(constraintLayout)
        // dp to px: density 3.0 with elevation 4 gives 12 px; the default elevation 0 gives a flat
        // card.
        cardView.cardElevation = view.context.resources.displayMetrics.density * this.elevation
        // The card's own fill is made clear, so the card adds no background color around the
        // image.
        this.cardView.setCardBackgroundColor(view.resources.getColor(R.color.clear))
        // The first load goes through ImageHelper with cornerRadius still in dp. updateResource,
        // by contrast, converts the radius to px itself before calling Glide.
        ImageHelper.loadImage(this.type, this.resource, this.cornerRadius, view.context, this.imageView)

    }

    override fun bindToHolder() {

    }
}
