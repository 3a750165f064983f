/*
 * Base for simple template layouts that size themselves by the ratio of their base width and
 * height in dp, and that subclasses fill from an asset provider through bind.
 */
package com.naver.gfpsdk.mediation

import android.content.Context
import android.util.AttributeSet
import com.naver.gfpsdk.GfpNativeAdView

/**
 * A basic layout class for simple template views.
 */
abstract class NativeSimpleTemplateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NativeTemplateView(context, attrs, defStyleAttr) {

    init {
        // FIT replaces the parent's FIXED_WIDTH default, so a mismatched measurement shrinks
        // whichever side is too large.
        resizeMode = ResizeMode.FIT
    }

    abstract fun bind(
        nativeAdView: GfpNativeAdView,
        nativeAssetProvider: NativeAssetProvider,
        isDarkMode: Boolean
    )

    override val aspectRatio: Float
        get() = baseWidthInDp / baseHeightInDp
}
