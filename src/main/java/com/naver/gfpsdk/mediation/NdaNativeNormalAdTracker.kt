/*
 * Connects a NativeNormalAd to a GfpNativeAdView, using a FrameLayout as the inner ad view.
 * Tracking a view creates the ad's visibility tracker, renders the ad with the click handler,
 * clickable views, ad view and layout options, and then starts visibility tracking on that same
 * view. Untracking releases the ad.
 */
package com.naver.gfpsdk.mediation

import android.view.View
import android.widget.FrameLayout
import com.naver.gfpsdk.GfpNativeAdView
import com.naver.gfpsdk.internal.mediation.nativead.NativeAdRenderingOptions
import com.naver.gfpsdk.internal.mediation.nativead.NativeNormalAd
import unnamed.CompanionManager
import unnamed.ViewLayoutInfo

class NdaNativeNormalAdTracker(
    nativeAdOptions: ViewLayoutInfo,
    val nativeNormalAd: NativeNormalAd,
    val clickHandler: CompanionManager
) : NativeNormalAdTracker<FrameLayout>(nativeAdOptions) {

    override fun getInnerAdViewClass() = FrameLayout::class.java

    override fun internalTrackView(
        adView: GfpNativeAdView,
        innerAdView: FrameLayout,
        clickableViews: Map<String, View>,
        friendlyObstructionViews: Set<View>
    ) {

        // The tracker is created before render and started only after it, and the same obstruction
        // views are passed to both calls.
        nativeNormalAd.createVisibilityTracker()

        nativeNormalAd.render(
            adView.context, NativeAdRenderingOptions(
                clickHandler = clickHandler,
                clickableViews = clickableViews,
                nativeAdView = adView,
                nativeAdOptions = nativeAdOptions,
                friendlyObstructionViews = friendlyObstructionViews
            )
        )

        nativeNormalAd.startVisibilityTracking(adView, friendlyObstructionViews)
    }

    override fun internalUntrackView(adView: GfpNativeAdView) {
        nativeNormalAd.release()
    }
}
