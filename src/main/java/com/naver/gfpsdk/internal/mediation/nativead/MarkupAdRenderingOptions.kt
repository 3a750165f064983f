/*
 * Immutable bundle of markup-ad rendering settings that a renderer receives as its
 * ClickHandlerHost options.
 */
package com.naver.gfpsdk.internal.mediation.nativead

import android.view.View
import unnamed.AdType
import unnamed.BannerAdOptions
import unnamed.CompanionManager
import unnamed.LayoutType

data class MarkupAdRenderingOptions(
    override val clickHandler: CompanionManager,
    val mraidPlacementType: AdType,
    val useJsTag: Boolean,
    val layoutType: LayoutType,
    val bannerAdOptions: BannerAdOptions,
    val friendlyObstructionViews: Set<View>? = null
) : ClickHandlerHost {
    /**
     * The friendly obstruction views double as the clickable views, so this is null when none were
     * passed.
     */
    override val clickableViews: Set<View>?
        get() = friendlyObstructionViews
}
