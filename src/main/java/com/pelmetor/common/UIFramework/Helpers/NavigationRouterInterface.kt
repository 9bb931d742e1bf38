package com.pelmetor.common.UIFramework.Helpers

import android.content.Context
import com.pelmetor.common.UIFramework.ViewModels.ScreenViewModel

interface NavigationRouterInterface {

    /**
     * Builds the ScreenViewModel for resourceType. The return type does not allow null.
     */
    fun getResourceViewModels(resourceType: String,
                              context: Context
    ): ScreenViewModel

}
