/*
 * Holds the text and styling for one text row and applies them to a layout inflated from
 * ui_item_text_view. loadView finds the text view and its ConstraintLayout, sets text, color,
 * size, gravity and typeface, then, if margins are given, lets them edit a copy of the layout's
 * constraints before applying it back. changeText writes to the lateinit textView, so it works
 * only after loadView.
 */
package com.pelmetor.common.UIFramework.ViewModels.ItemViewModels

import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import com.pelmetor.common.R
import com.pelmetor.common.UIFramework.Helpers.ViewMargin
import com.pelmetor.common.UIFramework.ViewModels.BaseViewModel

class TextViewViewModel(
    var textValue: String,
    val textColor: Int = Color.parseColor("#000000"),
    val textSize: Float = 14f,
    val margins: ViewMargin? = null,
    val gravity: Int = Gravity.CENTER,
    val weight: Int = Typeface.NORMAL,
    val bgColor: Int? = null
) : BaseViewModel(bgColor) {

    private lateinit var textView: TextView
    private lateinit var constraintLayout: ConstraintLayout
    /**
     * Reused on every loadView; clone replaces its contents with the layout's current constraints,
     * so applyTo changes only what margins edit.
     */
    private val constraintSet: ConstraintSet = ConstraintSet()

    override fun inflateView(parent: ViewGroup): View {
        return LayoutInflater.from(parent.context)
            .inflate(R.layout.ui_item_text_view, parent, false)
    }

    override fun bindToHolder() {

    }

    /**
     * Also updates textValue, so a later loadView shows the new text instead of the constructor
     * value; calling this before loadView throws UninitializedPropertyAccessException.
     */
    fun changeText(text: String) {
        textValue = text
        textView.text = text
    }

    override fun loadView(view: View) {
        super.loadView(view)
        textView = view.findViewById(R.id.ui_text_view)
        constraintLayout = view.findViewById(R.id.ui_text_view_item_layout)
        textView.text = textValue
        textView.setTextColor(textColor)
        // The float setter reads the value as sp, so the default 14f means 14sp.
        textView.textSize = textSize
        textView.gravity = gravity
        // With a null family, weight is used as a Typeface style constant, such as the default
        // Typeface.NORMAL.
        textView.setTypeface(null, weight)

        constraintSet.clone(constraintLayout)
        margins?.setConstraints(constraintSet, R.id.ui_text_view, view.context)
        constraintSet.applyTo(constraintLayout)
    }
}
