/*
 * Shows a title beside a right-hand text that starts as defaultClickableText. loadView finds both
 * text views, fills them and sets viewLoaded. setClickableText replaces the right-hand text
 * afterwards.
 */
package com.pelmetor.common.UIFramework.ViewModels.ItemViewModels

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.pelmetor.common.R
import com.pelmetor.common.UIFramework.Helpers.ViewMargin
import com.pelmetor.common.UIFramework.ViewModels.BaseViewModel

/**
 * ViewModel for a title field of a list item. This consists of a TextView, and a settable event on the right side
 */
class TitleFieldViewModel(
    val titleText: String,
    val defaultClickableText: String = "SET",
    val margins: ViewMargin? = null,
    val bgColor: Int? = null
) : BaseViewModel(bgColor) {

    /**
     * Both views are lateinit and are assigned only in loadView.
     */
    private lateinit var title: TextView
    private lateinit var clickableTitle: TextView
    private var viewLoaded: Boolean = false

    override fun inflateView(parent: ViewGroup): View {
        return LayoutInflater.from(parent.context).inflate(R.layout.ui_item_title_field_view, parent, false)
    }

    override fun bindToHolder() {

    }

    override fun loadView(view: View) {
        super.loadView(view)
        title = view.findViewById(R.id.title_field_textView)
        clickableTitle = view.findViewById(R.id.title_field_clickable_textView)
        title.text = titleText
        clickableTitle.text = defaultClickableText
        clickableTitle.setOnClickListener {

        }
        viewLoaded = true
    }

    /**
     * Changes only the view and not defaultClickableText, so a later loadView puts the default
     * back; calling this before loadView throws UninitializedPropertyAccessException.
     */
    fun setClickableText(clickableText: String) {
        clickableTitle.text = clickableText
    }


}
