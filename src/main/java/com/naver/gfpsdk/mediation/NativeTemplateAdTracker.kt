/*
 * Fills the simple-ad tracker contract without tracking anything: trackView and untrackView both
 * throw NullPointerException on every call, whatever arguments they receive.
 */
package com.naver.gfpsdk.mediation

import android.view.View
import unnamed.NativeSimpleAdOptions
import unnamed.NativeSimpleAdView

/**
 * A dummy implementation class of [NativeSimpleAdTracker].
 */
internal class NativeTemplateAdTracker(
    nativeSimpleAdOptions: NativeSimpleAdOptions
) : NativeSimpleAdTracker(nativeSimpleAdOptions) {

    override fun trackView(
        adView: NativeSimpleAdView,
        friendlyObstructionViews: Set<View>,
        localExtras: Map<String, Any?>
    ) {
        throw NullPointerException()
    }

    override fun untrackView(adView: NativeSimpleAdView) {
        throw NullPointerException()
    }

}
