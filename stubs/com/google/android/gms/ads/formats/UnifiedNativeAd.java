/*
 * Stand-in for Google Mobile Ads' native ad, named by the native ad row; no ad is ever loaded.
 */
package com.google.android.gms.ads.formats;

public abstract class UnifiedNativeAd {
}
