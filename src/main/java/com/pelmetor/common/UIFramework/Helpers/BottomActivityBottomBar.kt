/*
 * Holds serializable bottom bar colors as color resource ids, white by default except the grey
 * unselected one.
 */
package com.pelmetor.common.UIFramework.Helpers

import com.pelmetor.common.R
import java.io.Serializable

class BottomActivityBottomBar(
        val color : Int = R.color.white,
        val foregroundColor : Int = R.color.white,
        val foregroundUnselectedColor : Int = R.color.grey
) : Serializable {


}
