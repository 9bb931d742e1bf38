/*
 * Holds action bar settings and applies them to an activity's support action bar; if there is no
 * support action bar, each step is skipped.
 */
package com.pelmetor.common.UIFramework.Helpers

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.pelmetor.common.R
import java.io.Serializable

class BaseActivityNavigationBar(
        val visible : Boolean = false,
        val title : String = "",
        val subtitle : String? = null,
        val color : Int = R.color.white,
        val foregroundColor : Int = Color.parseColor("#FFFFFF"),
        val backButtonVisible : Boolean = false
) : Serializable {
    
    fun loadAppBar(activity:AppCompatActivity){
        // Only hides: a visible config never calls show, so a bar hidden earlier stays hidden.
        if (!visible) {
            activity.supportActionBar?.hide()
        }
        activity.supportActionBar?.title = title
        activity.supportActionBar?.subtitle = subtitle
        // color is a color resource id resolved here, whereas foregroundColor is already an ARGB
        // int.
        activity.supportActionBar?.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(activity, color)))
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(backButtonVisible)
    }
    
}
