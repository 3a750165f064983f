/*
 * Declares the contract for trackers of simple native ad views: each tracker keeps its options and
 * must implement starting and stopping tracking of a view.
 */
package com.naver.gfpsdk.mediation

import android.view.View
import unnamed.NativeSimpleAdOptions
import unnamed.NativeSimpleAdView

internal abstract class NativeSimpleAdTracker(
    val nativeSimpleAdOptions: NativeSimpleAdOptions
) {
    abstract fun trackView(
        adView: NativeSimpleAdView,
        friendlyObstructionViews: Set<View>,
        localExtras: Map<String, Any?>
    )

    abstract fun untrackView(adView: NativeSimpleAdView
    )
}
