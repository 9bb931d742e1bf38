package com.pelmetor.common.UIFramework.Helpers

import android.content.Context
import com.pelmetor.common.UIFramework.ViewModels.ScreenViewModel

interface NavigationRouterInterface {

    /**
     * Builds the ScreenViewModel for resourceType, or null when there is none.
     */
    fun getResourceViewModels(resourceType: String,
                              context: Context
    ): ScreenViewModel?

}
