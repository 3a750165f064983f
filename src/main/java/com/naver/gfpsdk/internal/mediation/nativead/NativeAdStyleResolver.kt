/*
 * Resolves slot styles and pixel margins for a native ad from the ad extension and the theme, and
 * keeps small caches between calls. Dark or default variants are chosen through ThemeUtils, and
 * the theme must be a ResolvedTheme or the cast throws. Pixel values come from DisplayUtils,
 * truncated to Int, and clearCache makes most of them recompute on next use.
 */
package com.naver.gfpsdk.internal.mediation.nativead

import android.content.Context
import com.naver.gfpsdk.internal.NativeData
import com.naver.gfpsdk.internal.StyleRecord
import com.naver.gfpsdk.mediation.NativeAdResolveResult
import unnamed.AdTheme
import unnamed.BackgroundStyle
import unnamed.DisplayUtils
import unnamed.ResolvedTheme
import unnamed.ThemeUtils

/**
 * NativeAdView의 스타일 해석 및 캐싱을 담당하는 클래스.
 * 테마와 익스텐션에서 스타일을 추출합니다.
 */
internal class NativeAdStyleResolver(
    private val adExtension: NativeData.Extension?,
    private val theme: AdTheme,
    private val resolveResult: NativeAdResolveResult,
    private var defaultBackgroundStyle: BackgroundStyle? = null,
    private var darkBackgroundStyle: BackgroundStyle? = null
) {
    /**
     * cachedDp remembers the radius whose pixel value sits in cachedHeightPx, so a theme switch
     * that changes the radius forces a new conversion.
     */
    private var lastIsDarkMode: Boolean? = null
    private var cachedSlotView: StyleRecord? = null
    private var cachedDp: Float? = null
    private var cachedHeightPx: Int? = null
    private var cachedBottomMarginPx: Int? = null
    private var cachedTopPx: Int? = null
    private var cachedStartPx: Int? = null

    /**
     * 슬롯 뷰에 사용할 배경 스타일을 반환합니다.
     */
    fun getBackgroundStyle(isDarkMode: Boolean): BackgroundStyle? {
        return if (isDarkMode) darkBackgroundStyle else defaultBackgroundStyle
    }

    /**
     * 현재 테마에 설정된 배경 둥근 모서리 반경(dp)을 반환합니다.
     */
    fun getBackgroundRadius(isDarkMode: Boolean): Float {
        return getBackgroundStyle(isDarkMode)?.radius ?: 0f
    }

    /**
     * 배경 반경(px) + bottomMarginPx
     * @param isNeededBottomMargin 하단 마진 필요 여부
     */
    fun getTotalMarginPx(context: Context, isNeededBottomMargin: Boolean): Int {
        val backgroundRadius = getBackgroundRadius(ThemeUtils.isDarkMode(context, theme as ResolvedTheme))
        // Example: a 12 dp radius at density 2 gives 24 px, and with the 8 dp bottom margin (16
        // px) the total is 40. Fractions are cut, so 10.5 dp at density 1.5 gives 15, not 16.
        if (cachedDp != backgroundRadius || cachedHeightPx == null) {
            cachedDp = backgroundRadius
            cachedHeightPx = DisplayUtils.dpToPixels(context, backgroundRadius).toInt()
        }
        val bottomMarginPx = if (isNeededBottomMargin) {
            // Computed once and reused; clearCache leaves this value in place.
            cachedBottomMarginPx ?: DisplayUtils.dpToPixels(context, DEFAULT_BOTTOM_MARGIN_DP).toInt().also {
                cachedBottomMarginPx = it
            }
        } else {
            0
        }
        return bottomMarginPx + (cachedHeightPx ?: 0)
    }

    fun getTopMarginPx(context: Context): Int {
        // Converted on the first call only and reused afterwards, even if a later context has
        // another density.
        if (cachedTopPx == null) {
            cachedTopPx = DisplayUtils.dpToPixels(context, 0f).toInt()
        }
        return cachedTopPx!!
    }

    fun getStartMarginPx(context: Context): Int {
        if (cachedStartPx == null) {
            cachedStartPx = DisplayUtils.dpToPixels(context, 0f).toInt()
        }
        return cachedStartPx!!
    }

    /**
     * 슬롯 뷰에 사용할 스타일 정보를 반환합니다.
     */
    fun getSlotView(context: Context): StyleRecord? {
        val isDarkMode = ThemeUtils.isDarkMode(context, theme as ResolvedTheme)
        val validAdExtension = adExtension
        val style = validAdExtension?.style
        // An extension style wins over the cached path. For PREMIUM results a richStyle, when
        // present, replaces it, and in dark mode a missing dark variant falls back to the default
        // one.
        if (style != null) {
            if (resolveResult == NativeAdResolveResult.PREMIUM) {
                style.richStyle?.let {
                    return if (ThemeUtils.isDarkMode(context, theme as ResolvedTheme)) it.darkStyle ?: it.defaultStyle
                    else it.defaultStyle
                }
            }
            return if (ThemeUtils.isDarkMode(context, theme as ResolvedTheme)) style.darkStyle ?: style.defaultStyle
            else style.defaultStyle
        }
        // Without an extension style the result is cachedSlotView, which this class only ever sets
        // to null, so the call returns null and only records the current dark-mode flag.
        if (lastIsDarkMode != isDarkMode || cachedSlotView == null) {
            getBackgroundStyle(isDarkMode)
            cachedSlotView = null
            lastIsDarkMode = isDarkMode
        }
        return cachedSlotView
    }

    fun refreshForTheme(context: Context): Boolean {
        val isDarkMode = ThemeUtils.isDarkMode(context, theme as ResolvedTheme)
        getBackgroundStyle(isDarkMode)
        // Always returns false, and the looked-up background style is not stored.
        return false
    }

    /**
     * 캐시를 무효화합니다.
     */
    fun clearCache() {
        lastIsDarkMode = null
        cachedSlotView = null
        cachedDp = null
        cachedHeightPx = null
        cachedTopPx = null
        cachedStartPx = null
    }

    companion object {
        const val DEFAULT_BOTTOM_MARGIN_DP = 8f
    }
}
