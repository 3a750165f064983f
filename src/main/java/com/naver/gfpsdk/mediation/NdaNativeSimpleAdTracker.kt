/*
 * Holds the loaded simple ad and its click handler for NdaNativeSimpleApi, which builds one
 * instance per API object, and exposes both through getters.
 */
package com.naver.gfpsdk.mediation

import android.view.View
import com.naver.gfpsdk.internal.mediation.nativead.NativeSimpleAd
import unnamed.CompanionManager
import unnamed.NativeSimpleAdOptions
import unnamed.NativeSimpleAdView

class NdaNativeSimpleAdTracker(
    nativeSimpleAdOptions: NativeSimpleAdOptions,
    private val nativeSimpleAd: NativeSimpleAd,
    private val clickHandler: CompanionManager
) : NativeSimpleAdTracker(nativeSimpleAdOptions) {
    override fun trackView(adView: NativeSimpleAdView, friendlyObstructionViews: Set<View>, localExtras: Map<String, Any>) {
        throw NullPointerException()
    }

    override fun untrackView(adView: NativeSimpleAdView) {
        throw NullPointerException()
    }

    /**
     * Returns the same ad instance NdaNativeSimpleApi was built with.
     */
    fun getNativeSimpleAd(): NativeSimpleAd {
        return nativeSimpleAd
    }

    fun getClickHandler(): CompanionManager {
        return clickHandler
    }
}
