/*
 * Bundles a call to action: context, optional text, type, optional payload and a Boolean-returning
 * block.
 */
package com.pelmetor.common.UIFramework.Helpers

import android.content.Context

class CTAModel(
        val context: Context,
        val ctaActionText : String? = null,
        val ctaActionType: CTAActionType,
        val ctaData : Any? = null,
        val actionBlock : (() -> Boolean)
)
