package com.pelmetor.common.UIFramework.Helpers

import android.content.Context
import androidx.constraintlayout.widget.ConstraintSet
import java.io.Serializable

/**
 * Margins in dp around a view in a ConstraintLayout, leading and trailing following the layout
 * direction. Serializable like the view models that hold it.
 */
class ViewMargin(
        val top: Int = 0,
        val leading: Int = 0,
        val bottom: Int = 0,
        val trailing: Int = 0
) : Serializable {

    /**
     * Writes the margins, converted to pixels, into constraintSet for viewId. They show once the
     * set is applied to the layout, on the sides where the view is constrained.
     */
    fun setConstraints(constraintSet: ConstraintSet, viewId: Int, context: Context) {
        val density = context.resources.displayMetrics.density
        constraintSet.setMargin(viewId, ConstraintSet.TOP, (top * density).toInt())
        constraintSet.setMargin(viewId, ConstraintSet.START, (leading * density).toInt())
        constraintSet.setMargin(viewId, ConstraintSet.BOTTOM, (bottom * density).toInt())
        constraintSet.setMargin(viewId, ConstraintSet.END, (trailing * density).toInt())
    }
}
