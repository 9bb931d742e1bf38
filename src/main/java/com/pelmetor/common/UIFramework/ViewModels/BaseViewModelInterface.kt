/*
 * Callback that receives a CTAModel and the index of the item whose control was tapped.
 */
package com.pelmetor.common.UIFramework.ViewModels

import com.pelmetor.common.UIFramework.Helpers.CTAModel

interface BaseViewModelInterface {

    fun actionCTAClicked(ctaModel: CTAModel?, index: Int)
}
