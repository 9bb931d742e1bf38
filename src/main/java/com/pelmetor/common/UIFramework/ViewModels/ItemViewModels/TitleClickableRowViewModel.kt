/*
 * Shows a tappable row with a title, a leading image and a trailing arrow, and sends taps to the
 * base class listener. loadView binds the title and arrow first. It then uses imageType to pick
 * how imageResource is cast and loaded with Glide, showing a spinning progress drawable until the
 * image appears. The whole row view gets the click handler, which forwards ctaModel and the row
 * index.
 */
package com.pelmetor.common.UIFramework.ViewModels.ItemViewModels

import android.graphics.Color
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.swiperefreshlayout.widget.CircularProgressDrawable

import com.pelmetor.common.R
import com.pelmetor.common.UIFramework.Helpers.CTAModel
import com.pelmetor.common.UIFramework.Helpers.GlideApp
import com.pelmetor.common.UIFramework.ViewModels.BaseViewModel
import com.bumptech.glide.Glide
import com.google.firebase.storage.StorageReference

import java.io.File

/**
 * ViewModel for a clickable row item consisting of a text view, image, arrow image, and an onclick listener. If a CTAModel is set, and the interface for BaseViewModelInterface is implemented, then the cta model's call to action will be called
 */
class TitleClickableRowViewModel(
    val titleText: String,
    val textColor: Int = Color.parseColor("#FFFFFF"),
    val imageType: ImageType = ImageType.RESOURCE,
    val imageResource: Any,
    val arrowImage: Int = R.drawable.ic_navigate_next_black_24dp,
    val bgColor: Int? = null,
    var ctaModel: CTAModel? = null
) : BaseViewModel(bgColor) {

    /**
     * These lateinit views are assigned only in loadView and must not be read before it runs.
     */
    private lateinit var title: TextView
    private lateinit var imageView: ImageView
    private lateinit var arrowImageView: ImageView
    private var viewLoaded: Boolean = false

    override fun inflateView(parent: ViewGroup): View {
        return LayoutInflater.from(parent.context).inflate(
            R.layout.ui_item_title_clickable_row, parent,
            false
        )
    }

    override fun bindToHolder() {

    }

    override fun loadView(view: View) {
        super.loadView(view)
        title = view.findViewById(R.id.title_clickable_row_textView)
        imageView = view.findViewById(R.id.title_clickable_row_image)
        arrowImageView = view.findViewById(R.id.title_clickable_row_arrow_image)
        arrowImageView.setImageResource(arrowImage)
        title.text = titleText
        title.setTextColor(textColor)
        // The title size is fixed at 18sp here, and the constructor has no parameter for it.
        title.textSize = 18f
        viewLoaded = true

        // A new drawable is built for each load, and start() is needed for it to spin; stroke
        // width and radius are in pixels.
        val placeholder = CircularProgressDrawable(view.context)
        placeholder.strokeWidth = 5f
        placeholder.centerRadius = 30f
        placeholder.start()

        when(imageType) {
            ImageType.FILE -> {
                // In this case and in the RESOURCE and FIREBASE_STORAGE cases, a failed cast makes
                // the safe call skip loading, and the image view keeps whatever it showed before.
                val file = imageResource as? File
                file?.let {
                    Glide.with(view)
                        .load(it)
                        .placeholder(placeholder)
                        .into(imageView)
                }
            }
            ImageType.RESOURCE -> {
                val resourceId = imageResource as? Int
                resourceId?.let {
                    Glide.with(view)
                        .load(resourceId)
                        .placeholder(placeholder)
                        .into(imageView)
                }
            }
            ImageType.URL -> {
                // Unlike the other cases, a failed cast still calls Glide, passing a null model.
                val uri = imageResource as? Uri
                Glide.with(view)
                    .load(uri)
                    .placeholder(placeholder)
                    .into(imageView)
            }
            ImageType.FIREBASE_STORAGE -> {
                val ref = imageResource as? StorageReference
                ref?.let {
                    // This case loads through GlideApp rather than Glide.
                    GlideApp.with(view)
                        .load(it)
                        .placeholder(placeholder)
                        .into(imageView)
                }
            }
            else -> {
            }
        }

        // With no listener set, the safe call makes a tap do nothing; a null ctaModel is still
        // forwarded as null.
        view.setOnClickListener {
            listener?.actionCTAClicked(ctaModel, index)
        }
    }
}
