/*
 * Immutable rendering settings for a media extension: the resolved theme, the extended bottom
 * background height, and optional rich-media options, height provider, background view provider
 * and local extras, each with a default.
 */
package com.naver.gfpsdk.internal.mediation.nativead

import android.content.Context

internal data class MediaExtensionRenderingOptions(
    val resolvedTheme: AdTheme2,
    val richMediaRenderingOptions: RichMediaRenderingOptions? = null,
    val maxHeightProvider: HeightProvider = NativeSimpleAdOptions.noHeightRange,
    val extendedBottomBackgroundHeight: Int,
    val internalBackgroundViewProvider: ((Context, Any?) -> AdThemeView)? = null,
    val localExtras: Map<String, Any?> = mapOf()
) {
    companion object {
        const val USE_BOTTOM_GRADIENT_KEY = "useBottomGradient"

        const val SPECIAL_DA_GRADIENT_HEIGHT_KEY = "specialDAGradientHeight"
    }
}
