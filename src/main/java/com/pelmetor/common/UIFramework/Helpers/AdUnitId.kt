/*
 * Holds six optional ad unit ids, all null by default and mutable, which AdUnitBuilder relies on.
 */
package com.pelmetor.common.UIFramework.Helpers

import java.io.Serializable

class AdUnitId(
    var interstitialAdId: String? = null,
    var bannerAdId: String? = null,
    var interstitialVideoAdId: String? = null,
    var rewardedVideoId: String? = null,
    var nativeAdId: String? = null,
    var nativeVideoId: String? = null,

    ) : Serializable {
    
}
