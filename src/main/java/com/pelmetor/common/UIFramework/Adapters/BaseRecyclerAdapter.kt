package com.pelmetor.common.UIFramework.Adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pelmetor.common.R
import com.pelmetor.common.UIFramework.ViewModels.BaseViewModelInterface
import com.pelmetor.common.UIFramework.ViewModels.ViewModelInterface
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.formats.UnifiedNativeAd

/**
 * Shows view models as rows, with an optional native ad row mixed in. context and nativeAdUnitId
 * are handed to each ad holder.
 */
class BaseRecyclerAdapter(var viewModels: ArrayList<ViewModelInterface>,
                          private val ctaListener: BaseViewModelInterface? = null,
                          private val showAds: Boolean,
                          private val adFrequency: Int = 3,
                          private val context: Context,
                          private val nativeAdUnitId: String? = null) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * Negative so it cannot clash with a view model index, which doubles as a view type.
         */
        private const val NATIVE_ADS = -1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == NATIVE_ADS) {
            val adsView =  LayoutInflater.from(parent.context).inflate(R.layout.row_native_ad, parent, false)
            return NativeAdsViewHolder(adsView, context, nativeAdUnitId)
        } else {
            // Each row's view type is its view model index, so each view model gets its own
            // holder. Loading happens here, through BaseViewHolder's init.
            val viewModel = viewModels[viewType]
            val view = viewModel.inflateView(parent)
            viewModel.setIndexAndCTAListener(ctaListener, viewType)

            return BaseViewHolder(view, viewModel)
        }
    }

    override fun getItemCount(): Int {
        return if (showAds)
            // An ad follows every adFrequency - 1 view models, but never the last one, so
            // adFrequency must be above 1 when showAds is true. With 6 view models and frequency
            // 3, 5 / 2 = 2 ads, giving 8 rows; with 7 and frequency 4, 6 / 3 = 2 ads, giving 9.
            maxOf(viewModels.size - 1, 0) / (adFrequency - 1) + viewModels.size
        else
            viewModels.size
    }

    // Every adFrequency-th row is an ad; other rows map back to their view model index,
    // which also serves as the view type.
    override fun getItemViewType(position: Int): Int {
        return if (showAds && ((position + 1) % adFrequency == 0))
            NATIVE_ADS
        else {
            if (showAds) {
                // Subtracts the ad rows before this position. With frequency 3, position 4 maps to
                // 4 - 1 = 3.
                position - (position / adFrequency)
            } else {
                position
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

    }

    // Rows learn when they show and hide, so a video row can pause and resume.
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        (holder as? BaseViewHolder)?.viewModel?.onViewAttachedToWindow()
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        (holder as? BaseViewHolder)?.viewModel?.onViewDetachedFromWindow()
    }

    class BaseViewHolder(itemView: View, val viewModel: ViewModelInterface?) : RecyclerView.ViewHolder(itemView) {
        init {
            viewModel?.loadView(itemView)
        }
    }

    class NativeAdsViewHolder(itemView: View,
                              private val context: Context,
                              private val nativeAdUnitId: String? = null) : RecyclerView.ViewHolder(itemView) {
        var currentNativeAd: UnifiedNativeAd? = null
        lateinit var adLoader: AdLoader

        lateinit var nativeAdView: AdView

        init {
            // row_native_ad must contain native_ad_view. The ad request starts as soon as the
            // holder is created.
            nativeAdView = itemView.findViewById(R.id.native_ad_view)
            // An id already set in the layout wins. AdView accepts its ad unit id only once.
            if (nativeAdView.adUnitId.isNullOrEmpty()) nativeAdUnitId?.let { nativeAdView.adUnitId = it }

            nativeAdView.loadAd(AdRequest.Builder().build())
        }
    }
}
