/*
 * An activity that builds an interstitial ad object for itself while it is being created, after
 * the standard AppCompat setup runs.
 */
package com.pelmetor.common.UIFramework.Activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.InterstitialAd

class BaseActivity : AppCompatActivity() {

    private var mInterstitialAd: InterstitialAd? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        InterstitialAd(this)


    }


}
