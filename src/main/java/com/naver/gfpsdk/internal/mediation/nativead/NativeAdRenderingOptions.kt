/*
 * Carries the click handler, clickable and obstruction views, target native ad view and layout
 * info that a native renderer uses when it draws an ad.
 */
package com.naver.gfpsdk.internal.mediation.nativead

import android.view.View
import com.naver.gfpsdk.GfpNativeAdView
import unnamed.ClickHandler
import unnamed.ViewLayoutInfo

data class NativeAdRenderingOptions(
    override val clickHandler: ClickHandler,
    override val clickableViews: Map<String, View>,
    val adView: GfpNativeAdView,
    val adOptions: ViewLayoutInfo,
    val renderAdChoicesSingleIcon: Boolean = true,
    override val friendlyObstructionViews: Set<View>? = null,
) : RenderingOptions {

    /**
     * The text labels the class NativeNormalAdRenderingOptions and adOptions as nativeAdOptions,
     * so log searches must use those names.
     */
    override fun toString(): String {
        return "NativeNormalAdRenderingOptions(clickHandler=" + clickHandler +
            ", clickableViews=" + clickableViews +
            ", adView=" + adView +
            ", nativeAdOptions=" + adOptions +
            ", renderAdChoicesSingleIcon=" + renderAdChoicesSingleIcon +
            ", friendlyObstructionViews=" + friendlyObstructionViews + ")"
    }
}
