package com.pelmetor.common.UIFramework.Helpers

import androidx.constraintlayout.widget.ConstraintSet
import java.io.Serializable

/**
 * A width:height ratio, such as AspectRatio(2, 1) for a view twice as wide as it is tall.
 * Serializable like the view models that hold it.
 */
class AspectRatio(val width: Int, val height: Int) : Serializable {

    /**
     * Gives viewId this ratio in constraintSet; a dimension of 0dp (match constraint) follows it.
     */
    fun setConstraints(constraintSet: ConstraintSet, viewId: Int) {
        constraintSet.setDimensionRatio(viewId, "$width:$height")
    }
}
