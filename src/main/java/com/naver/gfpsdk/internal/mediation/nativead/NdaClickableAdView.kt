/*
 * Provides an AdView with no player behaviour that only turns taps into ClickEvent dispatches;
 * because the constructor is private, it can be built only through its nested factory.
 */
package com.naver.gfpsdk.internal.mediation.nativead

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.naver.ads.video.VideoAdsRequest
import com.naver.ads.video.vast.ResolvedAd
import unnamed.AdData
import unnamed.AdEventSink
import unnamed.AdProgress
import unnamed.AdView
import unnamed.ClickEvent
import unnamed.ContextFactory
import unnamed.PlayerState

@SuppressLint("ViewConstructor")
class NdaClickableAdView private constructor(context: Context) : AdView(context), View.OnClickListener {

    class NdaClickableAdViewFactory : ContextFactory {
        override fun create(context: Context): AdView {
            return NdaClickableAdView(context)
        }
    }

    override fun initialize(
        adData: AdData,
        adsRequest: VideoAdsRequest,
        adsRenderingOptions: AdEventSink
    ) {
        // adData must be a ResolvedAd or the cast throws ClassCastException; setupClickListener
        // ignores all three arguments and only registers this view as its own click listener.
        setupClickListener(adData as ResolvedAd, adsRequest, adsRenderingOptions)
    }

    override fun internalUpdate(state: PlayerState, adProgress: AdProgress, muted: Boolean) {
    }

    override fun onClick(v: View) {
        dispatchEvent(ClickEvent)
    }

    fun setupClickListener(
        trackingProvider: ResolvedAd,
        adsRequest: VideoAdsRequest,
        adsRenderingOptions: AdEventSink
    ) {
        setOnClickListener(this)
    }
}
