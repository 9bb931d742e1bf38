/*
 * Merges ad unit ids into the AdUnitId given to the constructor; add edits it in place, and get
 * returns that same instance.
 */
package com.pelmetor.common.UIFramework.Helpers

class AdUnitBuilder(var adUnitId: AdUnitId) {
    
    fun get() : AdUnitId {
        
        return adUnitId
    }
    
    // copies every id that is set in adUnit over the current ones
    fun add(adUnit: AdUnitId) : AdUnitBuilder {
        // Null fields are skipped, so add can override ids but never clear one.
        if (adUnit.interstitialAdId != null) {
            adUnitId.interstitialAdId = adUnit.interstitialAdId
        }
        if ( adUnit.bannerAdId  != null) {
            adUnitId.bannerAdId  = adUnit.bannerAdId
        }
        if ( adUnit.interstitialVideoAdId  != null) {
            adUnitId.interstitialVideoAdId  = adUnit.interstitialVideoAdId
        }
        if ( adUnit.rewardedVideoId  != null) {
            adUnitId.rewardedVideoId  = adUnit.rewardedVideoId
        }
        if ( adUnit.nativeAdId  != null) {
            adUnitId.nativeAdId  = adUnit.nativeAdId
        }
        if ( adUnit.nativeVideoId  != null) {
            adUnitId.nativeVideoId  = adUnit.nativeVideoId
        }
        
        // Chained add calls: the last non-null value wins.
        return this
    }
    
}
