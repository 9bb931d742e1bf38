/*
 * Contract for handling a nullable CTAModel, registered through ResourceHook.Singleton.ctaHandler.
 */
package com.pelmetor.common.UIFramework.Helpers

interface CTAHandlerInterface {

    fun handleCTA(ctaModel: CTAModel?)

}
