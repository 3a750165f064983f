/*
 * Prepares a native ad view for tracking and leaves the tracking itself to a subclass. trackView
 * checks its inputs and makes sure the ad's assets container sits inside an inner container of the
 * subclass's chosen class. It then passes that container to internalTrackView. untrackView empties
 * the containers and then calls internalUntrackView.
 */
package com.naver.gfpsdk.mediation

import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.naver.gfpsdk.GfpNativeAdView

import unnamed.ArgumentErrors
import unnamed.StateErrors
import unnamed.ViewHierarchy
import unnamed.ViewLayoutInfo

abstract class NativeNormalAdTracker<T : ViewGroup>(val nativeAdOptions: ViewLayoutInfo) {

    fun trackView(
        adView: GfpNativeAdView,
        clickableViews: Map<String, View>,
        friendlyObstructionViews: Set<View>
    ) {
        // Each failed check calls a report helper and returns, so internalTrackView is not
        // reached.
        val context = adView.context
        if (context == null) {
            StateErrors.report("Context is null.")
            return
        }
        if (clickableViews.isEmpty()) {
            ArgumentErrors.report("Clickable views is empty.")
            return
        }
        val contentView = adView.assetsContainer
        if (contentView == null) {
            StateErrors.report("AssetsContainer is null.")
            return
        }
        var innerAdView = adView.findInnerAdContainer()
        // The existing inner container is reused only if its class is exactly innerAdViewClass; a
        // subclass of that class does not match.
        if (innerAdView?.javaClass != innerAdViewClass) {
            // Reuse the asset container's parent if it is already an inner ad view, else wrap it in a new one
            innerAdView = contentView.parent as? ViewGroup
            if (innerAdView?.tag != KEY_INNER_AD_VIEW) {
                ViewHierarchy.removeFromParent(contentView)
                // Built by reflection, so T must declare a constructor taking a single Context;
                // the tag lets a later call recognise and reuse it.
                innerAdView = innerAdViewClass
                    .getDeclaredConstructor(Context::class.java)
                    .newInstance(adView.context)
                innerAdView.tag = KEY_INNER_AD_VIEW
                innerAdView.addView(contentView)
            }
            adView.addView(innerAdView)
        }
        // innerAdView is non-null here, either found or created above; the cast to T is unchecked.
        @Suppress("UNCHECKED_CAST")
        internalTrackView(adView, innerAdView!! as T, clickableViews, friendlyObstructionViews)
    }

    /**
     * Class of the inner container; trackView compares it exactly and instantiates it through its
     * Context constructor.
     */
    abstract val innerAdViewClass: Class<T>
    abstract fun internalTrackView(
        adView: GfpNativeAdView,
        innerAdView: T, clickableViews: Map<String, View>,
        friendlyObstructionViews: Set<View>
    )

    abstract fun internalUntrackView(adView: GfpNativeAdView)

    /**
     * Stops tracking the native ad view and clears its containers.
     *
     * @param adView              The outer view container of the native ad view.
     * @param removeInnerAdView   It determines whether to remove the inner view.
     */
    fun untrackView(adView: GfpNativeAdView, removeInnerAdView: Boolean) {
        val innerContainer = adView.findInnerAdContainer()
        if (removeInnerAdView && innerContainer != null) {
            innerContainer.removeAllViews()
            adView.removeView(innerContainer)
        }
        // These three are cleared whether or not the inner container was removed, and the subclass
        // hook runs only after all clearing.
        adView.additionalContainer.removeAllViews()
        adView.adChoicesView?.removeAllViews()
        adView.mediaView?.removeAllViews()
        internalUntrackView(adView)
    }

    companion object {
        const val KEY_INNER_AD_VIEW = "gfp__ad__inner_ad_view"
    }
}
