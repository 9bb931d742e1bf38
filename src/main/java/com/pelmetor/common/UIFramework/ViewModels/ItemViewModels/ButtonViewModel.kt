/*
 * Item view model for a MaterialButton. In loadView it sets the button's text, size, tint, color
 * and gravity, then applies optional margins and width through a ConstraintSet. Taps pass ctaModel
 * and the stored index to the listener set through setIndexAndCTAListener. changeVisibility and
 * changeTextValue reach the button directly, so they need loadView to have run first.
 */
package com.pelmetor.common.UIFramework.ViewModels.ItemViewModels

import android.graphics.Color
import android.content.res.ColorStateList
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat

import com.pelmetor.common.R
import com.pelmetor.common.UIFramework.Helpers.CTAModel
import com.pelmetor.common.UIFramework.Helpers.ViewMargin
import com.pelmetor.common.UIFramework.ViewModels.BaseViewModel
import com.google.android.material.button.MaterialButton

/**
 * textColor is a color value, while buttonbgColor and bgColor are color resource ids resolved
 * through the view's context.
 */
class ButtonViewModel(var textValue: String, val textColor: Int = Color.parseColor("#000000"), val buttonbgColor: Int = R.color.white, val textSize: Float = 14.0F, val gravity: Int = Gravity.CENTER, val margins: ViewMargin? = ViewMargin(8, 0, 8, 0), val bgColor: Int? = null, val width: Int? = null, var ctaModel: CTAModel? = null, val isHidden: Boolean = false): BaseViewModel(bgColor) {
    private lateinit var button: MaterialButton
    private lateinit var constraintLayout: ConstraintLayout
    private val constraintSet = ConstraintSet()

    override fun inflateView(parent: ViewGroup): View {
        val inflater = LayoutInflater.from(parent.context)
        return inflater.inflate(R.layout.ui_item_button_view, parent, false)
    }

    override fun bindToHolder() {}

    override fun loadView(view: View) {
        super.loadView(view)

        this.button = view.findViewById(R.id.ui_item_button)
        this.constraintLayout = view.findViewById(R.id.ui_item_button_view_layout)

        // The listener and index are read at tap time, so a later setIndexAndCTAListener call
        // still takes effect without a reload.
        button.setOnClickListener {
            listener?.actionCTAClicked(ctaModel, index)
        }

        button.text = textValue
        button.textSize = textSize
        button.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(view.context, buttonbgColor))
        button.setTextColor(textColor)
        button.gravity = gravity

        // Copies the layout's current constraints first, so the margin and width changes are added
        // to them before applyTo writes the set back.
        constraintSet.clone(constraintLayout)

        margins?.setConstraints(constraintSet, R.id.ui_item_button, view.context)

        width?.let {
            // dp to px: width 100 at density 2.75 gives 275 px.
            constraintSet.constrainWidth(R.id.ui_item_button, (it * view.context.resources.displayMetrics.density).toInt())
        }

        constraintSet.applyTo(constraintLayout)

        // This runs on every loadView, so it overwrites any visibility set earlier through
        // changeVisibility with the value of isHidden.
        if (isHidden) {
            button.visibility = View.GONE
        } else {
            button.visibility = View.VISIBLE
        }
    }

    fun changeVisibility(visibility: Int) {
        this.button.visibility = visibility
    }

    /**
     * The stored text is updated as well, so a later loadView shows the new value rather than the
     * constructor's.
     */
    fun changeTextValue(value: String) {
        textValue = value
        this.button.text = textValue
    }
}
