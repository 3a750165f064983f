/*
 * Bundles what rendering a simple native ad needs: the click handler, the clickable views by key,
 * the ad view, its options, optional obstruction views and local extras (empty by default).
 */
package com.naver.gfpsdk.internal.mediation.nativead

import android.view.View
import unnamed.CompanionManager
import unnamed.NativeSimpleAdOptions
import unnamed.NativeSimpleAdView

internal data class NativeSimpleAdRenderingOptions(
    override val clickHandler: CompanionManager,
    override val clickableViews: Map<String, View>,
    val adView: NativeSimpleAdView,
    val nativeSimpleAdOptions: NativeSimpleAdOptions,
    override val friendlyObstructionViews: Set<View>? = null,
    val localExtras: Map<String, Any> = emptyMap()
) : NativeAdRenderingOptions
