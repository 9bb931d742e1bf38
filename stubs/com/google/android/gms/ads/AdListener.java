/*
 * Stand-in for Google Mobile Ads' AdListener. The stand-in loads no ad, so none of these is ever called.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }
}
