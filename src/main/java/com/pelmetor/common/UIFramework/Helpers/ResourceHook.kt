/*
 * Process-wide mutable slots for the navigation router and CTA handler, both initially null.
 */
package com.pelmetor.common.UIFramework.Helpers

class ResourceHook {
    object Singleton {
        var navigationRouter : NavigationRouterInterface? = null
        var ctaHandler : CTAHandlerInterface? = null
    }
}
